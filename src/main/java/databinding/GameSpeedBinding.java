/*
 * Holds the three delay text views of the game speed block, nested in NetworkTestBinding as
 * gameSpeed, so the test screen sets them without separate lookups.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The delay values of layout_game_speed. */
public final class GameSpeedBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView tvCommunityNetwork;
    public final TextView tvRouter;
    public final TextView tvTotalGame;

    public GameSpeedBinding(ConstraintLayout root, TextView tvCommunityNetwork, TextView tvRouter, TextView tvTotalGame) {
        this.root = root;
        this.tvCommunityNetwork = tvCommunityNetwork;
        this.tvRouter = tvRouter;
        this.tvTotalGame = tvTotalGame;
    }

    /**
     * Returns the ConstraintLayout type itself, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
