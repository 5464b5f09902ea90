/*
 * Assigns the fragment's segment control and content frame from the source view by id, failing if
 * either is missing or of the wrong type, and unbind clears both fields again. unbind can run only
 * once; a second call throws because target is already null.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.extract.SegmentControl;

public class HistoryBloodOxygenMeterFragment_ViewBinding<T extends HistoryBloodOxygenMeterFragment> implements Unbinder {
  protected T target;

  public HistoryBloodOxygenMeterFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The description strings name the field in the error raised when a view is missing or has the
    // wrong type.
    target.mSegmentControl = finder.findRequiredViewAsType(source, R.id.segment_control, "field 'mSegmentControl'", SegmentControl.class);
    target.mFragmentContent = finder.findRequiredViewAsType(source, R.id.fragment_content, "field 'mFragmentContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSegmentControl = null;
    target.mFragmentContent = null;

    // Clearing target marks the binding as spent for the check in unbind.
    this.target = null;
  }
}
