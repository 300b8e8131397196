// Stand-in: kotlinx.coroutines launch and androidx.lifecycle lifecycleScope under a placeholder name.
package support;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ScopeLauncher {
    private ScopeLauncher() {}

    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return e.b_2.n(scope, context, block, mask);
    }

    public static LifecycleCoroutineScopeImpl scopeOf(LifecycleOwner owner) { return e.b_2.j(owner); }
}
