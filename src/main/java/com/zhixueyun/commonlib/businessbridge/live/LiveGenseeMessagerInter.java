package com.zhixueyun.commonlib.businessbridge.live;

import android.app.Activity;

/** Implemented by the host page's plugin: the Activity the live runs in, and the way back to the page. */
public interface LiveGenseeMessagerInter {
    Activity getActivity();

    /** Hands the page one message, a JSON text holding its type and data. */
    void sendMessageToJs(String message);
}
