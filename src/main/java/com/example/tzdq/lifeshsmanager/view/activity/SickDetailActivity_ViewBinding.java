/*
 * Finds each required view of SickDetailActivity by resource id and assigns it to the matching
 * activity field, then sets those fields back to null on unbind. findRequiredViewAsType fails when
 * a view is missing or has another type, and the quoted field name tells which one. The binding
 * holds the target only so that unbind can reach it, then drops it, so unbind can run once.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class SickDetailActivity_ViewBinding<T extends SickDetailActivity> implements Unbinder {
  protected T target;

  /**
   * All ten fields are assigned when ButterKnife.bind returns in onCreate, so initView and
   * everything after it can use them.
   */
  public SickDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvPatientName = finder.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientSex = finder.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'tvPatientSex'", TextView.class);
    target.tvPatientAge = finder.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
    target.tvDepartments = finder.findRequiredViewAsType(source, R.id.tv_departments, "field 'tvDepartments'", TextView.class);
    target.tvVisitDate = finder.findRequiredViewAsType(source, R.id.tv_visit_date, "field 'tvVisitDate'", TextView.class);
    target.tvDoctorDiagnosis = finder.findRequiredViewAsType(source, R.id.tv_doctorDiagnosis, "field 'tvDoctorDiagnosis'", TextView.class);
    target.tvBasicCondition = finder.findRequiredViewAsType(source, R.id.tv_basicCondition, "field 'tvBasicCondition'", TextView.class);
    target.rcySickCourse = finder.findRequiredViewAsType(source, R.id.rcy_sick_course, "field 'rcySickCourse'", RecyclerView.class);
    target.titlebar = finder.findRequiredViewAsType(source, R.id.sickDetail_titleBar, "field 'titlebar'", RelativeLayout_TitleBar.class);
    target.tvHospital = finder.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already unbound, so a second unbind throws
    // IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPatientName = null;
    target.tvPatientSex = null;
    target.tvPatientAge = null;
    target.tvDepartments = null;
    target.tvVisitDate = null;
    target.tvDoctorDiagnosis = null;
    target.tvBasicCondition = null;
    target.rcySickCourse = null;
    target.titlebar = null;
    target.tvHospital = null;

    // Dropping the reference frees the activity and makes the check above fire on any repeat call.
    this.target = null;
  }
}
