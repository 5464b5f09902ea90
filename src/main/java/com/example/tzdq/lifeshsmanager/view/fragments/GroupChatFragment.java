/*
 * Sets up the class chat on top of BaseChatFragment. setUpView reads the group id, name, project
 * code and silence flag from the arguments, then sets the title and the silence banner.
 * toGroupDetails opens GroupChatDetailView, passing along the group id and project code.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.example.tzdq.lifeshsmanager.R;

/**
 * Group chat screen; it applies the class's silence and passes its group id and project code on
 * to the detail view.
 */
public class GroupChatFragment extends BaseChatFragment {

    private String userId;
    private String mProjectCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        Bundle bundle = getArguments();
        userId = bundle.getString("userId");
        String groupName = bundle.getString("groupName", "");
        // Without a "projectCode" argument, the group id is used as the project code.
        mProjectCode = bundle.getString("projectCode",userId);
        initTitleBar(groupName);
        // A muted class ("silence" "1") takes no typing and shows the banner.
        setSilenceViewVisibility("1".equals(bundle.getString("silence")), "全员禁言中");
    }

    private void initTitleBar(String title) {
    titleBar.setTitle(title);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void registerExtendMenuItem() {
        // Only the first two entries of the base class's item arrays are registered, so each array
        // must hold at least two entries.
        for (int i = 0; i < 2; i++) {
            inputMenu.registerExtendMenuItem(itemStrings[i], itemdrawables[i], itemIds[i], extendMenuItemClickListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideSoftKeyboard();
    }

    @Override
    protected void toGroupDetails() {
        // GroupChatDetailView reads these two keys in getData. The transaction replaces the
        // R.id.fragment container and adds the change to the back stack, so the detail view's back
        // button, through popBackStack, returns here.
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("projectCode",mProjectCode);
        GroupChatDetailView groupChatDetailFragment =new GroupChatDetailView();
        groupChatDetailFragment.setArguments(bundle);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.fragment,groupChatDetailFragment );
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.addToBackStack(null);
        ft.commit();
    }
}
