package com.example.tzdq.lifeshsmanager.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.eventbus.CustomOrderEvent;
import com.example.tzdq.lifeshsmanager.tool.IMHelper;
import com.example.tzdq.lifeshsmanager.view.activity.CustomOrderActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatInputMenu;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One-to-one chat screen. The title is the "name" argument, else the member's nickname, else the
 * chat id. When the host activity is an IChatFragmentListener, the back button asks it to close
 * the chat instead of finishing. The extend menu's 订货 opens a new custom order for the chat
 * partner; the created order is sent into the chat as a "sendOrder" message.
 */
public class MyChatFragment extends BaseChatFragment {

    private static final int ITEM_ORDER = 11;

    public interface IChatFragmentListener {
        void closeChatFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        Bundle bundle = getArguments();
        String userId = bundle.getString("userId");
        String name = bundle.getString("name");
        if (TextUtils.isEmpty(name)) {
            name = IMHelper.getInstance().getUserInfo(userId).getNick();
        }
        titleBar.setTitle(TextUtils.isEmpty(name) ? userId : name);

        if (getActivity() instanceof IChatFragmentListener) {
            titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSoftKeyboard();
                    ((IChatFragmentListener) getActivity()).closeChatFragment();
                }
            });
        }
    }

    @Override
    protected void registerExtendMenuItem() {
        super.registerExtendMenuItem();
        inputMenu.registerExtendMenuItem("订货", R.drawable.add, ITEM_ORDER, new EaseChatInputMenu.EaseChatExtendMenuItemClickListener() {
            @Override
            public void onClick(int itemId, View view) {
                Intent intent = new Intent(getActivity(), CustomOrderActivity.class);
                intent.putExtra("userId", getArguments().getString("userId"));
                intent.putExtra("huanxinId", EMClient.getInstance().getCurrentUser());
                startActivity(intent);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomOrderEvent(CustomOrderEvent event) {
        EMMessage message = EMMessage.createTxtSendMessage(getString(R.string.custom_order_title), getArguments().getString("userId"));
        message.setAttribute("msgType", "sendOrder");
        message.setAttribute("orderId", event.getOrderNumber());
        sendMessage(message);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
