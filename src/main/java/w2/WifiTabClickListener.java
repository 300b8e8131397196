package w2;

import android.view.View;

import base.ViewBindingActivity;

import v2.MainBinding;

/** The Wi-Fi tab title: shows page 0 without animation. */
public final class WifiTabClickListener implements View.OnClickListener {
    public final ViewBindingActivity activity;

    public WifiTabClickListener(ViewBindingActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ((MainBinding) activity.binding()).viewPager.setCurrentItem(0, false);
    }
}
