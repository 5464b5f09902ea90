/*
 * Sets each bound view field of a PersonInfoFragment by looking up its id in the source and
 * checking its type, and clears the same fields on unbind. The string passed to each lookup names
 * the field in the error ButterKnife raises when a view is missing or has another type. This field
 * list must match the fragment's @BindView annotations, and because this class writes the fields
 * directly, they cannot be private.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class PersonInfoFragment_ViewBinding<T extends PersonInfoFragment> implements Unbinder {
  protected T target;

  public PersonInfoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivUser = finder.findRequiredViewAsType(source, R.id.iv_User, "field 'ivUser'", ImageView.class);
    target.tvUser = finder.findRequiredViewAsType(source, R.id.tv_User, "field 'tvUser'", TextView.class);
    target.llPerson = finder.findRequiredViewAsType(source, R.id.llPerson, "field 'llPerson'", LinearLayout.class);
    target.llTijian = finder.findRequiredViewAsType(source, R.id.llTijian, "field 'llTijian'", LinearLayout.class);
    target.llBingli = finder.findRequiredViewAsType(source, R.id.llBingli, "field 'llBingli'", LinearLayout.class);
    target.llFood = finder.findRequiredViewAsType(source, R.id.llFood, "field 'llFood'", LinearLayout.class);
    target.textNomal = finder.findRequiredViewAsType(source, R.id.textNomal, "field 'textNomal'", TextView.class);
    target.llHealthData = finder.findRequiredViewAsType(source, R.id.llHealthData, "field 'llHealthData'", LinearLayout.class);
    target.textAsk = finder.findRequiredViewAsType(source, R.id.textAsk, "field 'textAsk'", TextView.class);
    target.llGroupsChange = finder.findRequiredViewAsType(source, R.id.llGroupsChange, "field 'llGroupsChange'", LinearLayout.class);
    target.textGroupsChange = finder.findRequiredViewAsType(source, R.id.textGroupsChange, "field 'textGroupsChange'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivUser = null;
    target.tvUser = null;
    target.llPerson = null;
    target.llTijian = null;
    target.llBingli = null;
    target.llFood = null;
    target.textNomal = null;
    target.llHealthData = null;
    target.textAsk = null;
    target.llGroupsChange = null;
    target.textGroupsChange = null;

    // Dropping the target reference marks the binding as cleared, which the check above depends
    // on.
    this.target = null;
  }
}
