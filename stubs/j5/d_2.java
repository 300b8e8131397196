// Stand-in: datatransport's EventStore under its shortened name: R4 = recordFailure,
// m1 = recordNextCallTime (time first), E0 = recordSuccess, m3 = loadBatch, cleanUp = cleanUp.
// The caller hands in the store.
package j5;

public interface d_2 {
    void R4(Iterable events);

    void m1(long timeMillis, c5.s_2 context);

    void E0(Iterable events);

    Iterable m3(c5.s_2 context);

    int cleanUp();
}
