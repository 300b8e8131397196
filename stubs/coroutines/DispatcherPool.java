// Stand-in: kotlinx.coroutines.Dispatchers (IO, Default) under a placeholder name.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherPool {
    public static final dispatch.IoPoolDispatcher io = dispatch.IoPoolDispatcher.INSTANCE;
    public static final CoroutineDispatcher background = Dispatchers.getDefault();

    private DispatcherPool() {}
}
