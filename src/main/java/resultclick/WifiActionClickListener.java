/*
 * Ends the result screen with a plain finish and no result set, leaving the next step to the
 * screen beneath. ResultHandler then hides the password dialog's connecting group.
 */
package resultclick;

import android.view.View;

import com.renrera.valor.sfwf.result.WifiResultActivity;

/**
 * The result screen's action: "Return" after a success goes back to the main screen, "Try again"
 * after a failure goes back to the password dialog, which is still open.
 */
public final class WifiActionClickListener implements View.OnClickListener {
    public final WifiResultActivity activity;

    public WifiActionClickListener(WifiResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
