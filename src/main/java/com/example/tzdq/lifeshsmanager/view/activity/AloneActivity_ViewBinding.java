/*
 * Finds AloneActivity's five @BindView views in the given source and stores them in its fields.
 * unbind nulls the same fields and drops the target.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class AloneActivity_ViewBinding<T extends AloneActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so a layout lacking one of these ids fails at bind time, naming the
   * field in the message.
   */
  public AloneActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvBarleft = finder.findRequiredViewAsType(source, R.id.tv_barleft, "field 'mTvBarleft'", TextView.class);
    target.mIvUser = finder.findRequiredViewAsType(source, R.id.iv_User, "field 'mIvUser'", ImageView.class);
    target.mTvAloneName = finder.findRequiredViewAsType(source, R.id.tv_alone_name, "field 'mTvAloneName'", TextView.class);
    target.mTvAloneDate = finder.findRequiredViewAsType(source, R.id.tv_alone_date, "field 'mTvAloneDate'", TextView.class);
    target.mTvAloneSex = finder.findRequiredViewAsType(source, R.id.tv_alone_sex, "field 'mTvAloneSex'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Calling unbind twice fails, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvBarleft = null;
    target.mIvUser = null;
    target.mTvAloneName = null;
    target.mTvAloneDate = null;
    target.mTvAloneSex = null;

    this.target = null;
  }
}
