// Stand-in: androidx.viewbinding.ViewBindings.findChildViewById under a placeholder name.
package helpers;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {}

    public static View findChildViewById(View root, int id) { return e.d_2.b(root, id); }
}
