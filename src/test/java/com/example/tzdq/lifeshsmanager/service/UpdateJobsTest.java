/*
 * Starts UpdateService with a download URL and server version 17 against a StandInServer set up
 * from update.json. It checks that the APK is fetched and saved under external storage, with the
 * day's date and the version in its file name. It then checks that notification 0 reports
 * completion and that the package installer is opened on that file. External storage is set to
 * mounted before the service starts.
 */
package com.example.tzdq.lifeshsmanager.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.example.tzdq.lifeshsmanager.StandInRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

/** The update download that LoginActivity starts after Splash reported a newer version. */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobsTest {

    @Rule
    public StandInRule standIn = new StandInRule(new File("src/test/resources/standin/update.json"));

    @Test
    public void downloadsAndKeepsTheNewApk() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), UpdateService.class)
                .putExtra("downloadApkUrl", "http://download.health-service.example/LifeshsManager.apk")
                .putExtra("serverVersion", 17);
        // create and then startCommand (flags 0, start id 1) run the service's lifecycle as the
        // system would; Robolectric does not start services on its own.
        Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1);
        File apk = new File(Environment.getExternalStorageDirectory(),
                "lifeguardian/download/LifeshsManager" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "17.apk");
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The download finishes off the main thread, so the test polls until the notification text
        // says the download is complete and can be tapped to install.
        StandInRule.await(() -> "下载完成，点击安装".equals(shadowOf(shadowOf(notifications).getNotification(0))
                .getContentText().toString()));
        assertEquals("stand-in apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        // The server recorded the request under the APK's file name.
        assertEquals("LifeshsManager.apk", standIn.server.received().get(0).path);
        // then the installer is opened on the kept file
        StandInRule.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The intent's data path must be the saved file itself, not the download URL.
        assertEquals(apk.getAbsolutePath(), install.getData().getPath());
    }
}
