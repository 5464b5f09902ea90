/*
 * Validates an EditText's text against a regular expression through DataUtil.isStringRegular; on
 * failure it shows errMessage as the field's error and returns false.
 */
package com.example.tzdq.lifeshsmanager.utils;

import android.widget.EditText;

public class EditTextInputUtil {

    public boolean checkEtTrueNoEmpty(EditText editText, String regular, String errMessage) {
        // Rejects empty text before the pattern test, whereas checkEtTrue leaves empty input to
        // the pattern.
        if (!editText.getText().toString().equals("") && DataUtil.isStringRegular(editText.getText().toString(), regular)) {
            return true;
        } else {
            editText.setError(errMessage);
            return false;
        }
    }
    public boolean checkEtTrue(EditText editText, String regular, String errMessage) {
        if (!DataUtil.isStringRegular(editText.getText().toString(), regular)) {
            editText.setError(errMessage);
            return false;
        }else{
            return true;
        }

    }
}
