/*
 * Checks that the custom order screen refuses a malformed or zero amount and a form with missing
 * fields, using Robolectric and the server that StandInRule runs from customorder.json. Each test
 * starts logged in as the merchant, builds the activity with user and chat ids as extras, and
 * fills rows through fill, which goes row tap, input dialog, typed text, OK. The checks then read
 * the latest toast or dialog and confirm that the server received no request.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The custom (private) order refuses a bad amount and a form with fields missing. */
@RunWith(RobolectricTestRunner.class)
public class CustomOrderJobsTest {

    @Rule
    public StandInRule standIn = new StandInRule(new File("src/test/resources/standin/customorder.json"));

    @Before
    public void logIn() {
        // Runs before each test, so every activity built in a test starts with log-in info already
        // set.
        LogInState.merchant();
    }

    /** taps a row and types into the input dialog it opens */
    public static void fill(CustomOrderActivity activity, int row, String value) {
        activity.findViewById(row).performClick();
        // Fragment transactions and click handling are posted to the main looper, so it is idled
        // before the dialog fragment is looked up; without this the lookup by tag can give null.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment input = (DialogFragment) activity.getFragmentManager().findFragmentByTag("InputDialog");
        ((TextView) input.getDialog().findViewById(R.id.ed_dialogInput)).setText(value);
        input.getDialog().findViewById(R.id.btn_inputOk).performClick();
        // Idles again so the OK click is fully handled, including any toast, before the caller
        // reads the results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void badAmountAndMissingFieldsSendNothing() {
        CustomOrderActivity activity = Robolectric.buildActivity(CustomOrderActivity.class,
                new Intent().putExtra("userId", "hx_user101").putExtra("huanxinId", "hx_admin")).setup().get();
        // "1.2.3" has two decimal points and cannot be read as an amount, so the format toast is
        // expected; "0" is then read but refused for being zero.
        fill(activity, R.id.ll_productPrice, "1.2.3");
        assertEquals("请输入正确金额", ShadowToast.getTextOfLatestToast());
        fill(activity, R.id.ll_productPrice, "0");
        assertEquals("金额不能为0", ShadowToast.getTextOfLatestToast());
        // Only the name and price are filled, so the send tap below must show a dialog rather than
        // a request.
        fill(activity, R.id.ll_productName, "血压计");
        activity.findViewById(R.id.btn_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The received list stays empty only if neither the refused amounts nor the incomplete
        // send reached the server.
        assertTrue(standIn.server.received().isEmpty());
    }
}
