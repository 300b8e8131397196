// Stand-in: Google Play services' SuccessContinuation (c = then) under its shortened name.
package k7;

public interface h_2 {
    i_2 c(Object result);
}
