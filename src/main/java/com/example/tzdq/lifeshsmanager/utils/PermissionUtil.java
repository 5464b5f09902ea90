/*
 * Returns true on API level M or higher, where runtime permission requests apply.
 */
package com.example.tzdq.lifeshsmanager.utils;

import android.os.Build;

/**
 * 权限管理工具类
 */
public class PermissionUtil {
    public boolean checkPermission(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
