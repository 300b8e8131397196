// Stand-in: datatransport's SynchronizationException (the guard could not take the lock) under its
// shortened name.
package k5;

public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) { super(message, cause); }
}
