/*
 * Turns "message" broadcasts that carry a chat message into system notifications. onReceive looks
 * up the sender's nickname through IMHelper and reduces the message body to a short text: the text
 * itself, or a fixed label for an image, file or video. It then builds a notification that, when
 * tapped, opens MsgCenterActivity with the sender and the orgServeId attribute. setRinger adds
 * sound or vibration to match the current ringer mode, and the notification is posted under an id
 * taken from count.
 */
package com.example.tzdq.lifeshsmanager.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.tool.IMHelper;
import com.example.tzdq.lifeshsmanager.view.activity.MsgCenterActivity;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;

/**
 * Explain: 消息监听广播
 */

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    /**
     * Notification id source. It is incremented before each post, so the first message this
     * instance handles uses id 2. Each later message gets a new id, so earlier notifications are
     * not replaced.
     */
    int count=1;
    private String TAG="NotificationBroadcastReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("message")){
            count++;
            EMMessage message = intent.getParcelableExtra("message");
            if (message!=null){
                String username=IMHelper.getInstance().getUserInfo(message.getUserName()).getNickname();
                // Stays empty for body types not listed below, so the notification text is then
                // just the nickname followed by a colon.
                String msg="";
                if (message.getBody() instanceof EMImageMessageBody){
                    msg="图片";
                }else if (message.getBody() instanceof EMTextMessageBody){
                    msg=((EMTextMessageBody) message.getBody()).getMessage();
                }else if (message.getBody() instanceof EMNormalFileMessageBody){
                    msg="文件";
                }else if (message.getBody() instanceof EMVideoMessageBody){
                    msg="视频";
                }

                NotificationManager manager= (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                Notification.Builder builder=new Notification.Builder(context);
                Intent intent1 = new Intent(context, MsgCenterActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("From","receiver");
                bundle.putString("userName",message.getFrom());
                bundle.putInt("select",2);
                bundle.putString("orgServeId",message.getStringAttribute("orgServeId",""));
                intent1.putExtras(bundle);
                // The request code is always 0 and FLAG_UPDATE_CURRENT is set, so all these
                // notifications share one PendingIntent whose extras are replaced by those of the
                // newest message.
                PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(contentIntent)
                        .setSmallIcon(R.mipmap.launcher_icon)
                        .setTicker(username + ":" + msg)
                        .setWhen(System.currentTimeMillis())
                        .setAutoCancel(true)
                        .setContentTitle(context.getResources().getString(R.string.app_name))
                        .setContentText(username + ":" + msg);
                Notification notice=builder.build();
                // Must run before notify, because it changes defaults and vibrate on the already
                // built Notification object.
                setRinger(context,notice);
                manager.notify(count,notice);
            }
        }
    }

    private void setRinger(Context context,Notification notice) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int ringerMode = am.getRingerMode();
        // Silent mode matches neither branch, so the notification then gets no sound or vibration
        // defaults. The pattern means no delay, vibrate 100 ms, pause 200 ms, then vibrate 300 ms.
        if (ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
            notice.defaults |= Notification.DEFAULT_VIBRATE;
            notice.vibrate = new long[] { 0, 100, 200, 300 };
        }
        if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            notice.defaults |= Notification.DEFAULT_SOUND;
            notice.vibrate = new long[] { 0, 100, 200, 300 };
        }
    }
}
