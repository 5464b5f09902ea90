/*
 * Connects a MyAlertDialogFragment to its inflated layout. The constructor looks up the title,
 * content, both buttons and the divider in source, stores them in the fragment's fields and sends
 * both button clicks to onClick. unbind clears those fields and the listeners, and may run only
 * once.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class MyAlertDialogFragment_ViewBinding<T extends MyAlertDialogFragment> implements Unbinder {
  protected T target;

  /**
   * The Cancel and OK buttons are kept here so unbind can remove their click listeners.
   */
  private View view2131755671;

  private View view2131755673;

  public MyAlertDialogFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup fails with the given description if the id is missing or the view has the wrong
    // type, so the layout must hold all five views.
    target.tvAlertDialogTitle = finder.findRequiredViewAsType(source, R.id.tv_alertDialog_title, "field 'tvAlertDialogTitle'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.content, "field 'tvContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_alertCancel, "field 'btnAlertCancel' and method 'onClick'");
    target.btnAlertCancel = finder.castView(view, R.id.btn_alertCancel, "field 'btnAlertCancel'", Button.class);
    view2131755671 = view;
    // Clicks pass through a debouncing listener before reaching onClick, which tells the buttons
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_alertOk, "field 'btnAlertOk' and method 'onClick'");
    target.btnAlertOk = finder.castView(view, R.id.btn_alertOk, "field 'btnAlertOk'", Button.class);
    view2131755673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up without a type check, since it is only used as a plain View.
    target.verticalLine = finder.findRequiredView(source, R.id.verticalLine, "field 'verticalLine'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAlertDialogTitle = null;
    target.tvContent = null;
    target.btnAlertCancel = null;
    target.btnAlertOk = null;
    target.verticalLine = null;

    view2131755671.setOnClickListener(null);
    view2131755671 = null;
    view2131755673.setOnClickListener(null);
    view2131755673 = null;

    this.target = null;
  }
}
