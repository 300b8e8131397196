/*
 * Serves ViewPager2 the given fragments, one page each. The tab listeners choose pages by fixed
 * index, so the list's order decides which tab shows which fragment.
 */
package com.renrera.valor.sfwf.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/** MainActivity's pages, in the order of the list it is given: 0 is Wi-Fi, 1 is VPN. */
public final class MainPagerAdapter extends FragmentStateAdapter {
    private final List<? extends Fragment> fragments;

    public MainPagerAdapter(List<? extends Fragment> fragments, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // Hands back the list's own instance rather than building a new fragment, and a position
        // past the end throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
