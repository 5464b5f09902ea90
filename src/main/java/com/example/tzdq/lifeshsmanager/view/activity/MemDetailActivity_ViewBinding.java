/*
 * Looks up each MemDetailActivity view by id, stores it in the activity's fields, and attaches
 * click listeners to the four tappable views. Those four views are also kept in this object's
 * fields, so that unbind can detach their listeners after it clears the activity's references. One
 * instance serves one bind and one unbind.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class MemDetailActivity_ViewBinding<T extends MemDetailActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  protected T target;

  private View tvMemDetailNameView;

  private View btnMemSendMsgView;

  private View tvMemDeseaseNameView;

  private View tvMemServiceDetailView;

  /**
   * Each required lookup throws if the layout lacks the id, and the description string names the
   * field (and method) involved.
   */
  public MemDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivMemDetailPhoto = finder.findRequiredViewAsType(source, R.id.iv_mem_detail_photo, "field 'ivMemDetailPhoto'", ImageView.class);
    // Clickable views are found untyped and then cast, so the same instance is both stored in the
    // activity and given the listener.
    view = finder.findRequiredView(source, R.id.tv_mem_detail_name, "field 'tvMemDetailName' and method 'onTvMemDetailNameClicked'");
    target.tvMemDetailName = finder.castView(view, R.id.tv_mem_detail_name, "field 'tvMemDetailName'", TextView.class);
    tvMemDetailNameView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling the activity
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvMemDetailNameClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mem_send_msg, "field 'btnMemSendMsg' and method 'onViewClicked'");
    target.btnMemSendMsg = finder.castView(view, R.id.tv_mem_send_msg, "field 'btnMemSendMsg'", TextView.class);
    btnMemSendMsgView = view;
    // The send-message and service-detail views share onViewClicked, which receives the clicked
    // view and switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mem_desease_name, "field 'tvMemDeseaseName' and method 'onTvMemDeseaseNameClicked'");
    target.tvMemDeseaseName = finder.castView(view, R.id.tv_mem_desease_name, "field 'tvMemDeseaseName'", TextView.class);
    tvMemDeseaseNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvMemDeseaseNameClicked();
      }
    });
    target.tvMemDetailSex = finder.findRequiredViewAsType(source, R.id.tv_mem_detail_sex, "field 'tvMemDetailSex'", TextView.class);
    target.tvMemDetailBwh = finder.findRequiredViewAsType(source, R.id.tv_mem_detail_bwh, "field 'tvMemDetailBwh'", TextView.class);
    target.tvMemDetailHeight = finder.findRequiredViewAsType(source, R.id.tv_mem_detail_height, "field 'tvMemDetailHeight'", TextView.class);
    target.tvMemDetailBirthdate = finder.findRequiredViewAsType(source, R.id.tv_mem_detail_birthdate, "field 'tvMemDetailBirthdate'", TextView.class);
    target.tvMemDetailPhone = finder.findRequiredViewAsType(source, R.id.tv_mem_detail_phone, "field 'tvMemDetailPhone'", TextView.class);
    target.tvMemDetailRecentSer = finder.findRequiredViewAsType(source, R.id.tv_mem_detail_recent_ser, "field 'tvMemDetailRecentSer'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_mem_service_detail, "field 'tvMemServiceDetail' and method 'onViewClicked'");
    target.tvMemServiceDetail = finder.castView(view, R.id.tv_mem_service_detail, "field 'tvMemServiceDetail'", TextView.class);
    tvMemServiceDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tlMemDetailTablayout = finder.findRequiredViewAsType(source, R.id.tl_mem_detail_tablayout, "field 'tlMemDetailTablayout'", TabLayout.class);
    target.vpMemDetailFragment = finder.findRequiredViewAsType(source, R.id.vp_mem_detail_fragment, "field 'vpMemDetailFragment'", ViewPager.class);
    target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar_mem_detail, "field 'titlebar'", RelativeLayout_TitleBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of dereferencing the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMemDetailPhoto = null;
    target.tvMemDetailName = null;
    target.btnMemSendMsg = null;
    target.tvMemDeseaseName = null;
    target.tvMemDetailSex = null;
    target.tvMemDetailBwh = null;
    target.tvMemDetailHeight = null;
    target.tvMemDetailBirthdate = null;
    target.tvMemDetailPhone = null;
    target.tvMemDetailRecentSer = null;
    target.tvMemServiceDetail = null;
    target.tlMemDetailTablayout = null;
    target.vpMemDetailFragment = null;
    target.titlebar = null;

    tvMemDetailNameView.setOnClickListener(null);
    tvMemDetailNameView = null;
    btnMemSendMsgView.setOnClickListener(null);
    btnMemSendMsgView = null;
    tvMemDeseaseNameView.setOnClickListener(null);
    tvMemDeseaseNameView = null;
    tvMemServiceDetailView.setOnClickListener(null);
    tvMemServiceDetailView = null;

    // Clearing the target last makes any later unbind hit the guard above.
    this.target = null;
  }
}
