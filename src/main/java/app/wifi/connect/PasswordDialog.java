/*
 * Non-cancelable dialog fragment that asks for the password of one WifiInfo2 network and runs a
 * connection attempt. onCreateView inflates the layout and builds the binding. onViewCreated fills
 * the fields from SafeWifiPrefs and attaches the click listeners and a text watcher. onResume
 * requests a native ad for the ad frame. The listener classes share state through this dialog's
 * public fields (rememberPassword, passwordHidden, hasEdited, isConnecting and the two jobs).
 * Results leave through the static launchResult, which starts WifiResultActivity through the
 * launcher registered in the constructor and then requests the WifiConnectI ad.
 */
package app.wifi.connect;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Lifecycle;

import com.renrera.valor.sfwf.result.WifiResultActivity;
import com.easy.wifi.Safe.R;
import com.gyf.immersionbar.ImmersionBar;

import base.ViewBindingActivity;

import app.advert.AdManager;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.model.WifiInfo2;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import app.network.AdLifecycleHelper;
import app.network.SafeWifiPrefs;

import app.advert.AdPosition;

import result.ResultHandler;

import databinding.FragmentPasswordBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PasswordDialog extends DialogFragment {
    /**
     * Static, so one value is shared by every PasswordDialog. onViewCreated overwrites it with a
     * ConnectResultCallback for the newest dialog, and the success path of result handling sets it
     * back to null.
     */
    public static Function1<? super Boolean, kotlin.Unit> resultCallback;

    /**
     * Assigned in onCreateView. Every read checks for null and throws, so code that touches views
     * must run after onCreateView.
     */
    public FragmentPasswordBinding binding;

    /**
     * Starts false. PasswordTextWatcher sets it on the first text change so that Safe_s1 is logged
     * at most once for each dialog instance.
     */
    public boolean hasEdited;

    /**
     * Static. When it is null, result handling skips the dismissal and still clears both
     * statics.
     */
    public static PasswordDialog instance;
    /**
     * ConnectClickListener sets this to true when an attempt starts.
     */
    public boolean isConnecting;
    /**
     * Null until the first connect click. ConnectClickListener launches it on the default
     * dispatcher, and DoResultCoroutine cancels it before the result is handled.
     */
    public kotlinx.coroutines.Job timeoutJob;

    /**
     * Built on the first getValue by RotateAnimatorFactory. Because that factory reads binding,
     * the first access must come after onCreateView. The same animator is started on connect and
     * cancelled when the result is handled.
     */
    public final Lazy rotateAnimator;
    /**
     * Null until the first connect click. If it is still active when the result arrives,
     * DoResultCoroutine defers the result until it completes.
     */
    public kotlinx.coroutines.Job connectJob;
    /**
     * Starts true in the constructor. PasswordVisibilityListener flips it, and onViewCreated and
     * that listener use it to choose the eye icon.
     */
    public boolean passwordHidden;
    public final WifiInfo2 wifiItem;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * fragment is created. Returned results go to a ResultHandler bound to this dialog.
     */
    public final ActivityResultLauncher resultLauncher;
    /**
     * Set in onViewCreated from whether a non-empty password is saved for this network. While it
     * is true, every text edit is written back to SafeWifiPrefs.
     */
    public boolean rememberPassword;


    /**
     * Nothing here touches views. The animator is lazy and the launcher is only registered, so a
     * WifiInfo2 is the only input required.
     */
    public PasswordDialog(WifiInfo2 wifiItem) {
        super();
        Intrinsics.checkNotNullParameter(wifiItem, "wifiItem");
        this.wifiItem = wifiItem;
        this.passwordHidden = true;
        rotateAnimator = LazyKt.lazy(new RotateAnimatorFactory());
        StartActivityForResult contract = new StartActivityForResult();
        resultLauncher = registerForActivityResult(contract, new ResultHandler(this));
    }

    /**
     * Builds the connecting spinner. ivConnecting turns from 0 to 360 degrees every 1666 ms at
     * constant speed, and the turn repeats until the animator is cancelled.
     */
    public final class RotateAnimatorFactory extends Lambda implements Function0 {
        public RotateAnimatorFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            FragmentPasswordBinding dialogBinding = PasswordDialog.this.binding;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ObjectAnimator animator = ObjectAnimator.ofFloat(dialogBinding.ivConnecting, "rotation", new float[]{0.0F, 360.0F});
            animator.setDuration(1666L);
            animator.setInterpolator(new LinearInterpolator());
            // INFINITE with RESTART jumps back to 0 after each turn. Since 0 and 360 degrees look
            // the same, the spin appears continuous.
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            return animator;
        }
    }

    /**
     * Starts WifiResultActivity with the success flag under linkSuccess and the network name under
     * wifi_name, then asks AdManager to show the WifiConnectI ad over the host activity.
     * requireContext and requireActivity throw if the fragment is detached, and the cast throws
     * unless the host is a ViewBindingActivity.
     */
    public static final void launchResult(PasswordDialog dialog, boolean success) {
        // Calling getClass() throws NullPointerException at once when dialog is null.
        dialog.getClass();
        Intent intent = new Intent(dialog.requireContext(), WifiResultActivity.class);
        intent.putExtra("linkSuccess", success);
        intent.putExtra("wifi_name", dialog.wifiItem.name);
        dialog.resultLauncher.launch(intent);
        AdManager.showAd((ViewBindingActivity) dialog.requireActivity(), AdPosition.WifiConnectI, null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, so PasswordAdLoader is handed to
        // AdLifecycleHelper.runWhenReady each time the dialog returns to the foreground.
        AdLifecycleHelper.runWhenReady(this, new PasswordAdLoader());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle only takes effect before the Dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.Password_Dialog);
        // The fragment's flag is applied to the Dialog when it is created, so back presses and
        // outside touches do not close it.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Set only when the dialog already exists. A non-cancelable dialog makes the Cancel button the
            // way out.
            dialog.setCancelable(false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // An empty saved value means nothing is remembered for this network name. For example, a
        // saved value of abc123 makes rememberPassword true, prefills the field with it and shows
        // the selected icon.
        String savedPassword = SafeWifiPrefs.getString(wifiItem.name);
        this.rememberPassword = savedPassword.length() > 0;
        FragmentPasswordBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This text is set before the watcher is attached at the end of this method, so the
        // prefill neither logs Safe_s1 nor writes back to SafeWifiPrefs.
        binding.etPassword.setText(savedPassword);
        FragmentPasswordBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.ivRememberPassword.setImageResource(this.rememberPassword ? R.drawable.icon_selected : R.drawable.icon_select);
        FragmentPasswordBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.tvWifiName.setText(wifiItem.name);
        FragmentPasswordBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText passwordInput = binding3.etPassword;
        // Puts the cursor after the last character of the prefilled text.
        passwordInput.setSelection(passwordInput.getText().length());
        FragmentPasswordBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.ivHide.setImageResource(this.passwordHidden ? R.drawable.icon_eye_black : R.drawable.icon_eye_green);
        // Overwrites the shared static, so only the most recently viewed dialog's callback is
        // kept.
        resultCallback = new ConnectResultCallback(this);
        FragmentPasswordBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.ivHide.setOnClickListener(new PasswordVisibilityListener(this));
        FragmentPasswordBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.ivRememberPassword.setOnClickListener(new RememberPasswordListener(this));
        FragmentPasswordBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding7.tvCancel.setOnClickListener(new CancelClickListener(this));
        FragmentPasswordBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding8.tvConnect.setOnClickListener(new ConnectClickListener(this));
        FragmentPasswordBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView passwordField = binding9.etPassword;
        Intrinsics.checkNotNullExpressionValue(passwordField, "binding.etPassword");
        // The watcher is attached last, after all the prefill, so only later edits reach
        // PasswordTextWatcher.
        passwordField.addTextChangedListener(new PasswordTextWatcher(this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutinflater, "inflater");
        // Inflation goes ahead only when the fragment is attached and has a Dialog. If either is
        // missing, it throws.
        if (getActivity() == null) {
            throw new NullPointerException("fragment.getActivity() is null");
        }
        if (getDialog() == null) {
            throw new NullPointerException("fragment.getDialog() is null");
        }
        ImmersionBar.with(this).init();
        View inflate = layoutinflater.inflate(R.layout.dialog_password, viewgroup, false);
        // i tracks the id currently being looked up, so if a lookup fails the exception at the end
        // names that exact view.
        int i = R.id.et_password;
        EditText etPassword = ViewBindings.findChildViewById(inflate, R.id.et_password);
        if (etPassword != null) {
            i = R.id.fl_ad;
            FrameLayout flAd = ViewBindings.findChildViewById(inflate, R.id.fl_ad);
            if (flAd != null) {
                i = R.id.group_connecting;
                Group groupConnecting = ViewBindings.findChildViewById(inflate, R.id.group_connecting);
                if (groupConnecting != null) {
                    i = R.id.iv_connecting;
                    ImageView ivConnecting = ViewBindings.findChildViewById(inflate, R.id.iv_connecting);
                    if (ivConnecting != null) {
                        i = R.id.iv_hide;
                        ImageView ivHide = ViewBindings.findChildViewById(inflate, R.id.iv_hide);
                        if (ivHide != null) {
                            i = R.id.iv_remember_password;
                            ImageView ivRememberPassword = ViewBindings.findChildViewById(inflate, R.id.iv_remember_password);
                            if (ivRememberPassword != null) {
                                i = R.id.tv_cancel;
                                TextView tvCancel = ViewBindings.findChildViewById(inflate, R.id.tv_cancel);
                                if (tvCancel != null) {
                                    i = R.id.tv_connect;
                                    TextView tvConnect = ViewBindings.findChildViewById(inflate, R.id.tv_connect);
                                    if (tvConnect != null) {
                                        i = R.id.tv_connecting_tip;
                                        // tv_connecting_tip must exist in the layout but is not
                                        // kept in the binding.
                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_connecting_tip) != null) {
                                            i = R.id.tv_wifi_name;
                                            TextView tvWifiName = ViewBindings.findChildViewById(inflate, R.id.tv_wifi_name);
                                            if (tvWifiName != null) {
                                                i = R.id.view_connecting;
                                                View viewConnecting = ViewBindings.findChildViewById(inflate, R.id.view_connecting);
                                                if (viewConnecting != null) {
                                                    // binding is assigned only when all eleven lookups
                                                    // succeed, and the cast throws unless the layout
                                                    // root is a ConstraintLayout.
                                                    binding = new FragmentPasswordBinding((ConstraintLayout) inflate, etPassword, flAd, groupConnecting, ivConnecting, ivHide, ivRememberPassword, tvCancel, tvConnect, tvWifiName, viewConnecting);
                                                    return inflate;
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
        // Reached when any lookup returns null. For example, if iv_hide is missing, i still holds
        // R.id.iv_hide and the message gives that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Requests a native ad for position PasswordN, shown in the flAd frame with layout_ad_password
     * and tied to this fragment's lifecycle. It reads binding, so it must run after onCreateView.
     */
    public final class PasswordAdLoader extends Lambda implements Function0 {
        public PasswordAdLoader() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Lifecycle lifecycle = PasswordDialog.this.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
            AdPosition position = AdPosition.PasswordN;
            LayoutInflater layoutInflater = PasswordDialog.this.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
            FragmentPasswordBinding dialogBinding = PasswordDialog.this.binding;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FrameLayout flAd = dialogBinding.flAd;
            Intrinsics.checkNotNullExpressionValue(flAd, "binding.flAd");
            AdManager.showNativeAd(lifecycle, position, layoutInflater, flAd, R.layout.layout_ad_password);
            return Unit.INSTANCE;
        }
    }
}
