/*
 * Holds the network block's speed text and its four categories, nested in NetInformationBinding as
 * network.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The speed and usage categories of layout_network. */
public final class NetworkBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Categories pair by name: tvGame with viewGame, tvInternet with viewInternet, tvMessage with
     * viewMessage and tvVideo with viewVideo, while tvNetSpeed has no partner view.
     */
    public final TextView tvGame;
    public final TextView tvInternet;
    public final TextView tvMessage;
    public final TextView tvNetSpeed;
    public final TextView tvVideo;
    public final View viewGame;
    public final View viewInternet;
    public final View viewMessage;
    public final View viewVideo;

    /**
     * The ten arguments come in field order, all TextViews and then all Views, so two of a kind
     * can be swapped and still compile.
     */
    public NetworkBinding(ConstraintLayout root, TextView tvGame, TextView tvInternet, TextView tvMessage, TextView tvNetSpeed, TextView tvVideo, View viewGame, View viewInternet, View viewMessage, View viewVideo) {
        this.root = root;
        this.tvGame = tvGame;
        this.tvInternet = tvInternet;
        this.tvMessage = tvMessage;
        this.tvNetSpeed = tvNetSpeed;
        this.tvVideo = tvVideo;
        this.viewGame = viewGame;
        this.viewInternet = viewInternet;
        this.viewMessage = viewMessage;
        this.viewVideo = viewVideo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
