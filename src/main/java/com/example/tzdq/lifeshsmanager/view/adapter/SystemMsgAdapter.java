/*
 * Binds system messages into draggable list rows, showing title, date, one-line content, a red dot
 * for unread messages and a red title for refund messages. Placeholders in the content are
 * replaced with action labels before display. A position-keyed flag map decides the title colour;
 * binding sets a flag whenever a refund message lands on a position. Callers can read or replace
 * that map.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.SystemMsgListDataBean;

import java.util.List;

/**
 * 系统消息 页面Adapter
 */

public class SystemMsgAdapter extends BaseItemDraggableAdapter<SystemMsgListDataBean.DataBean, BaseViewHolder> {
    /**
     * Flags keyed by adapter position. A flag only ever gets set to true here, so once a position
     * is marked, its title stays red for any message later bound there until the map is replaced.
     */
    protected SparseBooleanArray mCheckStates = new SparseBooleanArray();

    public SystemMsgAdapter(List<SystemMsgListDataBean.DataBean> data){
        super(R.layout.item_system_msg_rcy,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, SystemMsgListDataBean.DataBean item) {
        helper.setText(R.id.title,item.getTitle())
                .setText(R.id.time,item.getDate());

        View dot = helper.getView(R.id.iv_red_dot);
        TextView tvContent = helper.getView(R.id.content);
        tvContent.setText(formatContent(item.getContent()));
        tvContent.setEllipsize(TextUtils.TruncateAt.END);

         //未读消息显示红点
        if(item.getRead().equals("false")){
            dot.setVisibility(View.VISIBLE);

        }else{
            dot.setVisibility(View.INVISIBLE);
        }

        //openTarget 为 REFUND 的消息标记后标题显示为红色
        int pos = helper.getAdapterPosition();
        if (item.getOpenTarget() != null && item.getOpenTarget().equals("REFUND")){
            mCheckStates.put(pos,true);
        }
        // The colour comes from the flag map, not the current item, so a flag set through
        // `setCheckStates` also turns the title red.
        if(mCheckStates.get(pos,false) == true){

            helper.setTextColor(R.id.title,Color.parseColor("#F04D3F"));
        }else{
            helper.setTextColor(R.id.title, ContextCompat.getColor(mContext,R.color.text_color_important));
        }

    }

    /**
     * Replaces every literal "$1" with "立即查看" and every "$2" with "立即沟通"; `String.replace` does
     * not treat these as regex groups. Content must be non-null.
     */
    private String formatContent(String content) {
        if (content.contains("$1")) {
            content = content.replace("$1", "立即查看");
        }
        if (content.contains("$2")) {
            content = content.replace("$2", "立即沟通");
        }
        return content;
    }

    public SparseBooleanArray getCheckStates() {
        return mCheckStates;
    }

    /**
     * Replaces the whole map rather than merging, so earlier flags are dropped unless the new map
     * has them.
     */
    public void setCheckStates(SparseBooleanArray checkStates) {
        mCheckStates = checkStates;
    }
}
