/*
 * Butter Knife entry point that binds HistoryBloodOxygenMeterFragment's views by creating a
 * HistoryBloodOxygenMeterFragment_ViewBinding for the given target and source.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryBloodOxygenMeterFragment_ViewBinder implements ViewBinder<HistoryBloodOxygenMeterFragment> {
  @Override
  public Unbinder bind(Finder finder, HistoryBloodOxygenMeterFragment target, Object source) {
    return new HistoryBloodOxygenMeterFragment_ViewBinding<>(target, finder, source);
  }
}
