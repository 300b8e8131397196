/*
 * Moves the main pager to index 0, the first fragment of MainPagerAdapter's list.
 */
package com.renrera.valor.sfwf.main;

import android.view.View;

import base.ViewBindingActivity;

import databinding.MainBinding;

/** The Wi-Fi tab title: shows page 0 without animation. */
public final class WifiTabClickListener implements View.OnClickListener {
    public final ViewBindingActivity activity;

    /**
     * The activity comes first here but second in VpnTabClickListener's constructor, and its
     * binding() must be a MainBinding for onClick's cast.
     */
    public WifiTabClickListener(ViewBindingActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ((MainBinding) activity.binding()).viewPager.setCurrentItem(0, false);
    }
}
