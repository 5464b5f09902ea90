// Stand-in for the Hyphenate IM SDK (com.hyphenate): a plain in-memory stand-in, no server.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IM client. Sign-in answers from local state: it needs init() first and a non-empty name and
 * password. Callbacks run on the caller's thread.
 */
public class EMClient {
    private static EMClient instance = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private volatile boolean initialized;
    private volatile String currentUser;

    public static EMClient getInstance() {
        return instance;
    }

    public void init(Context context) {
        initialized = true;
    }

    /** On success the user is signed in and every connection listener hears onConnected. */
    public void login(String userName, String password, EMCallBack callback) {
        if (!initialized) {
            callback.onError(EMError.GENERAL_ERROR, "IM client not initialized");
        } else if (userName == null || userName.isEmpty()) {
            callback.onError(EMError.INVALID_USER_NAME, "invalid user name");
        } else if (password == null || password.isEmpty()) {
            callback.onError(EMError.INVALID_PASSWORD, "invalid password");
        } else {
            currentUser = userName;
            callback.onSuccess();
            for (EMConnectionListener listener : connectionListeners) {
                listener.onConnected();
            }
        }
    }

    /** Signs out and drops the user's conversations and groups; listeners stay registered. */
    public void logout(boolean unbindToken, EMCallBack callback) {
        // unbindToken is ignored here, while the Hyphenate SDK also unbinds the device's push
        // token from the server when it is true.
        currentUser = null;
        chatManager.clear();
        groupManager.clear();
        callback.onSuccess();
    }

    /** The signed-in user's name, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    /** A listener added while signed in hears onConnected at once. */
    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
        if (currentUser != null) {
            listener.onConnected();
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}
