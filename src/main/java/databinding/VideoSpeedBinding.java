/*
 * Holds four video tiers, each an icon speedN with its label tvSpeedN, plus separator views and a
 * recommendation text, nested in NetworkTestBinding as videoSpeed.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The video tiers of layout_video_speed. */
public final class VideoSpeedBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Three separators serve four tiers, named line2 to line4, and there is no line1 field.
     */
    public final View line2;
    public final View line3;
    public final View line4;
    public final ImageView speed1;
    public final ImageView speed2;
    public final ImageView speed3;
    public final ImageView speed4;
    public final TextView textRecommend;
    public final TextView tvSpeed1;
    public final TextView tvSpeed2;
    public final TextView tvSpeed3;
    public final TextView tvSpeed4;

    /**
     * Arguments follow field order, grouped by type, so the icons come before textRecommend and
     * the labels. Swapping two of the same type compiles but binds the wrong view.
     */
    public VideoSpeedBinding(ConstraintLayout root, View line2, View line3, View line4, ImageView speed1, ImageView speed2, ImageView speed3, ImageView speed4, TextView textRecommend, TextView tvSpeed1, TextView tvSpeed2, TextView tvSpeed3, TextView tvSpeed4) {
        this.root = root;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.speed1 = speed1;
        this.speed2 = speed2;
        this.speed3 = speed3;
        this.speed4 = speed4;
        this.textRecommend = textRecommend;
        this.tvSpeed1 = tvSpeed1;
        this.tvSpeed2 = tvSpeed2;
        this.tvSpeed3 = tvSpeed3;
        this.tvSpeed4 = tvSpeed4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
