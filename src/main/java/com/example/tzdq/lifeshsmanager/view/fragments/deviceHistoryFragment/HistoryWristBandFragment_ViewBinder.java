/*
 * Links the tab host fragment to its ViewBinding, which fills the @BindView fields when
 * ButterKnife.bind runs.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryWristBandFragment_ViewBinder implements ViewBinder<HistoryWristBandFragment> {
  @Override
  public Unbinder bind(Finder finder, HistoryWristBandFragment target, Object source) {
    // Returns the Unbinder that later clears those fields.
    return new HistoryWristBandFragment_ViewBinding<>(target, finder, source);
  }
}
