/*
 * Builds a network-test result screen from three Intent extras: a speed, a Wi-Fi delay and a
 * source tag, each read lazily and cached in a field. inflateBinding assembles a
 * NetworkTestBinding by hand, checking every required view and naming the first missing one in an
 * exception. initData fills two panels through that binding. The game panel shows the measured
 * delay plus two random delays stacked above it, and the video panel marks one of four quality
 * tiers chosen by the speed. onResume and onBackPressed hand work to AdManager as callbacks, so a
 * native ad fills the fl_ad frame and a back press can log an event and close the screen.
 */
package com.renrera.valor.sfwf.network;

import app.advert.AdManager;

import app.advert.AdPosition;

import app.network.AdCounter;
import app.network.AdLifecycleHelper;

import app.analytics.Analytics;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import base.ViewBindingActivity;

import com.easy.wifi.Safe.R;

import databinding.GameSpeedBinding;
import databinding.LayoutNavBinding;
import databinding.NetworkTestBinding;
import databinding.VideoSpeedBinding;

import androidx.viewbinding.ViewBindings;

import app.network.speedtest.NetworkTestClickListener;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.random.XorWowRandom;

public final class NetworkTestActivity extends ViewBindingActivity {
    public static final int DEFAULT = 0;
    /**
     * Kotlin Lazy reads the extra on first getValue and then keeps it, so later Intent changes are
     * not seen; a missing extra gives 0.0.
     */
    public final Lazy netSpeed = LazyKt.lazy(() -> getIntent().getDoubleExtra("net_speed", 0.0));
    /**
     * -1 is the value for a missing extra, and initData checks for exactly -1 to skip the random
     * delays.
     */
    public final Lazy wifiDelay = LazyKt.lazy(() -> getIntent().getIntExtra("wifi_delay", -1));
    /**
     * Holds null when the extra is absent; onBackPressed compares it with "wifi".equals, which
     * accepts null.
     */
    public final Lazy from = LazyKt.lazy(() -> getIntent().getStringExtra("from"));

    /**
     * The Lazy holds a boxed value, so it is cast to Number and unboxed on each call; only the
     * first call touches the Intent.
     */
    public final double getNetSpeed() {
        return ((Number) this.netSpeed.getValue()).doubleValue();
    }

    /**
     * Same unboxing as getNetSpeed; gives -1 when no delay was passed.
     */
    public final int getWifiDelay() {
        return ((Number) this.wifiDelay.getValue()).intValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The ad request sits in a callback, so it runs on every resume and not only the first;
        // the lambda returns Unit.INSTANCE to satisfy the Kotlin function type it is passed as.
        AdLifecycleHelper.runWhenReady(this, () -> {
            Lifecycle lifecycle = getLifecycle();
            LayoutInflater layoutInflater = getLayoutInflater();
            FrameLayout flAd = ((NetworkTestBinding) getBinding()).flAd;
            // The activity lifecycle, this inflater, the fl_ad frame from the binding and
            // layout_ad_result are passed together for the WifiResultN position.
            AdManager.showNativeAd(lifecycle, AdPosition.WifiResultN, layoutInflater, flAd, R.layout.layout_ad_result);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void initListeners() {
        ((NetworkTestBinding) getBinding()).nav.button.setOnClickListener(new NetworkTestClickListener(this));
    }

    @Override
    public final void onBackPressed() {
        // Back navigation happens only inside the callback given to AdManager.showAd, and only
        // when AdCounter.count is above zero. With a count of zero the press leaves this screen
        // open.
        AdManager.showAd(this, AdPosition.BackI, () -> {
            // AdCounter.count is read when the callback runs, not at the moment of the press.
            if (AdCounter.count > 0) {
                // The event is logged only when the screen was opened with from equal to "wifi"; a
                // null or other tag skips it but still goes back.
                if ("wifi".equals(from.getValue())) {
                    Analytics.logEvent("Safe_p_5");
                }
                // Inside the lambda, super still names the activity's superclass, so this performs
                // the normal back navigation.
                super.onBackPressed();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent and attachToRoot false, so the returned view is the layout root
        // that becomes the binding root.
        View inflate = getLayoutInflater().inflate(R.layout.activity_network_test, null, false);
        // missingId tracks the top-level id being looked up; each step sets it before the lookup,
        // so whichever throw is reached reports the first absent view.
        int missingId = R.id.fl_ad;
        FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, R.id.fl_ad);
        if (frameLayout != null) {
            missingId = R.id.layout_game_speed;
            View gameSpeedView = ViewBindings.findChildViewById(inflate, R.id.layout_game_speed);
            if (gameSpeedView != null) {
                // The game-speed panel has its own tracker because its ids are resolved through
                // gameSpeedView's resources in the throw at the end of that branch.
                int missingGameId = R.id.cls_community_network;
                // The cls_* and text_* views are checked for presence only and are not passed to
                // GameSpeedBinding; only the three tv_* views are kept.
                if (((ConstraintLayout) ViewBindings.findChildViewById(gameSpeedView, R.id.cls_community_network)) != null) {
                    missingGameId = R.id.cls_router;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(gameSpeedView, R.id.cls_router)) != null) {
                        missingGameId = R.id.cls_total;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(gameSpeedView, R.id.cls_total)) != null) {
                            missingGameId = R.id.text_community_network;
                            if (((TextView) ViewBindings.findChildViewById(gameSpeedView, R.id.text_community_network)) != null) {
                                missingGameId = R.id.text_router;
                                if (((TextView) ViewBindings.findChildViewById(gameSpeedView, R.id.text_router)) != null) {
                                    missingGameId = R.id.text_total_game;
                                    if (((TextView) ViewBindings.findChildViewById(gameSpeedView, R.id.text_total_game)) != null) {
                                        missingGameId = R.id.tv_community_network;
                                        TextView tvCommunityNetwork = ViewBindings.findChildViewById(gameSpeedView, R.id.tv_community_network);
                                        if (tvCommunityNetwork != null) {
                                            missingGameId = R.id.tv_router;
                                            TextView tvRouter = ViewBindings.findChildViewById(gameSpeedView, R.id.tv_router);
                                            if (tvRouter != null) {
                                                missingGameId = R.id.tv_total_game;
                                                TextView tvTotalGame = ViewBindings.findChildViewById(gameSpeedView, R.id.tv_total_game);
                                                if (tvTotalGame != null) {
                                                    // The panel root is cast to ConstraintLayout, so the
                                                    // layout_game_speed view must be that type or this
                                                    // throws ClassCastException.
                                                    GameSpeedBinding gameSpeedBinding = new GameSpeedBinding((ConstraintLayout) gameSpeedView, tvCommunityNetwork, tvRouter, tvTotalGame);
                                                    missingId = R.id.layout_nav;
                                                    View navView = ViewBindings.findChildViewById(inflate, R.id.layout_nav);
                                                    if (navView != null) {
                                                        // LayoutNavBinding.bind performs its own lookups of
                                                        // the nav children, so a problem inside the nav
                                                        // layout surfaces from bind rather than from the
                                                        // throws here.
                                                        LayoutNavBinding navBinding = LayoutNavBinding.bind(navView);
                                                        missingId = R.id.layout_video_speed;
                                                        View videoSpeedView = ViewBindings.findChildViewById(inflate, R.id.layout_video_speed);
                                                        if (videoSpeedView != null) {
                                                            // A third tracker for the video panel, resolved
                                                            // against videoSpeedView's resources.
                                                            int missingVideoId = R.id.line2;
                                                            View line2 = ViewBindings.findChildViewById(videoSpeedView, R.id.line2);
                                                            if (line2 != null) {
                                                                missingVideoId = R.id.line3;
                                                                View line3 = ViewBindings.findChildViewById(videoSpeedView, R.id.line3);
                                                                if (line3 != null) {
                                                                    missingVideoId = R.id.line4;
                                                                    View line4 = ViewBindings.findChildViewById(videoSpeedView, R.id.line4);
                                                                    if (line4 != null) {
                                                                        missingVideoId = R.id.speed1;
                                                                        ImageView speed1 = ViewBindings.findChildViewById(videoSpeedView, R.id.speed1);
                                                                        if (speed1 != null) {
                                                                            missingVideoId = R.id.speed2;
                                                                            ImageView speed2 = ViewBindings.findChildViewById(videoSpeedView, R.id.speed2);
                                                                            if (speed2 != null) {
                                                                                missingVideoId = R.id.speed3;
                                                                                ImageView speed3 = ViewBindings.findChildViewById(videoSpeedView, R.id.speed3);
                                                                                if (speed3 != null) {
                                                                                    missingVideoId = R.id.speed4;
                                                                                    ImageView speed4 = ViewBindings.findChildViewById(videoSpeedView, R.id.speed4);
                                                                                    if (speed4 != null) {
                                                                                        missingVideoId = R.id.text_recommend;
                                                                                        TextView textRecommend = ViewBindings.findChildViewById(videoSpeedView, R.id.text_recommend);
                                                                                        if (textRecommend != null) {
                                                                                            missingVideoId = R.id.tvSpeed1;
                                                                                            TextView tvSpeed1 = ViewBindings.findChildViewById(videoSpeedView, R.id.tvSpeed1);
                                                                                            if (tvSpeed1 != null) {
                                                                                                missingVideoId = R.id.tvSpeed2;
                                                                                                TextView tvSpeed2 = ViewBindings.findChildViewById(videoSpeedView, R.id.tvSpeed2);
                                                                                                if (tvSpeed2 != null) {
                                                                                                    missingVideoId = R.id.tvSpeed3;
                                                                                                    TextView tvSpeed3 = ViewBindings.findChildViewById(videoSpeedView, R.id.tvSpeed3);
                                                                                                    if (tvSpeed3 != null) {
                                                                                                        missingVideoId = R.id.tvSpeed4;
                                                                                                        TextView tvSpeed4 = ViewBindings.findChildViewById(videoSpeedView, R.id.tvSpeed4);
                                                                                                        if (tvSpeed4 != null) {
                                                                                                            // Thirteen views, from the panel root through
                                                                                                            // tvSpeed4, go into the binding in the order its
                                                                                                            // constructor expects; initData later drives all of
                                                                                                            // them.
                                                                                                            VideoSpeedBinding videoSpeedBinding = new VideoSpeedBinding((ConstraintLayout) videoSpeedView, line2, line3, line4, speed1, speed2, speed3, speed4, textRecommend, tvSpeed1, tvSpeed2, tvSpeed3, tvSpeed4);
                                                                                                            missingId = R.id.line;
                                                                                                            // The separator line is the last top-level view
                                                                                                            // checked, after both panels and the nav are built.
                                                                                                            View line = ViewBindings.findChildViewById(inflate, R.id.line);
                                                                                                            if (line != null) {
                                                                                                                // The root is cast to ConstraintLayout; the binding
                                                                                                                // carries the ad frame, both panel bindings, the nav
                                                                                                                // binding and the line.
                                                                                                                return new NetworkTestBinding((ConstraintLayout) inflate, frameLayout, gameSpeedBinding, navBinding, videoSpeedBinding, line);
                                                                                                            }
                                                                                                            // Reached only when line is absent, since missingId
                                                                                                            // was set to R.id.line just before.
                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Reports the first missing video child; for
                                                            // example, if speed3 is absent, missingVideoId was
                                                            // set to speed3 before the check failed.
                                                            throw new NullPointerException("Missing required view with ID: ".concat(videoSpeedView.getResources().getResourceName(missingVideoId)));
                                                        }
                                                    }
                                                    // Reached when layout_nav or layout_video_speed is
                                                    // absent, whichever id missingId last held.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reports the first missing game child; for example, a missing tv_router leaves
                // missingGameId at tv_router, and control falls through to here.
                throw new NullPointerException("Missing required view with ID: ".concat(gameSpeedView.getResources().getResourceName(missingGameId)));
            }
        }
        // Reached when fl_ad or layout_game_speed is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final View initNav() {
        ((NetworkTestBinding) getBinding()).nav.title.setText(getString(R.string.Network_Test1));
        return ((NetworkTestBinding) getBinding()).nav.root;
    }

    @Override
    public final void initData() {
        int routerDelay;
        int totalDelay;
        // Logged on each initData call, regardless of which screen sent the Intent.
        Analytics.logEvent("Safe_a3");
        GameSpeedBinding gameSpeedBinding = ((NetworkTestBinding) getBinding()).gameSpeed;
        // The other delays are drawn at random above the measured Wi-Fi delay
        if (getWifiDelay() == -1) {
            // With no measured delay, both derived delays are also -1, so all three labels read
            // "-1ms".
            routerDelay = -1;
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            // Seeded from the low and high 32 bits of the current time; nextInt's upper bound is
            // exclusive. With a delay of 20, for example, the router delay falls in 21..119.
            routerDelay = new XorWowRandom((int) currentTimeMillis, (int) (currentTimeMillis >> 32)).nextInt(getWifiDelay() + 1, getWifiDelay() + 100);
        }
        if (getWifiDelay() == -1) {
            totalDelay = -1;
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            // Drawn above the router delay with a wider bound. With a router delay of 50, for
            // example, the total falls in 51..449, so the order Wi-Fi < router < total holds.
            totalDelay = new XorWowRandom((int) currentTimeMillis, (int) (currentTimeMillis >> 32)).nextInt(routerDelay + 1, routerDelay + 400);
        }
        // The measured delay is shown as-is, so each label is the integer followed by "ms".
        gameSpeedBinding.tvCommunityNetwork.setText(getWifiDelay() + "ms");
        gameSpeedBinding.tvRouter.setText(routerDelay + "ms");
        gameSpeedBinding.tvTotalGame.setText(totalDelay + "ms");
        VideoSpeedBinding videoSpeedBinding = ((NetworkTestBinding) getBinding()).videoSpeed;
        // Four tiers are chosen by the speed: up to 300 gives 360P, above 300 up to 1024 gives
        // 720P, above 1024 up to 2048 gives 1080P, and anything higher gives 4K. Each tier selects
        // that many icons, lines and labels from the left, with white #ffffff on selected labels
        // and #899395 on the rest.
        if (getNetSpeed() <= 300.0d) {
            videoSpeedBinding.textRecommend.setText(String.format(getString(R.string.text_recommend_videos), getString(R.string._360P)));
            videoSpeedBinding.speed1.setImageResource(R.drawable.icon_video_speed_select);
            videoSpeedBinding.speed2.setImageResource(R.drawable.icon_video_speed_unselect);
            videoSpeedBinding.speed3.setImageResource(R.drawable.icon_video_speed_unselect);
            videoSpeedBinding.speed4.setImageResource(R.drawable.icon_video_speed_unselect);
            videoSpeedBinding.line2.setBackgroundResource(R.drawable.shape_video_speed_line_unselect);
            videoSpeedBinding.line3.setBackgroundResource(R.drawable.shape_video_speed_line_unselect);
            videoSpeedBinding.line4.setBackgroundResource(R.drawable.shape_video_speed_line_unselect);
            videoSpeedBinding.tvSpeed1.setTextColor(Color.parseColor("#ffffff"));
            videoSpeedBinding.tvSpeed2.setTextColor(Color.parseColor("#899395"));
            videoSpeedBinding.tvSpeed3.setTextColor(Color.parseColor("#899395"));
            videoSpeedBinding.tvSpeed4.setTextColor(Color.parseColor("#899395"));
        } else if (!(getNetSpeed() > 300.0d) || !(getNetSpeed() <= 1024.0d)) {
            // For example, a speed of 1500 lands here: three icons selected, line2 and line3
            // selected and line4 not, and the first three labels white.
            if (getNetSpeed() > 1024.0d && getNetSpeed() <= 2048.0d) {
                videoSpeedBinding.textRecommend.setText(String.format(getString(R.string.text_recommend_videos), getString(R.string._1080P)));
                videoSpeedBinding.speed1.setImageResource(R.drawable.icon_video_speed_select);
                videoSpeedBinding.speed2.setImageResource(R.drawable.icon_video_speed_select);
                videoSpeedBinding.speed3.setImageResource(R.drawable.icon_video_speed_select);
                videoSpeedBinding.speed4.setImageResource(R.drawable.icon_video_speed_unselect);
                videoSpeedBinding.line2.setBackgroundResource(R.drawable.shape_video_speed_line_select);
                videoSpeedBinding.line3.setBackgroundResource(R.drawable.shape_video_speed_line_select);
                videoSpeedBinding.line4.setBackgroundResource(R.drawable.shape_video_speed_line_unselect);
                videoSpeedBinding.tvSpeed1.setTextColor(Color.parseColor("#ffffff"));
                videoSpeedBinding.tvSpeed2.setTextColor(Color.parseColor("#ffffff"));
                videoSpeedBinding.tvSpeed3.setTextColor(Color.parseColor("#ffffff"));
                videoSpeedBinding.tvSpeed4.setTextColor(Color.parseColor("#899395"));
            } else {
                // Covers speeds above 2048 and also NaN, since a NaN speed fails every comparison
                // above and falls through to here; all four icons, lines and labels are selected.
                videoSpeedBinding.textRecommend.setText(String.format(getString(R.string.text_recommend_videos), getString(R.string._4K)));
                videoSpeedBinding.speed1.setImageResource(R.drawable.icon_video_speed_select);
                videoSpeedBinding.speed2.setImageResource(R.drawable.icon_video_speed_select);
                videoSpeedBinding.speed3.setImageResource(R.drawable.icon_video_speed_select);
                videoSpeedBinding.speed4.setImageResource(R.drawable.icon_video_speed_select);
                videoSpeedBinding.line2.setBackgroundResource(R.drawable.shape_video_speed_line_select);
                videoSpeedBinding.line3.setBackgroundResource(R.drawable.shape_video_speed_line_select);
                videoSpeedBinding.line4.setBackgroundResource(R.drawable.shape_video_speed_line_select);
                videoSpeedBinding.tvSpeed1.setTextColor(Color.parseColor("#ffffff"));
                videoSpeedBinding.tvSpeed2.setTextColor(Color.parseColor("#ffffff"));
                videoSpeedBinding.tvSpeed3.setTextColor(Color.parseColor("#ffffff"));
                videoSpeedBinding.tvSpeed4.setTextColor(Color.parseColor("#ffffff"));
            }
        } else {
            // Covers speeds above 300 up to 1024: the first two icons are selected, line2 alone is
            // selected, and tvSpeed1 and tvSpeed2 are white.
            videoSpeedBinding.textRecommend.setText(String.format(getString(R.string.text_recommend_videos), getString(R.string._720P)));
            videoSpeedBinding.speed1.setImageResource(R.drawable.icon_video_speed_select);
            videoSpeedBinding.speed2.setImageResource(R.drawable.icon_video_speed_select);
            videoSpeedBinding.speed3.setImageResource(R.drawable.icon_video_speed_unselect);
            videoSpeedBinding.speed4.setImageResource(R.drawable.icon_video_speed_unselect);
            videoSpeedBinding.line2.setBackgroundResource(R.drawable.shape_video_speed_line_select);
            videoSpeedBinding.line3.setBackgroundResource(R.drawable.shape_video_speed_line_unselect);
            videoSpeedBinding.line4.setBackgroundResource(R.drawable.shape_video_speed_line_unselect);
            videoSpeedBinding.tvSpeed1.setTextColor(Color.parseColor("#ffffff"));
            videoSpeedBinding.tvSpeed2.setTextColor(Color.parseColor("#ffffff"));
            videoSpeedBinding.tvSpeed3.setTextColor(Color.parseColor("#899395"));
            videoSpeedBinding.tvSpeed4.setTextColor(Color.parseColor("#899395"));
        }
    }
}
