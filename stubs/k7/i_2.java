// Stand-in: Google Play services' Task (com.google.android.gms.tasks.Task) under its shortened name
// (m = isSuccessful, j = getResult).
package k7;

public abstract class i_2 {
    public abstract boolean m();

    public abstract Object j();
}
