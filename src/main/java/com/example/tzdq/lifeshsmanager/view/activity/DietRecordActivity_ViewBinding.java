/*
 * ButterKnife binding for DietRecordActivity: it sets recyclerDiet from the layout, failing if the
 * id is missing or not a RecyclerView. unbind clears the field and target and may run only once.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class DietRecordActivity_ViewBinding<T extends DietRecordActivity> implements Unbinder {
  protected T target;

  public DietRecordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerDiet = finder.findRequiredViewAsType(source, R.id.recyclerDiet, "field 'recyclerDiet'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerDiet = null;

    this.target = null;
  }
}
