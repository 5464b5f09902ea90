/*
 * Fills and clears the two @BindView fields of HistoryWristBandFragment.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.extract.SegmentControl;

public class HistoryWristBandFragment_ViewBinding<T extends HistoryWristBandFragment> implements Unbinder {
  protected T target;

  public HistoryWristBandFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing id or wrong view type fails at bind time, and the
    // string names the field in the error.
    target.mSegmentControl = finder.findRequiredViewAsType(source, R.id.segment_control, "field 'mSegmentControl'", SegmentControl.class);
    target.mContent = finder.findRequiredViewAsType(source, R.id.fragment_content, "field 'mContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the fields and drops the target, so the views are no longer referenced.
    target.mSegmentControl = null;
    target.mContent = null;

    this.target = null;
  }
}
