// Stand-in: Material's text-field end-icon delegate (ClearTextEndIconDelegate) under its shortened name:
// only the icon view d, whose scale AnimatorUpdateDispatcher's other kind animates.
package n8;

import android.view.View;

public class f_2 {
    public View d;
}
