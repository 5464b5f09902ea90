/*
 * Shows a class group's details: its name, description and weekly course times, a member grid, a
 * switch that mutes members, and a row that clears the chat history. When the view is created it
 * reads the group id and project code from the arguments and asks the presenter for the group
 * info. That info arrives through getGroupInfoSuccess, which fills the text views and the
 * four-column grid and collects the user codes to mute. The switch starts at the state IMHelper
 * reports. Toggling it sends a mute or unmute request through the EMClient group manager, and the
 * callback sets the switch to match the outcome. The "more" row switches the grid between the
 * first four members and all of them.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GroupInfoBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.GroupDetailPresenter;
import com.example.tzdq.lifeshsmanager.tool.CheckGagListener;
import com.example.tzdq.lifeshsmanager.tool.IMHelper;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.activity.MemDetailActivity;
import com.example.tzdq.lifeshsmanager.view.activity.PersonCenterActivity;
import com.example.tzdq.lifeshsmanager.view.adapter.GroupUserRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.customviews.SwitchView;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.CustomDialog;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.LoadingDialog;
import com.example.tzdq.lifeshsmanager.view.view_interface.IConversationContact;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级详情fragment
 */
public class GroupChatDetailView  extends Fragment implements IConversationContact.IGroupDetailView{
    private LoadingDialog mDialog;

    @BindView(R.id.rcy_user)
    RecyclerView rcyUser;
    @BindView(R.id.layout_showMoreUser)
    LinearLayout layoutShowMoreUser;
    @BindView(R.id.className)
    TextView className;
    @BindView(R.id.class_Detail)
    TextView classDetail;
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.switchView)
    SwitchView switchView;
    @BindView(R.id.layout_clean_record)
    TextView layoutCleanRecord;
    /**
     * Chat group id, read from the "userId" argument; the mute calls, the gag check and history
     * clearing all use it.
     */
    private String mHunxinId;
    private IConversationContact.IGroupDetailPresenter presenter;
    private GroupUserRcyAdapter adapter;
    /**
     * Grid column count, and also how many members show before the grid is expanded.
     */
    private final int RCY_COUNT = 4;
    /**
     * listAll gets every member and listSection only the first RCY_COUNT; setRcyViewData creates
     * both on first use and appends to them without clearing.
     */
    private List<GroupInfoBean.DataEntity.GroupUsersEntity> listAll;
    private List<GroupInfoBean.DataEntity.GroupUsersEntity> listSection;
    /**
     * User codes of members whose type is "2"; these are the members that get muted, unmuted and
     * checked. It stays null until group info arrives.
     */
    private ArrayList<String> mMembers;
    private String mProjectCode;
    private String groupIdName;
    private boolean isHaveList;
    //课程时间表集合
    private List<String> mCourseTimeList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_chat_detail, container, false);
        // Binding must come before the init calls, which use the bound fields; initRcyView runs
        // before getData so the adapter exists by the time group info arrives.
        ButterKnife.bind(this, view);
        initTitleBar(view);
        initRcyView();
        getData();
        setSwitchViewListener();
        return view;
    }

    private void initTitleBar(View view){
        RelativeLayout_TitleBar mTitleBar = (RelativeLayout_TitleBar) view.findViewById(R.id.titleBar);
        mTitleBar.setTitle("课堂详情");
        mTitleBar.setLeftVisibility(true);
        mTitleBar.setLeftDrawableLeft(R.drawable.return_back);
        mTitleBar.setLeftAction(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Returns to the previous back-stack entry, such as the chat screen that opened
                // this view with addToBackStack.
                getFragmentManager().popBackStack();
            }
        });
    }

    private void setSwitchViewListener() {
        // Each toggle sends a request, and its callback then sets the switch to the outcome:
        // opened on a successful mute and closed on a failed one, the reverse for unmute.
        switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View view) {
                LogUtil.i("SwitchViewListener", "is on");
                // If no member codes have arrived yet, turning the switch on sends nothing.
                if(mMembers != null && mMembers.size() > 0){
                    EMClient.getInstance().groupManager().aysncMuteGroupMembers(mHunxinId, mMembers, -1L, new EMValueCallBack<EMGroup>() {
                        @Override
                        public void onSuccess(EMGroup emGroup) {
                            switchView.setOpened(true);
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            switchView.setOpened(false);
                        }
                    });
                }
            }

            @Override
            public void toggleToOff(View view) {
                LogUtil.i("SwitchViewListener", "is off");
                EMClient.getInstance().groupManager().asyncUnMuteGroupMembers(mHunxinId,mMembers, new EMValueCallBack<EMGroup>() {
                    @Override
                    public void onSuccess(EMGroup emGroup) {
                        switchView.setOpened(false);
                    }
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        switchView.setOpened(true);
                    }
                });
            }
        });
    }

    private void getData(){
        Bundle arguments = getArguments();
        // The arguments must be set before the view is created, or this line throws. Here "userId"
        // holds the group id that the mute calls take.
        mHunxinId = arguments.getString("userId");
        mProjectCode = arguments.getString("projectCode");
        // The result comes back through getGroupInfoSuccess.
        getPresenterImpl().getGroupInfo(mProjectCode, "projectCode");
    }

    private void initSilenceStatus(List<String> members){
        // Sets the switch to the reported mute state; a failed check leaves the switch as it was.
        IMHelper.getInstance().isGag(mHunxinId, members, new CheckGagListener() {
            @Override
            public void getGagStatus(Boolean gagStatus) {
                switchView.setOpened(gagStatus);
            }
            @Override
            public void requestFail(String msg) {
            }
        });
    }

    /**
     * Creates the presenter on first use and returns the same instance after that.
     */
    private IConversationContact.IGroupDetailPresenter getPresenterImpl(){
        if(presenter == null){
            presenter = new GroupDetailPresenter(this);
        }
        return presenter;
    }
    private void initRcyView(){
        // RCY_COUNT columns, so the collapsed view fills exactly one row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), RCY_COUNT);
        rcyUser.setLayoutManager(manager);
        rcyUser.setHasFixedSize(false);
        // Starts empty; setRcyViewData fills it later.
        adapter = new GroupUserRcyAdapter(R.layout.item_group_user_rcy, new ArrayList<GroupInfoBean.DataEntity.GroupUsersEntity>());
        rcyUser.setAdapter(adapter);
        rcyUser.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Here adapter is the listener's parameter, the adapter whose item was tapped.
                GroupInfoBean.DataEntity.GroupUsersEntity entity = (GroupInfoBean.DataEntity.GroupUsersEntity) adapter.getData().get(position);
                LogUtil.i("onSimpleItemClick","" + entity.getUserId());
                // Tapping your own entry opens the personal centre. Tapping anyone else opens
                // member detail with the id as a long, so getUserId must return numeric text or
                // Long.valueOf throws.
                if (IMHelper.getInstance().isSelf(entity.getUserCode())){
                    Intent intent = new Intent(getActivity(), PersonCenterActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), MemDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("userId", Long.valueOf(entity.getUserId()));
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    @OnClick(R.id.layout_showMoreUser)
    public void onLayoutShowMoreUserClicked() {
        // The two lists are read only when the adapter has data, which means setRcyViewData has
        // already created them. When every member fits in the first four, the lists have the same
        // size and there is nothing more to show.
        if(adapter.getData().size() == 0 || listAll.size() == listSection.size()){
            ToastUtil.showToast("无更多成员");
        } else {
            // Works as a toggle: more than four shown means the grid is expanded, so it collapses
            // to the first four; otherwise it expands to all. Example: with 6 members the grid
            // shows 4, a tap shows 6, and another tap shows 4.
            if (adapter.getData().size() > 4){
                showRcyData(listSection);
            }else{
                showRcyData(listAll);
            }
        }
    }

    @OnClick(R.id.layout_clean_record)
    public void onLayoutCleanRecordClicked() {
        new CustomDialog.Builder(getActivity())
                .content("是否清除聊天记录")
                .setCancel("取消").setConfirm("确定")
                .setListener(new CustomDialog.OnClickListener() {
                    @Override
                    public void dialogConfirm(Object result, String tag) {
                        // Deletes the local conversation for the group id, and the toast reports
                        // whether IMHelper returned true.
                        if(IMHelper.getInstance().deleteConversation(mHunxinId, false)){
                            ToastUtil.showToast("清除聊天记录成功");
                        }else{
                            ToastUtil.showToast("清除聊天记录失败");
                        }
                    }
                    @Override
                    public void dialogCancel() {

                    }
                }).show();
    }

    /**
     * The dialog is built once, with the first content passed in. Later calls replace its text
     * only when isNew is true. Example: a first call with "A" shows "A", and a second call with
     * "B", false still shows "A".
     */
    public  void showLoadings(String content, Boolean isNew){
        if(mDialog == null){
            mDialog = new LoadingDialog(getActivity());
            mDialog.setTextContent(content, false);
        }

        if(isNew){
            mDialog.setTextContent(content, false);
        }
        mDialog.show();
    }

    @Override
    public void showLoading() {
        // Passes false, so a dialog that already exists keeps its current text.
        showLoadings("正在加载...", false);
    }

    @Override
    public void closeLoading() {
        // Does nothing if no dialog was ever built or if it is already hidden.
        if(mDialog != null && mDialog.isShowing())
        mDialog.dismiss();
    }

    @Override
    public void showMsg(String msg) {
        // Messages are only logged and never shown to the user.
        LogUtil.i("msg","" + msg);
    }

    @Override
    public void getGroupInfoSuccess(GroupInfoBean bean) {
        // Only the first entry of the response is used; a missing or empty data list shows nothing.
        if (bean.getData() == null || bean.getData().isEmpty()) {
            return;
        }
        final GroupInfoBean.DataEntity dataEntity = bean.getData().get(0);
        // mMembers is rebuilt on each response. Only users with a non-null code and type "2" are
        // collected, and every user's type must be non-null or equals throws.
        mMembers = new ArrayList<String>();
        List<GroupInfoBean.DataEntity.GroupUsersEntity> groupUsers = dataEntity.getGroupUsers();
        for (GroupInfoBean.DataEntity.GroupUsersEntity groupUsersEntity : groupUsers) {
            if (groupUsersEntity.getUserCode() != null && groupUsersEntity.getUserType().equals("2")) {
                mMembers.add(groupUsersEntity.getUserCode());
            }
        }
        // The view work runs on the UI thread. If the fragment is detached that work is skipped,
        // but mMembers has already been set.
        if(getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<GroupInfoBean.DataEntity.GroupUsersEntity> users = dataEntity.getGroupUsers();
                    groupIdName = dataEntity.getProjectName();
                    setViewData(dataEntity);
                    setRcyViewData(users);

                    // The stored gag state is checked only when some user has type "1"; one match
                    // is enough, so the loop stops there.
                    for (GroupInfoBean.DataEntity.GroupUsersEntity entity : users) {
                        if (entity.getUserType().equals("1")) {
                            initSilenceStatus(mMembers);
                            break;
                        }
                    }
                }
            });
        }
    }



    /**
     * getStartTime also rebuilds mCourseTimeList as a side effect.
     */
    public void setViewData(GroupInfoBean.DataEntity viewData){
        className.setText(viewData.getProjectName());
        classDetail.setText(viewData.getDescript());
        startTime.setText(getStartTime(viewData.getCourseTime()));
    }

    /**
     * Each entry is labelled with its own weekday: within one week string, the highest digit from
     * 1 to 7 wins. Example: entries (week "2", A) and (week "4", B) give " 周二 A 周四 B". An empty
     * list returns "" and leaves mCourseTimeList empty. A week with no digit 1–7 must be integer
     * text: if it is outside 1–7 nothing is added for that entry, and if it is not numeric it
     * throws.
     */
    private String getStartTime(List<GroupInfoBean.DataEntity.CourseTimeEntity> courseTime){
        String startTime="",week = "";
        // Rebuilt on every call; each entry is one labelled slot and matches one piece of the
        // returned string.
        mCourseTimeList = new ArrayList<>();
        for (GroupInfoBean.DataEntity.CourseTimeEntity bean : courseTime) {
            week = bean.getWeek();
            // The checks run from 1 to 7 and each later match overwrites the one before, so a week
            // of "1,3" becomes "3".
            if(week.contains("1")){
                week = "1";
            }
            if(week.contains("2")){
                week = "2";
            }
            if(week.contains("3")){
                week = "3";
            }
            if(week.contains("4")){
                week = "4";
            }
            if(week.contains("5")){
                week = "5";
            }
            if(week.contains("6")){
                week = "6";
            }
            if(week.contains("7")){
                week = "7";
            }
            switch(Integer.valueOf(week)){
                case 1:
                    startTime = startTime + " 周一 " + bean.getStartTime();
                    mCourseTimeList.add(" 周一 " + bean.getStartTime());
                    break;

                case 2:
                    startTime = startTime + " 周二 " + bean.getStartTime();
                    mCourseTimeList.add(" 周二 " + bean.getStartTime());
                    break;

                case 3:
                    startTime = startTime + " 周三 " + bean.getStartTime();
                    mCourseTimeList.add(" 周三 " + bean.getStartTime());
                    break;

                case 4:
                    startTime = startTime + " 周四 " + bean.getStartTime();
                    mCourseTimeList.add(" 周四 " + bean.getStartTime());
                    break;

                case 5:
                    startTime = startTime + " 周五 " + bean.getStartTime();
                    mCourseTimeList.add(" 周五 " + bean.getStartTime());
                    break;

                case 6:
                    startTime = startTime + " 周六 " + bean.getStartTime();
                    mCourseTimeList.add(" 周六 " + bean.getStartTime());
                    break;

                case 7:
                    startTime = startTime + " 周日 " + bean.getStartTime();
                    mCourseTimeList.add(" 周日 " + bean.getStartTime());
                    break;
            }
        }

        return startTime;
    }

    private void setRcyViewData(List<GroupInfoBean.DataEntity.GroupUsersEntity> usersBeanList) {
        // i counts users so that only the first RCY_COUNT go into listSection. Example: 6 users
        // give a listSection of 4 and a listAll of 6, and the grid shows 4.
        int i = 0;
        if (listAll == null)
            listAll = new ArrayList<>();
        if (listSection == null) {
            listSection = new ArrayList<>();
        }
        for (GroupInfoBean.DataEntity.GroupUsersEntity usersBean : usersBeanList) {
            if (i < RCY_COUNT) {
                listSection.add(usersBean);
            }
            listAll.add(usersBean);
            i++;
        }
        showRcyData(listSection);
    }
    private void showRcyData(List<GroupInfoBean.DataEntity.GroupUsersEntity> listSection) {
        // setNewData replaces the adapter's whole item list with the given one; the parameter
        // hides the field of the same name.
        adapter.setNewData(listSection);
    }

}
