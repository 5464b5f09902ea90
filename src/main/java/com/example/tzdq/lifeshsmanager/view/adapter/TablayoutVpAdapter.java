/*
 * Backs a tabbed ViewPager with two parallel lists: the fragments give the pages and the titles
 * give the tab labels, matched by index.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.app.Fragment;
import android.app.FragmentManager;

import java.util.List;

/**
 * Pages for a ViewPager under a TabLayout: fragment i is shown under title i.
 */
public class TablayoutVpAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragmentList;
    private final List<String> mTitleList;

    public TablayoutVpAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm);
        mFragmentList = fragmentList;
        mTitleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        // Only asked for a page whose fragment is not yet in the FragmentManager, so each list
        // entry is added once and then reused.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titleList must hold at least as many entries as fragmentList, or a tab title lookup
        // throws.
        return mTitleList.get(position);
    }
}
