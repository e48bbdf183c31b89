/*
 * Shows a short toast through ToastUtils.show, on the calling thread.
 */
package com.zxy.gensee.utils;

import android.content.Context;

import com.zhixueyun.commonlib.utils.ToastUtils;

public class AlertUtil {
    public static void toast(Context context, String msg) {
        ToastUtils.show(context, msg);
    }
}
