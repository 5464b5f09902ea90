package com.example.tzdq.lifeshsmanager.start;

import android.app.Activity;

import com.example.tzdq.lifeshsmanager.AppRun;
import com.example.tzdq.lifeshsmanager.StandInRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void admin() throws Exception {
        Activity main = AppRun.logIn("admin");
        StandInRule.await(() -> standIn.server.received().size() > 3);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        System.out.println("== " + main.getClass().getSimpleName() + ": " + AppRun.shownTexts(main));
        System.out.println("dialog " + ShadowDialog.getLatestDialog());
        for (com.example.standin.StandInServer.Received r : standIn.server.received()) System.out.println(r.path + " " + r.json);
    }
}
