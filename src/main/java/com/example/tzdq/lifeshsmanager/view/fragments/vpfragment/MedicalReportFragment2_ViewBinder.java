/*
 * Connects the binder lookup to MedicalReportFragment2_ViewBinding: each bind call builds a new
 * binding that fills the fragment's view fields from the given source.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.vpfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MedicalReportFragment2_ViewBinder implements ViewBinder<MedicalReportFragment2> {
  @Override
  public Unbinder bind(final Finder finder, final MedicalReportFragment2 target, Object source) {
    return new MedicalReportFragment2_ViewBinding<>(target, finder, source);
  }
}
