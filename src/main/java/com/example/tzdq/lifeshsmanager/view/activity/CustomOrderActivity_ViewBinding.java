/*
 * ButterKnife binding for CustomOrderActivity. The constructor fills the title bar, text and
 * layout fields. It routes clicks on the send button and six row layouts to the one method
 * onViewClicked, which must tell them apart by the view's id. Each clickable view is also kept in
 * a private field so unbind can detach its listener. unbind nulls the activity's fields, removes
 * every listener, then clears the target; a second call throws.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class CustomOrderActivity_ViewBinding<T extends CustomOrderActivity> implements Unbinder {
  protected T target;

  /**
   * The view fields here are used only by unbind. mBtnSend is the same view, but the activity's
   * copy is nulled before the listeners are removed.
   */
  private View viewBtnSend;

  private View viewLlProductName;

  private View viewLlProductSpec;

  private View viewLlProductPrice;

  private View viewLlConsigneeAddress;

  private View viewLlConsignee;

  private View viewLlConsigneeNumber;

  public CustomOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class; the quoted text names the field in that message.
    target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", RelativeLayout_TitleBar.class);
    target.mTvProductName = finder.findRequiredViewAsType(source, R.id.tv_productName, "field 'mTvProductName'", TextView.class);
    target.mTvProductSpec = finder.findRequiredViewAsType(source, R.id.tv_productSpec, "field 'mTvProductSpec'", TextView.class);
    target.mTvProductPrice = finder.findRequiredViewAsType(source, R.id.tv_productPrice, "field 'mTvProductPrice'", TextView.class);
    target.mTvConsigneeAddress = finder.findRequiredViewAsType(source, R.id.tv_consigneeAddress, "field 'mTvConsigneeAddress'", TextView.class);
    // The type check is against TextView, so the view under this id may be an EditText or any
    // other TextView subclass.
    target.mEdtConsigneeAddress = finder.findRequiredViewAsType(source, R.id.edt_consigneeAddress, "field 'mEdtConsigneeAddress'", TextView.class);
    target.mTvConsignee = finder.findRequiredViewAsType(source, R.id.tv_consignee, "field 'mTvConsignee'", TextView.class);
    target.mTvConsigneeNumber = finder.findRequiredViewAsType(source, R.id.tv_consigneeNumber, "field 'mTvConsigneeNumber'", TextView.class);
    // The send button is both a field and a click target. It is looked up once, castView checks it
    // is a Button for mBtnSend, and the same view gets the listener.
    view = finder.findRequiredView(source, R.id.btn_send, "field 'mBtnSend' and method 'onViewClicked'");
    target.mBtnSend = finder.castView(view, R.id.btn_send, "field 'mBtnSend'", Button.class);
    viewBtnSend = view;
    // DebouncingOnClickListener passes a click to doClick, then ignores further clicks until it
    // re-enables itself on the next main-loop pass. A quick double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlClient = finder.findRequiredViewAsType(source, R.id.ll_client, "field 'mLlClient'", LinearLayout.class);
    // The product and consignee rows get no activity field; they are looked up only to attach the
    // click handler.
    view = finder.findRequiredView(source, R.id.ll_productName, "method 'onViewClicked'");
    viewLlProductName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_productSpec, "method 'onViewClicked'");
    viewLlProductSpec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_productPrice, "method 'onViewClicked'");
    viewLlProductPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_consigneeAddress, "method 'onViewClicked'");
    viewLlConsigneeAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_consignee, "method 'onViewClicked'");
    viewLlConsignee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_consigneeNumber, "method 'onViewClicked'");
    viewLlConsigneeNumber = view;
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
    // A null target marks a finished unbind, so a second call fails here instead of on the nulled
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mTvProductName = null;
    target.mTvProductSpec = null;
    target.mTvProductPrice = null;
    target.mTvConsigneeAddress = null;
    target.mEdtConsigneeAddress = null;
    target.mTvConsignee = null;
    target.mTvConsigneeNumber = null;
    target.mBtnSend = null;
    target.mLlClient = null;

    // Each anonymous listener holds the activity as target, so removing them leaves the views with
    // no reference to it through these listeners.
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    viewLlProductName.setOnClickListener(null);
    viewLlProductName = null;
    viewLlProductSpec.setOnClickListener(null);
    viewLlProductSpec = null;
    viewLlProductPrice.setOnClickListener(null);
    viewLlProductPrice = null;
    viewLlConsigneeAddress.setOnClickListener(null);
    viewLlConsigneeAddress = null;
    viewLlConsignee.setOnClickListener(null);
    viewLlConsignee = null;
    viewLlConsigneeNumber.setOnClickListener(null);
    viewLlConsigneeNumber = null;

    this.target = null;
  }
}
