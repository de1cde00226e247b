/*
 * Pager adapter that returns fragments from a fixed list and titles from the matching channel
 * names.
 */
package ixnobex.news.app.cn.ui.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import ixnobex.news.app.cn.bd.Channel;

/**
 * Fragments and channels share indexes. The one-argument super constructor keeps the
 * setUserVisibleHint calls that BaseLazyLoadFragment loads on.
 */
public class FragmentViewpager extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final Channel[] channel;

    public FragmentViewpager(FragmentManager fm, List<Fragment> fragments, Channel[] channel) {
        super(fm);
        this.fragments = fragments;
        this.channel = channel;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment is stored for the position yet, so
        // each list entry is added once.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // channel needs at least as many entries as fragments, or a title lookup throws
        // ArrayIndexOutOfBoundsException.
        return channel[position].getChannel_name();
    }
}
