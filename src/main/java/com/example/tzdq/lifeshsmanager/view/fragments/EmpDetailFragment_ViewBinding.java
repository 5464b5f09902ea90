/*
 * Wires the views of an employee detail layout into the fields of an EmpDetailFragment, and clears
 * them again. The constructor looks up each view by resource id in the given source and casts it
 * to the field's type. unbind nulls the same fourteen fields and then drops its own reference, so
 * each binding can be unbound only once.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.LinearLayout_ItemList3;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class EmpDetailFragment_ViewBinding<T extends EmpDetailFragment> implements Unbinder {
  /**
   * The bound fragment. The constructor sets it and unbind nulls it, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  public EmpDetailFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: if the id is absent from the source, the lookup fails with an error
    // naming the quoted field, so the layout must contain every id below.
    target.ivEmpDetailHead = finder.findRequiredViewAsType(source, R.id.iv_empDetail_head, "field 'ivEmpDetailHead'", ImageView.class);
    target.tvEmpName = finder.findRequiredViewAsType(source, R.id.tv_emp_name, "field 'tvEmpName'", TextView.class);
    target.tvEmpSex = finder.findRequiredViewAsType(source, R.id.tv_emp_sex, "field 'tvEmpSex'", TextView.class);
    target.tvMemberNum = finder.findRequiredViewAsType(source, R.id.tv_memberNum, "field 'tvMemberNum'", TextView.class);
    target.tvMonthOrders = finder.findRequiredViewAsType(source, R.id.tv_monthOrders, "field 'tvMonthOrders'", TextView.class);
    target.tvMonthAchievements = finder.findRequiredViewAsType(source, R.id.tv_monthAchievements, "field 'tvMonthAchievements'", TextView.class);
    target.spWorkStatus = finder.findRequiredViewAsType(source, R.id.sp_workStatus, "field 'spWorkStatus'", Spinner.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.empDetail_TitleBar, "field 'titleBar'", RelativeLayout_TitleBar.class);
    target.birthday = finder.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", LinearLayout_ItemList3.class);
    target.contact = finder.findRequiredViewAsType(source, R.id.contact, "field 'contact'", LinearLayout_ItemList3.class);
    target.titleLevel = finder.findRequiredViewAsType(source, R.id.titleLevel, "field 'titleLevel'", LinearLayout_ItemList3.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", LinearLayout_ItemList3.class);
    target.accountID = finder.findRequiredViewAsType(source, R.id.accountID, "field 'accountID'", LinearLayout_ItemList3.class);
    target.serviceItems = finder.findRequiredViewAsType(source, R.id.serviceItems, "field 'serviceItems'", LinearLayout_ItemList3.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and a repeat call is rejected instead of being
    // silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivEmpDetailHead = null;
    target.tvEmpName = null;
    target.tvEmpSex = null;
    target.tvMemberNum = null;
    target.tvMonthOrders = null;
    target.tvMonthAchievements = null;
    target.spWorkStatus = null;
    target.titleBar = null;
    target.birthday = null;
    target.contact = null;
    target.titleLevel = null;
    target.address = null;
    target.accountID = null;
    target.serviceItems = null;

    // The reference is cleared last, which marks this binding as spent and stops it holding on to
    // the fragment.
    this.target = null;
  }
}
