/*
 * ButterKnife binding that sends clicks on tv_dialog_btn_ok to RegisterSuccessDialog.onClick and
 * removes that listener again in unbind.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class RegisterSuccessDialog_ViewBinding<T extends RegisterSuccessDialog> implements Unbinder {
  protected T target;

  private View view2131755699;

  public RegisterSuccessDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout has no such view. The text names the bound method in
    // that error.
    view = finder.findRequiredView(source, R.id.tv_dialog_btn_ok, "method 'onClick'");
    view2131755699 = view;
    // The debouncing listener drops repeat clicks until the one being handled has finished.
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
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131755699.setOnClickListener(null);
    view2131755699 = null;

    this.target = null;
  }
}
