/*
 * Helpers for the service-order tests. ordersTab logs in and opens the tab. click and await let
 * the main looper run, so the results of posted and delayed work are visible. The finders walk the
 * view tree depth-first, and the first match wins. receive hands a built message to EMClient's
 * chat manager as if it had arrived and then idles the looper, so listeners have updated the
 * screens before the test looks.
 */
package com.example.tzdq.lifeshsmanager.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.AppRun;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.view.ManagementTestSupport;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.Callable;

/** From the start to the service-orders tab, taps that let the main looper run after them, and IM messages. */
public class ServiceOrderSupport {

    /** logged in, on the service-orders tab with the pending orders loaded */
    public static Activity ordersTab(String account) throws Exception {
        Activity main = AppRun.logIn(account);
        // This assertion fails at once for an account without the tab, such as admin, instead of
        // timing out later.
        assertTrue(main.findViewById(R.id.rbtn_2).isShown());
        click(main.findViewById(R.id.rbtn_2));
        // visibleList is null until the tab's list is shown, so that check comes before the rows
        // are counted.
        await(() -> visibleList(main) != null && ManagementTestSupport.rows(visibleList(main)) > 0);
        return main;
    }

    /** like StandInRule.await, with time going on for what the app delays */
    public static void await(Callable<Boolean> condition) throws Exception {
        // Each poll first moves virtual time half a second, so the condition sees what the app
        // posted with a delay since the last poll.
        StandInRule.await(() -> {
            ManagementTestSupport.settle();
            return condition.call();
        });
    }

    public static void click(View view) {
        view.performClick();
        ManagementTestSupport.settle();
    }

    /** the order list of the service-orders tab in sight (to-deal or done) */
    public static RecyclerView visibleList(Activity main) {
        // The result is null while no view with this id is shown.
        return shown(main.getWindow().getDecorView(), R.id.rcy_serviceOrder);
    }

    /** taps a view of an order row, e.g. its "do" button tv_doSomething */
    public static void tapInRow(Activity main, int position, int id) {
        click(ManagementTestSupport.row(visibleList(main), position).findViewById(id));
    }

    /** picks an entry of the service type drop-down that tv_service_type opens */
    public static void pickType(Activity main, int position) {
        click(shown(main.getWindow().getDecorView(), R.id.tv_service_type));
        // The drop-down is the latest popup window, with a ListView as its content.
        // performItemClick passes the position as both position and id. The row view comes from
        // the adapter, because a popup that never laid out has no child views.
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        types.performItemClick(types.getAdapter().getView(position, null, types), position, position);
        ManagementTestSupport.settle();
    }

    /**
     * a text message that the IM server delivers from a user to the signed-in user, or to a group,
     * with attributes given as name, value, …
     */
    public static EMMessage receive(String from, String to, String text, boolean group, String... attributes) {
        EMMessage message = EMMessage.createReceiveMessage(from, to, new EMTextMessageBody(text));
        if (group) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        // Attributes are read in name-value pairs. A trailing name without a value is dropped by
        // the i + 1 bound; for example, three arguments set only the first pair.
        for (int i = 0; i + 1 < attributes.length; i += 2) {
            message.setAttribute(attributes[i], attributes[i + 1]);
        }
        EMClient.getInstance().chatManager().receiveMessages(Collections.singletonList(message));
        // idle runs only what is already due and does not advance the clock, so delayed work stays
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    /** the text view in sight that shows this text (e.g. a chat's "发送" button or a message) */
    public static TextView withText(View root, String text) {
        // isShown requires this view and all its ancestors to be visible. The text must equal the
        // wanted one exactly, and the first match in pre-order wins.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** the first view of this type under root */
    public static <T extends View> T firstOf(View root, Class<T> type) {
        // Unlike withText and shown, visibility is not checked here.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** the view with this id that is in sight */
    @SuppressWarnings("unchecked")
    public static <T extends View> T shown(View root, int id) {
        // The match is by id and visibility; the cast is unchecked, so a wrong T fails only where
        // the caller uses the result.
        if (root.getId() == id && root.isShown()) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
