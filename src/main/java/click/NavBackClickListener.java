/*
 * Forwards a top-bar arrow tap to the owner's onBackPressed.
 */
package click;

import android.app.Activity;
import android.view.View;

/** The back arrow of a screen's top bar: the same as the back key of the owner activity. */
public final class NavBackClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be an Activity, because onClick casts it and any other type throws ClassCastException.
     */
    public final Object owner;

    public NavBackClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ((Activity) owner).onBackPressed();
    }
}
