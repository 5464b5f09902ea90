/*
 * Looks up the segment control and the content frame by id on construction and stores them in the
 * target fragment's fields; unbind clears both and drops the target.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.extract.SegmentControl;

public class HistoryBloodLipidFragment_ViewBinding<T extends HistoryBloodLipidFragment> implements Unbinder {
  protected T target;

  public HistoryBloodLipidFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups fail if the view is missing from the source or has another type.
    target.mSegmentControl = finder.findRequiredViewAsType(source, R.id.segment_control, "field 'mSegmentControl'", SegmentControl.class);
    target.mContent = finder.findRequiredViewAsType(source, R.id.fragment_content, "field 'mContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSegmentControl = null;
    target.mContent = null;

    this.target = null;
  }
}
