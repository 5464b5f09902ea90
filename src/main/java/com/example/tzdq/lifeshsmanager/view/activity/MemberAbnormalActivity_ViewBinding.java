/*
 * Fills and clears the three view fields of MemberAbnormalActivity that are marked with @BindView.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class MemberAbnormalActivity_ViewBinding<T extends MemberAbnormalActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup requires the view to exist in source with the given id and type, so a layout
   * without that id fails at bind time, before any field is used.
   */
  public MemberAbnormalActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTitlebar = finder.findRequiredViewAsType(source, R.id.title_member_abnormal, "field 'mTitlebar'", RelativeLayout_TitleBar.class);
    target.mRcyMemberAbnormal = finder.findRequiredViewAsType(source, R.id.rcy_menber_abnormal, "field 'mRcyMemberAbnormal'", RecyclerView.class);
    target.mSwipeRefresh = finder.findRequiredViewAsType(source, R.id.sl_swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  /**
   * Nulls the bound fields and forgets the target. A second call throws IllegalStateException
   * because target is already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitlebar = null;
    target.mRcyMemberAbnormal = null;
    target.mSwipeRefresh = null;

    this.target = null;
  }
}
