/*
 * LiveData observer that hands each changed value, as is, to a one-argument function built from a
 * ProgressTextUpdater.
 */
package app.vpn.ui;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer {
    /**
     * Typed as Function1, though the constructor accepts only a ProgressTextUpdater.
     */
    public final Function1 function;

    public FunctionObserver(ProgressTextUpdater function) {
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
