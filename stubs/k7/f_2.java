// Stand-in: Google Play services' OnSuccessListener (b = onSuccess) under its shortened name.
package k7;

public interface f_2 {
    void b(Object result);
}
