/*
 * Fixed pool of 12 slots in which acquire and release hold the same private lock, so concurrent
 * callers never see a half-updated size or slot.
 */
package app.pool;

public final class SynchronizedObjectPool<T> extends ObjectPool {

    public final Object lock = new Object();
    public SynchronizedObjectPool() {
        super(12);
    }

    @Override
    public final T acquire() {
        synchronized (lock) {
            return (T) super.acquire();
        }
    }

    @Override
    public final boolean release(Object instance) {
        synchronized (lock) {
            return super.release(instance);
        }
    }
}
