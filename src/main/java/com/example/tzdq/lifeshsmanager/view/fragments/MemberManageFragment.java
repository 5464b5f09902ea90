/*
 * Shows the member-management screen: a themed title bar, a search entry that opens
 * SearchMore_Mem_Activity, and a tab strip paired with a ViewPager that pages between a
 * MemUserFragment and a HistoryUserFragment. onCreateView inflates the layout and has ButterKnife
 * fill the annotated view fields from it. Only after that does it configure the title and the
 * tabs, because those steps read the bound fields.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GetGroupMemListBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.GetMemberListPresenterImpl;
import com.example.tzdq.lifeshsmanager.view.activity.SearchMore_Mem_Activity;
import com.example.tzdq.lifeshsmanager.view.adapter.TablayoutVpAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.CenterDrawableTextView;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.fragments.vpfragment.HistoryUserFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.vpfragment.MemUserFragment;

import java.util.ArrayList;
import java.util.List;

public class MemberManageFragment extends Fragment {
    @BindView(R.id.memManageTitle)
    RelativeLayout_TitleBar titlebar;
    @BindView(R.id.tv_search)
    CenterDrawableTextView tvSearch;
    @BindView(R.id.tl_mem_type)
    TabLayout tlMemType;
    @BindView(R.id.vp_mem_type_fragment)
    ViewPager vpMemTypeFragment;

    private View mView;
    private GetMemberListPresenterImpl presenter;
    private List<GetGroupMemListBean.DataBean> list;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_mem_manage, container, false);
        // This must run before initTitle and initTabVP. Until bind fills them, titlebar, tlMemType
        // and vpMemTypeFragment are still null, and those calls would throw a
        // NullPointerException.
        ButterKnife.bind(this, mView);
        initTitle();
        initTabVP();
        initRcyView();
        return mView;
    }

    /**
     * The title list and the fragment list are matched by index: position 0 pairs the first title
     * with MemUserFragment, and position 1 pairs the second title with HistoryUserFragment. The
     * adapter receives both lists in that order.
     */
    private void initTabVP() {
        MemUserFragment memUserFragment = new MemUserFragment();
        HistoryUserFragment historyUserFragment = new HistoryUserFragment();
        ArrayList<String> titleList = new ArrayList<>();
        titleList.add("会员用户");
        titleList.add("历史用户");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(memUserFragment);
        fragmentList.add(historyUserFragment);
        tlMemType.addTab(tlMemType.newTab().setText(titleList.get(0)));
        tlMemType.addTab(tlMemType.newTab().setText(titleList.get(1)));
        // The child fragment manager is used because the paged fragments are nested inside this
        // fragment, so their lifecycle follows this fragment rather than the activity.
        vpMemTypeFragment.setAdapter(new TablayoutVpAdapter(this.getChildFragmentManager(),fragmentList,titleList));
        // setupWithViewPager links tab taps and page swipes to each other. It also rebuilds the
        // tabs from the adapter's page titles, replacing the tabs added just above.
        tlMemType.setupWithViewPager(vpMemTypeFragment);
    }

    private void initRcyView() {
    }

    private void initTitle() {
        titlebar.setTitle(getResources().getString(R.string.memManage));
        // Both setBackground and setTitleColor are passed color resource ids rather than resolved
        // color values.
        titlebar.setBackground(R.color.color_theme);
        titlebar.setTitleColor(R.color.white);
    }

    @OnClick(R.id.tv_search)
    public void onClick(View view) {
        // Only tv_search is wired to this handler, so there is a single case; any other id passes
        // through without effect.
        switch (view.getId()) {
            case R.id.tv_search:
                startActivity(new Intent(getActivity(), SearchMore_Mem_Activity.class));
                break;
        }
    }

}
