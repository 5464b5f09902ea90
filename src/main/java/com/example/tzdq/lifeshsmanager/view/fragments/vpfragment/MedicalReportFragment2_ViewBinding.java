/*
 * Finds the fragment's two bound views by id, assigns them to its fields, and clears them again on
 * unbind. The finder throws when a required view is missing or has the wrong type. Unbind works
 * only once; a second call throws IllegalStateException because target is already null.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.vpfragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class MedicalReportFragment2_ViewBinding<T extends MedicalReportFragment2> implements Unbinder {
  protected T target;

  public MedicalReportFragment2_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.container = finder.findRequiredViewAsType(source, R.id.ll_medical_report_container, "field 'container'", LinearLayout.class);
    target.recyclerPhy = finder.findRequiredViewAsType(source, R.id.recyclerPhy, "field 'recyclerPhy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.container = null;
    target.recyclerPhy = null;

    this.target = null;
  }
}
