/*
 * Serves pager pages from a fragment list the caller supplies, one page per entry in list order.
 */
package com.bridario.lib_common.java.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages a fixed list of fragments.
 */
public class BaseTabPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    public BaseTabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With this behavior only the fragment on screen is resumed; the others stay at most
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is held as given, so changes to it show only after notifyDataSetChanged.
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
