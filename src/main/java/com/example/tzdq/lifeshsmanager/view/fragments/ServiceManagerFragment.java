/*
 * Hosts the service management screen: a title bar, three radio buttons, and three child fragments
 * shown one at a time in service_frame. onCreateView builds everything once and keeps the view in
 * mView. initFragment creates or reuses the children and shows index 0. Each radio tap goes
 * through onClick to setIndexSelected, which hides the other tabs and shows or adds the chosen one
 * in a single child transaction. selected records the shown index, so selecting it again does
 * nothing.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.ServiceOrderRcyBean;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.adapter.ServiceOrderRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

import java.util.List;

/**
 * 服务管理Fragment  有 待处理 已处理  未开通
 */

public class ServiceManagerFragment extends Fragment implements View.OnClickListener {

    private final String TAG = this.getClass().getSimpleName();
    TextView tvBarleft;
    TextView tvBarright2;
    TextView tvBarright;
    RelativeLayout_TitleBar titlebar;
    RadioButton rbToDealService;
    RadioButton rbToReply;
    RadioButton rbDealtService;
    private View mView;
    private List<ServiceOrderRcyBean.DataBean> list;
    private TextView tvDoSomeThing;
    private ServiceOrderRcyAdapter adapter;
    private ImageView ivEmpty;

    private String[] serviceTypes = {"全部服务", "线上服务", "线下服务", "上门服务"};
    private Fragment[] fragments;

    /**
     * Starts at 1, not 0, so the setIndexSelected(0) call in initFragment passes the equality
     * guard and the first tab is actually added.
     */
    private int selected = 1;

    public List<ServiceOrderRcyBean.DataBean> getList() {
        return list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls return the cached view again. First it is detached by removing every child
        // of its previous parent, not only mView.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        } else {
            // initTitle, initFragment and initClickListener run only on this first inflation.
            mView = inflater.inflate(R.layout.fragment_service_manager, container, false);
            tvBarleft = (TextView) mView.findViewById(R.id.tv_barleft);
            tvBarright2 = (TextView) mView.findViewById(R.id.tv_barright2);
            tvBarright = (TextView) mView.findViewById(R.id.tv_barright);
            titlebar = (RelativeLayout_TitleBar) mView.findViewById(R.id.serviceManager_titleBar);
            rbToDealService = (RadioButton) mView.findViewById(R.id.rb_toDealService);
            rbToReply = (RadioButton) mView.findViewById(R.id.rb_toReply);
            rbDealtService = (RadioButton) mView.findViewById(R.id.rb_DealtService);
            initTitle();
            initFragment();
            initClickListener();
        }

        return mView;
    }

    private void initClickListener() {
        rbToDealService.setOnClickListener(this);
        rbToReply.setOnClickListener(this);
        rbDealtService.setOnClickListener(this);
    }

    private void initTitle() {
        titlebar.setBackground(R.color.color_theme);
        titlebar.setTitleColor(R.color.white);
        titlebar.setTitle("服务管理");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_toDealService:
                // The tapped button is disabled and the other two are enabled, so the current tab
                // cannot be tapped again until another one is chosen.
                rbToDealService.setEnabled(false);
                rbToReply.setEnabled(true);
                rbDealtService.setEnabled(true);
                setIndexSelected(0);
                break;
            case R.id.rb_DealtService:
                rbToDealService.setEnabled(true);
                rbToReply.setEnabled(true);
                rbDealtService.setEnabled(false);
                // Indices follow the fragments array rather than the field order: rb_DealtService
                // maps to 1 (the done fragment) and rb_toReply maps to 2.
                setIndexSelected(1);
                break;
            case R.id.rb_toReply:
                rbToDealService.setEnabled(true);
                rbToReply.setEnabled(false);
                rbDealtService.setEnabled(true);
                setIndexSelected(2);
                // The reply tab is still shown; the toast appears in addition, every time this tab
                // is chosen.
                ToastUtil.showToast("未开通");
                break;
        }
    }

    private void setIndexSelected(int index) {
        // Re-selecting the shown index returns before any transaction is opened.
        if (this.selected == index) {
            return;
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Every other shown tab is hidden, restored ones included.
        ChildTabs.hideOthers(ft, fragments, index);
        if (fragments[index].isAdded()) {
            if (fragments[index].isHidden()) {
                ft.show(fragments[index]);
            }
        } else {
            ft.add(R.id.service_frame, fragments[index], ChildTabs.tag(index));
        }
        // commit is asynchronous, but selected is updated right away, so a quick second tap on the
        // same index is already ignored.
        ft.commit();
        selected = index;

    }

    private void initFragment() {
        SerManagerToDealFragment toDealFragment = new SerManagerToDealFragment();
        SerManagerDoneFragment doneFragment = new SerManagerDoneFragment();
        SerManagerToReplyFragment toReplyFragment = new SerManagerToReplyFragment();
        // This order fixes the indices used by onClick: 0 is to-deal, 1 is done, 2 is to-reply.
        fragments = new Fragment[]{
                toDealFragment,
                doneFragment,
                toReplyFragment
        };
        // Tabs restored by the child manager after re-creation are reused.
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = ChildTabs.restoredOr(getChildFragmentManager(), i, fragments[i], null);
        }
        setIndexSelected(0);
    }


}
