/*
 * Fills the activity's fourteen @BindView fields from source in the constructor and sets them back
 * to null in unbind. Each lookup is by resource id and is cast to the field's declared type.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class AddOrgOrStoreActivity_ViewBinding<T extends AddOrgOrStoreActivity> implements Unbinder {
  /**
   * Keeps the activity until unbind; null marks bindings already cleared.
   */
  protected T target;

  public AddOrgOrStoreActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The label string names the field in the error raised when a required view is absent or has
    // the wrong type.
    target.llName = finder.findRequiredViewAsType(source, R.id.llName, "field 'llName'", LinearLayout.class);
    target.textHintNature = finder.findRequiredViewAsType(source, R.id.textHintNature, "field 'textHintNature'", TextView.class);
    target.llContacts = finder.findRequiredViewAsType(source, R.id.llContacts, "field 'llContacts'", LinearLayout.class);
    target.llPhoneNum = finder.findRequiredViewAsType(source, R.id.llPhoneNum, "field 'llPhoneNum'", LinearLayout.class);
    target.llPlace = finder.findRequiredViewAsType(source, R.id.llPlace, "field 'llPlace'", LinearLayout.class);
    target.llPlaceDetail = finder.findRequiredViewAsType(source, R.id.llPlaceDetail, "field 'llPlaceDetail'", LinearLayout.class);
    target.llUserName = finder.findRequiredViewAsType(source, R.id.llUserName, "field 'llUserName'", LinearLayout.class);
    target.llPw = finder.findRequiredViewAsType(source, R.id.llPw, "field 'llPw'", LinearLayout.class);
    target.llNature = finder.findRequiredViewAsType(source, R.id.llNature, "field 'llNature'", LinearLayout.class);
    target.tvPlace = finder.findRequiredViewAsType(source, R.id.tvPlace, "field 'tvPlace'", TextView.class);
    target.tvNameType = finder.findRequiredViewAsType(source, R.id.tvNameType, "field 'tvNameType'", TextView.class);
    target.imgLicense = finder.findRequiredViewAsType(source, R.id.imgLicense, "field 'imgLicense'", ImageView.class);
    target.textNature = finder.findRequiredViewAsType(source, R.id.textNature, "field 'textNature'", TextView.class);
    target.llSurePw = finder.findRequiredViewAsType(source, R.id.llSurePw, "field 'llSurePw'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field drops the activity's references to its views.
    target.llName = null;
    target.textHintNature = null;
    target.llContacts = null;
    target.llPhoneNum = null;
    target.llPlace = null;
    target.llPlaceDetail = null;
    target.llUserName = null;
    target.llPw = null;
    target.llNature = null;
    target.tvPlace = null;
    target.tvNameType = null;
    target.imgLicense = null;
    target.textNature = null;
    target.llSurePw = null;

    // Marks this binding as cleared, so the check above catches any later call.
    this.target = null;
  }
}
