/*
 * Connects a SexSelectDialog to its layout. The boy and girl TextViews are stored in the dialog's
 * tvBoy and tvGirl fields, and those two views plus the cancel and OK views all send taps to its
 * onClick(View) through debounced listeners. The private view fields exist only so unbind can
 * detach those listeners later. unbind clears the dialog's fields first and then the listeners,
 * and it may run only once; after that the dialog must not touch tvBoy or tvGirl.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class SexSelectDialog_ViewBinding<T extends SexSelectDialog> implements Unbinder {
  protected T target;

  private View viewTvBoy;

  private View viewTvGirl;

  private View viewBtnSexCancel;

  private View viewBtnSexOk;

  public SexSelectDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_boy, "field 'tvBoy' and method 'onClick'");
    // castView checks that the view found under tv_boy is a TextView before assigning it; the same
    // view is also kept here for its listener.
    target.tvBoy = finder.castView(view, R.id.tv_boy, "field 'tvBoy'", TextView.class);
    viewTvBoy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_girl, "field 'tvGirl' and method 'onClick'");
    target.tvGirl = finder.castView(view, R.id.tv_girl, "field 'tvGirl'", TextView.class);
    viewTvGirl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cancel and OK get listeners but no dialog field, so onClick only sees them through the view
    // passed in.
    view = finder.findRequiredView(source, R.id.btn_sexCancel, "method 'onClick'");
    viewBtnSexCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sexOk, "method 'onClick'");
    viewBtnSexOk = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBoy = null;
    target.tvGirl = null;

    viewTvBoy.setOnClickListener(null);
    viewTvBoy = null;
    viewTvGirl.setOnClickListener(null);
    viewTvGirl = null;
    viewBtnSexCancel.setOnClickListener(null);
    viewBtnSexCancel = null;
    viewBtnSexOk.setOnClickListener(null);
    viewBtnSexOk = null;

    this.target = null;
  }
}
