/*
 * Treats a call as a double click when it arrives within 500 ms of the previous call.
 */
package com.ralmedor.ralmedor.utils;

/**
 * 防止快速点击的工具类
 */

public class NoDoubleClickUtils {

    private static long lastClickTime;
    private static final int SPACE_TIME = 500;

    public static void initLastClickTime() {
        lastClickTime = 0;
    }

    public synchronized static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClick2;
        if (currentTime - lastClickTime > SPACE_TIME) {
            isClick2 = false;
        } else {
            isClick2 = true;
        }
        // This is updated even for a rejected click, so calls at 0, 400 and 800 ms all count as
        // double clicks after the first.
        lastClickTime = currentTime;
        return isClick2;
    }

}
