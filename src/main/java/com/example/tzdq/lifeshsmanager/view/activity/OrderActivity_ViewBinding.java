/*
 * Binds ten views of an OrderActivity layout into the activity's fields by id, and clears those
 * fields again when unbind is called. The constructor looks up every field in turn from the same
 * source through the Finder, and unbind sets each one back to null. After that, the binding holds
 * no target, so it cannot be used again.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class OrderActivity_ViewBinding<T extends OrderActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; null after unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * @param target 目标activity
   * @param source 源view
   */
  public OrderActivity_ViewBinding(T target, Finder finder, Object source) {
    // Kept so unbind can reach the same activity later.
    this.target = target;

    // Each lookup is required and typed: the Finder finds the view by id in source and casts it to
    // the given class, and the quoted field name is only used in its error message if the id is
    // absent or the type differs.
    target.mTitleBar = finder.findRequiredViewAsType(source, R.id.title_order, "field 'mTitleBar'", RelativeLayout_TitleBar.class);
    target.mRcyOrderToday = finder.findRequiredViewAsType(source, R.id.rcy_order_today, "field 'mRcyOrderToday'", RecyclerView.class);
    target.mTvShowTimeFrom = finder.findRequiredViewAsType(source, R.id.tv_show_time_from, "field 'mTvShowTimeFrom'", TextView.class);
    target.mLlTimeFrom = finder.findRequiredViewAsType(source, R.id.ll_time_from, "field 'mLlTimeFrom'", AutoLinearLayout.class);
    target.mTvShowTimeTo = finder.findRequiredViewAsType(source, R.id.tv_show_time_to, "field 'mTvShowTimeTo'", TextView.class);
    target.mLlTimeTo = finder.findRequiredViewAsType(source, R.id.ll_time_to, "field 'mLlTimeTo'", AutoLinearLayout.class);
    target.mRcyOrderSum = finder.findRequiredViewAsType(source, R.id.rcy_order_sum, "field 'mRcyOrderSum'", RecyclerView.class);
    target.mSumOrderListTitle = finder.findRequiredViewAsType(source, R.id.SumOrderList_title, "field 'mSumOrderListTitle'", AutoRelativeLayout.class);
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mSwipeLayoutOrder = finder.findRequiredViewAsType(source, R.id.swipeLayout_order, "field 'mSwipeLayoutOrder'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mRcyOrderToday = null;
    target.mTvShowTimeFrom = null;
    target.mLlTimeFrom = null;
    target.mTvShowTimeTo = null;
    target.mLlTimeTo = null;
    target.mRcyOrderSum = null;
    target.mSumOrderListTitle = null;
    target.mScrollView = null;
    target.mSwipeLayoutOrder = null;

    // Dropping the reference marks the binding as cleared and lets the activity be collected.
    this.target = null;
  }
}
