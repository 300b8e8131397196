// Stand-in: the type of kotlinx.coroutines.Dispatchers.IO under a placeholder name; it hands each block to Dispatchers.IO.
package dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoPoolDispatcher extends CoroutineDispatcher {
    public static final IoPoolDispatcher INSTANCE = new IoPoolDispatcher();

    private IoPoolDispatcher() {}

    @Override
    public void dispatch(CoroutineContext context, Runnable block) { Dispatchers.getIO().dispatch(context, block); }
}
