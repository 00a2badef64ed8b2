/*
 * Pager adapter over a list of fragments that the caller owns: the page count is the list's size,
 * and page n is the list's nth fragment.
 */
package com.bridario.module_first.shop.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments; the tabs get their titles from the caller.
 */
public class ShopChildAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference, not copied; a later change to the list is not reported to the pager.
     */
    private final List<Fragment> mFragments;

    public ShopChildAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position runs from 0 to getCount() - 1, so the list must not shrink while pages are
        // shown.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
