/*
 * Hosts three lipid history pages under a segment control and shows one at a time inside the
 * fragment_content frame. onCreateView binds the views, then initView labels the three segments,
 * builds the page array, wires the clicks and shows page 0. The page array order (ratio, total
 * cholesterol, triglyceride) must match the segment label order, because a clicked segment's index
 * is used directly as the array index. switchFragment keeps mIndex as the visible page, so
 * clicking the current segment again does nothing.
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
 * description: 历史记录中血脂的页面
 */
public class HistoryBloodLipidFragment extends Fragment{

    @BindView(R.id.segment_control)
    SegmentControl mSegmentControl;
    @BindView(R.id.fragment_content)
    FrameLayout mContent;

    private HistoryBloodLipidRatioFragment mRatioFragment;//胆固醇比值的fragment
    private HistoryBloodLipidTCFragment mTcFragment;//总胆固醇的Fragment
    private HistoryBloodLipidTGFragment mTgFragment;//甘油三酯的fragment
    /**
     * Indexed by segment position 0 to 2; switchFragment reads it, so initFragment must run before
     * the first switch.
     */
    private DeviceHistoryBaseFragment[] fragments;
    private FragmentManager mChildFragmentManager;
    /**
     * -1 means no page is shown yet, so the first switchFragment(0) always runs.
     */
    private int mIndex = -1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blood_pressure,container,false);
        // The fields must be bound before initView, which calls methods on mSegmentControl
        // straight away.
        ButterKnife.bind(this,view);
        initView();
        return view;
    }

    private void initView() {
        initSegmentContent();
        initFragment();
        initWidgetClickListener();
        // The ratio page, index 0, is the one shown on entry.
        switchFragment(0);
    }

    /**
     * 初始化segment的按钮个数和内容
     */
    private void initSegmentContent() {
        mSegmentControl.setText("卒中风险","总胆固醇","甘油三酯");
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        // Pages restored by the child manager after re-creation are reused.
        mRatioFragment = ChildTabs.restoredOr(getChildFragmentManager(), 0,
                new HistoryBloodLipidRatioFragment(), getArguments());
        mTcFragment = ChildTabs.restoredOr(getChildFragmentManager(), 1,
                new HistoryBloodLipidTCFragment(), getArguments());
        mTgFragment = ChildTabs.restoredOr(getChildFragmentManager(), 2,
                new HistoryBloodLipidTGFragment(), getArguments());
        // This order fixes which page each segment index opens.
        fragments = new DeviceHistoryBaseFragment[]{mRatioFragment,mTcFragment,mTgFragment};
    }

    /**
     * 点击切换fragment
     */
    private void initWidgetClickListener() {
        mSegmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                switchFragment(index);
            }
        });

    }

    private void switchFragment(int index) {
        // Clicking the already visible segment, for example index 1 while mIndex is 1, builds no
        // transaction at all.
        if (mIndex != index){
            // The child manager is fetched once, on the first switch, and reused for later
            // switches.
            if(mChildFragmentManager == null){
                mChildFragmentManager = getChildFragmentManager();
            }
            FragmentTransaction fragmentTransaction = mChildFragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // Every other shown page is hidden, restored ones included.
            ChildTabs.hideOthers(fragmentTransaction, fragments, index);

            // A page that was added but is hidden is shown again rather than re-added, so its view
            // and loaded data are kept. A page that was never added is attached here under
            // ChildTabs.tag(index), using the same index that was passed to restoredOr.
            if ( fragments[index].isAdded()){
                if (fragments[index].isHidden()){
                    fragmentTransaction.show(fragments[index]);
                }
            }else {
                fragmentTransaction.add(R.id.fragment_content,fragments[index],ChildTabs.tag(index));
            }

            // commit schedules the transaction instead of running it at once. mIndex is still
            // updated right away, so a quick second click on the same segment is ignored.
            fragmentTransaction.commit();
            mIndex = index;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
