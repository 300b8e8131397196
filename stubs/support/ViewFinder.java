// Stand-in: androidx.viewbinding.ViewBindings.findChildViewById under a placeholder name.
package support;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {}

    public static View find(View root, int id) { return e.d_2.b(root, id); }
}
