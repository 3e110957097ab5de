/*
 * Keeps one shared list of activities that BaseActivity adds on create and removes on destroy, so
 * exitApp can finish every screen still open. addActivity and removeActivity are package-private,
 * so only classes in the base package can register.
 */
package com.ralmedor.ralmedor.base;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities so that exitApp can close them all.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return instance;
    }

    void addActivity(Activity activity) {
        activities.add(activity);
    }

    void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void exitApp(Context context) {
        // Loops over a copy so that a removeActivity call made while finishing cannot change the
        // list during iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
