/*
 * Supplies fragments and titles to a ViewPager, and builds tab views that carry a badge. `getItem`
 * reads from the fragment list, while the page count and titles come from the title array, so both
 * must have the same length in the same order. Each call to `getHasBadgeItem` inflates a fresh tab
 * view, binds a new badge to it and records the badge under its position. `getQBadgeMap` then
 * gives access to the badges.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.QBadgeView;

/**
 * 任务中心 viewpager 加入角标
 */

public class TaskCenterPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragmentList;
    private String []mPageTitleList;
    /**
     * Holds the badge for each tab position. A later call for the same position replaces the
     * earlier badge in the map.
     */
    private Map<Integer,QBadgeView> mBadgeMap;

    private Context mContext;

    public TaskCenterPageAdapter(Context context, FragmentManager fm, List<Fragment> fragmentList, String [] fragmentTitle) {
        super(fm);
        mContext = context;
        mFragmentList = fragmentList;
        mPageTitleList = fragmentTitle;
        mBadgeMap = new HashMap<>();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null title array gives zero pages, so `getItem` is never asked for a position.
        return mPageTitleList==null?0:mPageTitleList.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mPageTitleList[position];
    }

    /**
     * Inflates the tab layout with no parent, sets the title for the position, and attaches a
     * badge to the placeholder view.
     */
    public View getHasBadgeItem(int position){
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_page_title,null);
        TextView tvTitle = view.findViewById(R.id.tv_pager_title);
        tvTitle.setText(mPageTitleList[position]);  //传递标题
        View badgeView = view.findViewById(R.id.tv_badgeView);

        QBadgeView qBadgeView = new QBadgeView(mContext);
        qBadgeView.bindTarget(badgeView)
                .setBadgeGravity(8388659) //Gravity.START | Gravity.TOP
                .setExactMode(false)  //非精确模式
                .setShowShadow(false);//不显示阴影
        mBadgeMap.put(position,qBadgeView);

        return view;
    }

    public Map getQBadgeMap(){
        // Returns the live map, not a copy, so it shows badges added later. The constructor always
        // sets the field, so the result is non-null.
        return mBadgeMap !=null? mBadgeMap :null;
    }


}
