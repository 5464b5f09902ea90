/*
 * Wires the service-order screen's views into an activity and releases them again. The constructor
 * looks up each required view by id in the given source through the Finder, casts it to the
 * expected type and stores it in the matching field of the target. The quoted field name is what
 * appears in the error raised when a view is missing or of the wrong type. unbind nulls the same
 * ten fields and drops the target, so it may be called only once per binding.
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

public class ServiceOrderActivity_ViewBinding<T extends ServiceOrderActivity> implements Unbinder {
  /**
   * Kept so unbind can clear the same object's fields; it is set to null after unbinding, which is
   * how a second unbind is detected.
   */
  protected T target;

  public ServiceOrderActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup stands alone, but a failing one ends the constructor with the fields assigned
    // before it already set.
    target.mTitleBar = finder.findRequiredViewAsType(source, R.id.title_order, "field 'mTitleBar'"
      , RelativeLayout_TitleBar.class);
    target.mRcyOrderToday = finder.findRequiredViewAsType(source, R.id.rcy_order_today, "field 'mRcyOrderToday'"
      , RecyclerView.class);
    target.mTvShowTimeFrom = finder.findRequiredViewAsType(source, R.id.tv_show_time_from, "field 'mTvShowTimeFrom'"
      , TextView.class);
    target.mLlTimeFrom = finder.findRequiredViewAsType(source, R.id.ll_time_from, "field 'mLlTimeFrom'"
      , AutoLinearLayout.class);
    target.mTvShowTimeTo = finder.findRequiredViewAsType(source, R.id.tv_show_time_to, "field 'mTvShowTimeTo'"
      , TextView.class);
    target.mLlTimeTo = finder.findRequiredViewAsType(source, R.id.ll_time_to, "field 'mLlTimeTo'"
      , AutoLinearLayout.class);
    target.mRcyOrderSum = finder.findRequiredViewAsType(source, R.id.rcy_order_sum, "field 'mRcyOrderSum'"
      , RecyclerView.class);
    target.mSumOrderListTitle = finder.findRequiredViewAsType(source, R.id.SumOrderList_title, "field 'mSumOrderListTitle'"
      , AutoRelativeLayout.class);
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'"
      , ScrollView.class);
    target.mSwipeLayoutOrder = finder.findRequiredViewAsType(source, R.id.swipeLayout_order, "field 'mSwipeLayoutOrder'"
      , SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");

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

    this.target = null;
  }
}
