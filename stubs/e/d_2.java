// Stand-in: androidx.viewbinding.ViewBindings.findChildViewById under a shortened name (the library is not served).
package e;

import android.view.View;
import android.view.ViewGroup;

public final class d_2 {
    private d_2() {}

    public static View b(View root, int id) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) return view;
        }
        return null;
    }
}
