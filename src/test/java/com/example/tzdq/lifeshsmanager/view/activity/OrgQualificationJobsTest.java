package com.example.tzdq.lifeshsmanager.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cn.finalteam.galleryfinal.GalleryFinal;

/** Area B: the org qualification form of an org not yet approved, its licence photo from the album. */
@RunWith(RobolectricTestRunner.class)
public class OrgQualificationJobsTest {

    @Rule
    public StandInRule standIn = new StandInRule(new File("src/test/resources/standin/orginfo.json"));

    private InputInfoActivity activity;

    @Before
    public void openForm() {
        LogInState.merchant();
        activity = Robolectric.buildActivity(InputInfoActivity.class).setup().get();
    }

    @After
    public void forgetPhoto() {
        System.clearProperty(GalleryFinal.FILES_PROPERTY);
    }

    private void type(int row, String text) {
        ((TextView) activity.findViewById(row).findViewById(R.id.edt_listContent1)).setText(text);
    }

    @Test
    public void submitsTheQualification() throws Exception {
        File licence = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(licence)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty(GalleryFinal.FILES_PROPERTY, licence.getAbsolutePath());
        type(R.id.info_legalPerson, "王明");
        type(R.id.info_contact, "13800138000");
        type(R.id.info_address, "体育西路1号");
        activity.findViewById(R.id.info_city).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_addressOk).performClick();
        String city = ((TextView) activity.findViewById(R.id.tv_listContent2)).getText().toString();
        assertEquals(3, city.split("-").length);
        activity.findViewById(R.id.img_certificate).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_album).performClick();

        activity.findViewById(R.id.tv_barright).performClick();
        StandInRule.await(() -> activity.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = standIn.server.received().get(0).json.getAsJsonObject("data");
        assertEquals("mine/updateOrg.do", standIn.server.received().get(0).path);
        assertEquals("10", sent.get("orgId").getAsString());
        assertEquals("王明", sent.get("contacts").getAsString());
        assertEquals("13800138000", sent.get("contactInformation").getAsString());
        assertEquals(city.split("-")[2], sent.get("district").getAsString());
        assertEquals("体育西路1号", sent.get("street").getAsString());
        assertFalse(sent.get("businessLicense").getAsString().isEmpty());
    }

    @Test
    public void anIncompleteFormIsRefused() {
        type(R.id.info_legalPerson, "王明");
        type(R.id.info_contact, "1380013");
        activity.findViewById(R.id.tv_barright).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("信息未填写完整", ShadowToast.getTextOfLatestToast());
        TextView contact = (TextView) activity.findViewById(R.id.info_contact).findViewById(R.id.edt_listContent1);
        assertEquals("请输入正确的电话号码", contact.getError().toString());
        assertTrue(standIn.server.received().isEmpty());
    }
}
