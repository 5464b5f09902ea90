/*
 * Assigns the container fragment's segment control and content frame from the source and clears
 * them again on unbind. The constructor looks both up as required views of the stated types.
 * unbind nulls both fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.extract.SegmentControl;

public class HistoryBloodPressureMeterFragment_ViewBinding<T extends HistoryBloodPressureMeterFragment> implements Unbinder {
  protected T target;

  public HistoryBloodPressureMeterFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mSegmentControl = finder.findRequiredViewAsType(source, R.id.segment_control, "field 'mSegmentControl'", SegmentControl.class);
    target.mContent = finder.findRequiredViewAsType(source, R.id.fragment_content, "field 'mContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSegmentControl = null;
    target.mContent = null;

    this.target = null;
  }
}
