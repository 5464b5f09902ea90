/*
 * Creates a SublimePicker in onCreateView from the options stored under "SUBLIME_OPTIONS" in the
 * arguments. It wraps the picker's listener so that each outcome is forwarded to the Callback
 * given to setCallback, and then the dialog dismisses itself. The callback is optional: with none
 * set, results are dropped but the dialog still closes. setCallback must be called before the user
 * can finish the picker, or that outcome is lost.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

/**
 * Dialog hosting a SublimePicker set up from the "SUBLIME_OPTIONS" argument. It passes the
 * picker's result or cancel on to the callback and then closes.
 */
public class SublimePickerFragment extends DialogFragment {

    /**
     * Held only in this instance. A fragment the system re-creates starts with this null until
     * setCallback is called again, so its outcomes are dropped until then.
     */
    private Callback mCallback;

    public interface Callback {
        void onCancelled();

        void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute,
                                     SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                     String recurrenceRule);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SublimePicker picker = new SublimePicker(getActivity());
        // With no arguments, or no entry under that key, options is null and is passed to the
        // picker as it is.
        SublimeOptions options = getArguments() == null ? null
                : (SublimeOptions) getArguments().getParcelable("SUBLIME_OPTIONS");
        picker.initializePicker(options, new SublimeListenerAdapter() {
            @Override
            public void onCancelled() {
                if (mCallback != null) {
                    mCallback.onCancelled();
                }
                dismiss();
            }

            @Override
            public void onDateTimeRecurrenceSet(SublimePicker sublimeMaterialPicker, SelectedDate selectedDate,
                                                int hourOfDay, int minute,
                                                SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                                String recurrenceRule) {
                if (mCallback != null) {
                    // The listener's first argument, the picker itself, is not passed on; dismiss
                    // runs whether or not a callback was set.
                    mCallback.onDateTimeRecurrenceSet(selectedDate, hourOfDay, minute, recurrenceOption, recurrenceRule);
                }
                dismiss();
            }
        });
        return picker;
    }
}
