/*
 * Binds AddressSelectorDialog's title text, its three wheel views for province, city and area, and
 * its cancel and OK buttons by resource id. Clicks on both buttons go to the dialog's single
 * onClick through debouncing listeners. The two button views are kept here so that unbind can
 * detach their listeners later. unbind nulls every bound field and may run only once.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.citypickerview.wheel.WheelView;

public class AddressSelectorDialog_ViewBinding<T extends AddressSelectorDialog> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove this button's click listener and drop the reference.
   */
  private View btnAddressCancelView;

  private View btnAddressOkView;

  public AddressSelectorDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvAddressDialogTitle = finder.findRequiredViewAsType(source, R.id.tv_AddressDialog_title, "field 'mTvAddressDialogTitle'", TextView.class);
    target.mWvAddressProvince = finder.findRequiredViewAsType(source, R.id.wv_address_province, "field 'mWvAddressProvince'", WheelView.class);
    target.mWvAddressCity = finder.findRequiredViewAsType(source, R.id.wv_address_city, "field 'mWvAddressCity'", WheelView.class);
    target.mWvAddressArea = finder.findRequiredViewAsType(source, R.id.wv_address_area, "field 'mWvAddressArea'", WheelView.class);
    view = finder.findRequiredView(source, R.id.btn_addressCancel, "field 'mBtnAddressCancel' and method 'onClick'");
    target.mBtnAddressCancel = finder.castView(view, R.id.btn_addressCancel, "field 'mBtnAddressCancel'", Button.class);
    btnAddressCancelView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not call
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_addressOk, "field 'mBtnAddressOk' and method 'onClick'");
    target.mBtnAddressOk = finder.castView(view, R.id.btn_addressOk, "field 'mBtnAddressOk'", Button.class);
    btnAddressOkView = view;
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
    // A null target marks bindings that are already cleared, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvAddressDialogTitle = null;
    target.mWvAddressProvince = null;
    target.mWvAddressCity = null;
    target.mWvAddressArea = null;
    target.mBtnAddressCancel = null;
    target.mBtnAddressOk = null;

    btnAddressCancelView.setOnClickListener(null);
    btnAddressCancelView = null;
    btnAddressOkView.setOnClickListener(null);
    btnAddressOkView = null;

    this.target = null;
  }
}
