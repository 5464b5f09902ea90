/*
 * Recolours the selection dividers of NumberPickers. pickerDividerColor swaps a picker's private
 * divider drawable by reflection, and datePickerDividerColor walks a DatePicker's view tree and
 * applies pickerDividerColor to every NumberPicker it finds there.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import com.example.tzdq.lifeshsmanager.R;

import java.lang.reflect.Field;

/**
 * Paints the selection dividers of pickers in the theme colour.
 */
public class PickerHelp {

    public static void pickerDividerColor(NumberPicker picker) {
        try {
            Field field = NumberPicker.class.getDeclaredField("mSelectionDivider");
            // The field is private, so it must be made accessible before set. The new
            // ColorDrawable replaces the divider, and invalidate makes the picker redraw with it.
            field.setAccessible(true);
            field.set(picker, new ColorDrawable(ContextCompat.getColor(picker.getContext(), R.color.color_theme)));
            picker.invalidate();
        } catch (Exception e) {
            // a platform without that field keeps its own divider
        }
    }

    /** every NumberPicker inside the date picker */
    public static void datePickerDividerColor(DatePicker datePicker) {
        paintPickers(datePicker);
    }

    private static void paintPickers(View view) {
        // Depth-first walk: a NumberPicker is painted and not searched further, any other
        // ViewGroup has each child visited, and plain views are skipped. A DatePicker with no
        // NumberPicker in its tree is left unchanged.
        if (view instanceof NumberPicker) {
            pickerDividerColor((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                paintPickers(group.getChildAt(i));
            }
        }
    }
}
