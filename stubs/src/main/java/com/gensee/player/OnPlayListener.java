// Stand-in for the Gensee live SDK.
package com.gensee.player;

import com.gensee.entity.BroadCastMsg;
import com.gensee.entity.LiveInfo;
import com.gensee.entity.PayInfo;
import com.gensee.entity.PingEntity;
import com.gensee.entity.RewardResult;
import com.gensee.routine.UserInfo;

import java.util.List;

public interface OnPlayListener {
    void onJoin(int code);
    void onLeave(int code);
    void onErr(int arg0);
    void onPublish(boolean arg0);
    void onReconnecting();
    void onAudioLevel(int arg0);
    void onCaching(boolean arg0);
    void onDocSwitch(int docId, String fileName);
    void onVideoBegin();
    void onVideoEnd();
    void onVideoSize(int width, int height, boolean isLandscape);
    void onLiveInfo(LiveInfo info);
    void onSubject(String subject);
    void onLottery(int lotteryId, String winName);
    void onGetUserInfo(UserInfo[] info);
    void onUserJoin(UserInfo arg0);
    void onUserLeave(UserInfo arg0);
    void onUserUpdate(UserInfo arg0);
    void onModuleFocus(int module);
    void onPageSize(int w, int h, int i);
    void onScreenStatus(boolean arg0);
    void onFileShare(int arg0, String arg1, String arg2);
    void onFileShareDl(int arg0, String arg1, String arg2);
    void onPublicMsg(BroadCastMsg arg0);
    void onRedBagTip(RewardResult arg0);
    void onGotoPay(PayInfo arg0);
    void onHongbaoEnable(boolean arg0);
    void onThirdVote(String arg0);
    void onInvite(int type, boolean inviteFlag);
    void onRewordEnable(boolean arg0, boolean arg1);
    void onRollcall(int arg0);
    void onMicNotify(int state);
    void onCameraNotify(int arg0);
    void onVideoDataNotify();
    void onLiveText(String arg0, String arg1);
    void onDoubleTeacherStatusChange(int arg0);
    void onRosterTotal(int arg0);
    void onIdcList(List<PingEntity> arg0);
}
