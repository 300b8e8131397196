/*
 * Moves the main pager to index 1, the second fragment of MainPagerAdapter's list.
 */
package com.renrera.valor.sfwf.main;

import android.view.View;

import base.ViewBindingActivity;

import databinding.MainBinding;

/** The VPN tab title: shows page 1 without animation. */
public final class VpnTabClickListener implements View.OnClickListener {
    /**
     * Its binding() must be a MainBinding, since onClick casts it without a check.
     */
    public final ViewBindingActivity activity;

    public VpnTabClickListener(int kind, ViewBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ((MainBinding) activity.binding()).viewPager.setCurrentItem(1, false);
    }
}
