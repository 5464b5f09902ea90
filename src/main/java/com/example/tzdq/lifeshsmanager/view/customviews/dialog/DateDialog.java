/*
 * Wraps the platform date picker in a dialog fragment and keeps the last picked date in a Calendar
 * field. onCreateDialog seeds the picker from that field, and onDateSet stores the new date and
 * then formats it for the registered listener.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;

import com.example.tzdq.lifeshsmanager.view.view_interface.IDate_Dialog;

import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择框. It opens on today, later on the last date picked, and reports a picked date as
 * DateMsg("dateHealth", year, month, day) with a two-digit month and day, e.g. "1990", "05", "03".
 */
public class DateDialog extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private IDate_Dialog listener;
    /**
     * Starts as the current time, and only onDateSet changes it, so a new dialog from this
     * fragment reopens on the last pick.
     */
    private final Calendar date = Calendar.getInstance();

    public void registerListener(IDate_Dialog listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new DatePickerDialog(getActivity(), this, date.get(Calendar.YEAR),
                date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Calendar months are 0-based like the picker's, so the month is stored unchanged.
        date.set(year, month, dayOfMonth);
        if (listener != null) {
            listener.DateMsg("dateHealth", String.valueOf(year),
                    String.format(Locale.US, "%02d", month + 1), String.format(Locale.US, "%02d", dayOfMonth));
        }
    }
}
