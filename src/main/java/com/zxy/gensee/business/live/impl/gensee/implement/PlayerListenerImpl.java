/*
 * Listens to player events and turns a few of them into PcLiveOptionInter calls. Join codes give a
 * toast or a tip, one leave code gives a tip, and doc switches choose between showDoc and hideDoc.
 * Video begin and end toggle cameraLive, and invite and mic notifications are forwarded unchanged.
 * Every other callback is left empty, so those player events have no effect here.
 */
package com.zxy.gensee.business.live.impl.gensee.implement;

import android.app.Activity;
import android.util.Log;

import com.gensee.entity.BroadCastMsg;
import com.gensee.entity.LiveInfo;
import com.gensee.entity.PayInfo;
import com.gensee.entity.PingEntity;
import com.gensee.entity.RewardResult;
import com.gensee.player.OnPlayListener;
import com.gensee.routine.UserInfo;
import com.zhixueyun.commonlib.utils.ToastUtils;
import com.zxy.gensee.R;
import com.zxy.gensee.business.live.impl.PcLiveOptionInter;

import java.util.List;

public class PlayerListenerImpl implements OnPlayListener {
    private static final String TAG = "PlayerListenerImpl";
    private final Activity mActivity;
    /**
     * Each UI reaction goes through this interface; the listener itself holds no session state.
     */
    private PcLiveOptionInter mPcLiveOptionInter;

    public PlayerListenerImpl(Activity activity, PcLiveOptionInter genseeController) {
        this.mPcLiveOptionInter = genseeController;
        this.mActivity = activity;
    }


    @Override
    public void onJoin(int code) {
        Log.d(TAG, "player join " + code);
        // Code 6 is the join success case. showInMainThread is used because this callback may
        // arrive off the UI thread.
        if (code == 6) {
            /*
             * 加入成功
             */
            ToastUtils.showInMainThread(mActivity.getResources().getString(R.string.join_suc), mActivity);
        }

        // Code 16 does not toast; it sends the join_error_login string to the JS side as a tip
        // through liveTip.
        if (code == 16) {
            mPcLiveOptionInter.liveTip(mActivity.getResources().getString(R.string.join_error_login));
        }
    }

    @Override
    public void onLeave(int code) {
        String resuMsg = null;
        // Only code 4 produces a message (the shut_down string); any other code leaves resuMsg
        // null and nothing is shown.
        switch (code) {
            case 4:
                resuMsg = mActivity.getResources().getString(R.string.shut_down);
                break;
        }
        if (null != resuMsg) {
            mPcLiveOptionInter.liveTip(resuMsg);
        }
    }

    @Override
    public void onErr(int errCode) {
        Log.d(TAG, "player join onErr" + errCode);
    }

    @Override
    public void onPublish(boolean arg0) {

    }

    @Override
    public void onReconnecting() {

    }

    @Override
    public void onAudioLevel(int arg0) {

    }

    @Override
    public void onCaching(boolean arg0) {
    }

    @Override
    public void onDocSwitch(int docId, String fileName) {
        // A docId above 0 counts as open and anything else as closed. For example, docId 3 gives
        // onDocOpenOrCloes(true) and then showDoc, while 0 gives false and hideDoc.
        mPcLiveOptionInter.onDocOpenOrCloes(docId > 0);
        if (docId > 0)
            mPcLiveOptionInter.showDoc();
        else
            mPcLiveOptionInter.hideDoc();
        Log.d(TAG, "player onDocSwitch " + docId + "---" + fileName);
    }

    @Override
    public void onVideoBegin() {
        // Video start and end only toggle the camera state on the controller; onVideoSize and the
        // other video callbacks are ignored.
        mPcLiveOptionInter.cameraLive(true);
        Log.d(TAG, "player onVideoBegin");
    }

    @Override
    public void onVideoEnd() {
        mPcLiveOptionInter.cameraLive(false);
        Log.d(TAG, "player onVideoEnd");
    }

    @Override
    public void onVideoSize(int width, int height, boolean isLandscape) {

    }

    @Override
    public void onLiveInfo(LiveInfo info) {

    }

    @Override
    public void onSubject(String subject) {

    }


    @Override
    public void onLottery(int lotteryId, String winName) {

    }

    @Override
    public void onGetUserInfo(UserInfo[] info) {

    }

    @Override
    public void onUserJoin(UserInfo arg0) {

    }

    @Override
    public void onUserLeave(UserInfo arg0) {

    }

    @Override
    public void onUserUpdate(UserInfo arg0) {

    }

    @Override
    public void onModuleFocus(int module) {

    }

    @Override
    public void onPageSize(int w, int h, int i) {

    }

    @Override
    public void onScreenStatus(boolean arg0) {
    }

    @Override
    public void onFileShare(int arg0, String arg1, String arg2) {

    }

    @Override
    public void onFileShareDl(int arg0, String arg1, String arg2) {

    }

    @Override
    public void onPublicMsg(BroadCastMsg arg0) {

    }

    @Override
    public void onRedBagTip(RewardResult arg0) {

    }

    @Override
    public void onGotoPay(PayInfo arg0) {

    }

    @Override
    public void onHongbaoEnable(boolean arg0) {

    }

    @Override
    public void onThirdVote(String arg0) {

    }

    @Override
    public void onInvite(int type, boolean inviteFlag) {
        // The controller handles this. In GSRtsdkController a false flag closes the mic and resets
        // the mic view.
        mPcLiveOptionInter.onInvite(type, inviteFlag);
    }

    @Override
    public void onRewordEnable(boolean arg0, boolean arg1) {

    }

    @Override
    public void onRollcall(int arg0) {

    }

    @Override
    public void onMicNotify(int state) {
        // Passed straight through; GSRtsdkController defers it to its base class.
        mPcLiveOptionInter.onMicNotify(state);
    }

    @Override
    public void onCameraNotify(int arg0) {

    }

    @Override
    public void onVideoDataNotify() {

    }

    @Override
    public void onLiveText(String arg0, String arg1) {

    }

    @Override
    public void onDoubleTeacherStatusChange(int arg0) {

    }

    @Override
    public void onRosterTotal(int arg0) {

    }

    @Override
    public void onIdcList(List<PingEntity> arg0) {

    }


}
