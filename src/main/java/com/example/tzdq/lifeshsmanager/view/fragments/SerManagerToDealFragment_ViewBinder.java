/*
 * Implements ButterKnife's ViewBinder for the fragment by constructing a
 * SerManagerToDealFragment_ViewBinding, which does the view lookups and listener wiring.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SerManagerToDealFragment_ViewBinder
        implements ViewBinder<SerManagerToDealFragment> {
    @Override public Unbinder bind(Finder finder, SerManagerToDealFragment target, Object source) {
        return new SerManagerToDealFragment_ViewBinding<>(target, finder, source);
    }
}
