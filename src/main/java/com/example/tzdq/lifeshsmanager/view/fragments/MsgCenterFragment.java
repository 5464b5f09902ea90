package com.example.tzdq.lifeshsmanager.view.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.presenter.impl.MsgCenterPresentImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IMsgCenterPresent;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.adapter.MsgCenterPageAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.view_interface.IMsgCenterFragment;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * 消息中心: system messages and chats (service messages) as two tabs, each with its unread badge.
 * The activity's "select" extra picks the tab: 2 opens the chats.
 */
public class MsgCenterFragment extends Fragment implements IMsgCenterFragment {

    private static final int TAB_SYSTEM = 0;
    private static final int TAB_SERVICE = 1;

    private MsgCenterPageAdapter adapter;
    private IMsgCenterPresent presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_msg_center, container, false);
        RelativeLayout_TitleBar titleBar = (RelativeLayout_TitleBar) view.findViewById(R.id.msgCenter_titleBar);
        titleBar.setTitle(getString(R.string.msgCenter_title));
        titleBar.setLeftVisibility(true);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SystemMsgFragment());
        fragments.add(new MyConversationListView());
        adapter = new MsgCenterPageAdapter(getActivity(), getChildFragmentManager(), fragments,
                getResources().getStringArray(R.array.msgCenter_tabs));
        ViewPager pager = (ViewPager) view.findViewById(R.id.vp_msgCenter);
        pager.setAdapter(adapter);
        TabLayout tabs = (TabLayout) view.findViewById(R.id.tab_msgCenter);
        tabs.setupWithViewPager(pager);
        for (int i = 0; i < adapter.getCount(); i++) {
            tabs.getTabAt(i).setCustomView(adapter.getHasBadgeItem(i));
        }
        Bundle extras = getActivity().getIntent().getExtras();
        int select = extras == null ? 0 : extras.getInt("select");
        pager.setCurrentItem(select == 2 ? TAB_SERVICE : TAB_SYSTEM);

        presenter = new MsgCenterPresentImpl(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setBadge(TAB_SYSTEM, MyApplication.getInstance().getSystemUnReadMessageCount());
        presenter.getServiceUnReadCount();
    }

    private void setBadge(int tab, int count) {
        QBadgeView badge = (QBadgeView) adapter.getQbadgeMap().get(tab);
        if (badge != null) {
            badge.setBadgeNumber(count);
        }
    }

    @Override
    public void getServiceUnreadCount(int count) {
        setBadge(TAB_SERVICE, count);
    }

    @Override
    public void showErrMsg(String msg, String errCode) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showErrMsg(String msg) {
        ToastUtil.showToast(msg);
    }
}
