/*
 * Shows the management menu with entries for organization, employee and user management, and hides
 * the entries that the current user's account type should not reach. onCreateView inflates the
 * layout, binds the annotated views with ButterKnife, sets the title and then applies the
 * visibility rules. Binding has to come first because the other two steps read the bound views.
 * Each visible entry opens its own activity when clicked. The host activity must implement
 * ManageListener, because onAttach casts to it.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.UserInfoEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.UserInfoEntityManager;
import com.example.tzdq.lifeshsmanager.view.activity.EmpManageActivity;
import com.example.tzdq.lifeshsmanager.view.activity.OrganizationManagerActivity;
import com.example.tzdq.lifeshsmanager.view.activity.UserManagerActivity;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class ManageFragment extends Fragment {

    /**
     * Holds the host activity, cast to ManageListener in onAttach.
     */
    ManageListener mainListener;
    @BindView(R.id.manager_TitleBar)
    RelativeLayout_TitleBar titlebar;
    @BindView(R.id.tvOrganization)
    TextView tvOrganization;
    @BindView(R.id.empManager)
    TextView empManager;
    @BindView(R.id.userManager)
    TextView userManager;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage, container, false);
        // Must come before initView and judgeAuthority, which both read the fields this fills.
        ButterKnife.bind(this, view);
        initView();
        judgeAuthority();
        return view;
    }

    // hide the management entries depending on the account type of the current user
    private void judgeAuthority() {
        UserInfoEntityManager userInfoEntityManager = UserInfoEntityManager.getInstance();
        UserInfoEntity entity = userInfoEntityManager.findUserByUserId();
        // The record returned here and its type must not be null, because equals is called on
        // type. userType is read only when type is "1", because of short-circuit evaluation.
        String type = entity.getType();
        String userType = entity.getUserType();
        // Type "0" hides only user management. Type "1" with userType "0" or "2" hides only
        // organization. Type "2" hides employee and organization. Any other value, for example
        // type "1" with userType "1", leaves all three entries visible.
        if (type.equals("0")) {
            userManager.setVisibility(View.GONE);
        } else if (type.equals("1") && userType.equals("0") || type.equals("1") && userType.equals("2")) {
            tvOrganization.setVisibility(View.GONE);
        } else if (type.equals("2")){
            empManager.setVisibility(View.GONE);
            tvOrganization.setVisibility(View.GONE);

        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement ManageListener.
        mainListener = (ManageListener) activity;
    }

    private void initView() {
        titlebar.setTitle(getString(R.string.manager));
    }

    /**
     * A single handler serves all three entries and dispatches on the view id. An entry set to
     * GONE receives no clicks, so judgeAuthority also decides which of these activities can be
     * opened.
     */
    @OnClick({R.id.tvOrganization, R.id.userManager, R.id.empManager})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tvOrganization:
                intent = new Intent(getActivity(), OrganizationManagerActivity.class);
                startActivity(intent);
                break;
            case R.id.empManager:
                intent = new Intent(getActivity(), EmpManageActivity.class);
                startActivity(intent);
                break;
            case R.id.userManager:
                intent = new Intent(getActivity(), UserManagerActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Callback that the host activity supplies; doWhat receives a message string.
     */
    public interface ManageListener {
        void doWhat(String message);
    }
}
