/*
 * Shows short toasts. showInMainThread posts the toast to the Activity's UI thread, so callers on
 * any thread can use it.
 */
package com.zhixueyun.commonlib.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showInMainThread(String msg, Activity activity) {
        activity.runOnUiThread(() -> show(activity, msg));
    }
}
