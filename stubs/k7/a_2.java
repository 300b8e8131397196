// Stand-in: Google Play services' Continuation (a task's follow-up, d = then) under its shortened name.
package k7;

public interface a_2 {
    Object d(i_2 task);
}
