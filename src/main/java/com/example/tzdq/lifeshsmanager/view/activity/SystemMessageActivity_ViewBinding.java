/*
 * Fills SystemMessageActivity's four bound view fields from the given source.
 * findRequiredViewAsType makes a missing id or a wrong view type fail at bind time. unbind sets
 * those fields, and its own target, back to null.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class SystemMessageActivity_ViewBinding<T extends SystemMessageActivity> implements Unbinder {
  protected T target;

  public SystemMessageActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTitlebar = finder.findRequiredViewAsType(source, R.id.systemMs_titleBar, "field 'mTitlebar'", RelativeLayout_TitleBar.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTime = finder.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mContent = finder.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitlebar = null;
    target.mTitle = null;
    target.mTime = null;
    target.mContent = null;

    this.target = null;
  }
}
