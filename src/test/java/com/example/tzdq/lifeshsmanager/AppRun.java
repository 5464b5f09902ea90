package com.example.tzdq.lifeshsmanager;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.service.InitService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app as Android would under Robolectric: the manifest's launcher activity first, then
 * each activity or service that the app itself starts, built from the intent it sent.
 */
public class AppRun {

    /** the activities that this test's app started, as Android keeps them until they are destroyed (StandInRule forgets them) */
    static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** what the application started at its creation (InitService), run once */
    public static void runStartedServices() {
        Application app = RuntimeEnvironment.getApplication();
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            if (InitService.class.getName().equals(service.getComponent().getClassName())) {
                Robolectric.buildService(InitService.class, service).create().startCommand(0, 1);
            }
        }
    }

    /** the activity that the manifest names as launcher, created and resumed; the user has granted the app's permissions */
    public static Activity launch() throws Exception {
        runStartedServices();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertNotNull("no launcher activity", found.isEmpty() ? null : found.get(0));
        main.setComponent(new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name));
        return start(main);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** destroys the activities that have finished, as Android does when they leave the screen */
    public static void closeFinished() {
        for (ActivityController<? extends Activity> controller : new ArrayList<>(started)) {
            if (controller.get().isFinishing()) {
                started.remove(controller);
                controller.pause().stop().destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** waits (at most 10 s, idling the main looper) for the next activity the app starts */
    public static Intent nextStarted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        StandInRule.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** the next activity the app starts, started */
    public static Activity next() throws Exception {
        return start(nextStarted());
    }

    /** from the start to the main screen, its first answers handled, logged in as the stand-in's account (password 123456) */
    public static Activity logIn(String userName) throws Exception {
        launch();
        return logIn(next(), userName);
    }

    /** from the log-in screen (where a log-out returns) to the main screen, its first answers handled */
    public static Activity logIn(Activity login, String userName) throws Exception {
        ((EditText) login.findViewById(R.id.et_loginName)).setText(userName);
        ((EditText) login.findViewById(R.id.et_loginPwd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        Activity main = next();
        StandInRule.awaitNetworkIdle();
        return main;
    }

    /** the texts that a person sees on the screen, top to bottom */
    public static List<String> shownTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText().length() > 0 || !(tv instanceof EditText) ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
