/*
 * ButterKnife entry point that creates a MedicalRecordsFragment_ViewBinding for the given target
 * and source. The Unbinder it returns releases the bound views.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.vpfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MedicalRecordsFragment_ViewBinder implements ViewBinder<MedicalRecordsFragment> {
    @Override
    public Unbinder bind(Finder finder, MedicalRecordsFragment target, Object source) {
        return new MedicalRecordsFragment_ViewBinding<>(target, finder, source);
    }
}
