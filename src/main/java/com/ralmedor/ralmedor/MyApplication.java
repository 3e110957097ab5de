/*
 * Initializes Fresco at process start and keeps process-wide values in static fields: the
 * application instance, a main-thread Handler, the main thread id, and the installed version name
 * and code. Any class can read these through the static getters. They are only filled in by
 * onCreate, so before that the getters return null or 0.
 */
package com.ralmedor.ralmedor;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.ralmedor.ralmedor.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class MyApplication extends Application {
    private static int mTid;
    private static String versionName;
    private static String versionCode;
    private static Handler mHandler;
    /**
     * Process-wide key/value store that any class can read and write through this public static
     * field.
     */
    public static Map<String, String> map = new HashMap<>();
    public static MyApplication application;
    public static boolean isCancelUpdate = false;


    public static String getVersionName() {
        return versionName;
    }

    public static String getVersionCode() {
        return versionCode;
    }

    public static void refreshMap() {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Fresco.initialize(this);
        application = this;
        // Created inside onCreate, which runs on the main thread, so the no-argument Handler binds
        // to the main looper and posts run there.
        mHandler = new Handler();

        // Records the id of onCreate's thread, which is the main thread, so callers can compare it
        // with their own thread id.
        mTid = android.os.Process.myTid();
        // If the package lookup fails, both version values fall back to an empty string.
        versionName = getAppVersionName();
        versionCode = getAppVersionCode();
    }

    public static Handler getHandler() {
        return mHandler;
    }

    public static MyApplication getApplication() {
        return application;
    }

    public static int getMainThreadId() {
        return mTid;
    }

    /**
     * Looks up this app's own PackageInfo with flags 0, logs its versionName and returns it. On
     * NameNotFoundException it prints the stack trace and returns "".
     */
    private String getAppVersionName() {
        String versionName = "";
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // getPackageName()是当前应用的包名
        try {
            PackageInfo _PackageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            LogUtils.i("_PackageInfo", _PackageInfo.versionName);
            versionName = _PackageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    private String getAppVersionCode() {
        String versionCode = "";
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // getPackageName()是当前应用的包名
        try {
            PackageInfo _PackageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            // Appending the int versionCode to "" turns it into text; for example, 12 becomes
            // "12".
            versionCode += _PackageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

}
