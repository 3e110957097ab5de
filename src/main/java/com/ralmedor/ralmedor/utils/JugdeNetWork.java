/*
 * Reports whether the device currently has a connected mobile or Wi-Fi network by querying the
 * system connectivity service on every call and storing the answer in a static flag.
 */
package com.ralmedor.ralmedor.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络类型判断的工具类
 */

public class JugdeNetWork {

    private static boolean isNetWorkAviliable = false;


    private static BroadcastReceiver connectionReceiver;

    /**
     * 判断网络状态是否可用
     *
     * @param context
     * @return 当可用时候 返回 true ，否则返回 false
     */
    public static boolean isNetWorkAviliable(Context context) {
        isNetWorkAviliable = false;

        //获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        //获取移动网络和WIFI网络的连接信息
        NetworkInfo mobNetInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo mWifi = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        //判断网络连接状态（设备不支持某种网络时连接信息为null）
        if ((mobNetInfo == null || !mobNetInfo.isConnected()) && (mWifi == null || !mWifi.isConnected())) {
            isNetWorkAviliable = false;
        } else {
            isNetWorkAviliable = true;
        }
        return isNetWorkAviliable;
    }
}
