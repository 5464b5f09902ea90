/*
 * Lets ButterKnife bind an UnFinishTaskFragment by creating an UnFinishTaskFragment_ViewBinding
 * that fills its view fields from the given source.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UnFinishTaskFragment_ViewBinder implements ViewBinder<UnFinishTaskFragment> {
    @Override
    public Unbinder bind(Finder finder, UnFinishTaskFragment target, Object source) {
        return new UnFinishTaskFragment_ViewBinding<>(target, finder, source);
    }
}
