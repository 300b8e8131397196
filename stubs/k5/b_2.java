// Stand-in: datatransport's SynchronizationGuard (a = runCriticalSection) and its CriticalSection
// (a_2, f = execute) under their shortened names. The caller hands in the guard.
package k5;

public interface b_2 {
    <T> T a(a_2<T> section);

    interface a_2<T> {
        T f();
    }
}
