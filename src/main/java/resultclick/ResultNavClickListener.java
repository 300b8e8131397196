package resultclick;

import android.app.Activity;
import android.view.View;

/** The result screen's back button: goes back as the system back does. */
public final class ResultNavClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ResultNavClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
