/*
 * Turns SDK events into page messages, each under a fixed type string: "2" chat, "3" to "6" the
 * four chat and question permissions, "7" a question, "8" a question's status, "9" an invitation,
 * "10" the mic state and "11" a disconnect. A single value goes out as the data itself; several
 * values go out as one JSON object built by sendFields. Subclasses implement the rest of
 * PcLiveOptionInter.
 */
package com.zxy.gensee.business.live.impl;

import com.gensee.qa.QaQuestion;
import com.gensee.routine.UserInfo;
import com.zxy.gensee.business.live.controller.PcLiveMessageHandler;

import java.util.LinkedHashMap;
import java.util.Map;

/** What both live controllers share: the events that only tell the page, each under its own type. */
public abstract class BasePcLiveOption implements PcLiveOptionInter {

    @Override
    public void getChatInfo(UserInfo userInfo, String message, String richText, long time) {
        // The keys are written in this order, so the page receives name, id, msg, richText, time.
        sendFields("2", "name", userInfo.getName(), "id", userInfo.getId(), "msg", message, "richText", richText, "time", time);
    }

    @Override
    public void onChatEnable(boolean enable) {
        send("3", enable);
    }

    @Override
    public void onQaEnable(boolean enable) {
        send("4", enable);
    }

    @Override
    public void onAllChatEnable(boolean enable) {
        send("5", enable);
    }

    @Override
    public void onAllQaEnable(boolean enable) {
        send("6", enable);
    }

    /**
     * A protected helper for subclasses; Gson serializes the whole question object into
     * "question", and updateType is passed through unchanged.
     */
    protected void genseeQaFilter(QaQuestion qaInfo, int updateType) {
        sendFields("7", "question", qaInfo, "updateType", updateType);
    }

    protected void sendQaStatus(String questionId, String status) {
        sendFields("8", "questionId", questionId, "status", status);
    }

    @Override
    public void onInvite(int type, boolean inviteFlag) {
        sendFields("9", "type", type, "invite", inviteFlag);
    }

    @Override
    public void onMicNotify(int state) {
        send("10", state);
    }

    @Override
    public void onDisconnect() {
        send("11", null);
    }

    private static void send(String type, Object data) {
        PcLiveMessageHandler.getInstance().sendMsgToJs(type, data);
    }

    /**
     * Takes keys and values alternately, e.g. ("type", 1, "invite", true) gives
     * {"type":1,"invite":true}. The LinkedHashMap keeps the argument order in the JSON. The count
     * must be even and every key a String, or the index or the cast throws.
     */
    private static void sendFields(String type, Object... keysAndValues) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2)
            data.put((String) keysAndValues[i], keysAndValues[i + 1]);
        send(type, data);
    }
}
