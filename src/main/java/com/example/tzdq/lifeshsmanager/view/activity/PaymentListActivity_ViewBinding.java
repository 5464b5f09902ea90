/*
 * Binds the payment list screen's views into its activity's fields and wires the title bar's left
 * button to the activity's click handler. The constructor looks up seven views plus the button by
 * resource id from the given source. It keeps the button so that unbind can later detach the
 * listener, and unbind clears every field it set. One binding object handles exactly one bind and
 * one unbind.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.github.mikephil.charting.charts.LineChart;

public class PaymentListActivity_ViewBinding<T extends PaymentListActivity> implements Unbinder {
  protected T target;

  private View tvBarleftView;

  /**
   * Each findRequiredViewAsType call fails if the id is absent or the view has the wrong class.
   * Its description string names the field in that failure message.
   */
  public PaymentListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTitlebar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", RelativeLayout_TitleBar.class);
    target.mPaymentListEaringTv = finder.findRequiredViewAsType(source, R.id.payment_list_earing_tv, "field 'mPaymentListEaringTv'", TextView.class);
    target.mPaymentListTv = finder.findRequiredViewAsType(source, R.id.payment_list_tv, "field 'mPaymentListTv'", TextView.class);
    target.mTvHistoryDate = finder.findRequiredViewAsType(source, R.id.tv_history_date, "field 'mTvHistoryDate'", TextView.class);
    target.lineChart = finder.findRequiredViewAsType(source, R.id.id_income_manage_chart, "field 'lineChart'", LineChart.class);
    target.mPaymentListRv = finder.findRequiredViewAsType(source, R.id.payment_list_rv, "field 'mPaymentListRv'", RecyclerView.class);
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    // The button itself is kept in no field of the activity, so unbind can reach it only through
    // tvBarleftView.
    View view = finder.findRequiredView(source, R.id.tv_barleft, "method 'onViewClicked'");
    tvBarleftView = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, so a
    // double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitlebar = null;
    target.mPaymentListEaringTv = null;
    target.mPaymentListTv = null;
    target.mTvHistoryDate = null;
    target.lineChart = null;
    target.mPaymentListRv = null;
    target.mScrollView = null;

    // The listener is detached before the reference is dropped, so the view no longer holds a path
    // back to the activity.
    tvBarleftView.setOnClickListener(null);
    tvBarleftView = null;

    this.target = null;
  }
}
