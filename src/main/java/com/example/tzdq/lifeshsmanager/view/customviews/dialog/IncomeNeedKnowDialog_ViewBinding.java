/*
 * Binds the need_know_text TextView of a layout into the target's needKnowText field. On unbind it
 * clears that field and the target reference, and a second unbind throws.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class IncomeNeedKnowDialog_ViewBinding<T extends IncomeNeedKnowDialog> implements Unbinder {
  protected T target;

  public IncomeNeedKnowDialog_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails if the view is missing or is not a TextView.
    target.needKnowText = finder.findRequiredViewAsType(source, R.id.need_know_text, "field 'needKnowText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.needKnowText = null;

    this.target = null;
  }
}
