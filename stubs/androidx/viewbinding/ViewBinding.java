// Stand-in: androidx.viewbinding.ViewBinding (the view-binding library is not served): a binding's root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
