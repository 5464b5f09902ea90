/*
 * Hosts the oximeter history as two tabs, saturation and heart rate, switched by a segment control
 * above one content frame. initFragment creates or restores the tab fragments once and keeps them
 * in the fragments array, whose index matches the segment index. switchFragment hides the other
 * tabs and shows or adds the chosen one in a single transaction. mIndex remembers the visible tab,
 * so tapping the current segment again does nothing.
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

public class HistoryBloodOxygenMeterFragment extends Fragment {
    @BindView(R.id.segment_control)
    SegmentControl mSegmentControl;
    @BindView(R.id.fragment_content)
    FrameLayout mFragmentContent;

    private FragmentManager mChildFragmentManager;
    /**
     * Tab fragments in segment order: index 0 is saturation and index 1 is heart rate.
     */
    private DeviceHistoryBaseFragment[] fragments;
    private HistoryBloodOxygenMeterBloodOxygenFragmentHistory mHistoryBloodOxygenMeterBloodOxygenFragment;
    private HistoryBloodOxygenMeterHeartRateFragmentHistory mHistoryBloodOxygenMeterHeartRateFragment;
    private int mIndex = -1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the blood-pressure layout, which supplies the segment_control and
        // fragment_content views bound here.
        View view = inflater.inflate(R.layout.fragment_blood_pressure, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The order matters: the fragments array must exist before the listener or switchFragment
        // can index into it.
        initSegment();
        initFragment();
        initWidgetClickListener();
        // mIndex starts at -1, so this first call always runs for tab 0.
        switchFragment(0);
    }

    private void initSegment() {
        // The label order must match the order of the fragments array.
        mSegmentControl.setText("血氧", "心率");
    }

    private void initFragment() {
        // Tabs restored by the child manager are reused; new tabs receive this fragment's own
        // arguments bundle.
        mHistoryBloodOxygenMeterBloodOxygenFragment = ChildTabs.restoredOr(getChildFragmentManager(), 0,
                new HistoryBloodOxygenMeterBloodOxygenFragmentHistory(), getArguments());
        mHistoryBloodOxygenMeterHeartRateFragment = ChildTabs.restoredOr(getChildFragmentManager(), 1,
                new HistoryBloodOxygenMeterHeartRateFragmentHistory(), getArguments());
        fragments = new DeviceHistoryBaseFragment[]{mHistoryBloodOxygenMeterBloodOxygenFragment,
                mHistoryBloodOxygenMeterHeartRateFragment};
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
     * A fragment that is already added is only shown if it is hidden. Any other fragment is added
     * to the content frame under ChildTabs.tag(index), with the other tabs hidden in the same
     * transaction.
     */
    private void switchFragment(int index) {
        if (mIndex != index) {
            // The child manager is fetched lazily and cached for later switches.
            if (mChildFragmentManager == null) {
                mChildFragmentManager = getChildFragmentManager();
            }
            FragmentTransaction transaction = mChildFragmentManager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ChildTabs.hideOthers(transaction, fragments, index);
            if (fragments[index].isAdded()) {
                if (fragments[index].isHidden()) {
                    transaction.show(fragments[index]);
                }
            } else {
                transaction.add(R.id.fragment_content, fragments[index], ChildTabs.tag(index));
            }
            transaction.commit();
            // commit only schedules the transaction, but mIndex is updated at once so a quick
            // second tap on the same segment is ignored.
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
