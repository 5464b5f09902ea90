/*
 * Downloads an update APK and reports its progress in a single notification with id 0.
 * onStartCommand names the file from today's date and the server version, then posts a
 * notification at 0%. download fetches the file into a fixed folder on external storage and
 * refreshes progress about once a second. Results pass through updateHandler on the main thread. A
 * failure deletes the partial file and starts over. Success makes the notification open the
 * installer and also launches the installer right away. fp and apkName are set before the download
 * and reused by every later step.
 */
package com.example.tzdq.lifeshsmanager.service;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.dreamliner.simplifyokhttp.callback.FileCallBack;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

/**
 *@explain Apk下载服务
 */

public class UpdateService extends Service {
    private String downloadApkUrl="";
    /**
     * fp is the download folder ending in a slash and apkName starts with a slash, so fp+apkName
     * and new File(fp, apkName) name the same file.
     */
    public String apkName,fp="";
    private int version_code;
    private static final int DOWNLOAD_COMPLETE = 1;
    private static final int DOWNLOAD_FAIL = 2;
    private NotificationCompat.Builder notification;
    private NotificationManager notificationManager;
    private PendingIntent pendingIntent;
    private long mTime;
    /**
     * Shared by every download in this instance, retries included, so only the very first progress
     * callback is forced through.
     */
    private boolean isFirst=true;
    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
    private String TAG=UpdateService.class.getSimpleName();
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system passes a null intent when it restarts a killed sticky service; without the
        // URL there is nothing to download.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        downloadApkUrl = intent.getStringExtra("downloadApkUrl");
        // Defaults to 0 when the extra is absent.
        version_code = intent.getIntExtra("serverVersion", 0);
        Log.e("MGC","intent version_code="+version_code);
        // For example, serverVersion 12 gives "/LifeshsManager", then eight date digits, then
        // "12.apk".
        apkName = "/LifeshsManager"+sdf.format(new Date())+version_code+".apk";
        notificationManager=(NotificationManager)this.getSystemService(NOTIFICATION_SERVICE);
        notification=new NotificationCompat.Builder(this);
        notification.setSmallIcon(R.mipmap.launcher_icon);
        notification.setContentTitle("正在下载更新生命守护...");
        notification.setContentText("0%");
        notification.setProgress(100,0,false);
        // Every later update uses the same id 0, so progress, failure and completion all replace
        // this one notification.
        notificationManager.notify(0, notification.build());
        download(downloadApkUrl, apkName);
        return super.onStartCommand(intent, flags, startId);
    }

    private void download(String url, String name) {
        // If external storage is not mounted, no download starts and the notification stays at 0%.
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            File file=Environment.getExternalStorageDirectory();
            if (!file.exists()){
                file.mkdirs();
            }
            String path=file.getAbsolutePath()+"/lifeguardian/download/";
            Log.e("cy","path:"+path);
            this.fp=path;
            MyOkHttpUtilImpl.downloadApk(url, new FileCallBack(path,name) {
                @Override
                public void inProgress(float progress, long total) {
                    // 首次立即刷新，之后至多每秒刷新一次通知进度
                    if(isFirst){
                        isFirst = false;
                        mTime = System.currentTimeMillis();
                        upDataProgress(progress, total);
                    }else{
                        long secondTime = System.currentTimeMillis();
                        // Measured from the last shown update: a callback 1500 ms later refreshes
                        // the notification, while one 800 ms later is dropped.
                        if(secondTime-mTime>1000)
                        {
                            mTime = secondTime;
                            upDataProgress(progress, total);
                        }
                    }
                }
                @Override
                public void onError(int responseCode, String errorMessage,
                                    Call call, Exception e) {
                    //如果失败，提示失败
                    updateHandler.sendEmptyMessage(DOWNLOAD_FAIL);
                }
                @Override
                public void onResponse(File response) {
                    //设置下载成功，通知安装
                    updateHandler.sendEmptyMessage(DOWNLOAD_COMPLETE);
                    // Two messages are sent: what 1 makes the notification open the installer when
                    // tapped, and what 3 opens the installer immediately.
                    updateHandler.sendEmptyMessage(3);
                }
            });
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_FAIL:
                    // Retries with the same URL and file name after every failure, with no retry
                    // limit and no delay.
                    notification.setContentText("下载失败!正在重新下载...");
                    notificationManager.notify(0, notification.build());
                    File oldFile = new File(fp, apkName);
                    deleteFile(oldFile);
                    download(downloadApkUrl, apkName);
                    break;
                case 1:
                    Intent intent2 = new Intent();
                    intent2.setAction(Intent.ACTION_VIEW);
                    intent2.setDataAndType(Uri.fromFile(new File(fp+apkName)), "application/vnd.android.package-archive");
                    // Tapping the notification opens the package installer on the downloaded file.
                    pendingIntent=PendingIntent.getActivity(UpdateService.this,0,intent2,0);
                    notification.setContentText("下载完成，点击安装");
                    notification.setContentIntent(pendingIntent);
                    notificationManager.notify(0, notification.build());
                    break;
                case 3:
                    new Thread(){
                        public void run() {
                            Intent intent2 = new Intent();
                            intent2.setAction(Intent.ACTION_VIEW);
                            // Required because the activity is started from a service context
                            // rather than from an activity.
                            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent2.setDataAndType(Uri.fromFile(new File(fp+apkName)), "application/vnd.android.package-archive");
                            startActivity(intent2);
                        };
                    }.start();
                    break;
                default:
                    stopSelf();
            }
        }
    };

    private void upDataProgress(float progress, long total) {
        final float progressFinal = progress;
        // Posting to the main looper keeps notification changes on the same thread as
        // updateHandler.
        Handler handler = new Handler(getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                // progress is a fraction, so 0.456 shows as 45%; the int cast truncates.
                notification.setContentText((int)(100*progressFinal) + "%");
                notification.setProgress(100, (int)(100*progressFinal), false);
                notificationManager.notify(0, notification.build());
            }
        });
    }
    //递归删除文件或目录
    public void deleteFile(File file) {
        // Missing files are ignored. A directory's children are deleted first, because File.delete
        // cannot remove a directory that is not empty.
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
            }
            file.delete();
        }
    }
}
