/*
 * Gives a FragmentPagerAdapter its fragments and tab titles from the list and array handed in,
 * both stored by reference.
 */
package com.qs.friendpet.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Fragment pages with their tab titles; titles[i] belongs to fragments.get(i).
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> mFragments;
    private String[] mTitles;

    public ViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The page count comes from the fragment list alone, so mTitles needs at least as many
        // entries: three fragments with two titles throw ArrayIndexOutOfBoundsException at
        // position 2.
        return mTitles[position];
    }
}
