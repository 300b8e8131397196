// Stand-in: the Google Mobile Ads SDK's background initialization task under its shortened name:
// it finishes the core's initialization.
package v5;

import android.content.Context;

public final class r2_2 implements Runnable {
    private final t2_2 core;
    private final Context context;

    public r2_2(t2_2 core, Context context) {
        this.core = core;
        this.context = context;
    }

    @Override
    public void run() { core.d(context); }
}
