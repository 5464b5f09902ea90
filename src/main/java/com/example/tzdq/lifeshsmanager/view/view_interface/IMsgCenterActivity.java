/*
 * Message center host callbacks: dismiss the center, or switch to a chat for the given IM user
 * info.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.ImUserInfoBean;

public interface IMsgCenterActivity {
    void closeMsgCenterFragment();//关闭信息中心的对话框
    void selectChatFragment(ImUserInfoBean bean);//选中某个Fragment
}
