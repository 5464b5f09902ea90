// Stand-in for the EaseUI kit (com.hyphenate.easeui) on top of the IM SDK stand-in: a plain stand-in, views built in code.
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

public class EaseCommonUtils {

    /** The app's resource id of this type and name (the kit has no resources of its own), or 0. */
    public static int getResId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** Short text of a message for lists and rows. */
    public static String getMessageDigest(EMMessage message) {
        EMMessageBody body = message.getBody();
        if (body instanceof EMTextMessageBody) {
            return ((EMTextMessageBody) body).getMessage();
        }
        return body instanceof EMImageMessageBody ? "[图片]" : body instanceof EMVideoMessageBody ? "[视频]" : "[文件]";
    }

    /** The nickname the app's profile provider gives, else the user name. */
    public static String getNick(String username) {
        EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
        EaseUser user = provider == null ? null : provider.getUser(username);
        return user == null ? username : user.getNickname();
    }
}
