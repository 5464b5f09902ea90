// Stand-in for the Hyphenate IM SDK (com.hyphenate): a plain in-memory stand-in, no server.
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.util.HashMap;

public class EMMessage implements Parcelable {

    public enum ChatType { Chat, GroupChat }

    private String from;
    private String to;
    private ChatType chatType = ChatType.Chat;
    private boolean received;
    boolean unread;
    /**
     * The time comes from the local clock when the object is built, even for received messages,
     * unlike the SDK, where a received message carries the server's time.
     */
    private long msgTime = System.currentTimeMillis();
    private EMMessageBody body;
    private final HashMap<String, Object> attributes = new HashMap<>();

    private EMMessage() {
    }

    /** A text message from the signed-in user to a user or, after setChatType(GroupChat), a group. */
    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage message = new EMMessage();
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = to;
        message.body = new EMTextMessageBody(content);
        return message;
    }

    /** Test hook: an unread message from a user to the signed-in user or to a group. */
    public static EMMessage createReceiveMessage(String from, String to, EMMessageBody body) {
        EMMessage message = new EMMessage();
        message.from = from;
        message.to = to;
        message.body = body;
        message.received = true;
        message.unread = true;
        return message;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    ChatType getChatType() {
        return chatType;
    }

    /** The other party: the sender of a received message, the receiver of a sent one. */
    public String getUserName() {
        return received ? from : to;
    }

    public String getFrom() {
        return from;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public long getMsgTime() {
        return msgTime;
    }

    /**
     * Only text and long attributes can be set in this stub, while the SDK also has overloads for
     * int, boolean and JSON values.
     */
    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, long value) {
        attributes.put(key, value);
    }

    /** The text attribute, or defaultValue when it is absent or not text. */
    public String getStringAttribute(String key, String defaultValue) {
        Object value = attributes.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public String getStringAttribute(String key) throws HyphenateException {
        Object value = attributes.get(key);
        if (!(value instanceof String)) {
            throw new HyphenateException("no text attribute " + key);
        }
        return (String) value;
    }

    String conversationId() {
        return chatType == ChatType.GroupChat || !received ? to : from;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(from);
        dest.writeString(to);
        dest.writeInt(chatType.ordinal());
        dest.writeInt(received ? 1 : 0);
        dest.writeInt(unread ? 1 : 0);
        dest.writeLong(msgTime);
        dest.writeMap(attributes);
        if (body instanceof EMTextMessageBody) {
            dest.writeInt(0);
            dest.writeString(((EMTextMessageBody) body).getMessage());
        } else {
            dest.writeInt(body instanceof EMImageMessageBody ? 1 : body instanceof EMVideoMessageBody ? 2 : 3);
            dest.writeString(((EMFileMessageBody) body).localUrl);
        }
    }

    private EMMessage(Parcel in) {
        from = in.readString();
        to = in.readString();
        chatType = ChatType.values()[in.readInt()];
        received = in.readInt() == 1;
        unread = in.readInt() == 1;
        msgTime = in.readLong();
        in.readMap(attributes, EMMessage.class.getClassLoader());
        int kind = in.readInt();
        String content = in.readString();
        if (kind == 0) {
            body = new EMTextMessageBody(content);
        } else if (kind == 1) {
            body = new EMImageMessageBody(new File(content));
        } else if (kind == 2) {
            body = new EMVideoMessageBody(new File(content));
        } else {
            body = new EMNormalFileMessageBody(new File(content));
        }
    }

    public static final Creator<EMMessage> CREATOR = new Creator<EMMessage>() {
        @Override
        public EMMessage createFromParcel(Parcel in) {
            return new EMMessage(in);
        }

        @Override
        public EMMessage[] newArray(int size) {
            return new EMMessage[size];
        }
    };
}
