package com.example.tzdq.lifeshsmanager.view.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.tzdq.lifeshsmanager.tool.IMHelper;

/**
 * One-to-one chat screen. The title is the "name" argument, else the member's nickname, else the
 * chat id. When the host activity is an IChatFragmentListener, the back button asks it to close
 * the chat instead of finishing.
 */
public class MyChatFragment extends BaseChatFragment {

    public interface IChatFragmentListener {
        void closeChatFragment();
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
}
