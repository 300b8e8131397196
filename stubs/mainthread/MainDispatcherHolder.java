// Stand-in: kotlinx.coroutines.Dispatchers.Main (MainDispatcherLoader.dispatcher) under a placeholder name.
package mainthread;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private MainDispatcherHolder() {}
}
