/*
 * Supplies pages from a list filled through addFragment, in the order they were added, to a pager
 * that uses the parent's child fragment manager; only the page in view is resumed.
 */
package com.bridario.lib_common.java.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a parent fragment's child fragments, in the order they are added.
 */
public class BaseFragmentAdapter<F extends Fragment> extends FragmentPagerAdapter {
    private final List<F> mFragments = new ArrayList<>();

    public BaseFragmentAdapter(Fragment parent) {
        super(parent.getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(F fragment) {
        mFragments.add(fragment);
    }

    @NonNull
    @Override
    public F getItem(int position) {
        // A position not yet added throws IndexOutOfBoundsException, so add all pages before the
        // pager asks for them.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
