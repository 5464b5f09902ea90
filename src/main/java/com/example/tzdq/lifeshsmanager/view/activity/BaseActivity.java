/*
 * Common base for the app's screens. When a screen is recreated, it restores the session token and
 * user id that onSaveInstanceState wrote, or calls the application's exit if either fails the
 * check. It also locks portrait orientation and records a screen height on devices with a
 * navigation bar. It reports app start to the push agent and adds or removes screens in the
 * application's activity list. One loading dialog is created on demand by showLoading and
 * discarded on pause and destroy.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.utils.AndroidWorkaround;
import com.example.tzdq.lifeshsmanager.utils.DataUtil;
import com.example.tzdq.lifeshsmanager.utils.toast_util.Toast;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.LoadingDialog;
import com.umeng.message.PushAgent;

public class BaseActivity extends AppCompatActivity {
    /**
     * Fully qualified class name, used as the registry key in onDestroy. A subclass that declares
     * its own TAG hides this one only within its own code.
     */
    protected String TAG = this.getClass().getName();
    protected LoadingDialog mDialog;
    public Activity mActivity;
    /**
     * Bottom edge of the visible window frame read during onCreate; it stays 0 when the device has
     * no navigation bar.
     */
    public int mScreenHeight=0;

    @Override
    protected void onCreate(Bundle onSaveInstanceState) {
        super.onCreate(onSaveInstanceState);
				// A non-null Bundle means the screen is being recreated from saved state. "token"
				// and "userId" must match the keys onSaveInstanceState writes.
				if(onSaveInstanceState!= null) {
					String token=onSaveInstanceState.getString("token");
                    String userId=onSaveInstanceState.getString("userId");
					// If either saved value fails DataUtil's check, nothing is restored and the
					// application's exit is called instead.
					if(!DataUtil.checkStrNotNull(token)||!DataUtil.checkStrNotNull(userId))
                    {
                        MyApplication.getInstance().exit();
                    }
                    else
                    {
                        MyApplication.getInstance().setToken(token);
                        MyApplication.getInstance().setUserId(userId);
                    }

				}
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            Rect r = new Rect();
            View view = findViewById(android.R.id.content);
            view.getWindowVisibleDisplayFrame(r);
            mScreenHeight = r.bottom;
        }
        PushAgent.getInstance(this).onAppStart();
        // Assigned last in onCreate; toast uses it as its Context.
        mActivity=this;
    }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved under the keys onCreate reads back. The user id comes from getUserId_2 but is
        // restored through setUserId.
        if(MyApplication.getInstance().getToken()!=null)
            outState.putString("token",MyApplication.getInstance().getToken());
        if(MyApplication.getInstance().getUserId_2()!=null)
            outState.putString("userId",MyApplication.getInstance().getUserId_2());

        super.onSaveInstanceState(outState);
    }

    protected void addActivity(Activity activity) {
        MyApplication.getInstance().addActivities(activity);
    }

    protected void removeActivity(String act) {
        // Removes a name only when the registry reports it as added.
        if (MyApplication.getInstance().activityIsAdd(act)) {
            MyApplication.getInstance().removeActivity(act);
        }
    }



    protected void toast(final String content) {
        // Posts to the main thread so a callback on another thread can still show a toast through
        // the app's own Toast wrapper.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mActivity,content,android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        // Dropping the dialog here means a dialog shown before a pause is not kept across resume.
        destroyLoading();
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Unregisters under the fully qualified name and closes the dialog before the base
        // teardown runs.
        removeActivity(TAG);
        destroyLoading();
        super.onDestroy();
    }


    public void  showLoading(Context context, String content) {
        // Text is set only when the dialog is created. A later call with different content reuses
        // the existing dialog and keeps its old text, and empty or null content gets the default
        // loading text.
        if (mDialog == null) {
            mDialog = new LoadingDialog(context);
            if (TextUtils.isEmpty(content)) {
                mDialog.setTextContent("正在加载...", false);
            } else {
                mDialog.setTextContent(content, false);
            }
        }
        mDialog.show();
    }

    protected void showLoadingDelayed(final Activity activity , final String content) {
        // Waits 100 ms on a Handler bound to the calling thread's Looper, so it must be called
        // from a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                showLoading(activity, content);
            }
        }, 100);
    }

	public void dismissLoading() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Dismisses immediately, exactly like dismissLoading; nothing is delayed.
     */
    public void dismissLoadDelayed() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    protected void destroyLoading() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // Cleared even when not showing, so the next showLoading builds a new dialog with the
        // Context and text it receives.
        mDialog = null;
    }

}
