// Stand-in: kotlinx.coroutines.internal.ContextScope (what CoroutineScope(context) returns) under its shortened name.
package vc;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class d_2 implements CoroutineScope {
    private final CoroutineContext context;

    public d_2(CoroutineContext context) { this.context = CoroutineScopeKt.CoroutineScope(context).getCoroutineContext(); }

    @Override
    public CoroutineContext getCoroutineContext() { return context; }
}
