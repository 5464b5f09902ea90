/*
 * Fills the input field and the title field of an input dialog from a layout and routes both of
 * its buttons to the target's onClick through debouncing listeners. The button views are kept so
 * that unbind can detach their listeners. unbind nulls the fields and the target and refuses to
 * run a second time.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.EditText_input;

public class InputDialog_ViewBinding<T extends InputDialog> implements Unbinder {
  protected T target;

  private View viewBtnInputOk;

  private View viewBtnInputCancel;

  public InputDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Field lookups check the view's class, so a layout with a different view class under this id
    // fails here.
    target.edDialogInput = finder.findRequiredViewAsType(source, R.id.ed_dialogInput, "field 'edDialogInput'", EditText_input.class);
    target.tvInputDialogTitle = finder.findRequiredViewAsType(source, R.id.tv_inputDialog_title, "field 'tvInputDialogTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_inputOk, "method 'onClick'");
    viewBtnInputOk = view;
    // Both buttons call the same onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_inputCancel, "method 'onClick'");
    viewBtnInputCancel = view;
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

    // Clearing the fields lets the target drop its references to the views.
    target.edDialogInput = null;
    target.tvInputDialogTitle = null;

    viewBtnInputOk.setOnClickListener(null);
    viewBtnInputOk = null;
    viewBtnInputCancel.setOnClickListener(null);
    viewBtnInputCancel = null;

    this.target = null;
  }
}
