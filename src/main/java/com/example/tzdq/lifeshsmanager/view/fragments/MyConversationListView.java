/*
 * Shows the chat conversation list from the EaseUI base fragment with its title and search bars
 * hidden, adds an empty-state view for when no conversations remain, and refreshes the list as
 * messages arrive. Tapping an item opens a group or single chat screen and passes the conversation
 * id as "userId". Long-pressing asks for confirmation and then deletes that conversation through
 * the chat manager. The message listener is registered during view setup and removed in onDestroy,
 * so the two calls must stay paired.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.tool.IMHelper;
import com.example.tzdq.lifeshsmanager.utils.CollectionUtils;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.activity.GroupChatActivity;
import com.example.tzdq.lifeshsmanager.view.activity.SingleChatActivity;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.LoadingDialog;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.MyAlertDialog;
import com.example.tzdq.lifeshsmanager.view.view_interface.IOnMyAlertDialogListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseConversationListFragment;

import java.util.List;

public class MyConversationListView extends EaseConversationListFragment implements EMMessageListener {


    private String TAG = getClass().getName() ;
    /**
     * Created lazily by showLoading and then reused; closeLoading only dismisses it, so one dialog
     * instance serves every show.
     */
    private LoadingDialog mDialog;

    /**
     * The title bar, search bar and item click listener are set before the base setup runs, and
     * the long-press handler and empty view are added after it.
     */
    @Override
    protected void setUpView() {
        titleBar.setVisibility(View.GONE);
        setConversationListItemClickListener(listItemClickListener);
        getView().findViewById(R.id.search_bar).setVisibility(View.GONE);
        super.setUpView();
        initChatListOnLongTimeClickListener();
        initErrorOrNoListView();
    }

    /**
     * 初始化 没有消息列表
     */
    private void initErrorOrNoListView(){
        // Inflates the empty-message layout into the base fragment's error container and registers
        // for chat message callbacks; onConnectionConnected, onStart, the delete handler and
        // onMessageReceived later toggle the container's visibility.
        View inflate = View.inflate(getActivity() , R.layout.empty_msg , null);
        errorItemContainer.addView(inflate);
        // Paired with removeMessageListener in onDestroy.
        EMClient.getInstance().chatManager().addMessageListener(this);
    }



    @Override
    protected void onConnectionConnected() {
        super.onConnectionConnected();
        // After reconnecting, an empty list (size 0) shows the empty view; this method never hides
        // it, so a non-empty list keeps whatever visibility it already had.
        if(conversationList.size() <= 0){
            errorItemContainer.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Hides the empty view only when the collection helper returns state 2 for the list; any
        // other state leaves the visibility unchanged.
        if(CollectionUtils.collectionState(conversationList) == 2){
            errorItemContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化 聊天列表的 长按点击监听
     */
    private void initChatListOnLongTimeClickListener(){

        // Returning true from the handler consumes the long press, so no ordinary item click
        // follows it.
        conversationListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final AdapterView<?> parent, final View view, final int position, long id) {
                // The conversation is looked up by adapter position in conversationList at the
                // moment of the press, so the list view's rows must be in the same order as
                // conversationList.
                final EMConversation emConversation = conversationList.get(position);
                MyAlertDialog myAlertDialog = new MyAlertDialog(getActivity());
                myAlertDialog.setTitle(true, "温馨提示");
                myAlertDialog.setCanceledOnTouchOutside(true);
                myAlertDialog.setContent("删除选中的消息？");
                myAlertDialog.setListener(new IOnMyAlertDialogListener() {
                    @Override
                    public void myAlertOkListener() {
                        // The conversation is captured when the item is long-pressed and is used
                        // when OK is tapped.
                        emConversation.markAllMessagesAsRead();
                        // Runs after markAllMessagesAsRead, so the unread total stored on the
                        // application no longer counts this conversation's messages.
                        MyApplication.getInstance().setServiceUnReadMessageCount(String.valueOf(IMHelper.getInstance().getUnReadCount()));
                        if(emConversation != null){
                            // On success the conversation is removed from the local list, its row
                            // is removed from the parent, and the list view refreshes; a failed
                            // delete leaves the UI unchanged.
                            boolean b = EMClient.getInstance().chatManager().deleteConversation(emConversation.conversationId(), true);
                            if(b){
                                LogUtil.i("deleteConversation" , " deleteConversation is success");
                                conversationList.remove(emConversation);
                                parent.removeViewInLayout(view);
                                conversationListView.refresh();
                                // Deleting the last conversation brings back the empty-state view.
                                if(conversationList.size() <= 0){
                                    errorItemContainer.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    @Override
                    public void myAlertCancelListener() {}
                });
                myAlertDialog.show();
                return true;
            }
        });
    }



    /**
     * Created with the fragment instance, so it exists when setUpView hands it to the base class.
     * A group opens only if the IM helper still finds it by id; otherwise a one-button notice
     * appears. Both chat screens receive the conversation id under "userId".
     */
    EaseConversationListFragment.EaseConversationListItemClickListener listItemClickListener = new EaseConversationListFragment.EaseConversationListItemClickListener(){

        @Override
        public void onListItemClicked(EMConversation conversation) {
            if(conversation.isGroup()){
                final boolean groupIsExistence = IMHelper.getInstance().isHavingGroupById(conversation.conversationId());
                if(groupIsExistence){
                    Intent intent = new Intent(getActivity(), GroupChatActivity.class);
                    intent.putExtra("userId", conversation.conversationId());
                    getActivity().startActivity(intent);

                }else{
                    final MyAlertDialog myAlertDialog = new MyAlertDialog(getActivity());
                    myAlertDialog.setTitle(true, "温馨提示");
                    myAlertDialog.setContent("该群组不存在");
                    // With the cancel button hidden, the notice can be closed only with OK, which
                    // calls closeDialog, or by tapping outside.
                    myAlertDialog.setCancelButtonVisibilitiable(false);
                    myAlertDialog.setListener(new IOnMyAlertDialogListener() {
                        @Override
                        public void myAlertOkListener() {
                            myAlertDialog.closeDialog();
                        }

                        @Override
                        public void myAlertCancelListener() {}
                    });
                    myAlertDialog.setCanceledOnTouchOutside(true);
                    myAlertDialog.show();
                }

            }else{
                startChatFragment(conversation);
            }
        }


    };


    /**
     * Dismisses the dialog only if it exists and is showing, so a call before showLoading, or a
     * second call, does nothing.
     */
    private void closeLoading(){
        if(mDialog != null  && mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

    /**
     * Creates the loading dialog on first use and shows it only if it is not already visible, so
     * repeated calls reuse one dialog.
     */
    private void showLoading(){
        if(mDialog == null ){
            mDialog = new LoadingDialog(getActivity());
        }
        if(!mDialog.isShowing()){
            mDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Puts the id in a Bundle under "userId", the same key the group path sets directly on its
     * intent.
     */
    private void startChatFragment(EMConversation conversation){
        Bundle bundle = new Bundle();
        bundle.putString("userId" , conversation.conversationId());
        Intent intent = new Intent(getActivity() , SingleChatActivity.class );
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in initErrorOrNoListView.
        EMClient.getInstance().chatManager().removeMessageListener(this);
        super.onDestroy();
    }

    @Override
    public void onMessageReceived(final List<EMMessage> messages) {
        // An empty batch is ignored. The view changes run on the UI thread through runOnUiThread:
        // a new message hides the empty view and reloads the list.
        if(messages.size() > 0){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    errorItemContainer.setVisibility(View.GONE);
                    refresh();
                }
            });

        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        // Command, read, delivered and changed events only make a log call with an empty tag and
        // text; only received messages refresh the list.
        LogUtil.e("" , "");
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
        LogUtil.e("" , "");
    }

    @Override
    public void onMessageDelivered(List<EMMessage> message) {
        LogUtil.e("" , "");
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
        LogUtil.e("" , "");
    }
}
