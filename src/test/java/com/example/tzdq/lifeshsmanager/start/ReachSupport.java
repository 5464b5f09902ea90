/*
 * Test helpers that drive the app from login onward the way a user would. After each tap the
 * Robolectric main looper runs for a fixed stretch of virtual time, so click handlers and delayed
 * loads it posted have finished before the test reads any view. open and pickDate are built on
 * tap. sent reads back the requests that the StandInRule server recorded.
 */
package com.example.tzdq.lifeshsmanager.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.appeaser.sublimepickerlibrary.SublimePicker;

import com.example.standin.StandInServer;
import com.example.tzdq.lifeshsmanager.AppRun;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Reaching the task, order, income, employee and Mine screens from the start, as a user taps. */
public class ReachSupport {

    /** logged in through the real screens; the main screen with its first tab loaded */
    public static Activity main(String account) throws Exception {
        Activity main = AppRun.logIn(account);
        settle();
        return main;
    }

    /** a tap, then what it posted (ButterKnife opens clicks again on the main looper) */
    public static void tap(View view) {
        view.performClick();
        settle();
    }

    /** a tap on what opens another screen, and that screen started as the app asked */
    public static Activity open(View view) throws Exception {
        tap(view);
        return AppRun.next();
    }

    /** opens a SublimePicker by its row and confirms the given date */
    public static void pickDate(Activity activity, int row, Calendar date) {
        // The two seconds let whatever the screen scheduled while opening run first. The row's
        // click must show a dialog fragment tagged SUBLIME_PICKER; if it does not,
        // findFragmentByTag returns null and the cast chain below throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(activity.findViewById(row));
        // The picker's first child is taken as the DatePicker. updateDate uses the same 0-based
        // month that Calendar.MONTH holds, so the fields pass through unchanged.
        SublimePicker picker = (SublimePicker) ((DialogFragment) activity.getFragmentManager()
                .findFragmentByTag("SUBLIME_PICKER")).getView();
        ((DatePicker) picker.getChildAt(0)).updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        // The confirm button is found by position: the second child of the picker's second child.
        tap(((ViewGroup) picker.getChildAt(1)).getChildAt(1));
    }

    /** today moved by some days, as yyyy-MM-dd */
    public static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        // add rolls the month and year as needed, so -1 on the first of a month gives the last day
        // of the month before. The format uses the default locale and time zone.
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    public static void settle() {
        // Half a second of virtual time; anything posted with a longer delay stays queued until
        // the next settle or idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** the data of every request to a path, in order */
    public static List<JsonObject> sent(StandInRule standIn, String path) {
        // Requests are matched by exact path and kept in arrival order. The result is an empty
        // list, never null, when none match, and a request without a "data" member adds null.
        List<JsonObject> list = new ArrayList<>();
        for (StandInServer.Received r : standIn.server.received()) {
            if (r.path.equals(path)) {
                list.add(r.json.getAsJsonObject("data"));
            }
        }
        return list;
    }
}
