// Stand-in: Material's password-toggle end icon delegate under its shortened name: f is the edit
// text, q() refreshes the toggle icon (nothing to refresh here).
package n8;

import android.widget.EditText;

public class w_2 {
    public EditText f;

    public void q() {
    }
}
