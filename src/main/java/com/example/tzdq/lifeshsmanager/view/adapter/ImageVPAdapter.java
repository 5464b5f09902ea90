/*
 * Feeds a ViewPager with one ImageFragment per image URL, taken from an array or a List depending
 * on the constructor. FragmentStatePagerAdapter destroys pages that scroll far enough away and
 * calls getItem again to rebuild them. Each call therefore creates a new fragment from the stored
 * URL.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.example.tzdq.lifeshsmanager.view.fragments.vpfragment.ImageFragment;

import java.util.List;

public class ImageVPAdapter extends FragmentStatePagerAdapter {

    private String[] mDatas;
    private List<String> dataList;
    final private static String IMAGE_URL = "image";

    public ImageVPAdapter(FragmentManager fm, String[] data) {
        super(fm);
        this.mDatas = data;
    }

    public ImageVPAdapter(FragmentManager fm, List<String> data) {
        super(fm);
        this.dataList = data;
    }

    @Override
    public Fragment getItem(int position) {
        String url = null;
        // The array takes precedence over the list. If neither is set, a null URL is passed to
        // ImageFragment.newInstance.
        if (mDatas != null) {
            url = mDatas[position];
        } else if (dataList != null) {
            url = dataList.get(position);
        }
        Fragment fragment = ImageFragment.newInstance(url);
        return fragment;
    }

    @Override
    public int getCount() {
       // The page count comes from whichever source the constructor filled, checking the array
       // first.
       return mDatas != null ? mDatas.length : dataList.size();
    }
}
