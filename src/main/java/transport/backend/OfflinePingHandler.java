/*
 * Packs several unrelated callbacks into one class whose two Object fields take different types
 * per constructor, so each method works only on an instance built for it. As a
 * dependency-injection factory, it builds a BackendRegistry from a context and a
 * BackendContextFactory. With a v5_2 reader, it walks a run of four-byte entries and registers a
 * handler for each new nonzero-numbered id. Other instances either write a buffered ping row to
 * SQLite and notify a service, or wrap a byte array together with an inner source's result.
 */
package transport.backend;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import w6.ea1;
import w6.fe0;
import w6.ga1;
import w6.gs1;
import w6.l61;
import w6.lj1;
import w6.o5_2;
import w6.p5_2;
import w6.pz2;
import w6.q7_2;
import w6.r51;
import w6.si1;
import w6.u5_2;
import w6.v5_2;
import w6.y5_2;
import w6.ya1;
import w6.yf1;

import x5.b1_2;
import x5.m0_2;
import x5.m1_2;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import javax.inject.Provider;

public final class OfflinePingHandler implements Factory, o5_2, si1, gs1 {

    public final Object contextProvider;
    public final Object helperProvider;

    public OfflinePingHandler(Object contextProvider, Object helperProvider) {
        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
    }

    public OfflinePingHandler(String contextProvider, q7_2 helperProvider) {
        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
    }

    public OfflinePingHandler(v5_2 reader) {
        helperProvider = reader;
        // The 4-byte r51 is shared by every pass of the loop in c, and its array a receives each
        // entry's bytes in turn.
        contextProvider = new r51(4, new byte[4]);
    }

    @Override
    public final Object get() {
        Context context = (Context) ((Provider) contextProvider).get();
        Object helper = ((Provider) helperProvider).get();

        // The helper provider must yield a BackendContextFactory, or the cast throws.
        return new BackendRegistry(context, (BackendContextFactory) helper);
    }

    @Override
    public final void c(l61 data) {
        // Entries are read only when the first m() value is 0 and the next one has bit 0x80 set.
        // Otherwise the method returns and leaves the reader's map untouched.
        if (data.m() != 0) {
            return;
        }
        if ((data.m() & 0x80) == 0) {
            return;
        }
        data.f(6);
        // Each entry is four bytes: a 16-bit number, 3 reserved bits and a 13-bit id.
        int count = (data.c - data.b) / 4;
        for (int i = 0; i < count; i++) {
            r51 bits = (r51) contextProvider;
            data.a(bits.a, 0, 4);
            bits.c(0);
            int number = ((r51) contextProvider).a(16);
            ((r51) contextProvider).e(3);
            // A number of 0 skips its 13-bit id. Any other number registers a p5_2 handler for its
            // id unless map e already holds one, so a duplicate id keeps the first handler.
            if (number == 0) {
                ((r51) contextProvider).e(13);
            } else {
                int id = ((r51) contextProvider).a(13);
                if (((v5_2) helperProvider).e.get(id) == null) {
                    v5_2 reader = (v5_2) helperProvider;
                    reader.e.put(id, new p5_2(new u5_2(reader, id)));
                }
            }
        }
        ((v5_2) helperProvider).e.remove(0);
    }

    @Override
    public final Object f_5(Object o) {
        ea1 store = (ea1) contextProvider;
        ga1 ping = (ga1) helperProvider;
        SQLiteDatabase database = (SQLiteDatabase) o;
        // Throws NullPointerException early if the store is null.
        store.getClass();
        ContentValues values = new ContentValues();
        values.put("timestamp", Long.valueOf(ping.a));
        values.put("gws_query_id", ping.b);
        values.put("url", ping.c);
        // event_state holds ping.d minus one, so a d of 1 is stored as 0.
        values.put("event_state", Integer.valueOf(ping.d - 1));
        database.insert("offline_buffered_pings", null, values);
        // The service is looked up only after the row is inserted. If one is found it is notified,
        // and a RemoteException there is caught without affecting the inserted row.
        m0_2 service = m1_2.F(store.w);
        if (service != null) {
            try {
                service.zze(new u6.b_2<>(store.w));
            } catch (RemoteException e) {
                b1_2.i();
            }
        }
        return null;
    }

    @Override
    public final lj1 a_9() {
        si1 source = (si1) contextProvider;
        byte[] bytes = (byte[]) helperProvider;
        lj1 inner = source.a_9();
        yf1 wrapped = new yf1(bytes);
        // The result wraps the inner lj1 from the source together with a yf1 over the same bytes
        // and the byte count.
        return new fe0(wrapped, bytes.length, inner);
    }

    @Override
    public final void b(ya1 timestampAdjuster, pz2 output, y5_2 idGenerator) {
    }
}
