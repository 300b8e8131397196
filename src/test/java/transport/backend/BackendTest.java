/*
 * Unit tests of BackendResponse and BackendRequest equality, hashing and toString, and of two
 * OfflinePingHandler setups. In one, a handler over an extractor reads a program table and adds
 * readers. In the other, a handler buffers an offline ping in SQLite and notifies a service. A
 * last test covers DatabaseClientFactory passing a result to a listener. noService clears the
 * static x5.m1_2.service after each test, because two tests set it to lambdas.
 */
package transport.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Backend values and the ads pieces merged into OfflinePingHandler. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendTest {
    @After
    public void noService() {
        x5.m1_2.service = null;
    }

    @Test
    public void backendResponseIsAValueNamedByItsStatus() {
        // Equal when both status and nextRequestWaitMillis match; changing either gives a
        // different value.
        assertEquals(new BackendResponse(1, 5), new BackendResponse(1, 5));
        assertEquals(new BackendResponse(1, 5).hashCode(), new BackendResponse(1, 5).hashCode());
        assertNotEquals(new BackendResponse(1, 5), new BackendResponse(4, 5));
        assertNotEquals(new BackendResponse(1, 5), new BackendResponse(1, 6));
        // Status 1 prints as OK: the int is mapped to a named status.
        assertEquals("BackendResponse{status=OK, nextRequestWaitMillis=5}", new BackendResponse(1, 5).toString());
        try {
            // Status 0 maps to no status, and the constructor rejects it with a
            // NullPointerException saying "Null status".
            new BackendResponse(0, 1);
            // The catch clause takes only NullPointerException, so this AssertionError escapes it
            // and fails the test.
            throw new AssertionError("status 0 accepted");
        } catch (NullPointerException e) {
            assertEquals("Null status", e.getMessage());
        }
    }

    @Test
    public void backendRequestComparesExtrasByContent() {
        List<c5.n_2> events = Collections.emptyList();
        BackendRequest request = new BackendRequest(events, new byte[] {1, 2});
        // Two separate arrays holding {1, 2} compare equal and hash alike, so extras are compared
        // by content, not identity.
        assertEquals(request, new BackendRequest(events, new byte[] {1, 2}));
        assertEquals(request.hashCode(), new BackendRequest(events, new byte[] {1, 2}).hashCode());
        assertNotEquals(request, new BackendRequest(events, null));
        assertEquals("BackendRequest{events=[], extras=[1, 2]}", request.toString());
    }

    @Test
    public void programTableAddsOneReaderPerNewProgram() {
        w6.v5_2 extractor = new w6.v5_2();
        extractor.e.put(0, "pat");
        extractor.e.put(0x101, "kept");
        OfflinePingHandler handler = new OfflinePingHandler(extractor);
        handler.c(new w6.l61(new byte[] {2, (byte) 0x80}));
        assertEquals(2, extractor.e.size());
        handler.c(new w6.l61(new byte[] {0, (byte) 0x80, 0, 0, 0, 0, 0, 0,
                0x00, 0x01, (byte) 0xE1, 0x00,  // program 1 on pid 0x100
                0x00, 0x00, (byte) 0xE0, 0x10,  // the network entry, skipped
                0x00, 0x02, (byte) 0xE1, 0x01}));  // program 2 on a pid already read
        // The size stays 2: the entry at 0 is removed, 0x100 gains a new reader, and 0x101,
        // already read, keeps its value.
        assertNull(extractor.e.get(0));
        assertEquals(0x100, ((w6.u5_2) ((w6.p5_2) extractor.e.get(0x100)).a).b);
        assertEquals("kept", extractor.e.get(0x101));
        assertEquals(2, extractor.e.size());
    }

    @Test
    public void offlinePingIsBufferedAndTheServiceNotified() {
        Application app = RuntimeEnvironment.getApplication();
        // create(null) gives an in-memory database; the table is made by hand with the columns the
        // handler writes.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE offline_buffered_pings(timestamp INTEGER, gws_query_id TEXT, url TEXT, event_state INTEGER)");
        List<Object> notified = new ArrayList<>();
        x5.m1_2.service = wrapper -> notified.add(wrapper.a);
        OfflinePingHandler handler = new OfflinePingHandler(new w6.ea1(app), new w6.ga1(99, "q", "https://u", 1));
        assertNull(handler.f_5(db));
        // Now the service throws RemoteException, yet f_5 still returns null rather than passing
        // the exception on.
        x5.m1_2.service = wrapper -> { throw new RemoteException("gone"); };
        assertNull(handler.f_5(db));
        try (Cursor c = db.rawQuery("SELECT timestamp, gws_query_id, url, event_state FROM offline_buffered_pings", null)) {
            // Two rows: the ping is buffered on each call, whether or not the service call throws.
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals(99, c.getLong(0));
            assertEquals("q", c.getString(1));
            assertEquals("https://u", c.getString(2));
            assertEquals(0, c.getInt(3));
        }
        // Only the first call reached the list; the second service threw before adding anything.
        assertEquals(Collections.singletonList(app), notified);
    }

    @Test
    public void resultIsForwardedToTheRemoteListener() {
        List<Object> got = new ArrayList<>();
        new DatabaseClientFactory(new w6.h30(), got::add, new w6.l10()).a(() -> "done");
        assertEquals(Collections.singletonList("done"), got);
        // The listener throws RemoteException, and the test passes only if the call swallows it.
        new DatabaseClientFactory(new w6.h30(), status -> { throw new RemoteException(); }, new w6.l10()).a(() -> "lost");
    }
}
