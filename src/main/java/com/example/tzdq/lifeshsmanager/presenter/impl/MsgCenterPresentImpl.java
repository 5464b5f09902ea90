package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IMsgCenterPresent;
import com.example.tzdq.lifeshsmanager.view.view_interface.IMsgCenterFragment;
import com.hyphenate.chat.EMClient;

public class MsgCenterPresentImpl implements IMsgCenterPresent{
	
	private IMsgCenterFragment listener;
	
	public MsgCenterPresentImpl(IMsgCenterFragment listener){
		this.listener = listener;
	}

	@Override
	public void getServiceUnReadCount() {
		int count = EMClient.getInstance().chatManager().getUnreadMsgsCount();
		listener.getServiceUnreadCount(count);
	}
}
