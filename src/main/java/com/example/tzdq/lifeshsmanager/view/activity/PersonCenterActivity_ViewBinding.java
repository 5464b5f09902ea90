/*
 * Fills the fourteen @BindView fields of PersonCenterActivity from the source by resource id and
 * nulls them again on unbind. There are no click bindings, so unbind only clears fields. After
 * unbind the target reference is dropped, and a further unbind throws.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class PersonCenterActivity_ViewBinding<T extends PersonCenterActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup fails with the quoted field name if the id is missing or the view is not of the
   * requested class. So a layout lacking any of these rows cannot be bound.
   */
  public PersonCenterActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTitlebar = finder.findRequiredViewAsType(source, R.id.personInfoCenter_titleBar, "field 'mTitlebar'", RelativeLayout_TitleBar.class);
    target.mImgAvatar = finder.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mTvAvatarDetail = finder.findRequiredViewAsType(source, R.id.tv_avatar_detail, "field 'mTvAvatarDetail'", TextView.class);
    target.mName = finder.findRequiredViewAsType(source, R.id.name, "field 'mName'", LinearLayout.class);
    target.mSex = finder.findRequiredViewAsType(source, R.id.sex, "field 'mSex'", LinearLayout.class);
    target.mBirthday = finder.findRequiredViewAsType(source, R.id.birthday, "field 'mBirthday'", LinearLayout.class);
    target.mIdNumber = finder.findRequiredViewAsType(source, R.id.idNumber, "field 'mIdNumber'", LinearLayout.class);
    target.mWorkPhoneNum = finder.findRequiredViewAsType(source, R.id.work_phoneNum, "field 'mWorkPhoneNum'", LinearLayout.class);
    target.mCityAddress = finder.findRequiredViewAsType(source, R.id.cityAddress, "field 'mCityAddress'", LinearLayout.class);
    target.mWorkAddress = finder.findRequiredViewAsType(source, R.id.workAddress, "field 'mWorkAddress'", LinearLayout.class);
    target.mMsAddress = finder.findRequiredViewAsType(source, R.id.msAddress, "field 'mMsAddress'", LinearLayout.class);
    target.mGoodInDesc = finder.findRequiredViewAsType(source, R.id.goodIn_desc, "field 'mGoodInDesc'", LinearLayout.class);
    target.mSelfDesc = finder.findRequiredViewAsType(source, R.id.self_desc, "field 'mSelfDesc'", LinearLayout.class);
    target.mBtnPersonSave = finder.findRequiredViewAsType(source, R.id.btn_person_save, "field 'mBtnPersonSave'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null target marks bindings that were already cleared, which makes a second unbind an
    // error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitlebar = null;
    target.mImgAvatar = null;
    target.mTvAvatarDetail = null;
    target.mName = null;
    target.mSex = null;
    target.mBirthday = null;
    target.mIdNumber = null;
    target.mWorkPhoneNum = null;
    target.mCityAddress = null;
    target.mWorkAddress = null;
    target.mMsAddress = null;
    target.mGoodInDesc = null;
    target.mSelfDesc = null;
    target.mBtnPersonSave = null;

    // Dropping the target last lets the null check above detect a repeated call.
    this.target = null;
  }
}
