package com.example.tzdq.lifeshsmanager.view.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.example.tzdq.lifeshsmanager.tool.IMHelper;
import com.example.tzdq.lifeshsmanager.view.activity.GroupChatActivity;
import com.example.tzdq.lifeshsmanager.view.activity.SingleChatActivity;
import com.example.tzdq.lifeshsmanager.view.view_interface.IConversationContact;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.easeui.widget.EaseConversationList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Holds the home page's service-message list. It fills the list with at most two unread
 * conversations and opens the matching chat screen when an item is tapped. One instance per
 * process.
 */
public class HomePageFragmentHXListener {

    protected InputMethodManager inputMethodManager;
    protected List<EMConversation> conversationList = new ArrayList<EMConversation>();
    private EaseConversationList MServiceMessageList;
    private Activity activity;
    private static HomePageFragmentHXListener hxList;
    protected boolean isConflict;
    private String TAG = getClass().getName();
    private static final int MSG_REFRESH = 2;
    private IConversationContact.IConversationListState view;

    /**
     * Registers for connection events as soon as the instance is built; the listener stays
     * registered for the life of the singleton.
     */
    private HomePageFragmentHXListener(Activity activity) {
        this.activity = activity;
        EMClient.getInstance().addConnectionListener(connectionListener);
        inputMethodManager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * The activity passed on the first call is the one kept. Later calls return the same instance
     * and ignore their argument.
     */
    public static HomePageFragmentHXListener getInstance(Activity activity) {
        if (hxList == null) {
            synchronized (HomePageFragmentHXListener.class) {
                if (hxList == null) {
                    hxList = new HomePageFragmentHXListener(activity);
                }
            }
        }
        return hxList;
    }

    /**
     * MServiceList must be assigned before addChatListToList runs, because that method initialises
     * this widget with the loaded conversations.
     */
    public void init(EaseConversationList MServiceList,IConversationContact.IConversationListState view) {
        MServiceMessageList = MServiceList;
        addChatListToList();
        this.view = view;
        //添加ListView的item点击事件
        MServiceMessageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EMConversation conversation = MServiceMessageList.getItem(position);
                listItemClickListener.onListItemClicked(conversation);
            }
        });
        // Returning false leaves the touch unconsumed, so the list still scrolls and receives item
        // clicks after the keyboard is hidden.
        MServiceMessageList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });
    }

    /**
     * The same list object is refilled rather than replaced, because this instance is the one
     * handed to the widget.
     */
    private void addChatListToList() {
        if (conversationList.size() > 0) {
            conversationList.clear();
        }
        conversationList.addAll(loadConversationList());
        MServiceMessageList.init(conversationList);
    }

    public void refresh() {
        addChatListToList();
    }

    /**
     * 关闭加载图标
     */
    private void closeLoading() {
        view.closeLoading();
    }

    /**
     * 显示加载图标
     */
    private void showLoading() {
        view.showLoading();
    }

    EaseConversationListFragment.EaseConversationListItemClickListener listItemClickListener = new EaseConversationListFragment.EaseConversationListItemClickListener() {
        @Override
        public void onListItemClicked(EMConversation conversation) {
            // A group conversation opens only if the helper still reports the group; otherwise the
            // tap does nothing. Both chat screens receive the id under the key "userId".
            if (conversation.isGroup()) {
                boolean groupIsExistence = IMHelper.getInstance().isHavingGroupById(conversation.conversationId());
                if (groupIsExistence) {
                    Intent intent = new Intent(activity, GroupChatActivity.class);
                    intent.putExtra("userId",conversation.conversationId());
                    activity.startActivity(intent);
                }
            } else {
                startChatFragment(conversation);
            }
        }
    };

    /**
     * start chat fragment
     */
    private void startChatFragment(EMConversation conversation) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", conversation.conversationId());
        Intent intent = new Intent(activity, SingleChatActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    protected EMConnectionListener connectionListener = new EMConnectionListener() {

        @Override
        public void onDisconnected(int error) {
            // These three codes only set isConflict and post nothing. Any other error posts
            // message 0.
            if (error == EMError.USER_REMOVED || error == EMError.USER_LOGIN_ANOTHER_DEVICE || error == EMError.SERVER_SERVICE_RESTRICTED) {
                isConflict = true;
            } else {
                handler.sendEmptyMessage(0);
            }
        }

        @Override
        public void onConnected() {
            handler.sendEmptyMessage(1);
        }
    };

    /**
     * Messages run on the looper of the thread that constructed this object, so the connection
     * hooks and the list refresh run there and not in the listener's caller.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    onConnectionDisconnected();
                    break;
                case 1:
                    onConnectionConnected();
                    break;
                // Refills the list in place and then asks the widget to redraw. refresh() instead
                // re-initialises the widget.
                case MSG_REFRESH: {
                    conversationList.clear();
                    conversationList.addAll(loadConversationList());
                    MServiceMessageList.refresh();
                    break;
                }
                default:
                    break;
            }
        }
    };

    @SuppressWarnings("deprecation")
    protected void onConnectionConnected() {
    }

    @SuppressWarnings("deprecation")
    protected void onConnectionDisconnected() {
    }

    protected void hideSoftKeyboard() {
        // Skips the call when the window is already set to keep the keyboard hidden, or when
        // nothing has focus, since then there is no window token to pass.
        if (this.activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (this.activity.getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 根据最后一条消息的时间排序
     * 
     * @param conversationList
     */
    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        // Newest first: times 200 and 100 sort as 200 then 100, because a larger con2 time returns
        // 1. Equal times compare as 0 and keep their order, since Collections.sort is stable.
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {

                if (con1.first .equals(con2.first)) {
                    return 0;
                } else if (con2.first > con1.first) {
                    return 1;
                } else {
                    return -1;
                }
            }

        });
    }

    /**
     * load conversation list
     * 
     * @return conversations with unread messages, newest first
     */
    protected List<EMConversation> loadConversationList() {
        // get all conversations
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        // The map's lock is held for the whole iteration.
        synchronized (conversations) {
            sortList.clear();
            int i = 0;
            // collect at most two conversations that have unread messages
            for (EMConversation conversation : conversations.values()) {
                // With a cap of two, i reaches 2 after the second match and the loop stops at the
                // next entry. The map's iteration order decides which two are picked.
                if (i>1) {
                    break;
                }else if (conversation.getAllMessages().size() != 0 && conversation.getUnreadMsgCount()>0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                    i++;
                }
            }
        }
        // If sorting throws, the trace is printed and the unsorted order is returned.
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<EMConversation> list = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }

}
