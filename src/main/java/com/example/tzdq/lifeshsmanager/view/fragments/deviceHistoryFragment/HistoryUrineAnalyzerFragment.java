/*
 * Hosts two history child fragments, the SG child at index 0 and the PH child at index 1, and
 * switches between them with a two-segment control. onCreateView inflates the layout and binds
 * views with ButterKnife. It then labels the segments, resolves the children, hooks the click
 * listener and shows index 0. A switch hides the other children through ChildTabs.hideOthers and
 * shows or adds the chosen one in a single transaction.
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

public class HistoryUrineAnalyzerFragment extends Fragment {

    @BindView(R.id.segment_control)
    SegmentControl mSegmentControl;

    @BindView(R.id.fragment_content)
    FrameLayout mContent;


    /**
     * -1 means no child is shown yet, so the first switch is never skipped.
     */
    private int mIndex = -1;
    /**
     * Fetched on the first switch and reused by later ones.
     */
    private FragmentManager mChildFragmentManager;
    private HistoryUrineAnalyzerPHFragment urinePHFragment;
    private HistoryUrineAnalyzerSGFragment urineGFragment;
    /**
     * 比重和PH子页面
     */
    private DeviceHistoryBaseFragment[] fragments;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must hold segment_control and fragment_content, which the binding looks up as
        // required views.
        View inflate = inflater.inflate(R.layout.fragment_blood_pressure, container, false);
        ButterKnife.bind(this,inflate);
        initView();
        return inflate;
    }

    private void initView() {
        // initFragment must run before switchFragment(0), because switching indexes the fragments
        // array.
        initSegmentContent();
        initFragment();
        initWidgetClickListener();
        //初始化fragment的展示
        switchFragment(0);
    }

    private void initSegmentContent() {
        // Label order matches the fragments array: the first segment maps to the SG child and the
        // second to PH.
        mSegmentControl.setText("比重","PH");

    }

    private void initFragment() {
        //添加2个fragment，一个看比重，一个看PH
        urineGFragment = ChildTabs.restoredOr(getChildFragmentManager(), 0,
                new HistoryUrineAnalyzerSGFragment(), getArguments());
        urinePHFragment = ChildTabs.restoredOr(getChildFragmentManager(), 1,
                new HistoryUrineAnalyzerPHFragment(), getArguments());

        // Array order must match the segment indices, because switchFragment indexes it with the
        // clicked segment's index; an index outside 0..1 throws ArrayIndexOutOfBoundsException.
        fragments = new DeviceHistoryBaseFragment[]{urineGFragment, urinePHFragment};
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
        //第一次启动和每一次到不一样的index的时候
        if (mIndex != index) {
            //第一次mChildFragmentManager为null，所以需要获取
            if (mChildFragmentManager == null) {
                mChildFragmentManager = getChildFragmentManager();
            }
            FragmentTransaction trasection = mChildFragmentManager.beginTransaction();
            trasection.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            /*
            其他已添加且未隐藏的Fragment（包括重建时恢复的）则隐藏*/
            ChildTabs.hideOthers(trasection, fragments, index);
            //如果目标Fragment已经添加才show
            if (fragments[index].isAdded()) {
                if (fragments[index].isHidden()) {
                    trasection.show(fragments[index]);
                }
            } else {
                //未添加则添加
                trasection.add(R.id.fragment_content, fragments[index], ChildTabs.tag(index));
            }
            // commit schedules the transaction rather than running it at once. mIndex is updated
            // right away, so a repeat click on the same segment is skipped even before the
            // transaction runs.
            trasection.commit();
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
    }}
