/*
 * Fills RefundProcessorActivity's view fields with views found in a source and sends the refund
 * button's clicks to onViewClicked. The constructor looks up each required view by id and checks
 * it against the field's type. unbind reverses this by nulling every field and removing the click
 * listener. unbind can succeed only once: it clears target, and a second call throws
 * IllegalStateException.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class RefundProcessorActivity_ViewBinding<T extends RefundProcessorActivity> implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the button that received it.
   */
  private View view2131755511;

  public RefundProcessorActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", RelativeLayout_TitleBar.class);
    target.idRefOrderName = finder.findRequiredViewAsType(source, R.id.id_ref_order_name, "field 'idRefOrderName'", TextView.class);
    target.idRefOrderState = finder.findRequiredViewAsType(source, R.id.id_ref_order_state, "field 'idRefOrderState'", TextView.class);
    target.idRefOrderDate = finder.findRequiredViewAsType(source, R.id.id_ref_order_date, "field 'idRefOrderDate'", TextView.class);
    target.idRefOrderNo = finder.findRequiredViewAsType(source, R.id.id_ref_order_no, "field 'idRefOrderNo'", TextView.class);
    target.idRefUser = finder.findRequiredViewAsType(source, R.id.id_ref_user, "field 'idRefUser'", TextView.class);
    target.idRefAddress = finder.findRequiredViewAsType(source, R.id.id_ref_address, "field 'idRefAddress'", TextView.class);
    target.idRefPhNum = finder.findRequiredViewAsType(source, R.id.id_ref_ph_num, "field 'idRefPhNum'", TextView.class);
    target.idRefNum = finder.findRequiredViewAsType(source, R.id.id_ref_num, "field 'idRefNum'", TextView.class);
    target.idRefSumPrice = finder.findRequiredViewAsType(source, R.id.id_ref_sum_price, "field 'idRefSumPrice'", TextView.class);
    target.idRefundReason = finder.findRequiredViewAsType(source, R.id.id_refund_reason, "field 'idRefundReason'", TextView.class);
    // The button is first looked up as a plain View because the same View gets both the field and
    // the listener; castView then checks that it is a Button, using the description string in any
    // error.
    View view = finder.findRequiredView(source, R.id.id_ref_to_chart, "field 'idRefToChart' and method 'onViewClicked'");
    target.idRefToChart = finder.castView(view, R.id.id_ref_to_chart, "field 'idRefToChart'", Button.class);
    view2131755511 = view;
    // Clicks go through ButterKnife's DebouncingOnClickListener, which forwards them to the
    // activity's onViewClicked with no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.idRefOrderName = null;
    target.idRefOrderState = null;
    target.idRefOrderDate = null;
    target.idRefOrderNo = null;
    target.idRefUser = null;
    target.idRefAddress = null;
    target.idRefPhNum = null;
    target.idRefNum = null;
    target.idRefSumPrice = null;
    target.idRefundReason = null;
    target.idRefToChart = null;

    // Removing the listener drops the anonymous listener's reference to target.
    view2131755511.setOnClickListener(null);
    view2131755511 = null;

    this.target = null;
  }
}
