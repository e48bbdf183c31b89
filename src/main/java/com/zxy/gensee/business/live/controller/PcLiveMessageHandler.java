/*
 * Singleton that wraps and forwards every outgoing page message. mLivePlugin starts null, so
 * setLivePlugin must run before the first sendMsgToJs; GSPlayerController does this in its
 * constructor.
 */
package com.zxy.gensee.business.live.controller;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.zhixueyun.commonlib.businessbridge.live.LiveGenseeMessagerInter;

/** Sends the page its messages through the host's plugin: {"type": type, "data": data} as JSON. */
public class PcLiveMessageHandler {
    private static final PcLiveMessageHandler INSTANCE = new PcLiveMessageHandler();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private LiveGenseeMessagerInter mLivePlugin;

    public static PcLiveMessageHandler getInstance() {
        return INSTANCE;
    }

    public void setLivePlugin(LiveGenseeMessagerInter plugin) {
        this.mLivePlugin = plugin;
    }

    public void sendMsgToJs(String type, Object data) {
        JsonObject msg = new JsonObject();
        msg.addProperty("type", type);
        // A null data becomes JsonNull, and Gson leaves that member out of the output, so the page
        // gets only {"type":...}.
        msg.add("data", gson.toJsonTree(data));
        mLivePlugin.sendMessageToJs(gson.toJson(msg));
    }
}
