/*
 * Checks that the service order screen refuses a to-date after today and a from-date after the
 * to-date, against the server that StandInRule runs from orders.json. The test waits for the
 * screen's first two list requests, then picks dates through the picker dialog fragment tagged
 * SUBLIME_PICKER via pickDate, reads each refusal toast, and confirms that no further list request
 * went out and that the to-date field still shows today.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.view.ManagementTestSupport;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

/** My service orders refuse dates in the wrong order. */
@RunWith(RobolectricTestRunner.class)
public class OrderIncomeJobsTest {

    @Rule
    public StandInRule standIn = new StandInRule(new File("src/test/resources/standin/orders.json"));

    @Before
    public void logIn() {
        LogInState.merchant();
    }

    private List<JsonObject> sent(String path) {
        return ManagementTestSupport.sentAll(standIn, path);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** opens a date picker by its row and confirms the given date */
    private static void pickDate(Activity activity, int row, Calendar date) {
        // Advances the main looper two seconds so any delayed work from earlier steps runs before
        // the row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog fragment's view is the picker: its child 0 is a DatePicker, and the second
        // button in the bar at child 1 is tapped to confirm the date.
        SublimePicker picker = (SublimePicker) ((DialogFragment) activity.getFragmentManager()
                .findFragmentByTag("SUBLIME_PICKER")).getView();
        ((DatePicker) picker.getChildAt(0)).updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        ((ViewGroup) picker.getChildAt(1)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Calendar daysFromToday(int days) {
        Calendar c = Calendar.getInstance();
        // add rolls over months and years, so one day after 31 December gives 1 January of the
        // next year.
        c.add(Calendar.DAY_OF_MONTH, days);
        return c;
    }

    private static String format(Calendar c) {
        // Same pattern as the to-date field, so the final check compares it directly with that
        // field's text.
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    @Test
    public void datesInTheWrongOrderAreRefused() throws Exception {
        ServiceOrderActivity activity = Robolectric.buildActivity(ServiceOrderActivity.class).setup().get();
        // The screen sends two list requests on its first load; this count is the baseline for the
        // end of the test.
        StandInRule.await(() -> sent("order/getOrderList.do").size() == 2);
        // A to-date of tomorrow is refused as later than today.
        pickDate(activity, R.id.ll_time_to, daysFromToday(1));
        assertEquals("截止日期不能超过当天", ShadowToast.getTextOfLatestToast());
        // The to-date is still today, so a from-date of tomorrow is refused as after it.
        pickDate(activity, R.id.ll_time_from, daysFromToday(1));
        assertEquals("开始日期不能超过截止日期", ShadowToast.getTextOfLatestToast());
        // Gives any late request a second to arrive, so an unchanged count of two shows that
        // neither refused date triggered a load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, sent("order/getOrderList.do").size());
        assertEquals(format(Calendar.getInstance()), text(activity, R.id.tv_show_time_to));
    }
}
