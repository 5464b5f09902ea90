/*
 * ButterKnife entry point that creates a MedicalRecordsFragment2_ViewBinding for the given target
 * and source. The Unbinder it returns releases the bound views.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.vpfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MedicalRecordsFragment2_ViewBinder implements ViewBinder<MedicalRecordsFragment2> {
    @Override
    public Unbinder bind(Finder finder, MedicalRecordsFragment2 target, Object source) {
        return new MedicalRecordsFragment2_ViewBinding<>(target, finder, source);
    }
}
