/*
 * Hosts three wristband history tabs (steps, heart rate, sleep) under a segment control and shows
 * one at a time in the fragment_content container. onCreateView binds the views, sets the labels,
 * builds the children and wires the click listener, then shows tab 0. switchFragment hides the
 * other children and either shows or adds the chosen one. mIndex makes a repeated tap on the
 * current tab a no-op.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.fragments.ChildTabs;
import com.example.tzdq.lifeshsmanager.view.customviews.extract.SegmentControl;

/**
 * @description: WISTBAND历史主页面
 * @package: com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment
 */
public class HistoryWristBandFragment extends Fragment {

    /**
     * Tab selector; its three labels map by index to the entries of fragments.
     */
    @BindView(R.id.segment_control)
    SegmentControl mSegmentControl;

    @BindView(R.id.fragment_content)
    FrameLayout mContent;

    /**
     * Filled lazily on the first switchFragment call.
     */
    private FragmentManager mChildFragmentManager;
    private HistoryWristBandStepFragment mBandStepFragment;
    private HistoryWristBandHeartRateFragment mHeartRateFragment;
    private HistoryWristBandSleepFragment mSleepFragment;
    /**
     * Index 0 is steps, 1 heart rate, 2 sleep, matching the segment labels. switchFragment indexes
     * into it directly, so an index outside 0–2 throws.
     */
    private DeviceHistoryBaseFragment[] fragments;

    /**
     * A value of -1 means nothing is shown yet, so the first switchFragment(0) always runs and
     * hides only children restored by the child fragment manager.
     */
    private int mIndex = -1;

    public HistoryWristBandFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the fragment_blood_pressure layout, which must contain segment_control and
        // fragment_content.
        View view = inflater.inflate(R.layout.fragment_blood_pressure, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * The order matters: fragments must exist before the listener can fire and before
     * switchFragment(0) reads the array.
     */
    private void initView() {
        initSegmentContent();
        initFragment();
        initWidgetClickListener();
        switchFragment(0);
    }
    private void initSegmentContent() {
        mSegmentControl.setText("计步", "心率", "睡眠");
    }
    /**
     * The same tab index given to ChildTabs.restoredOr here is the one passed to ChildTabs.tag
     * when a child is added.
     */
    private void initFragment() {
        // All three new children receive the parent's own argument Bundle.
        mBandStepFragment = ChildTabs.restoredOr(getChildFragmentManager(), 0,
                new HistoryWristBandStepFragment(), getArguments());

        mHeartRateFragment = ChildTabs.restoredOr(getChildFragmentManager(), 1,

                new HistoryWristBandHeartRateFragment(), getArguments());

        mSleepFragment = ChildTabs.restoredOr(getChildFragmentManager(), 2,

                new HistoryWristBandSleepFragment(), getArguments());

        fragments = new DeviceHistoryBaseFragment[]{
                mBandStepFragment, mHeartRateFragment, mSleepFragment
        };
    }
    private void initWidgetClickListener() {
        mSegmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                switchFragment(index);
            }
        });
    }
    /**
     * Within one transaction, hides the other children, then shows the target if it is hidden, or
     * adds it with its index tag if it isn't added yet. mIndex is updated only after commit.
     */
    private void switchFragment(int index) {
        if (mIndex != index) {
            if (mChildFragmentManager == null) {
                mChildFragmentManager = getChildFragmentManager();
            }
            FragmentTransaction fragmentTransaction = mChildFragmentManager.beginTransaction();
            fragmentTransaction.
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // Every other added child is hidden, including children restored after recreation.
            ChildTabs.hideOthers(fragmentTransaction, fragments, index);
            if (fragments[index].isAdded()) {
                if (fragments[index].isHidden()) {
                    fragmentTransaction.show(fragments[index]);
                }
            } else {
                fragmentTransaction.add(R.id.fragment_content, fragments[index], ChildTabs.tag(index));
            }
            fragmentTransaction.commit();
            mIndex = index;
        }
    }

    /**
     * Only calls through; no child cleanup happens here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
