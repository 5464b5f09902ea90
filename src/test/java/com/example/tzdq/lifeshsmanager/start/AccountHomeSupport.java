/*
 * Helpers that the account and home tests share. Each UI action is followed by running the
 * Robolectric main looper, so handlers, layout and posted work have finished before the test reads
 * state. Readers pull text from activities and the latest dialog, find fragments by tag, read a
 * badge count by reflection and decode a QR image with ZXing. find walks the view tree
 * depth-first. CityGeocoder is a Robolectric shadow that answers reverse geocoding with a city
 * chosen by latitude.
 */
package com.example.tzdq.lifeshsmanager.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Clicks, keys and texts for the tests of the account, home, message and mine jobs. */
public class AccountHomeSupport {

    /** runs what is due on the main looper, layout passes included */
    public static void settle() {
        // 50 ms of looper time lets posts delayed within that window run too, not only what is
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** a tap, then the main looper runs (ButterKnife takes no click until it has) */
    public static void click(View view) {
        // performClick calls the listener at once; settle then drains what the listener posted.
        view.performClick();
        settle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Sets the text without settling; text watchers run at once, but posted work waits for the
     * next click or settle.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void back(Activity activity) {
        // Only the key-down event is sent, then the looper runs.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** the dialog on top, and its view with this id clicked */
    public static void clickInDialog(int id) {
        // A missing id makes findViewById return null, and click then throws a
        // NullPointerException.
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    public static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** the fragment that MainActivity shows for a tab (tagged with its class name) */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T tab(Activity main, Class<T> type) {
        // The cast is unchecked, so a wrong class shows only where the caller uses the result;
        // with no fragment under that tag the result is null.
        return (T) main.getFragmentManager().findFragmentByTag(type.getSimpleName());
    }

    /** the number on the badge laid over a view (QBadgeView keeps it to itself) */
    public static int badge(View target) throws Exception {
        // The badge is read as child 1 of the target's parent, so the target must sit at child 0
        // with the badge directly after it.
        View badge = ((ViewGroup) target.getParent()).getChildAt(1);
        // getDeclaredField looks only at the badge's own class, so a subclass of it would throw
        // NoSuchFieldException.
        Field number = badge.getClass().getDeclaredField("badgeNumber");
        number.setAccessible(true);
        return number.getInt(badge);
    }

    /** the text a QR code image says */
    public static String qrText(ImageView image) throws Exception {
        // Works only when the drawable is a BitmapDrawable; any other drawable throws
        // ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Copies every pixel row by row, with a stride equal to the width, into the ARGB array
        // that RGBLuminanceSource turns into grey levels. HybridBinarizer then splits light from
        // dark for QRCodeReader, whose decode throws NotFoundException when no code is found.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** the first view of this type under root, or null */
    public static <T extends View> T find(View root, Class<T> type) {
        // The root itself counts first; after it the children are searched in order, depth first,
        // and the first hit wins.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        // The instanceof test in the loop condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** drags a list row to the left by most of its width, as a finger would */
    public static void swipeLeft(RecyclerView list, View row) {
        // The touch runs through the row's vertical middle and starts at 90% of its width.
        float y = row.getTop() + row.getHeight() / 2f;
        float x = row.getWidth() * 0.9f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 20 ms apart each shift 8% of the width left. For a 1000-px row the down is
            // at 900, the moves go 820, 740 … 100, and the up at 220 ms is also at 100.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x - i * row.getWidth() * 0.08f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x - row.getWidth() * 0.8f, y, 0));
        // A full second of looper time lets the swipe's settling animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** a geocoder that places fixes south of 23° N in Shenzhen, north of 30° N in Beijing (whose weather the stand-in doesn't know), the others in Guangzhou (Robolectric's own knows no places) */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        @Implementation
        protected static boolean isPresent() {
            // Reports a geocoder as present, so code that checks first goes on to call
            // getFromLocation.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.SIMPLIFIED_CHINESE);
            // Both bounds are strict. Latitude 22.5 gives 深圳市 and 31 gives 北京市, while exactly 23
            // or 30 fall to 广州市. The answer is always one address, whatever the longitude or
            // maxResults.
            address.setLocality(latitude < 23 ? "深圳市" : latitude > 30 ? "北京市" : "广州市");
            return Collections.singletonList(address);
        }
    }
}
