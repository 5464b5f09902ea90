// Stand-in for the EaseUI kit (com.hyphenate.easeui) on top of the IM SDK stand-in: a plain stand-in, views built in code.
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat with the user or group named by the "userId" argument ("chatType" 1 single, 2 group):
 * title bar, the conversation's messages (opening or refreshing marks them read) and an input that
 * sends text through the chat manager. In a row, tapping the name is an avatar click and tapping
 * the text a bubble click. A group chat's title bar has a right button that calls toGroupDetails().
 */
public class EaseChatFragment extends Fragment {
    protected static final int CHATTYPE_SINGLE = 1;
    /**
     * Only single and group chats exist in this stub; EaseUI also has a chat room type, 3, which
     * this fragment handles like a single chat with a nickname title.
     */
    protected static final int CHATTYPE_GROUP = 2;
    protected static final int ITEM_TAKE_PICTURE = 1;
    protected static final int ITEM_PICTURE = 2;

    protected EaseTitleBar titleBar;
    protected EaseChatInputMenu inputMenu;
    /** labels from the app's strings attach_take_pic / attach_picture, 0 where it has none */
    protected int[] itemStrings;
    protected int[] itemdrawables = {android.R.drawable.ic_menu_camera, android.R.drawable.ic_menu_gallery};
    protected int[] itemIds = {ITEM_TAKE_PICTURE, ITEM_PICTURE};
    /** hands extend menu clicks to the helper's onExtendMenuItemClick */
    protected EaseChatInputMenu.EaseChatExtendMenuItemClickListener extendMenuItemClickListener;

    private EaseChatFragmentHelper chatFragmentHelper;
    private int chatType;
    private String toChatUsername;
    private ListView listView;
    private final List<EMMessage> messages = new ArrayList<>();
    private final BaseAdapter adapter = new MessageAdapter();

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> list) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> refreshMessages());
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> list) {
        }

        @Override
        public void onMessageRead(List<EMMessage> list) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> list) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    public interface EaseChatFragmentHelper {
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        boolean onExtendMenuItemClick(int itemId, View view);

        /**
         * This stub never calls onSetCustomChatRowProvider, while EaseUI uses the provider it
         * returns to build custom message rows.
         */
        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    public void setChatFragmentListener(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new EaseTitleBar(context);
        listView = new ListView(context);
        inputMenu = new EaseChatInputMenu(context);
        root.addView(titleBar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(inputMenu, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        chatType = args.getInt("chatType", CHATTYPE_SINGLE);
        toChatUsername = args.getString("userId");
        setUpView();
    }

    protected void setUpView() {
        titleBar.setTitle(chatType == CHATTYPE_GROUP ? toChatUsername : EaseCommonUtils.getNick(toChatUsername));
        titleBar.setLeftLayoutClickListener(v -> getActivity().onBackPressed());
        if (chatType == CHATTYPE_GROUP) {
            titleBar.setRightLayoutClickListener(v -> toGroupDetails());
        }
        Context context = getActivity();
        itemStrings = new int[]{EaseCommonUtils.getResId(context, "attach_take_pic", "string"),
                EaseCommonUtils.getResId(context, "attach_picture", "string")};
        // The helper's return value is dropped and nothing else happens here, so the take-picture
        // and picture items do nothing unless the helper acts. EaseUI's fragment opens the camera
        // or the gallery for these ids when the helper returns false.
        extendMenuItemClickListener = (itemId, view) -> {
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onExtendMenuItemClick(itemId, view);
            }
        };
        registerExtendMenuItem();
        inputMenu.setChatInputMenuListener(content -> sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername)));
        listView.setAdapter(adapter);
        listView.setOnTouchListener((v, event) -> {
            hideSoftKeyboard();
            return false;
        });
        refreshMessages();
    }

    protected void registerExtendMenuItem() {
        for (int i = 0; i < itemStrings.length; i++) {
            inputMenu.registerExtendMenuItem(itemStrings[i], itemdrawables[i], itemIds[i], extendMenuItemClickListener);
        }
    }

    /** Lets the helper set attributes, then sends the message to this chat. */
    protected void sendMessage(EMMessage message) {
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        if (chatType == CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        refreshMessages();
    }

    protected void toGroupDetails() {
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onEnterToChatDetails();
        }
    }

    protected void hideSoftKeyboard() {
        Activity activity = getActivity();
        if (activity != null && activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refreshMessages();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    private void refreshMessages() {
        if (listView == null) {
            return;
        }
        messages.clear();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
            messages.addAll(conversation.getAllMessages());
        }
        adapter.notifyDataSetChanged();
        listView.setSelection(messages.size() - 1);
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(parent.getContext());
                int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
                row.setPadding(pad, pad, pad, pad);
                row.addView(new TextView(parent.getContext()));
                row.addView(new TextView(parent.getContext()), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
            final EMMessage message = getItem(position);
            final String from = message.getFrom();
            TextView name = (TextView) row.getChildAt(0);
            TextView bubble = (TextView) row.getChildAt(1);
            boolean self = from != null && from.equals(EMClient.getInstance().getCurrentUser());
            name.setText((self ? "我" : EaseCommonUtils.getNick(from)) + ": ");
            bubble.setText(EaseCommonUtils.getMessageDigest(message));
            name.setOnClickListener(v -> {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarClick(from);
                }
            });
            name.setOnLongClickListener(v -> {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarLongClick(from);
                }
                return true;
            });
            bubble.setOnClickListener(v -> {
                if (chatFragmentHelper != null) {
                    // The helper's return value is dropped. In EaseUI a false return lets the row
                    // run its own bubble handling, and these text rows have none.
                    chatFragmentHelper.onMessageBubbleClick(message);
                }
            });
            bubble.setOnLongClickListener(v -> {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onMessageBubbleLongClick(message);
                }
                return true;
            });
            return row;
        }
    }
}
