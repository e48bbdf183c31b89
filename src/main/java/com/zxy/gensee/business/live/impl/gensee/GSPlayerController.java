/*
 * Ties one Player session to the view and the page. start fills and shows PcPlayerView, sends the
 * live details, joins through the SDK and keeps the screen on. onRelease leaves, releases the
 * Player, resets the mic icon and clears the screen flag. onDocOpenOrCloes keeps mDocOpen, and
 * isDocsEmpty, showDoc and hideDoc work from it.
 */
package com.zxy.gensee.business.live.impl.gensee;

import android.app.Activity;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.media.IVideoIndication;
import com.gensee.player.Player;
import com.gensee.qa.QaQuestion;
import com.gensee.routine.UserInfo;
import com.gensee.view.GSDocViewGx;
import com.zhixueyun.commonlib.businessbridge.live.LiveGenseeMessagerInter;
import com.zxy.gensee.business.live.bean.GenseeDetailBean;
import com.zxy.gensee.business.live.bean.GenssInitBean;
import com.zxy.gensee.business.live.bean.InitParamsProvider;
import com.zxy.gensee.business.live.controller.LigthProvider;
import com.zxy.gensee.business.live.controller.PcLiveMessageHandler;
import com.zxy.gensee.business.live.impl.BasePcLiveOption;
import com.zxy.gensee.business.live.impl.gensee.implement.PlayerListenerImpl;
import com.zxy.gensee.business.live.view.PcPlayerView;

/**
 * Watches one live through the SDK's Player. PlayerListenerImpl hands the Player's events back here,
 * and they go on to PcPlayerView and to the JS side. What only the room serves stays empty.
 */
public class GSPlayerController extends BasePcLiveOption {
    private final Activity mActivity;
    private PcPlayerView mPcPlayerView;
    private Player mPlayer;
    private boolean mDocOpen;

    public GSPlayerController(LiveGenseeMessagerInter plugin) {
        this.mActivity = plugin.getActivity();
        // The handler is shared, so this runs before start's type "1" message. A later controller
        // repoints the handler to its own plugin.
        PcLiveMessageHandler.getInstance().setLivePlugin(plugin);
    }

    @Override
    public void start(GenssInitBean genssInitBean, GenseeDetailBean bean, PcPlayerView playerView) {
        this.mPcPlayerView = playerView;
        // Wires the hand and mic taps to this controller, then shows the subject.
        mPcPlayerView.start(this);
        mPcPlayerView.start(genssInitBean, bean);
        // The page gets the detail bean before the join is attempted.
        PcLiveMessageHandler.getInstance().sendMsgToJs("1", bean);
        InitParam initParam = new InitParamsProvider().initPcPublishParams(genssInitBean, bean);
        mPlayer = new Player();
        // Both casts need the layout's video and doc views to be the SDK's view types, or a
        // ClassCastException is thrown.
        mPlayer.setVideoView((IVideoIndication) mPcPlayerView.getVideoView().getView());
        mPlayer.setGSDocViewGx((GSDocViewGx) mPcPlayerView.getDocView().getView());
        mPlayer.join(mActivity.getApplicationContext(), initParam, new PlayerListenerImpl(mActivity, this));
        // The view becomes visible right after the join call, without waiting for any join event.
        mPcPlayerView.showPlayer();
        LigthProvider.getInstance().provideLigtht(mActivity);
    }

    @Override
    public void liveTip(String tip) {
        PcLiveMessageHandler.getInstance().sendMsgToJs("0", tip);
    }

    @Override
    public void onDocOpenOrCloes(boolean open) {
        mDocOpen = open;
    }

    @Override
    public boolean isDocsEmpty() {
        // True until an open event arrives, and again after a close.
        return !mDocOpen;
    }

    @Override
    public void showDoc() {
        mPcPlayerView.showDoc(isDocsEmpty());
    }

    @Override
    public void hideDoc() {
        // Hides only when no document is open; with one open, visibility is left as it is.
        mPcPlayerView.hideDoc(isDocsEmpty());
    }

    @Override
    public void cameraLive(boolean origin) {
        mPcPlayerView.cameraLive(origin);
    }

    @Override
    public void refreshUI() {
        mPcPlayerView.refreshUI();
    }

    @Override
    public void setOriginVideo(boolean origin) {
        mPcPlayerView.setOriginVideo(origin);
    }

    @Override
    public void setOriginAs(boolean origin) {
        mPcPlayerView.setOriginAs(origin);
    }

    @Override
    public void setOriginLop(boolean origin) {
        mPcPlayerView.setOriginLop(origin);
    }

    @Override
    public void onRelease() {
        // Call only after start: mPlayer is checked for null but mPcPlayerView is not.
        if (null != mPlayer) {
            mPlayer.leave();
            mPlayer.release();
        }
        // No page message is sent here; PlayerTest checks the message count stays the same.
        mPcPlayerView.onMicColesed();
        LigthProvider.getInstance().releaseLight();
    }

    @Override
    public void chatLive(ChatMsg msg) {
    }

    @Override
    public void qaAddLive(String content) {
    }

    /**
     * The hand icon's taps land here and in roomHanddown, so they change nothing while watching.
     */
    @Override
    public void roomHandup() {
    }

    @Override
    public void roomHanddown() {
    }

    @Override
    public void getQAInfo(QaQuestion qaInfo, int updateType) {
    }

    @Override
    public void onInited(String rtParam) {
    }

    @Override
    public void onErr(int errCode) {
    }

    @Override
    public void setSelf(UserInfo userInfo) {
    }

    @Override
    public void openMic() {
    }

    @Override
    public void closeMic() {
    }

    @Override
    public void onPause(boolean requestMic) {
    }

    @Override
    public void onResume(boolean requestMic) {
    }

    @Override
    public void onDestroy() {
    }
}
