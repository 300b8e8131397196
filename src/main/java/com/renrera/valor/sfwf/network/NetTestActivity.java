/*
 * Runs the speed-test screen. The first resume starts an ad preload, a SpeedTestSocket test on the
 * IO dispatcher, a progress animation on the main thread, a timer coroutine and, for the
 * "network_test" type, a ping of the device IP, all in the lifecycle scope. The socket reports
 * through SpeedTestCallback. goResultPage stops the socket, drops its listeners, cancels
 * progressAnimator and animates from progressValue to 100, after which
 * NavigateAfterAnimationListener receives the speed. The activity finishes whenever it stops and
 * ignores the back key.
 */
package com.renrera.valor.sfwf.network;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.analytics.Analytics;
import base.ViewBindingActivity;
import com.easy.wifi.Safe.R;
import kotlin.Unit;
import databinding.LayoutNavBinding;
import app.databinding.NetTestBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import app.network.speedtest.NavigateAfterAnimationListener;
import app.network.speedtest.NetTestClickListener;
import app.network.speedtest.PingWifiCoroutine;
import app.network.speedtest.PreloadAdCoroutine;
import app.network.speedtest.RecordTimerCoroutine;
import app.network.speedtest.SpeedTestCallback;
import app.network.speedtest.StartSpeedAnimationCoroutine;
import app.network.speedtest.StartSpeedTestCoroutine;
import app.network.speedtest.TextProgressListener;
import fr.bmartel.speedtest.SpeedTestSocket;
import androidx.viewbinding.ViewBinding;
import app.wifi.WifiServices;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NetTestActivity extends ViewBindingActivity {

    public static final int defaultState = 0;

    /**
     * One socket serves the whole activity. onResume adds the listener and goResultPage clears it.
     */
    public final SpeedTestSocket testRunner = new SpeedTestSocket();

    /**
     * Starting point of the final run to 100 in goResultPage. It is 0 until something else updates
     * it.
     */
    public int progressValue;

    public int wifiDelay = -1;

    /**
     * Set by readIntent and never null. Only "net_information" and "network_test" change the
     * views, and only "network_test" starts the ping.
     */
    public String type = "";

    /**
     * Holds the latest animator so goResultPage can cancel it before it starts its own.
     */
    public ValueAnimator progressAnimator;

    /**
     * Null until the first onResume, which is what the guard there checks.
     */
    public kotlinx.coroutines.Job preloadAdJob;

    /**
     * Holds the timer coroutine's job; nothing in this class cancels it.
     */
    public kotlinx.coroutines.Job recordTimerJob;

    @Override
    public final void onResume() {
        super.onResume();
        // The test starts once: a resume after a pause without a stop finds it running.
        if (preloadAdJob != null) {
            return;
        }

        // The job stored in preloadAdJob is the ad preload.
        preloadAdJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreloadAdCoroutine(this, null));

        // goResultPage clears the callback added here.
        testRunner.addSpeedTestListener(new SpeedTestCallback(this));
        // The speed test runs on the IO dispatcher so the socket work stays off the UI thread. The
        // animation coroutine on the next line uses Main, the UI thread.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher io = Dispatchers.getIO();
        BuildersKt.launch(scope, io, CoroutineStart.DEFAULT, new StartSpeedTestCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new StartSpeedAnimationCoroutine(this, null));
        // RecordTimerCoroutine receives a counter starting at 5. Its job is kept in recordTimerJob.
        kotlin.jvm.internal.Ref.IntRef counter = new kotlin.jvm.internal.Ref.IntRef();
        counter.element = 5;
        // IntRef is a mutable int box, so the coroutine can change the counter in place.
        recordTimerJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), io, CoroutineStart.DEFAULT, new RecordTimerCoroutine(counter, null));
        // Any other type, including "", skips the ping. The ping target is the device's own
        // current IP address.
        if (Intrinsics.areEqual(type, "network_test")) {
            String ipAddress = WifiServices.getIpAddress();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), io, CoroutineStart.DEFAULT, new PingWifiCoroutine(ipAddress, this, null));
        }
    }

    /**
     * The empty body swallows the hardware back key for as long as the test screen is shown.
     */
    @Override
    public final void onBackPressed() {
    }

    // Binds the layout, failing with the name of the first missing view.
    @Override
    public final ViewBinding createBinding() {
        // The root is cast to ConstraintLayout, so any other layout root fails with
        // ClassCastException.
        View root = getLayoutInflater().inflate(R.layout.activity_net_test, null, false);
        ImageView icon = ViewBindings.findChildViewById(root, R.id.icon);
        if (icon == null) {
            throw missingViewException(root, R.id.icon);
        }
        View navView = ViewBindings.findChildViewById(root, R.id.layout_nav);
        if (navView == null) {
            throw missingViewException(root, R.id.layout_nav);
        }
        LayoutNavBinding layoutNav = LayoutNavBinding.bind(navView);
        TextView tvProgress = ViewBindings.findChildViewById(root, R.id.tv_progress);
        if (tvProgress == null) {
            throw missingViewException(root, R.id.tv_progress);
        }
        TextView tvTip = ViewBindings.findChildViewById(root, R.id.tv_tip);
        if (tvTip == null) {
            throw missingViewException(root, R.id.tv_tip);
        }
        TextView tvType = ViewBindings.findChildViewById(root, R.id.tv_type);
        if (tvType == null) {
            throw missingViewException(root, R.id.tv_type);
        }
        return new NetTestBinding((ConstraintLayout) root, icon, layoutNav, tvProgress, tvTip, tvType);
    }

    /**
     * Builds the exception with the readable resource name, and callers throw it.
     */
    private static NullPointerException missingViewException(View parent, int id) {
        String resourceName = parent.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Leaving the screen ends the activity, so a stopped test is never resumed. The
        // lifecycle-scoped coroutines are cancelled once the activity is destroyed.
        finish();
    }

    @Override
    public final void readIntent() {
        // A missing extra becomes "", so the comparisons in updateViews and onResume always see a
        // non-null string.
        String stringExtra = getIntent().getStringExtra("type");
        if (stringExtra == null) {
            stringExtra = "";
        }
        type = stringExtra;
    }

    @Override
    public final void updateViews() {
        // Any other type leaves the icon and texts as the layout defines them.
        if (Intrinsics.areEqual(type, "net_information")) {
            Analytics.logEvent("Safe_v4");

            ((NetTestBinding) getBinding()).icon.setImageResource(R.drawable.icon_net_info);
            ((NetTestBinding) getBinding()).tvType.setText(getString(R.string.Safety_Test));
            ((NetTestBinding) getBinding()).tvTip.setText(getString(R.string.Testing_your_phone_security));
        } else if (Intrinsics.areEqual(type, "network_test")) {
            Analytics.logEvent("Safe_a2");

            ((NetTestBinding) getBinding()).icon.setImageResource(R.drawable.icon_network_test_icon);
            ((NetTestBinding) getBinding()).tvType.setText(getString(R.string.Network_Test));
            ((NetTestBinding) getBinding()).tvTip.setText(getString(R.string.Testing_your_phone_Network));
        }
    }

    @Override
    public final void setListeners() {
        ((NetTestBinding) getBinding()).layoutNav.backButton.setOnClickListener(new NetTestClickListener(this));
    }

    @Override
    public final View initNav() {
        ((NetTestBinding) getBinding()).layoutNav.titleText.setText(null);
        ((NetTestBinding) getBinding()).layoutNav.backButton.setImageDrawable(null);
        return ((NetTestBinding) getBinding()).layoutNav.root;
    }

    public final void goResultPage(final double netSpeed) {
        // The socket is stopped before its listeners are removed, so SpeedTestCallback receives no
        // further reports and cannot start a second result flow.
        testRunner.forceStopTask();
        testRunner.clearListeners();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);

        // Runs the progress up to 100% and then opens the result page.
        @DebugMetadata(c = "com.renrera.valor.sfwf.network.NetTestActivity$goResultPage$1", f = "NetTestActivity.kt", l = {}, m = "invokeSuspend")
        final class ResultPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

            // Launched with a null continuation, and create supplies the real one when the
            // coroutine starts.
            ResultPageCoroutine(Continuation<? super ResultPageCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the coroutine was resumed with a failure, before any view work
                // happens.
                ResultKt.throwOnFailure(result);
                NetTestActivity activity = NetTestActivity.this;
                // Read when the coroutine runs, not when goResultPage was called. With progress 60
                // the animator counts 60 to 100 in one second.
                int progress = activity.progressValue;
                double speed = netSpeed;
                Animator animator = activity.progressAnimator;
                // Stops the running animator so it no longer drives the progress alongside the new
                // one.
                if (animator != null) {
                    animator.cancel();
                }
                // If progress is already 100, ofInt(100, 100) still runs for the full second and
                // its end listener still fires.
                ValueAnimator progressAnimator = ValueAnimator.ofInt(progress, 100);
                progressAnimator.setDuration(1000L);
                progressAnimator.setInterpolator(new LinearInterpolator());
                progressAnimator.addUpdateListener(new TextProgressListener(activity));
                progressAnimator.addListener(new NavigateAfterAnimationListener(activity, speed));
                progressAnimator.start();
                // Stored so a later call can cancel this animator in turn.
                activity.progressAnimator = progressAnimator;
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                // Builds a fresh instance for each launch and ignores the passed value.
                return (Continuation<Unit>) (Continuation) new ResultPageCoroutine((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object coroutineScope, Object continuation) {
                // Creates the coroutine and runs its body at once with Unit as the first result.
                return ((ResultPageCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Runs on Main because ValueAnimator must be started on a Looper thread.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ResultPageCoroutine(null));
    }

}
