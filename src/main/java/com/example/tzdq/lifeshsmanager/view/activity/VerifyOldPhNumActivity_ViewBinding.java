/*
 * ButterKnife binding for VerifyOldPhNumActivity. It assigns the title bar, the old-number text
 * and the code input. The next button and the get-code text are both fields and click targets, and
 * both send clicks to the one onViewClicked, which must branch on the view id. unbind nulls the
 * fields, detaches both listeners, then clears the target.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class VerifyOldPhNumActivity_ViewBinding<T extends VerifyOldPhNumActivity> implements Unbinder {
  protected T target;

  /**
   * Same views as btnModifyPhoneNext and tvGetCode, kept so unbind can still reach them after
   * nulling the activity's fields.
   */
  private View viewBtnModifyPhoneNext;

  private View viewTvGetCode;

  public VerifyOldPhNumActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.titlebar = finder.findRequiredViewAsType(source, R.id.verify_old_ph_title, "field 'titlebar'", RelativeLayout_TitleBar.class);
    target.tvOldNumber = finder.findRequiredViewAsType(source, R.id.tv_oldNumber, "field 'tvOldNumber'", TextView.class);
    target.etNewCode = finder.findRequiredViewAsType(source, R.id.et_newCode, "field 'etNewCode'", EditText.class);
    // One lookup serves both the field, via castView's Button check, and the click listener.
    view = finder.findRequiredView(source, R.id.btn_modifyPhone_next, "field 'btnModifyPhoneNext' and method 'onViewClicked'");
    target.btnModifyPhoneNext = finder.castView(view, R.id.btn_modifyPhone_next, "field 'btnModifyPhoneNext'", Button.class);
    viewBtnModifyPhoneNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_GetCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = finder.castView(view, R.id.tv_GetCode, "field 'tvGetCode'", TextView.class);
    viewTvGetCode = view;
    // Debounced, so repeated taps on the get-code text before the next main-loop pass reach
    // onViewClicked once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.tvOldNumber = null;
    target.etNewCode = null;
    target.btnModifyPhoneNext = null;
    target.tvGetCode = null;

    // The listeners hold the activity as target, so they are detached before the references are
    // dropped.
    viewBtnModifyPhoneNext.setOnClickListener(null);
    viewBtnModifyPhoneNext = null;
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;

    this.target = null;
  }
}
