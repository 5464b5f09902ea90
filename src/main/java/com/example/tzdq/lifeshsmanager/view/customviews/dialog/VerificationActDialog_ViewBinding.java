/*
 * Connects a VerificationActDialog to its inflated layout. The constructor fills the four view
 * fields and routes clicks on both buttons to target.onClick, and unbind reverses this. The two
 * button views are kept in fields so unbind can detach their listeners after the target's fields
 * are cleared.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class VerificationActDialog_ViewBinding<T extends VerificationActDialog> implements Unbinder {
  protected T target;

  /**
   * Holds the cancel button so unbind can remove its listener; the next field does the same for
   * OK.
   */
  private View view2131755671;

  private View view2131755673;

  public VerificationActDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails with its quoted description when the id is absent from the
    // layout.
    target.mEtPrintVerify = finder.findRequiredViewAsType(source, R.id.et_print_verify, "field 'mEtPrintVerify'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_alertCancel, "field 'mBtnAlertCancel' and method 'onClick'");
    target.mBtnAlertCancel = finder.castView(view, R.id.btn_alertCancel, "field 'mBtnAlertCancel'", Button.class);
    view2131755671 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVerticalLine = finder.findRequiredView(source, R.id.verticalLine, "field 'mVerticalLine'");
    view = finder.findRequiredView(source, R.id.btn_alertOk, "field 'mBtnAlertOk' and method 'onClick'");
    target.mBtnAlertOk = finder.castView(view, R.id.btn_alertOk, "field 'mBtnAlertOk'", Button.class);
    view2131755673 = view;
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
    // A second unbind throws because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mEtPrintVerify = null;
    target.mBtnAlertCancel = null;
    target.mVerticalLine = null;
    target.mBtnAlertOk = null;

    view2131755671.setOnClickListener(null);
    view2131755671 = null;
    view2131755673.setOnClickListener(null);
    view2131755673 = null;

    this.target = null;
  }
}
