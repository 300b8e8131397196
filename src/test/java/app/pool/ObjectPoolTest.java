/*
 * Exercises ObjectPool in two roles. As a pool of size 2, it keeps released objects, hands them
 * back last in first out, refuses extras and throws on a duplicate release. Built with a logger
 * and a count, it acts as a task continuation that sends a message through a remote once the task
 * succeeds. SynchronizedObjectPool gets a single release and acquire round trip.
 */
package app.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.google.android.gms.tasks.Tasks;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ObjectPoolTest {
    @Test
    public void keepsReleasedObjectsUpToItsSize() {
        Object a = new Object(), b = new Object();
        // Capacity 2: the third release is refused and returns false.
        ObjectPool pool = new ObjectPool(2);
        assertTrue(pool.release(a));
        assertTrue(pool.release(b));
        assertFalse(pool.release(new Object()));
        // The last object released comes out first.
        assertSame(b, pool.acquire());
        try {
            // a is still in the pool, so releasing it again throws.
            pool.release(a);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Already in the pool!", e.getMessage());
        }
        assertSame(a, pool.acquire());
        // Once both objects are taken, the empty pool yields null.
        assertNull(pool.acquire());

        SynchronizedObjectPool<String> synced = new SynchronizedObjectPool<>();
        synced.release("x");
        assertEquals("x", synced.acquire());
    }

    @Test
    public void logsTheMessageThroughTheRemoteOnceTheTaskSucceeds() {
        List<Object> calls = new ArrayList<>();
        // Records each remote call in order. p throws RemoteException after recording, showing
        // that a failed send still leaves then returning TRUE.
        w6.gx1.Remote remote = new w6.gx1.Remote() {
            @Override public void h0(byte[] payload) { calls.add(payload[0]); }
            @Override public void m0(int code) { calls.add("code" + code); }
            @Override public void z(int count) { calls.add("count" + count); }
            @Override public void w0() { calls.add("build"); }
            @Override public void p() throws RemoteException { calls.add("send"); throw new RemoteException(); }
        };
        // The byte 9 is the payload byte h0 receives first, and 3 is the count later passed to z.
        ObjectPool logger = new ObjectPool(new w6.q8_2(new w6.u8_2(new byte[]{9})), 3);

        assertEquals(Boolean.TRUE, logger.then(Tasks.forResult(new w6.gx1(true, remote))));
        assertEquals(List.of((byte) 9, "code0", "count3", "build", "send"), calls);
        // A failed task makes then return FALSE.
        assertEquals(Boolean.FALSE, logger.then(Tasks.forException(new Exception())));
    }
}
