// Stands in for SublimePicker (com.appeaser.sublimepickerlibrary): working replacement.
package com.appeaser.sublimepickerlibrary.datepicker;

import java.util.Calendar;

/** The date picked in a SublimePicker. */
public class SelectedDate {
    private final Calendar startDate;

    public SelectedDate(Calendar startDate) {
        this.startDate = startDate;
    }

    public Calendar getStartDate() {
        return startDate;
    }
}
