package com.zxy.gensee.business.live.controller;

import android.app.Activity;

import com.zhixueyun.commonlib.businessbridge.live.LiveGenseeMessagerInter;
import com.zxy.gensee.business.live.bean.GenssInitBean;

/** The live's requests to the host; GSRtsdkController only creates it. */
public class RequestController {
    public RequestController(GenssInitBean genssInitBean, Activity activity, LiveGenseeMessagerInter plugin) {
    }
}
