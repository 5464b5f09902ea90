/*
 * Connects a MineFragment to its layout in one pass over source. Eleven rows and images are each
 * stored in a fragment field and given a debounced listener that calls onClick(View). Six more
 * text and divider views are only looked up, type-checked and stored. unbind nulls all seventeen
 * fields, detaches the eleven listeners and clears target, so it may run only once.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * These binding fields repeat the clickable views' references so that unbind can still detach
   * each listener after the fragment's fields are nulled.
   */
  private View viewLlMinePersonalInfor;

  private View viewLlMineServiceInfor;

  private View viewLlMineIncomeManager;

  private View viewLlMineStoreInfor;

  private View viewLlMinePersonalInforService;

  private View viewLayoutSystemMsg;

  private View viewLayoutFeedBack;

  private View viewIvUserHead;

  private View viewLlMineLogout;

  private View viewLayoutPhoneNum;

  private View viewLlModifyCode;

  public MineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each clickable view goes through the same three steps. findRequiredView fails at bind time
    // with its description if the id is absent. castView checks the expected type before the view
    // is stored in the fragment. Finally the view gets a listener that forwards to onClick.
    View view;
    view = finder.findRequiredView(source, R.id.ll_mine_personal_infor, "field 'llMinePersonalInfor' and method 'onClick'");
    target.llMinePersonalInfor = finder.castView(view, R.id.ll_mine_personal_infor, "field 'llMinePersonalInfor'", LinearLayout.class);
    viewLlMinePersonalInfor = view;
    // DebouncingOnClickListener is used so that taps on bound views arriving together produce a
    // single onClick rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mine_service_infor, "field 'llMineServiceInfor' and method 'onClick'");
    target.llMineServiceInfor = finder.castView(view, R.id.ll_mine_service_infor, "field 'llMineServiceInfor'", LinearLayout.class);
    viewLlMineServiceInfor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mine_income_manager, "field 'llMineIncomeManager' and method 'onClick'");
    target.llMineIncomeManager = finder.castView(view, R.id.ll_mine_income_manager, "field 'llMineIncomeManager'", LinearLayout.class);
    viewLlMineIncomeManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mine_store_infor, "field 'llMineStoreInfor' and method 'onClick'");
    target.llMineStoreInfor = finder.castView(view, R.id.ll_mine_store_infor, "field 'llMineStoreInfor'", LinearLayout.class);
    viewLlMineStoreInfor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mine_personal_infor_service, "field 'llPersonInfoService' and method 'onClick'");
    // The fragment field for this row is llPersonInfoService, so here the id and the field name
    // differ.
    target.llPersonInfoService = finder.castView(view, R.id.ll_mine_personal_infor_service, "field 'llPersonInfoService'", LinearLayout.class);
    viewLlMinePersonalInforService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a listener use findRequiredViewAsType, which looks up the view and checks its
    // type in one call and needs no binding field of its own.
    target.tvMsgCount = finder.findRequiredViewAsType(source, R.id.tv_msgCount, "field 'tvMsgCount'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_systemMsg, "field 'layoutSystemMsg' and method 'onClick'");
    target.layoutSystemMsg = finder.castView(view, R.id.layout_systemMsg, "field 'layoutSystemMsg'", LinearLayout.class);
    viewLayoutSystemMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_feedBack, "field 'layoutFeedBack' and method 'onClick'");
    target.layoutFeedBack = finder.castView(view, R.id.layout_feedBack, "field 'layoutFeedBack'", LinearLayout.class);
    viewLayoutFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_userHead, "field 'ivUserHead' and method 'onClick'");
    // The head image is the only clickable view cast to ImageView. Every other clickable view must
    // be a LinearLayout in the layout, or castView fails.
    target.ivUserHead = finder.castView(view, R.id.iv_userHead, "field 'ivUserHead'", ImageView.class);
    viewIvUserHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    // ivOrg is checked as a TextView, so the layout must declare a TextView under iv_org.
    target.ivOrg = finder.findRequiredViewAsType(source, R.id.iv_org, "field 'ivOrg'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_mine_logout, "field 'llMineLogout' and method 'onClick'");
    target.llMineLogout = finder.castView(view, R.id.ll_mine_logout, "field 'llMineLogout'", LinearLayout.class);
    viewLlMineLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhoneNum = finder.findRequiredViewAsType(source, R.id.tv_phoneNum, "field 'tvPhoneNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_phoneNum, "field 'layoutPhoneNum' and method 'onClick'");
    target.layoutPhoneNum = finder.castView(view, R.id.layout_phoneNum, "field 'layoutPhoneNum'", LinearLayout.class);
    viewLayoutPhoneNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMineIncomeMoney = finder.findRequiredViewAsType(source, R.id.tv_mine_income_money, "field 'tvMineIncomeMoney'", TextView.class);
    // line2 is checked only as View, so any view type under mine_line2 is accepted.
    target.line2 = finder.findRequiredViewAsType(source, R.id.mine_line2, "field 'line2'", View.class);
    // The order of these lookups only decides which missing id is reported first; it has no other
    // effect.
    view = finder.findRequiredView(source, R.id.llModifyCode, "field 'llModifyCode' and method 'onClick'");
    target.llModifyCode = finder.castView(view, R.id.llModifyCode, "field 'llModifyCode'", LinearLayout.class);
    viewLlModifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here instead of failing on a
    // null view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these nulls the fragment must not read any of these seventeen fields; code that
    // touches them once its view is gone would hit a NullPointerException.
    target.llMinePersonalInfor = null;
    target.llMineServiceInfor = null;
    target.llMineIncomeManager = null;
    target.llMineStoreInfor = null;
    target.llPersonInfoService = null;
    target.tvMsgCount = null;
    target.layoutSystemMsg = null;
    target.layoutFeedBack = null;
    target.ivUserHead = null;
    target.tvUserName = null;
    target.ivOrg = null;
    target.llMineLogout = null;
    target.tvPhoneNum = null;
    target.layoutPhoneNum = null;
    target.tvMineIncomeMoney = null;
    target.line2 = null;
    target.llModifyCode = null;

    // Each listener captured the final target, so detaching the listeners stops taps from calling
    // onClick on a fragment that has been unbound.
    viewLlMinePersonalInfor.setOnClickListener(null);
    viewLlMinePersonalInfor = null;
    viewLlMineServiceInfor.setOnClickListener(null);
    viewLlMineServiceInfor = null;
    viewLlMineIncomeManager.setOnClickListener(null);
    viewLlMineIncomeManager = null;
    viewLlMineStoreInfor.setOnClickListener(null);
    viewLlMineStoreInfor = null;
    viewLlMinePersonalInforService.setOnClickListener(null);
    viewLlMinePersonalInforService = null;
    viewLayoutSystemMsg.setOnClickListener(null);
    viewLayoutSystemMsg = null;
    viewLayoutFeedBack.setOnClickListener(null);
    viewLayoutFeedBack = null;
    viewIvUserHead.setOnClickListener(null);
    viewIvUserHead = null;
    viewLlMineLogout.setOnClickListener(null);
    viewLlMineLogout = null;
    viewLayoutPhoneNum.setOnClickListener(null);
    viewLayoutPhoneNum = null;
    viewLlModifyCode.setOnClickListener(null);
    viewLlModifyCode = null;

    this.target = null;
  }
}
