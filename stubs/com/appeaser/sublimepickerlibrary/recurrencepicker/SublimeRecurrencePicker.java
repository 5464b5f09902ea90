// Stands in for SublimePicker (com.appeaser.sublimepickerlibrary): working replacement; this
// stand-in has no recurrence picker, only the option type that SublimePicker reports.
package com.appeaser.sublimepickerlibrary.recurrencepicker;

public class SublimeRecurrencePicker {

    public enum RecurrenceOption {
        /**
         * The only option here; SublimePicker's enum has more repeat choices.
         */
        DOES_NOT_REPEAT
    }
}
