/*
 * Helpers shared by the management screens' tests. startAs writes the logged-in user, and host
 * puts a framework fragment into a bare Host activity. row, tap and text read and touch
 * RecyclerView rows. Request checks read the rule's server log: sent keeps the data of the last
 * matching request, and sentAll keeps every one in order. settle runs the main looper forward 50
 * ms. row and awaitFinished repeat it, because rows and closings can wait on answers from the
 * server or on delayed tasks.
 */
package com.example.tzdq.lifeshsmanager.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.standin.StandInServer;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.model.bean.GetServesByUserDataBean;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.UserInfoEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.UserInfoEntityManager;
import com.example.tzdq.lifeshsmanager.view.activity.LogInState;
import com.example.tzdq.lifeshsmanager.view.fragments.ManageFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.ServiceFragment;
import com.example.tzdq.lifeshsmanager.view.view_interface.IMain_Activity;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

/** Log-in state, a host for the orphan fragments, and taps on list rows, for the management screens' tests. */
public class ManagementTestSupport {

    /** what MainActivity would be for ManageFragment and ServiceFragment */
    public static class Host extends Activity implements ManageFragment.ManageListener,
            ServiceFragment.ServiceListener, IMain_Activity {
        /**
         * Every callback is empty, so anything the fragments report through Host is dropped.
         */
        public void doWhat(String message) {}
        public void getServesByUserSucceed(GetServesByUserDataBean bean) {}
        public void disMissLoading() {}
        public void showLoading() {}
        public void showErrMsg(String msg, String errCode) {}
        public void showErrMsg(String msg) {}
    }

    /**
     * The state a test starts from: logged in as log-in leaves it (user 1 of org 10, of the given
     * kind).
     */
    public static void startAs(String type, String userType) throws Exception {
        // Sets the log-in state for userType, then builds a user record named for org 10 with the
        // given type.
        LogInState.as(userType);
        UserInfoEntity user = new UserInfoEntity();
        user.setName("王明");
        user.setType(type);
        user.setUserType(userType);
        user.setOrgId("10");
        // Stores the record through UserInfoEntityManager's base-info update, replacing whatever a
        // previous call wrote.
        UserInfoEntityManager.getInstance().updateByUserIdForBaseInfo(user);
    }

    public static Host host(Fragment fragment) {
        // setup runs Host through create, start and resume, so the fragment is added to a live
        // activity.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // commitNow attaches the fragment at once into the content area, so its views exist before
        // host returns.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return host;
    }

    /** runs what is due on the main looper, layout passes included */
    public static void settle() {
        // Only tasks due within 50 ms of looper time run; longer delays, such as a 600 ms typing
        // pause, need their own idleFor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** the view of a list row, scrolled into sight */
    public static View row(RecyclerView list, int position) {
        // Scrolling asks the list to bind the row, but the holder only exists after a layout pass,
        // hence the loop.
        list.scrollToPosition(position);
        // At most 1000 rounds of a settle plus a 10 ms sleep, about ten seconds, are tried; if the
        // row never appears, the lookup below throws a NullPointerException.
        for (int i = 0; i < 1000 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            settle();
            LockSupport.parkNanos(10_000_000); // the rows may wait for an answer from the server
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String rowText(RecyclerView list, int position, int id) {
        return text(row(list, position), id);
    }

    /** the data rows of a list (no header, footer or empty view) */
    public static int rows(RecyclerView list) {
        // Counts the adapter's data list, so headers, footers and empty views are left out and no
        // row has to be laid out.
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    public static String text(View root, int id) {
        // Throws if the id is missing or the view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** the data of the last request to a path, or null */
    public static JsonObject sent(StandInRule standIn, String path) {
        JsonObject data = null;
        // A later match overwrites an earlier one, so the result is the last request's data; with
        // no match it stays null.
        for (StandInServer.Received r : standIn.server.received()) {
            if (r.path.equals(path)) {
                // Keeps only the data member of the request body.
                data = r.json.getAsJsonObject("data");
            }
        }
        return data;
    }

    /** the data of every request to a path, in order */
    public static List<JsonObject> sentAll(StandInRule standIn, String path) {
        List<JsonObject> list = new ArrayList<>();
        for (StandInServer.Received r : standIn.server.received()) {
            if (r.path.equals(path)) {
                list.add(r.json.getAsJsonObject("data"));
            }
        }
        return list;
    }

    public static TextView view(Activity activity, int id) {
        return (TextView) activity.findViewById(id);
    }

    public static TextView view(Activity activity, int row, int id) {
        return (TextView) activity.findViewById(row).findViewById(id);
    }

    /** waits for the screen to close, giving delayed closings their time */
    public static void awaitFinished(Activity activity) throws Exception {
        // Each poll first runs 200 ms of looper time, so a finish posted with a delay can happen
        // before isFinishing is checked.
        StandInRule.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return activity.isFinishing();
        });
    }

    public static void tapRow(RecyclerView list, int position) {
        tap(list, row(list, position));
    }

    public static void tapChild(RecyclerView list, int position, int childId) {
        tap(list, row(list, position).findViewById(childId));
    }

    public static void tap(ViewGroup list, View target) {
        Rect r = new Rect();
        // The target's bounds are mapped into the list's coordinates, so the touch lands on the
        // target's center even inside nested views.
        target.getDrawingRect(r);
        list.offsetDescendantRectToMyCoords(target, r);
        long t = SystemClock.uptimeMillis();
        // Dispatching through the list rather than the target lets the list's own touch listeners
        // see the tap; the down and up come 10 ms apart at the same point.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        // Runs the click handling that the up event posts to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
