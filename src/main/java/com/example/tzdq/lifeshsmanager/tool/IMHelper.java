/*
 * One lazily built instance serves the whole app. Its constructor starts the SDK, hands EaseUI a
 * nickname lookup backed by getUserInfo and registers the message listener, so the first
 * getInstance call must come before any other use. Login and logout report to one listener slot
 * each. The slot is read when the SDK answers, not when the call is made, and every answer passes
 * through runOnUiThread. Deleting a conversation and receiving messages both post the current
 * unread total on the EventBus.
 */
package com.example.tzdq.lifeshsmanager.tool;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.ImUserInfoEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.ImUserInfoManager;
import com.example.tzdq.lifeshsmanager.model.eventbus.ServiceUnReadMsgCountEvent;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 环信帮助类: initialises the IM SDK on first use, signs in and out (listeners hear the result on
 * the UI thread), gives unread counts, conversations, groups and nicknames, and for every message
 * that arrives sends the broadcast "message" (extra "message") and a ServiceUnReadMsgCountEvent.
 */
public class IMHelper {

    /**
     * Set once by getInstance. Building it is what starts the SDK, so a second instance would
     * initialise the SDK again.
     */
    private static IMHelper instance;

    /**
     * Bound to the main looper, so anything it posts runs on the UI thread whichever thread
     * created the helper.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Each slot holds one listener. Setting a new one replaces the old, null is allowed, and every
     * callback checks for null before use.
     */
    private OnLoginHxListener loginListener;
    private OnLogOutHxListener logOutListener;

    public interface OnLoginHxListener {
        void hxLoginSuccess();

        void hxLoginErr(String err);
    }

    public interface OnLogOutHxListener {
        void hxLogOutSuccess();

        void hxLogOutErr(String msg);
    }

    /**
     * Field initialisers run before the constructor body, so this is non-null when it is
     * registered in the constructor.
     */
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // The application context is used because the listener outlives any screen.
            Context context = MyApplication.getInstance();
            for (EMMessage message : messages) {
                Intent intent = new Intent("message");
                // setPackage limits delivery to this app's own receivers.
                intent.setPackage(context.getPackageName());
                intent.putExtra("message", message);
                context.sendBroadcast(intent);
            }
            // One event per batch, sent after all broadcasts and carrying the SDK's total unread
            // count, not the size of this batch.
            sendUnReadCountEvent();
        }

        // Command, read, delivered and changed notices are ignored. Only received messages produce
        // broadcasts and events.
        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    private IMHelper() {
        // Must run before chatManager is used to add the listener below.
        EMClient.getInstance().init(MyApplication.getInstance());
        // EaseUI asks for each username it shows, and the answer comes from the local table
        // through getUserInfo.
        EaseUI.getInstance().setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {
            @Override
            public EaseUser getUser(String username) {
                return getUserInfo(username);
            }
        });
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    /**
     * Double-checked: the lock is taken only while the instance is still null, and the second
     * check stops two threads from both building one.
     */
    public static IMHelper getInstance() {
        if (null == instance) {
            synchronized (IMHelper.class) {
                if (null == instance) {
                    instance = new IMHelper();
                }
            }
        }
        return instance;
    }

    public void setLoginIMListener(OnLoginHxListener listener) {
        loginListener = listener;
    }

    public void setLogOutIMListener(OnLogOutHxListener listener) {
        logOutListener = listener;
    }

    /**
     * The listener is read when the SDK answers, so one set after this call still hears the
     * result. The error code is dropped and only the text is passed on.
     */
    public void loginToHuanXin(String userName, String password) {
        EMClient.getInstance().login(userName, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loginListener != null) {
                            loginListener.hxLoginSuccess();
                        }
                    }
                });
            }

            @Override
            public void onError(int code, final String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loginListener != null) {
                            loginListener.hxLoginErr(error);
                        }
                    }
                });
            }
        });
    }

    /** 退出环信 */
    public void exitApp() {
        // As with login, the result goes to whatever logOutListener is set when the SDK answers.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (logOutListener != null) {
                            logOutListener.hxLogOutSuccess();
                        }
                    }
                });
            }

            @Override
            public void onError(int code, final String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (logOutListener != null) {
                            logOutListener.hxLogOutErr(error);
                        }
                    }
                });
            }
        });
    }

    /** 未读聊天消息总数 */
    public int getUnReadCount() {
        return EMClient.getInstance().chatManager().getUnreadMsgsCount();
    }

    public void sendUnReadCountEvent() {
        EventBus.getDefault().post(new ServiceUnReadMsgCountEvent(getUnReadCount()));
    }

    /** True when the conversation existed; the unread-count event follows a deletion. */
    public boolean deleteConversation(String conversationId, boolean deleteMessages) {
        // The deleteMessages flag is passed to the SDK unchanged. No event is posted when nothing
        // was deleted.
        boolean deleted = EMClient.getInstance().chatManager().deleteConversation(conversationId, deleteMessages);
        if (deleted) {
            sendUnReadCountEvent();
        }
        return deleted;
    }

    public boolean isHavingGroupById(String groupId) {
        // True only when the SDK's group manager returns a group for this id.
        return EMClient.getInstance().groupManager().getGroup(groupId) != null;
    }

    /** True when the IM id is the signed-in user's. */
    public boolean isSelf(String hxId) {
        // A null id gives false, and so does a null current user, because equals(null) is false.
        return hxId != null && hxId.equals(EMClient.getInstance().getCurrentUser());
    }

    /** The user with the nickname stored for this IM id, if any. */
    public EaseUser getUserInfo(String hxId) {
        // Never returns null. Without a stored row the user carries only the id and no nickname
        // set here.
        EaseUser user = new EaseUser(hxId);
        ImUserInfoEntity entity = ImUserInfoManager.getInstance().findUserByHxId(hxId);
        if (entity != null) {
            user.setNick(entity.getName());
        }
        return user;
    }

    /** 是否禁言: true when the group mutes every one of the members (false for none). */
    public void isGag(String groupId, List<String> members, CheckGagListener listener) {
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        if (group == null) {
            // Both answers are given synchronously on the caller's thread, not through
            // runOnUiThread.
            listener.requestFail("群组不存在");
        } else {
            // For example, with mute list [a, b, c], the members [a, b] give true, [a, d] give
            // false and an empty list gives false.
            listener.getGagStatus(!members.isEmpty() && group.getMuteList().containsAll(members));
        }
    }

    private void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs at once, inside the SDK callback. Otherwise it is
        // queued to run later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
