/*
 * Feeds a tab pager with one fragment per title and builds tab title views that carry a
 * QBadgeView. The page count comes from the title array, and getItem reads the fragment list at
 * the same position, so the list needs an entry for each title. getHasBadgeItem makes the view for
 * one position and records its badge in a map keyed by that position. getQbadgeMap hands out that
 * same map so other code can reach a tab's badge later.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.QBadgeView;

public class MsgCenterPageAdapter extends FragmentPagerAdapter {

    private Context mContext;
    private List<Fragment> mFragmentList;
    private String[] mPageTitleList;
    /**
     * Filled only by getHasBadgeItem, keyed by tab position; calling it twice for one position
     * replaces the earlier badge.
     */
    private Map<Integer, QBadgeView> mBadgeMap;

    public MsgCenterPageAdapter(Context context, FragmentManager fm, List<Fragment> fragmentList, String[] fragmentTitle) {
        super(fm);
        mContext = context;
        this.mFragmentList = fragmentList;
        this.mPageTitleList = fragmentTitle;
        mBadgeMap = new HashMap<>();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }


    @Override
    public int getCount() {
        // A null title array gives zero pages instead of throwing, so getItem and getPageTitle are
        // never asked for a position.
        return mPageTitleList == null ? 0 : mPageTitleList.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mPageTitleList[position];
    }

    public View getHasBadgeItem(int position) {
        // Inflated without a parent, so the caller is responsible for attaching the returned view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_page_title, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_pager_title);
        tvTitle.setText(mPageTitleList[position]);

        //给对应的view添加对应的QBadgeView
        View badgeView = view.findViewById(R.id.tv_badgeView);
        QBadgeView qBadgeView = new QBadgeView(mContext);
        qBadgeView.bindTarget(badgeView)
                .setBadgeGravity(Gravity.START | Gravity.TOP)
                .setExactMode(false)
                .setShowShadow(false);

        //将QBadgeView和当前Tab对应的position存到map
        mBadgeMap.put(position, qBadgeView);

        return view;
    }

    /**
     * The map is created in the constructor, so callers get the adapter's own live map rather than
     * null.
     */
    public Map getQbadgeMap() {
        if (mBadgeMap != null) {
            return mBadgeMap;
        }
        return null;
    }
}
