/*
 * Fills the three @BindView fields of ServiceDetailFromMemActivity by id and clears them again.
 * The constructor looks up each view with findRequiredViewAsType, which fails when a view is
 * missing or has the wrong type, and keeps the target. unbind nulls the three fields and then the
 * target, so a second unbind call throws IllegalStateException.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class ServiceDetailFromMemActivity_ViewBinding<T extends ServiceDetailFromMemActivity>
		implements Unbinder {
	protected T target;

	public ServiceDetailFromMemActivity_ViewBinding(T target, Finder finder, Object source) {
		this.target = target;

		target.rcSerDetailMem = finder.findRequiredViewAsType(source, R.id.rc_ser_detail_mem, "field 'rcSerDetailMem'", RecyclerView.class);
		target.srSerDetailMem = finder.findRequiredViewAsType(source, R.id.sr_ser_detail_mem, "field 'srSerDetailMem'", SwipeRefreshLayout.class);
		target.titlebar = finder.findRequiredViewAsType(source, R.id.title_ser_detail_mem, "field 'titlebar'", RelativeLayout_TitleBar.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.rcSerDetailMem = null;
		target.srSerDetailMem = null;
		target.titlebar = null;

		this.target = null;
	}
}
