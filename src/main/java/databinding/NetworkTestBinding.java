/*
 * Groups the network test screen's ad container, separator line and three nested bindings: nav for
 * the top bar, and gameSpeed and videoSpeed for the two result blocks.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** The views of activity_network_test that NetworkTestActivity binds. */
public final class NetworkTestBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout flAd;
    public final GameSpeedBinding gameSpeed;
    /**
     * Named nav here but layoutNav in the other screen bindings, and both hold a LayoutNavBinding.
     */
    public final LayoutNavBinding nav;
    public final VideoSpeedBinding videoSpeed;
    public final View line;

    public NetworkTestBinding(ConstraintLayout root, FrameLayout flAd, GameSpeedBinding gameSpeed, LayoutNavBinding nav, VideoSpeedBinding videoSpeed, View line) {
        this.root = root;
        this.flAd = flAd;
        this.gameSpeed = gameSpeed;
        this.nav = nav;
        this.videoSpeed = videoSpeed;
        this.line = line;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
