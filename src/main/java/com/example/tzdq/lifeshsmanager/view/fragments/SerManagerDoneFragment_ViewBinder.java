/*
 * ButterKnife uses this class to bind a SerManagerDoneFragment; all it does is create the binding
 * object that performs the view lookups.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SerManagerDoneFragment_ViewBinder implements ViewBinder<SerManagerDoneFragment> {
    @Override public Unbinder bind(Finder finder, SerManagerDoneFragment target, Object source) {
        return new SerManagerDoneFragment_ViewBinding<>(target, finder, source);
    }
}
