/*
 * Launches the app from the manifest's launcher activity while StandInRule's server answers its
 * requests, then steps screen by screen, printing each screen's class name and shown texts, until
 * a LoginActivity appears.
 */
package com.example.tzdq.lifeshsmanager.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.example.tzdq.lifeshsmanager.AppRun;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.view.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (`mvn -B test -Dtest=AppStartTest`): starts the app as Android does, from the
 * manifest's launcher activity, against the stand-in server, and prints what each screen shows
 * until the log-in screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void startsAtSplashAndReachesLogIn() throws Exception {
        Activity screen = AppRun.launch();
        // The loop has no other exit, so it ends only at a LoginActivity or when AppRun.next
        // throws.
        while (true) {
            System.out.println("== " + screen.getClass().getSimpleName() + ": " + AppRun.shownTexts(screen));
            if (screen instanceof LoginActivity) {
                break;
            }
            screen = AppRun.next();
        }
        // The first request the server recorded must be the version check, so the app asks for it
        // before any other call.
        assertEquals("version/getAppVersion.do", standIn.server.received().get(0).path);
    }
}
