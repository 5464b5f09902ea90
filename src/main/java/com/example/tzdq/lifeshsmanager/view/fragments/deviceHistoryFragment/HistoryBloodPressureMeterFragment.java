/*
 * Hosts three blood pressure history tabs (systolic, diastolic and heart rate) in one frame and
 * switches between them when a segment is tapped. onCreateView inflates and binds the layout,
 * builds the three tab fragments, wires the segment listener and then shows tab 0. Segment index,
 * array slot and fragment tag all use the same 0 to 2 numbering. mIndex records the visible tab,
 * so choosing the same segment again does nothing.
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

public class HistoryBloodPressureMeterFragment extends Fragment {
    /**
     * A value of -1 means no tab is shown yet, so the first switchFragment(0) always runs.
     */
    private int mIndex = -1;
    /**
     * Fetched lazily on the first switch and reused for every later transaction.
     */
    private FragmentManager mChildFragmentManager;
    private HistoryBloodPressureMeterSystolicFragment mHistoryBloodPressureMeterSystolicFragment;
    private HistoryBloodPressureMeterDiastolicFragment mHistoryBloodPressureMeterDiastolicFragment;
    private HistoryBloodPressureMeterHeartRateFragment mHistoryBloodPressureMeterHeartRateFragment;
    private DeviceHistoryBaseFragment[] fragments;
    @BindView(R.id.segment_control)
    SegmentControl mSegmentControl;
    @BindView(R.id.fragment_content)
    FrameLayout mContent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_blood_pressure, container, false);
        // Binding has to come before initView, because initWidgetClickListener sets a listener on
        // mSegmentControl.
        ButterKnife.bind(this, v);
        initView();
        return v;
    }

    private void initView() {
        initFragment();
        initWidgetClickListener();
        switchFragment(0);
    }

    private void initFragment() {
        // Tabs restored by the child manager after re-creation are reused.
        // Every new tab receives the container's own arguments bundle.
        mHistoryBloodPressureMeterSystolicFragment = ChildTabs.restoredOr(getChildFragmentManager(), 0,
                new HistoryBloodPressureMeterSystolicFragment(), getArguments());
        mHistoryBloodPressureMeterDiastolicFragment = ChildTabs.restoredOr(getChildFragmentManager(), 1,
                new HistoryBloodPressureMeterDiastolicFragment(), getArguments());
        mHistoryBloodPressureMeterHeartRateFragment = ChildTabs.restoredOr(getChildFragmentManager(), 2,
                new HistoryBloodPressureMeterHeartRateFragment(), getArguments());
        // The array order fixes which tab each segment index opens: 0 systolic, 1 diastolic, 2
        // heart rate.
        fragments = new DeviceHistoryBaseFragment[]{mHistoryBloodPressureMeterSystolicFragment,
                mHistoryBloodPressureMeterDiastolicFragment,
                mHistoryBloodPressureMeterHeartRateFragment};
    }

    private void initWidgetClickListener() {
        mSegmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                switchFragment(index);
            }
        });
    }

    private void switchFragment(int index) {
        if (mIndex != index) {
            if (mChildFragmentManager == null) {
                mChildFragmentManager = getChildFragmentManager();
            }
            FragmentTransaction ft = mChildFragmentManager.beginTransaction();
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // Tabs are hidden rather than removed, so each one keeps its view and loaded data. A
            // tab is only added on its first visit. Every other shown tab is hidden, restored ones
            // included.
            ChildTabs.hideOthers(ft, fragments, index);
            // Trace: the first switchFragment(0) adds tab 0 with its tag. Tapping segment 2 hides
            // tab 0 and adds tab 2. Tapping 0 again finds tab 0 added and hidden, so it is shown
            // rather than added a second time.
            if (fragments[index].isAdded()) {
                if (fragments[index].isHidden()) {
                    ft.show(fragments[index]);
                }
            } else {
                ft.add(R.id.fragment_content, fragments[index], ChildTabs.tag(index));
            }
            ft.commit();
            // Updated only after the commit, so the guard above always compares against the tab
            // last switched to.
            mIndex = index;
        }
    }

    @Override
    public void onDestroy() {
        // Defers only to the superclass; no extra cleanup happens here.
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
