/*
 * Shows a verification-code prompt dialog each time the service is started, using the application
 * context and a system-alert window; binding is not supported.
 */
package com.example.tzdq.lifeshsmanager.service;

import android.app.AlertDialog;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.WindowManager;

import com.example.tzdq.lifeshsmanager.R;

/**
 * Explain: 显示获取验证码提示dialog
 */

public class ShowDialogService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, not bind to it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AlertDialog alertDialog=new AlertDialog.Builder(this.getApplicationContext()).create();
        // The system-alert window type lets the dialog appear without an activity window.
        alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        alertDialog.setMessage(getResources().getString(R.string.getVerifiCode));
        alertDialog.show();
        return super.onStartCommand(intent, flags, startId);
    }
}
