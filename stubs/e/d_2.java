// Stand-in: androidx.viewbinding.ViewBindings.findChildViewById under a shortened name (the library is not served).
package e;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class d_2 {
    private d_2() {}

    public static View b(View root, int id) { return ViewBindings.findChildViewById(root, id); }
}
