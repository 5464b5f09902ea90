/*
 * Fills DietRecordsFragment's three annotated view fields from the source and sends clicks on the
 * date row to onViewClicked. unbind clears them again. All lookups happen in the constructor, and
 * the object can be unbound only once, since a second unbind throws IllegalStateException.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.vpfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class DietRecordsFragment_ViewBinding<T extends DietRecordsFragment>implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener after the target's field has been nulled.
   */
  private View llDietRecordDateView;

  public DietRecordsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvDietRecord = finder.findRequiredViewAsType(source, R.id.tv_diet_record_date, "field 'tvDietRecord'", TextView.class);
    target.recyclerDiet = finder.findRequiredViewAsType(source, R.id.recyclerDiet, "field 'recyclerDiet'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the listener; a missing view makes findRequiredView
    // throw, with the field and the method named in the message.
    view = finder.findRequiredView(source, R.id.ll_diet_record_date, "field 'llDietRecordDate' and method 'onViewClicked'");
    target.llDietRecordDate = finder.castView(view, R.id.ll_diet_record_date, "field 'llDietRecordDate'", LinearLayout.class);
    llDietRecordDateView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, on top of
    // the fragment's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDietRecord = null;
    target.recyclerDiet = null;
    target.llDietRecordDate = null;

    llDietRecordDateView.setOnClickListener(null);
    llDietRecordDateView = null;

    this.target = null;
  }
}
