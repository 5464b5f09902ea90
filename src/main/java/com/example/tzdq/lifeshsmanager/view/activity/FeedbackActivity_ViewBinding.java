/*
 * Binds FeedbackActivity's title bar, two input fields and submit button by resource id through
 * the Finder, with ButterKnife failing on any missing view. unbind nulls those four fields and the
 * stored target, and a second call throws because the target is already gone.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
  protected T target;

  public FeedbackActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titlebar = finder.findRequiredViewAsType(source, R.id.feedback_titleBar, "field 'titlebar'", RelativeLayout_TitleBar.class);
    target.edtFeedBackContent = finder.findRequiredViewAsType(source, R.id.edt_feedBack_content, "field 'edtFeedBackContent'", EditText.class);
    target.edtContactInfo = finder.findRequiredViewAsType(source, R.id.edt_contactInfo, "field 'edtContactInfo'", EditText.class);
    target.mBtnLogin = finder.findRequiredViewAsType(source, R.id.btn_feedback, "field 'mBtnLogin'", Button.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so repeat calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.edtFeedBackContent = null;
    target.edtContactInfo = null;
    target.mBtnLogin = null;

    this.target = null;
  }
}
