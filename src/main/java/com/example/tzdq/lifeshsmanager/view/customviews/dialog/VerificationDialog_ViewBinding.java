/*
 * Connects a VerificationDialog to its inflated layout. The constructor fills six view fields,
 * including the two TextViews for name and price, and routes clicks on both buttons to
 * target.onClick. unbind clears those fields, detaches the listeners from the button views kept in
 * the two View fields, and drops the target, so it may run only once.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class VerificationDialog_ViewBinding<T extends VerificationDialog> implements Unbinder {
  protected T target;

  /**
   * Holds the cancel button, while view2131755673 holds OK; both are kept for unbind.
   */
  private View view2131755671;

  private View view2131755673;

  public VerificationDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws with its quoted description if the id is not in the layout.
    target.etPrintVerify = finder.findRequiredViewAsType(source, R.id.et_print_verify, "field 'etPrintVerify'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_alertCancel, "field 'btnAlertCancel' and method 'onClick'");
    target.btnAlertCancel = finder.castView(view, R.id.btn_alertCancel, "field 'btnAlertCancel'", Button.class);
    view2131755671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.verticalLine = finder.findRequiredView(source, R.id.verticalLine, "field 'verticalLine'");
    view = finder.findRequiredView(source, R.id.btn_alertOk, "field 'btnAlertOk' and method 'onClick'");
    target.btnAlertOk = finder.castView(view, R.id.btn_alertOk, "field 'btnAlertOk'", Button.class);
    view2131755673 = view;
    // Both buttons share target.onClick, which switches on the view id; DebouncingOnClickListener
    // filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All of these lookups must succeed during ButterKnife.bind, which runs before onCreateDialog
    // sets the text on these views.
    target.mTvVerifyDialogProjectName = finder.findRequiredViewAsType(source, R.id.tv_verify_dialog_project_name, "field 'mTvVerifyDialogProjectName'", TextView.class);
    target.mTvVerifyDialogPrice = finder.findRequiredViewAsType(source, R.id.tv_verify_dialog_price, "field 'mTvVerifyDialogPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.etPrintVerify = null;
    target.btnAlertCancel = null;
    target.verticalLine = null;
    target.btnAlertOk = null;
    target.mTvVerifyDialogProjectName = null;
    target.mTvVerifyDialogPrice = null;

    view2131755671.setOnClickListener(null);
    view2131755671 = null;
    view2131755673.setOnClickListener(null);
    view2131755673 = null;

    this.target = null;
  }
}
