package com.example.tzdq.lifeshsmanager;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void appName() {
        assertEquals("生活健康管家", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        assertEquals(R.string.app_name, q.rorbin.badgeview.R.string.app_name);
    }
}
