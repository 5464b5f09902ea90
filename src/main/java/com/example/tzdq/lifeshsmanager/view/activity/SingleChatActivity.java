/*
 * Hosts a one-to-one chat. It builds a MyChatFragment from the intent's "userId" and "name" and
 * registers itself as that fragment's helper. Clicking another user's avatar looks up their local
 * IM record and opens MemDetailActivity. Clicking a bubble whose msgType attribute is "paid" asks
 * BaseQuickPresenterIml for the order. The presenter answers through showLoading, closeLoading,
 * isSuccess and isDefeat, which open CustomOrderActivity or show a toast. getIntentData must run
 * before initFragment, because its bundle becomes the fragment's arguments.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.CustomOrderBean;
import com.example.tzdq.lifeshsmanager.model.bean.CustomOrderInfoBean;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.ImUserInfoEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.ImUserInfoManager;
import com.example.tzdq.lifeshsmanager.presenter.impl.BaseQuickPresenterIml;
import com.example.tzdq.lifeshsmanager.tool.IMHelper;
import com.example.tzdq.lifeshsmanager.utils.DataUtil;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.fragments.MyChatFragment;
import com.example.tzdq.lifeshsmanager.view.view_interface.BaseQuickView;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.exceptions.HyphenateException;

/**
 * 单聊界面
 */

public class SingleChatActivity extends BaseActivity implements EaseChatFragment.EaseChatFragmentHelper, BaseQuickView<CustomOrderInfoBean> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_chat);

        // Reading the intent first matters: the fragment receives the bundle as its arguments
        // before the transaction commits.
        initFragment(getIntentData());

        addActivity(this);
    }

    private void initFragment(Bundle bundle) {
        MyChatFragment mEaseChatFragment = new MyChatFragment();
        mEaseChatFragment.setArguments(bundle);
        // This registration routes the fragment's avatar, bubble, menu and attribute callbacks to
        // the methods below.
        mEaseChatFragment.setChatFragmentListener(this);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // replace swaps out whatever fragment already sits in R.id.fragment. A fragment restored
        // after recreation is therefore replaced by the new one, not stacked under it.
        fragmentTransaction.replace(R.id.fragment, mEaseChatFragment).commit();
    }

    /**
     * 获取Intent传来的数据
     */
    private Bundle getIntentData() {

        String userEM = getIntent().getStringExtra("userId");
        String cusName = getIntent().getStringExtra("name");
        Bundle bundle = new Bundle();
        bundle.putString("userId", userEM);
        bundle.putString("name", cusName);
        // Chat type 1 marks a single chat. A missing "userId" or "name" extra is stored as a null
        // string.
        bundle.putInt("chatType", 1); // 单聊
        return bundle == null ? new Bundle() : bundle;
    }

    @Override
    protected void onDestroy() {
        removeActivity(TAG);
        super.onDestroy();
    }


    @Override
    public void onSetMessageAttributes(EMMessage message) {

    }

    @Override
    public void onEnterToChatDetails() {

    }

    /**
     * 点击了头像
     */
    @Override
    public void onAvatarClick(String username) {
        IMHelper mHelper = IMHelper.getInstance();
        // Clicks on the user's own avatar do nothing.
        if (!mHelper.isSelf(username)) {
            ImUserInfoManager manager = ImUserInfoManager.getInstance();
            ImUserInfoEntity user = manager.findUserByHxId(username);
            String userId = null;
            // With no local record for this IM id, user is null. The call then throws, and the
            // click is dropped.
            try {
                userId = user.getUserId();
            } catch (Exception e) {
                return;
            }
            if (TextUtils.isEmpty(userId)) {
                return;
            }

            EaseUser easeUser = mHelper.getUserInfo(username);
            Intent intent = new Intent(this, MemDetailActivity.class);
            Bundle bundle = new Bundle();
            // MemDetailActivity receives the id as a long under the same "userId" key. A null
            // nickname is passed as an empty string.
            bundle.putLong("userId", Long.valueOf(userId));
            bundle.putString("nick", easeUser.getNick() == null ? "" : easeUser.getNick());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onAvatarLongClick(String username) {

    }

    @Override
    public boolean onMessageBubbleClick(final EMMessage message) {
        // This two-argument form returns "" when the attribute is absent, instead of throwing.
        // Bubbles without a type fall through untouched.
        String msgType = message.getStringAttribute("msgType", "");
        if (DataUtil.checkStrNotNull(msgType)) {
            if (msgType.equals("sendOrder")) {
                LogUtil.e("im", "点击了自定义订单的消息");
            } else if (msgType.equals("paid")) {
                showOrderDetail(message);
            }
        }
        // false is returned for every message type, including "paid" bubbles that were handled
        // here.
        return false;
    }


    /**
     * 进入到订单详情界面
     */
    private void showOrderDetail(EMMessage message) {
        try {
            // The one-argument getStringAttribute throws HyphenateException when the attribute is
            // missing. The catch below turns that into a "no message type" toast.
            if (message.getStringAttribute("msgType").equals("paid")) {
                String orderid = message.getStringAttribute("orderId");
                if (DataUtil.checkStrNotNull(orderid)) {
                    CustomOrderBean.DataBean bean = new CustomOrderBean.DataBean();
                    bean.setOrderNumber(orderid);
                    // A new presenter is created on each click, with this activity as its view.
                    // The order lookup result therefore comes back through isSuccess or isDefeat.
                    BaseQuickPresenterIml presenterIml = new BaseQuickPresenterIml(this);
                    presenterIml.getPrivateOrderDoctor(bean);

                }
            }
        } catch (HyphenateException e) {
            toast("没有消息类型");
        }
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

    @Override
    public void showLoading() {
        showLoading(SingleChatActivity.this, "");
    }

    @Override
    public void closeLoading() {
        dismissLoading();
    }

    @Override
    public void isSuccess(CustomOrderInfoBean response) {
        // Only the first order in the response is opened. A null or empty data list leaves the
        // chat screen as it is.
        if (response.getData() != null && response.getData().size() > 0) {
            CustomOrderInfoBean.DataBean bean = response.getData().get(0);
            Intent intent = new Intent(this, CustomOrderActivity.class);
            intent.putExtra("bean", bean);
            startActivity(intent);
        }
    }

    @Override
    public void isDefeat(String msg) {
        // Every failure shows the same fixed "order processing" toast; msg is not displayed.
        toast("订单处理中，请稍后再试");
    }
}
