/*
 * Binds ServiceDetailActivity's annotated view fields and click handlers to views found in a
 * source, and clears them again on unbind. The constructor looks up each id through the Finder,
 * which reports the quoted field description if a required view is missing or has the wrong type.
 * The back text and the action button also get click listeners that forward to onViewClicked.
 * Those two views are kept here so unbind can detach their listeners after nulling every target
 * field.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class ServiceDetailActivity_ViewBinding<T extends ServiceDetailActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View tvBarleftView;

  private View idSerDetToChartView;

  public ServiceDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Views with a click binding are found untyped first, then cast, so the same view both fills
    // the field and gets the listener.
    view = finder.findRequiredView(source, R.id.tv_barleft, "field 'tvBarleft' and method 'onViewClicked'");
    target.tvBarleft = finder.castView(view, R.id.tv_barleft, "field 'tvBarleft'", TextView.class);
    tvBarleftView = view;
    // The DebouncingOnClickListener filters rapid repeat clicks before forwarding to
    // onViewClicked, whose switch uses the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBarright2 = finder.findRequiredViewAsType(source, R.id.tv_barright2, "field 'tvBarright2'", TextView.class);
    target.tvBarright = finder.findRequiredViewAsType(source, R.id.tv_barright, "field 'tvBarright'", TextView.class);
    target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", RelativeLayout_TitleBar.class);
    target.idSerDetOrderName = finder.findRequiredViewAsType(source, R.id.id_ser_det_order_name, "field 'idSerDetOrderName'", TextView.class);
    target.idSerDetOrderState = finder.findRequiredViewAsType(source, R.id.id_ser_det_order_state, "field 'idSerDetOrderState'", TextView.class);
    target.idSerDetOrderDate = finder.findRequiredViewAsType(source, R.id.id_ser_det_order_date, "field 'idSerDetOrderDate'", TextView.class);
    target.idSerDetOrderNo = finder.findRequiredViewAsType(source, R.id.id_ser_det_order_no, "field 'idSerDetOrderNo'", TextView.class);
    target.idSerDetUser = finder.findRequiredViewAsType(source, R.id.id_ser_det_user, "field 'idSerDetUser'", TextView.class);
    target.idSerDetAddress = finder.findRequiredViewAsType(source, R.id.id_ser_det_address, "field 'idSerDetAddress'", TextView.class);
    target.llServiceDetailAddress = finder.findRequiredViewAsType(source, R.id.ll_service_detail_address, "field 'llServiceDetailAddress'", LinearLayout.class);
    // Fields declared as plain View need no type cast, so findRequiredView is enough.
    target.idSerDetLine = finder.findRequiredView(source, R.id.id_ser_det_line, "field 'idSerDetLine'");
    target.idSerDetPhNum = finder.findRequiredViewAsType(source, R.id.id_ser_det_ph_num, "field 'idSerDetPhNum'", TextView.class);
    target.idSerDetNum = finder.findRequiredViewAsType(source, R.id.id_ser_det_num, "field 'idSerDetNum'", TextView.class);
    target.idSerDetSumPrice = finder.findRequiredViewAsType(source, R.id.id_ser_det_sum_price, "field 'idSerDetSumPrice'", TextView.class);
    view = finder.findRequiredView(source, R.id.id_ser_det_to_chart, "field 'idSerDetToChart' and method 'onViewClicked'");
    target.idSerDetToChart = finder.castView(view, R.id.id_ser_det_to_chart, "field 'idSerDetToChart'", Button.class);
    idSerDetToChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llServiceDetail = finder.findRequiredViewAsType(source, R.id.ll_service_detail, "field 'llServiceDetail'", LinearLayout.class);
    target.contactContainer = finder.findRequiredViewAsType(source, R.id.contact_container, "field 'contactContainer'", FrameLayout.class);
    target.serDetailMobile = finder.findRequiredView(source, R.id.ser_detail_mobile, "field 'serDetailMobile'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails fast instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBarleft = null;
    target.tvTitle = null;
    target.tvBarright2 = null;
    target.tvBarright = null;
    target.titlebar = null;
    target.idSerDetOrderName = null;
    target.idSerDetOrderState = null;
    target.idSerDetOrderDate = null;
    target.idSerDetOrderNo = null;
    target.idSerDetUser = null;
    target.idSerDetAddress = null;
    target.llServiceDetailAddress = null;
    target.idSerDetLine = null;
    target.idSerDetPhNum = null;
    target.idSerDetNum = null;
    target.idSerDetSumPrice = null;
    target.idSerDetToChart = null;
    target.llServiceDetail = null;
    target.contactContainer = null;
    target.serDetailMobile = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    tvBarleftView.setOnClickListener(null);
    tvBarleftView = null;
    idSerDetToChartView.setOnClickListener(null);
    idSerDetToChartView = null;

    this.target = null;
  }
}
