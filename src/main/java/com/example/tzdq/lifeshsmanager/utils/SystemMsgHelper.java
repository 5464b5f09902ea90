/*
 * Builds message text with a clickable label appended. getSpanString adds the label, " 查看" by
 * default or a clickText value from extra, after content and spans it either with SystemMsgClick,
 * which starts an Activity named by class with extras parsed from the same extra string, or with a
 * URLSpan opening openTarget as a web address. extra holds comma-separated key:value pairs.
 */
package com.example.tzdq.lifeshsmanager.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.activity.BaseActivity;

public class SystemMsgHelper {

    /**
     * Draws the label in colorPrimary with an underline and, when clicked, starts the Activity
     * named by openTarget.
     */
    private static class SystemMsgClick<T> extends ClickableSpan {
        /**
         * 新页面的跳转地址
         */
        private String openTarget;
        /**
         * 加到intent里的参数
         */
        private Bundle extramap = new Bundle();
        /**
         * 调用的上下文
         */
        private Context mContext;

        SystemMsgClick(Context context, String target, String extra) {
            this.mContext = context;
            this.openTarget = target;
            if (StringUtils.isNotBlank(extra)) {
                // E.g. "id:5,type:2" stores id=5 and type=2 in the Bundle; a clickText pair is
                // stored too, and pieces without exactly one colon are skipped.
                String[] extrastring = extra.split(",");
                for (String string : extrastring) {
                    String[] temp = string.split(":");
                    if (temp.length == 2) {
                        extramap.putString(temp[0], temp[1]);
                    }
                }
            }
        }

        @Override
        public void onClick(View widget) {
            // Clears the TextView's highlight so the tap leaves no coloured background behind the
            // label.
            avoidHintColor(widget, mContext);
            try {
                // openTarget must be a fully qualified class name; an unknown name is only logged
                // and nothing opens. The context must be a BaseActivity, since it is cast for
                // startActivity.
                Intent intent = new Intent(mContext, Class.forName(openTarget));
                intent.putExtras(extramap);
                ((BaseActivity) mContext).startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        private void avoidHintColor(View widget, Context mContext) {
            if (widget instanceof TextView) {
                ((TextView) widget).setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent));
            }
        }


        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            ds.setUnderlineText(true);
        }
    }

    /**
     * @param isActivity 是否跳转页面(false:跳网页)
     * @param context    SpannableString调用的上下文
     * @param content    原内容(内容+查看)
     * @param openTarget 跳转地址
     * @param extra      intent里的参数
     * @return 包含事件的CharSequence
     */
    public static <T> CharSequence getSpanString(boolean isActivity, Context context, String content, String openTarget, String extra) {
        String clicktext = " 查看";
        // Only the first clickText pair is used; e.g. extra "clickText:Open" makes the label
        // "Open" without the default leading space.
        if (extra != null && extra.indexOf("clickText") >= 0) {
            String[] strs = extra.split(",");
            for (String str : strs) {
                if (str.split(":")[0].equals("clickText")) {
                    clicktext = str.split(":")[1];
                    break;
                }
            }
        }
        // The span covers just the label: content of length 10 with the default three-character
        // label spans indices 10 to 13.
        int startIndex = content.length();
        int endIndex = startIndex + clicktext.length();
        String s = content + clicktext;
        SpannableString spannableString = new SpannableString(s);
        if (isActivity) {
            spannableString.setSpan(new SystemMsgClick<T>(context, openTarget, extra), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(new URLSpan(openTarget), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
