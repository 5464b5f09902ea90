/*
 * Fills HistoryUrineAnalyzerFragment's two bound view fields at construction and clears them in
 * unbind, holding the target until then.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.extract.SegmentControl;

public class HistoryUrineAnalyzerFragment_ViewBinding<T extends HistoryUrineAnalyzerFragment>
    implements Unbinder {
  protected T target;

  public HistoryUrineAnalyzerFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a view with that id and type must exist in source, and the quoted
    // field name labels the error otherwise.
    target.mSegmentControl = finder.findRequiredViewAsType(source, R.id.segment_control, "field 'mSegmentControl'", SegmentControl.class);
    target.mContent = finder.findRequiredViewAsType(source, R.id.fragment_content, "field 'mContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSegmentControl = null;
    target.mContent = null;

    this.target = null;
  }
}
