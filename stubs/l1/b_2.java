// Stand-in: the method reference eventStore::cleanUp as a datatransport CriticalSection, under its
// shortened name.
package l1;

public final class b_2 implements k5.b_2.a_2 {
    private final j5.d_2 store;

    public b_2(j5.d_2 store) { this.store = store; }

    @Override
    public Object f() { return store.cleanUp(); }
}
