// Stand-in for the Hyphenate IM SDK (com.hyphenate): a plain in-memory stand-in, no server.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Conversations keyed by id (the other user's name, or the group id). Messages live only in their
 * conversation.
 */
public class EMChatManager {
    private final Map<String, EMConversation> conversations =
            Collections.synchronizedMap(new LinkedHashMap<String, EMConversation>());
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    /** The live map; iterate it while holding its lock. */
    public Map<String, EMConversation> getAllConversations() {
        return conversations;
    }

    /** The conversation with this id, or null when it holds no message yet. */
    public EMConversation getConversation(String id) {
        return conversations.get(id);
    }

    public int getUnreadMsgsCount() {
        int count = 0;
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                count += conversation.getUnreadMsgCount();
            }
        }
        return count;
    }

    /** True when the conversation existed; its messages go with it either way. */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        return conversations.remove(id) != null;
    }

    /** Adds the message, read, to its conversation. */
    public void sendMessage(EMMessage message) {
        append(message);
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * Test hook: delivers messages as the server would. Each goes unread into its conversation,
     * then every message listener hears onMessageReceived on the caller's thread.
     */
    public void receiveMessages(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            append(message);
        }
        for (EMMessageListener listener : listeners) {
            listener.onMessageReceived(messages);
        }
    }

    private void append(EMMessage message) {
        String id = message.conversationId();
        synchronized (conversations) {
            EMConversation conversation = conversations.get(id);
            if (conversation == null) {
                conversation = new EMConversation(id, message.getChatType() == EMMessage.ChatType.GroupChat);
                conversations.put(id, conversation);
            }
            conversation.append(message);
        }
    }

    void clear() {
        conversations.clear();
    }
}
