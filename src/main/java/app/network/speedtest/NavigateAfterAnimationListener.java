/*
 * When an animation ends, this listener compares the activity's type string against two known
 * values. For a match it asks AdManager to show an ad for the matching AdPosition. It passes along
 * an OpenNetInfoAction or OpenNetworkTestAction that carries the measured speed to the next
 * screen.
 */
package app.network.speedtest;

import android.animation.Animator;

import com.renrera.valor.sfwf.network.NetTestActivity;

import app.advert.AdPosition;

import app.advert.AdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Picks the next screen and its ad position from activity.type once the animation finishes.
 */
public final class NavigateAfterAnimationListener implements Animator.AnimatorListener {
    public final NetTestActivity activity;
    /**
     * Speed value forwarded unchanged into the navigation action.
     */
    public final double speed;

    public NavigateAfterAnimationListener(NetTestActivity netTestActivity, double d) {
        this.activity = netTestActivity;
        this.speed = d;
    }

    /**
     * Cancel, repeat and start only check the argument; all navigation is tied to the end
     * callback.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        NetTestActivity netTestActivity;
        AdPosition adPosition;
        Function0<Unit> function0;
        if (Intrinsics.areEqual(this.activity.type, "net_information")) {
            netTestActivity = this.activity;
            adPosition = AdPosition.NetInfoI;
            function0 = new OpenNetInfoAction(netTestActivity, this.speed);
        } else if (!Intrinsics.areEqual(this.activity.type, "network_test")) {
            return;
        } else {
            netTestActivity = this.activity;
            adPosition = AdPosition.NetworkTestI;
            function0 = new OpenNetworkTestAction(netTestActivity, this.speed);
        }
        AdManager.showAd(netTestActivity, adPosition, function0);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
