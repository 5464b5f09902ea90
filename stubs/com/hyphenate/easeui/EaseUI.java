// Stand-in for the EaseUI kit (com.hyphenate.easeui) on top of the IM SDK stand-in: a plain stand-in, views built in code.
package com.hyphenate.easeui;

import com.hyphenate.easeui.domain.EaseUser;

/** Holds the app's user profile provider, which the list and chat rows ask for nicknames. */
public class EaseUI {
    private static final EaseUI instance = new EaseUI();

    private EaseUserProfileProvider userProvider;

    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }

    public static EaseUI getInstance() {
        return instance;
    }

    public void setUserProfileProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
    }

    public EaseUserProfileProvider getUserProfileProvider() {
        return userProvider;
    }
}
