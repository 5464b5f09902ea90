/*
 * Opens a group chat. It reads the group's IM id from the launching intent and asks the presenter
 * for the group's details. Only when those details arrive does it build the chat fragment from
 * them and place it in the layout. On success it also caches each member's IM id, name, photo and
 * user id, and the avatar handler later reads that cache to open a member's detail screen. The
 * presenter is created lazily and calls back through the view interface; most chat-fragment hooks
 * are left empty or return defaults.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GroupInfoBean;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.ImUserInfoEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.ImUserInfoManager;
import com.example.tzdq.lifeshsmanager.presenter.impl.ConversationListPresenter;
import com.example.tzdq.lifeshsmanager.tool.IMHelper;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.LoadingDialog;
import com.example.tzdq.lifeshsmanager.view.fragments.GroupChatFragment;
import com.example.tzdq.lifeshsmanager.view.view_interface.IConversationContact;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

public class GroupChatActivity extends BaseActivity implements IConversationContact.IConversationView, EaseChatFragment.EaseChatFragmentHelper {
    private IConversationContact.IConversationPresenter presenter;
    private String mHuanxinId;
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat);

        addActivity(this);

        getGroupData();
    }

    private void getGroupData() {
        // The IM id arrives under the "userId" extra, and the same value is handed to the fragment
        // under that key once details load.
        mHuanxinId = getIntent().getStringExtra("userId");
        if (mHuanxinId == null) {
            // showMsg finishes this screen half a second later, so a missing id ends the chat
            // screen.
            showMsg("mHuanxinId is error");
        }
        //联网获取群信息
        getPresenter().getGroupInfo(mHuanxinId, "huanxinId");
    }

    /**
     * Builds a fresh chat fragment from the bundle made in getGroupInfoSuccess and registers this
     * activity as its helper, so the avatar and bubble callbacks below are the ones it calls.
     */
    private void ChangeFragment(Bundle intentData) {
        GroupChatFragment groupChatFragment = new GroupChatFragment();
        groupChatFragment.setArguments(intentData);
        groupChatFragment.setChatFragmentListener(this);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Uses replace, so a fragment restored after re-creation gives way to this one.
        fragmentTransaction.replace(R.id.fragment, groupChatFragment).commit();
    }

    @Override
    protected void onDestroy() {
        removeActivity(TAG);
        super.onDestroy();
    }

    private IConversationContact.IConversationPresenter getPresenter() {
        // Created on first use and then reused, so every request and callback goes through one
        // presenter tied to this view.
        if (presenter == null) {
            presenter = new ConversationListPresenter(this);
        }
        return presenter;
    }

    @Override
    public void showLoading() {
        // The dialog is made once and reused, and the isShowing check keeps repeated calls from
        // showing it twice.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
            mDialog.setTextContent("正在加载会话详情");
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void closeLoading() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showMsg(final String msg) {
        // Every message ends the screen: after 500 ms on a Handler bound to the calling thread's
        // looper, the text is logged and toasted, and the activity is finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil.i(TAG, msg);
                toast(msg);
                finish();
            }
        }, 500);

    }

    @Override
    public void getGroupInfoSuccess(GroupInfoBean bean) {
        // Only the first entry of the data list is used. A null bean, a null or empty list, or a
        // null first entry leaves the screen without a chat fragment.
        if (bean != null && bean.getData() != null && !bean.getData().isEmpty()) {
            GroupInfoBean.DataEntity dataEntity = bean.getData().get(0);
            if (dataEntity != null) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", mHuanxinId);
                // chatType 2 marks the chat as a group chat for the fragment, and silence is
                // passed in its string form.
                bundle.putInt("chatType", 2);//群聊
                bundle.putString("groupName", dataEntity.getProjectName());
                bundle.putString("silence", String.valueOf(dataEntity.getSilence()));
                bundle.putString("projectCode", dataEntity.getProjectCode());
                // Keeps which member stands behind each IM id, for avatars and names in the chat.
                for (GroupInfoBean.DataEntity.GroupUsersEntity user : dataEntity.getGroupUsers()) {
                    ImUserInfoManager.getInstance().updateByUserHxId(new ImUserInfoEntity(null, user.getUserCode(), user.getName(), user.getPhoto(), user.getUserId()));
                }
                ChangeFragment(bundle);
            }
        }
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {

    }

    @Override
    public void onEnterToChatDetails() {

    }

    @Override
    public void onAvatarClick(String username) {
        // Tapping the current user's own avatar does nothing. For anyone else, the member must
        // have been cached by getGroupInfoSuccess, or the tap is ignored.
        IMHelper mHelper = IMHelper.getInstance();
        //头像点击事件
        if (!mHelper.isSelf(username)) {
            ImUserInfoManager uiim = ImUserInfoManager.getInstance();
            ImUserInfoEntity imUserInfo = uiim.findUserByHxId(username);
            if (imUserInfo == null) {
                return;
            }
            EaseUser easeUser = mHelper.getUserInfo(username);
            Intent intent = new Intent(this, MemDetailActivity.class);
            Bundle bundle = new Bundle();
            // The cached user id is parsed into a long here, and the nickname falls back to an
            // empty string when the IM helper has none.
            bundle.putLong("userId", Long.valueOf(imUserInfo.getUserId()));
            bundle.putString("nick", easeUser.getNick() == null ? "" : easeUser.getNick());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onAvatarLongClick(String username) {

    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {

    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        return false;
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        return null;
    }


}
