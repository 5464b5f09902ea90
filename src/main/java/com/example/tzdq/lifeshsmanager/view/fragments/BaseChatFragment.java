/*
 * Chat screen built on EaseChatFragment that adds muting of the input bar and sender details on
 * outgoing messages. setUpView finds the silence notice and the message EditText inside the input
 * menu. It also makes the title bar's left area close the host activity, so it must run before
 * setSilenceViewVisibility uses those fields. Every message passed to sendMessage first gets time,
 * avatar and nickname attributes from the locally stored user record. Creating and destroying the
 * fragment each ask IMHelper to send an unread-count event.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.UserInfoEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.UserInfoEntityManager;
import com.example.tzdq.lifeshsmanager.tool.IMHelper;
import com.example.tzdq.lifeshsmanager.utils.MyToast;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;

import java.util.Date;

public class BaseChatFragment extends EaseChatFragment{


    /**
     * Loaded on the first send and reused for every later message from this fragment instance.
     */
    private UserInfoEntity userInfoEntity;

    private TextView silenceView;
    private EditText inputEditText;


    @Override
    protected void setUpView() {
        super.setUpView();
        // Both views are looked up through input_menu and then primary_menu_container of the
        // fragment's root view, after the base class has set up its own views.
        silenceView = (TextView) getView().findViewById(R.id.input_menu).findViewById(R.id.primary_menu_container).findViewById(R.id.tv_silence);
        inputEditText = (EditText) getView().findViewById(R.id.input_menu).findViewById(R.id.primary_menu_container).findViewById(R.id.et_sendmessage);

        // Tapping the title bar's left area finishes the whole host activity.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sent here and again in onDestroy, so the unread count is refreshed both when a chat
        // opens and when it closes.
        IMHelper.getInstance().sendUnReadCountEvent();
    }


    /**
     * Mutes or unmutes the input bar, and silence is the notice text to show and toast. Nothing
     * happens when the fragment has no activity. Callers may be on any thread because the UI work
     * is posted through runOnUiThread.
     */
    protected void setSilenceViewVisibility(final boolean isSilence,final  String silence){
        if (getActivity() != null){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isSilence){
                        // While muted, the input loses focus and cursor so nothing can be typed.
                        inputEditText.setFocusable(false);
                        inputEditText.setCursorVisible(false);
                        silenceView.setText(silence);
                        // The click listener is attached only when the notice goes from hidden to
                        // shown. Tapping it toasts the notice unless the text is empty.
                        if (silenceView != null && ! silenceView.isShown()){
                            silenceView.setVisibility(View.VISIBLE);
                            silenceView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!TextUtils.isEmpty(silence)){
                                        MyToast.showToast(silence);
                                    }
                                }
                            });
                        }
                    }
                    else {
                        // Unmuting restores the cursor and focus, including focus in touch mode,
                        // then hides the notice if it is on screen.
                        inputEditText.setCursorVisible(true);
                        inputEditText.setFocusable(true);
                        inputEditText.setFocusableInTouchMode(true);
                        if (silenceView != null && silenceView.isShown()){
                            silenceView.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void sendMessage(EMMessage message) {
        // Attributes are set before super.sendMessage so they travel with the message.
        setTextMessage(message);
        super.sendMessage(message);

    }

    private void setTextMessage(EMMessage message) {
        if (userInfoEntity == null)
            userInfoEntity = UserInfoEntityManager.getInstance().findUserByUserId();

        // Send time in milliseconds since the epoch, taken from the device clock.
        message.setAttribute("time", new Date().getTime());
        message.setAttribute("headUrl", userInfoEntity.getPhoto());
        message.setAttribute("nick", userInfoEntity.getName());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        IMHelper.getInstance().sendUnReadCountEvent();
    }
}
