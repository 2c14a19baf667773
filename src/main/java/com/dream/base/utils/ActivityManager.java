/*
 * A single process-wide stack of activities, filled by addActivity, that can finish one activity
 * or all of them.
 */
package com.dream.base.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * description ：Activity 栈管理
 */
public class ActivityManager {

    private static final ActivityManager instance = new ActivityManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static ActivityManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 结束指定的 Activity 并移出栈
     */
    public void finishActivity(Activity activity) {
        // remove drops only the first matching entry, and finish is still called when the activity
        // was never added.
        activityStack.remove(activity);
        activity.finish();
    }

    public void finishAllActivity() {
        while (!activityStack.isEmpty()) {
            // Each pass removes the top entry through finishActivity, so the loop always ends,
            // even when an activity was added twice.
            finishActivity(activityStack.peek());
        }
    }
}
