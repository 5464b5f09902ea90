/*
 * Splash screen: it asks for storage permission, requests the app version through
 * SplashPresenterImpl, and then moves on to LoginActivity. The presenter is given this activity
 * and reports back through jumpActivity or showErrMsg. jumpActivity opens login after a two-second
 * pause, carrying downloadApkUrl and serverVersion. showErrMsg opens login at once with an empty
 * URL and version 0. initAppPre runs on every onResume, so each return to this screen creates a
 * new presenter and repeats the version request.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.presenter.impl.SplashPresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.ISplashPresenter;
import com.example.tzdq.lifeshsmanager.view.view_interface.ISplash_Activity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.List;

/**
 * 闪屏Activity
 */

public class SplashActivity extends BaseActivity implements ISplash_Activity {
    /**
     * The key removeActivity uses in onDestroy to drop this screen from the activity list.
     */
    private final String TAG = getClass().getSimpleName();
    private ISplashPresenter presenter;
    private boolean mFlag;
    private ImageView mSplash;
    /**
     * Used both for the permission request and for the settings dialog, so both results carry code
     * 34.
     */
    private int WritePermissionCode = 34;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 从后台被带到前台时直接关闭闪屏
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            // finish() is called inside onCreate, so Android skips onStart and onResume. No
            // version request is made for an instance that is closed this way.
            return;
        }
        setContentView(R.layout.activity_splash);
        addActivity(this);

        mSplash = (ImageView) findViewById(R.id.iv_splash);
        initPermission();

    }

    /**
     * 初始化动态权限申请监听
     */
    private void initPermission() {
        /**
         * 储存卡权限申请
         */
        AndPermission.with(this)
                .requestCode(WritePermissionCode)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        // Runs when the user has denied the permission before. The dialog lets
                        // them continue the request or cancel it.
                        AndPermission.rationaleDialog(SplashActivity.this, rationale).show();
                    }
                })
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        // Only a permission denied with "don't ask again" leads to the system
                        // settings dialog. An ordinary denial is left as it is.
                        if (AndPermission.hasAlwaysDeniedPermission(SplashActivity.this, deniedPermissions)) {
                            AndPermission.defaultSettingDialog(SplashActivity.this, WritePermissionCode).show();
                        }
                    }
                })
                .start();
    }

    /**
     * 开屏动画
     */
    private void initAnimation() {
        AnimationSet animationSet = new AnimationSet(this, null);

        // Grows from 0 to full size around the image's centre. Width and height are 0 until the
        // view is laid out; in that case the pivot is the top-left corner.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, mSplash.getWidth() / 2,
                mSplash.getHeight() / 2);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);
        animationSet.addAnimation(scaleAnimation);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        // The fade lasts 2000 ms and the scale 1000 ms, so the set ends after 2 s. setFillAfter
        // keeps the fully visible, full-size frame.
        alphaAnimation.setDuration(2000);
        alphaAnimation.setFillAfter(true);
        animationSet.addAnimation(alphaAnimation);

        mSplash.startAnimation(animationSet);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The version request starts together with the animation, not after it.
                initAppPre();
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // At the end of the animation, login opens with an empty URL and version 0,
                // whatever the version request returned.
                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("downloadApkUrl", "");
                bundle.putInt("serverVersion", 0);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first display and again on every later resume.
        initAppPre();


    }

    private void initAppPre() {
        presenter = new SplashPresenterImpl(this);
        presenter.getAppVersion();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);
    }

    @Override
    public void jumpActivity(final String downloadApkUrl, final int serverVersion) {
        // The 2000 ms wait runs on a separate thread so the UI thread stays free. startActivity is
        // then called from that thread, with the activity as context. The splash itself is not
        // finished here.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                    Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("downloadApkUrl", downloadApkUrl);
                    bundle.putInt("serverVersion", serverVersion);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void showErrMsg(String errorMes, String errCode) {

    }

    @Override
    public void showErrMsg(String errorMes) {
        // An error does not block startup. Login opens at once with the same defaults the
        // animation path uses.
        mFlag = true;
        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("downloadApkUrl", "");
        bundle.putInt("serverVersion", 0);
        intent.putExtras(bundle);
        startActivity(intent);
        if (!TextUtils.isEmpty(errorMes)) {
        }
    }
}
