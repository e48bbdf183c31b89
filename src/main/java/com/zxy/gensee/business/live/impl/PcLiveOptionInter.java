/*
 * The contract each live controller fulfils. The host calls start, release and the lifecycle
 * methods. PcPlayerView calls roomHandup, roomHanddown and onDisconnect on taps. The SDK side
 * calls the event methods. BasePcLiveOption already implements the methods that only notify the
 * page.
 */
package com.zxy.gensee.business.live.impl;

import com.gensee.entity.ChatMsg;
import com.gensee.qa.QaQuestion;
import com.gensee.routine.UserInfo;
import com.zxy.gensee.business.live.bean.GenseeDetailBean;
import com.zxy.gensee.business.live.bean.GenssInitBean;
import com.zxy.gensee.business.live.view.PcPlayerView;

/** A live controller, as the host, PcPlayerView and the SDK listeners call it. */
public interface PcLiveOptionInter {
    // the host and the view
    void start(GenssInitBean genssInitBean, GenseeDetailBean bean, PcPlayerView playerView);

    void chatLive(ChatMsg msg);

    void qaAddLive(String content);

    /**
     * GSPlayerController answers from its last document open or close event: true while none is
     * open.
     */
    boolean isDocsEmpty();

    void roomHandup();

    void roomHanddown();

    void onPause(boolean requestMic);

    void onResume(boolean requestMic);

    void onRelease();

    void onDestroy();

    // the SDK's events
    void onInited(String rtParam);

    void onErr(int errCode);

    void setSelf(UserInfo userInfo);

    void liveTip(String tip);

    void showDoc();

    void hideDoc();

    /**
     * Carries whether a document is now open; GSPlayerController keeps only this flag and bases
     * isDocsEmpty on it.
     */
    void onDocOpenOrCloes(boolean open);

    void cameraLive(boolean origin);

    void refreshUI();

    void setOriginVideo(boolean origin);

    void setOriginAs(boolean origin);

    void setOriginLop(boolean origin);

    void openMic();

    void closeMic();

    /**
     * PcPlayerView calls this when the mic icon is tapped while selected; BasePcLiveOption sends
     * type "11" with no data.
     */
    void onDisconnect();

    void onMicNotify(int state);

    void onInvite(int type, boolean inviteFlag);

    void getChatInfo(UserInfo userInfo, String message, String richText, long time);

    void getQAInfo(QaQuestion qaInfo, int updateType);

    void onChatEnable(boolean enable);

    void onQaEnable(boolean enable);

    void onAllChatEnable(boolean enable);

    void onAllQaEnable(boolean enable);
}
