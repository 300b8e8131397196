/*
 * Serves two unrelated roles behind the single items field. Built with a max size, items is an
 * Object array used as a LIFO pool: release pushes an instance and acquire pops the most recent
 * one. Built with a q8_2 and a count, items holds that message, and the class acts as a Tasks
 * Continuation that sends the message bytes and count to the task result. Using the pool methods
 * on the second kind, or then on the first kind, throws ClassCastException.
 */
package app.pool;

import android.os.RemoteException;

import w6.ci2;
import w6.gx1;
import w6.q8_2;
import w6.u8_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class ObjectPool implements Continuation {

    public final Cloneable items;
    public int size;

    public boolean release(Object instance) {
        // A linear identity scan makes each object appear at most once; releasing one already
        // pooled throws.
        for (int i = 0; i < size; i++) {
            if (((Object[]) items)[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        // A full pool refuses the instance and returns false. For example, with capacity 2 and two
        // pooled objects, a third release is dropped.
        if (size < ((Object[]) items).length) {
            ((Object[]) items)[size] = instance;
            size++;
            return true;
        }
        return false;
    }

    @Override
    public final Object then(final Task task) {
        final ci2 message = ((q8_2) items);
        final int count = size;
        // Returns TRUE whenever the task reports isSuccessful(), even if the remote calls are skipped
        // or throw.
        if (task.isSuccessful()) {
            final gx1 client = (gx1) task.getResult();
            final byte[] bytes = ((u8_2) message.h()).t();
            try {
                if (client.b) {
                    // A RemoteException partway through skips the remaining calls of this
                    // sequence.
                    client.a.h0(bytes);
                    client.a.m0(0);
                    client.a.z(count);
                    client.a.w0();
                    client.a.p();
                }
            } catch (final RemoteException ignored) {
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    public ObjectPool(int maxPoolSize) {
        // Zero or negative capacity is rejected before the array is allocated.
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        items = new Object[maxPoolSize];
    }

    public ObjectPool(q8_2 message, int count) {
        items = message;
        size = count;
    }

    public Object acquire() {
        if (size > 0) {
            // Takes the top slot and nulls it so the pool keeps no reference to an object it has
            // handed out. For example, size 3 returns items[2] and leaves size 2.
            int i = size - 1;
            Object instance = ((Object[]) items)[i];
            ((Object[]) items)[i] = null;
            size -= 1;
            return instance;
        }
        // An empty pool returns null and does not create an instance.
        return null;
    }
}
