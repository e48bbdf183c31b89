/*
 * Receives room events from the Gensee RtSimpleImpl base and also serves as the chat, doc, QA and
 * RtComp callback. Most handlers call the base implementation first, then translate the event into
 * a PcLiveOptionInter call. RtComp's onInited and onErr are forwarded, which lets the controller
 * join the room after initialisation. Join and release codes become localized messages on the UI
 * thread, and screen share, LOD and camera events drive the controller's view state. Many doc and
 * chat callbacks are left empty.
 */
package com.zxy.gensee.business.live.impl.gensee.implement;

import android.app.Activity;
import android.content.Context;

import com.gensee.callback.IChatCallBack;
import com.gensee.callback.IDocCallBack;
import com.gensee.callback.IQACallback;
import com.gensee.entity.ChatMsg;
import com.gensee.net.RtComp;
import com.gensee.pdu.AbsAnno;
import com.gensee.pdu.PduDoc;
import com.gensee.pdu.PduPage;
import com.gensee.qa.QaQuestion;
import com.gensee.room.RtSimpleImpl;
import com.gensee.routine.LiveodItem;
import com.gensee.routine.State;
import com.gensee.routine.UserInfo;
import com.zxy.gensee.R;
import com.zxy.gensee.business.live.impl.PcLiveOptionInter;
import com.zxy.gensee.utils.AlertUtil;

/**
 * 实现RtSimpleImpl,获取直播中回调的各类事件
 */
public class RtNewImpl extends RtSimpleImpl implements IChatCallBack, IDocCallBack, IQACallback, RtComp.Callback {

    private PcLiveOptionInter mPcLiveOptionInter;
    /**
     * Used both as the SDK's context and for runOnUiThread, because room callbacks post UI work.
     */
    private Activity mContext;

    public RtNewImpl(Activity activity, PcLiveOptionInter pcLiveOptionInter) {
        this.mPcLiveOptionInter = pcLiveOptionInter;
        this.mContext = activity;
    }

    @Override
    public Context onGetContext() {
        // Hands the SDK the activity's base context rather than the activity itself.
        return mContext.getBaseContext();
    }

    @Override
    public void onRoomJoin(int ret, UserInfo user, boolean isSelf) {
        // The base handler runs first. setSelf is then called with the user for every join
        // callback, whatever ret or isSelf is.
        super.onRoomJoin(ret, user, isSelf);
        mPcLiveOptionInter.setSelf(user);
        mContext.runOnUiThread(() -> {
            String resuMsg = null;
            // ret 0 toasts success and keeps resuMsg null, so no tip is sent. Codes 1 to 6 pick a
            // fixed string, and any other code becomes other_code + ret + call_manager; for
            // example, 9 gives the other_code text, "9", then the call_manager text.
            switch (ret) {
                case 0:
                    /*
                     * 加入成功
                     */
                    resuMsg = null;
                    AlertUtil.toast(mContext, mContext.getResources().getString(R.string.join_suc));
                    break;

                case 1:
                    resuMsg = mContext.getResources().getString(R.string.join_failed);

                    break;
                case 2:
                    /*
                     * 时间锁定禁止加入
                     */
                    resuMsg = mContext.getResources().getString(R.string.time_lock);

                    break;
                case 3:
                    /*
                     * 老师在房间禁止加入
                     */
                    resuMsg = mContext.getResources().getString(R.string.teacher_join);

                    break;
                case 4:
                    /*
                     * 人数满了
                     */
                    resuMsg = mContext.getResources().getString(R.string.people_enough);

                    break;
                case 5:
                    /*
                     * 呼叫码不匹配
                     */
                    resuMsg = mContext.getResources().getString(R.string.code_not_match);

                    break;

                case 6:
                    /*
                     * 时间过期禁止加入
                     */
                    resuMsg = mContext.getResources().getString(R.string.time_over);

                    break;
                default:
                    /*
                     * 其他类型不明确的问题，提示联系客服处理
                     */
                    resuMsg = mContext.getResources().getString(R.string.other_code) + ret
                            + mContext.getResources().getString(R.string.call_manager);

                    break;
            }
            // Every non-null message is sent as a tip, and the camera view is turned off.
            if (null != resuMsg) {
                mPcLiveOptionInter.liveTip(resuMsg);
                mPcLiveOptionInter.cameraLive(false);
            }
        });
    }

    @Override
    public void onRoomLeave(int ret) {
        super.onRoomLeave(ret);
        // After the base class handles the leave, the controller refreshes the player view.
        mPcLiveOptionInter.refreshUI();
    }

    @Override
    public void onRoomPublish(State state) {
        super.onRoomPublish(state);
    }

    @Override
    protected void onRelease(int code) {
        mContext.runOnUiThread(() -> {
            // already_get_out is the default message, used for any code outside 0 to 3.
            String resuMsg = mContext.getResources().getString(R.string.already_get_out);
            switch (code) {
                case 0:
                    resuMsg = mContext.getResources().getString(R.string.exit_suc);
                    break;
                case 1:
                    resuMsg = mContext.getResources().getString(R.string.get_out);
                    break;
                case 2:
                    resuMsg = mContext.getResources().getString(R.string.time_useless);
                    break;
                case 3:
                    resuMsg = mContext.getResources().getString(R.string.shut_down);
                    break;
            }
            mPcLiveOptionInter.liveTip(resuMsg);
        });
    }

    @Override
    public void onAsBegin(long asId) {
        super.onAsBegin(asId);
        // When a screen share starts, the source is marked as screen share and the camera view is
        // switched on; onAsEnd reverses both.
        mPcLiveOptionInter.setOriginAs(true);
        mPcLiveOptionInter.cameraLive(true);
    }

    @Override
    public void onAsEnd() {
        super.onAsEnd();
        mPcLiveOptionInter.setOriginAs(false);
        mPcLiveOptionInter.cameraLive(false);
    }

    @Override
    public void onLodStart(LiveodItem item) {
        // LOD start and stop mirror the screen-share pair, but use setOriginLop.
        mPcLiveOptionInter.setOriginLop(true);
        mPcLiveOptionInter.cameraLive(true);
    }

    @Override
    public void onLodStop(LiveodItem item) {
        mPcLiveOptionInter.setOriginLop(false);
        mPcLiveOptionInter.cameraLive(false);

    }

    @Override
    public void onLodSkip(LiveodItem item) {

    }

    @Override
    public void onLodPause(LiveodItem item) {

    }

    @Override
    public void onLodFailed(String message) {

    }

    @Override
    protected void onVideoStart() {

    }

    @Override
    protected void onVideoEnd() {

    }

    @Override
    public void onAudioMicClosed() {
        super.onAudioMicClosed();
        // Mic state changes are forwarded; the controller shows the toast and updates the view on
        // the UI thread.
        mPcLiveOptionInter.closeMic();
    }

    @Override
    public void onAudioMicOpened() {
        super.onAudioMicOpened();
        mPcLiveOptionInter.openMic();
    }

    /*******IChatCallback*******/
    @Override
    public void onJoin(boolean succ) {

    }

    @Override
    public void onChatMessage(ChatMsg chatMsg) {
        UserInfo userInfo = new UserInfo();
        userInfo.setName(chatMsg.getSender());
        userInfo.setId(chatMsg.getSenderId());
        // Only literal span tags are stripped for the plain message; the unmodified rich text is
        // passed alongside it.
        String message = chatMsg.getRichText().replace("<span>", "").replace("</span>", "");
        mPcLiveOptionInter.getChatInfo(userInfo, message, chatMsg.getRichText(), chatMsg.getTimeStamp());
    }

    @Override
    public void onChatEnable(boolean isEnable) {
        // Both chat and QA receive the negation of isEnable.
        mPcLiveOptionInter.onChatEnable(!isEnable);
        mPcLiveOptionInter.onQaEnable(!isEnable);
    }

    /*********IDocCallback**********/
    @Override
    public void onDocOpened(PduDoc pduDoc) {
        // The controller's showDoc and hideDoc read the current doc list, so the opened or closed
        // doc is not passed on.
        mPcLiveOptionInter.showDoc();
    }

    @Override
    public void onDocClosed(int docId) {
        mPcLiveOptionInter.hideDoc();
    }

    @Override
    public void onDocPageSize(int docId, int width) {

    }

    @Override
    public void onDocRename(int docId, String docName) {

    }

    @Override
    public void onDocSavedOnServer(int docId, boolean succ, boolean isVideo) {

    }

    @Override
    public void onDocUploadStatus(int docId, int type) {

    }

    @Override
    public void onDocGotoAnimation(int docId, int pageId, int index) {

    }

    @Override
    public void onDocGotoPage(int docId, int pageId, int index) {

    }

    @Override
    public void onDocPageReady(int docId, PduPage page, byte[] bitmapData) {

    }

    @Override
    public void onDocReceiveAnno(int docId, int pageId, AbsAnno anno) {

    }

    @Override
    public void onDocRemoveAnno(int docId, int pageId, long id) {

    }

    @Override
    public void onDocJoinConfirm(boolean isJoinSucess) {

    }


    @Override
    public void onAsData(byte[] data, int width, int height) {
        super.onAsData(data, width, height);
        // Every screen-share frame calls cameraLive(true), so the view is switched on again even
        // if something turned it off.
        mPcLiveOptionInter.cameraLive(true);
    }

    @Override
    public void onQaSettingUpdate(boolean isReqConfrim, boolean isAllow, boolean isPrivate) {
        // Only isPrivate is used; QA is enabled for everyone when it is false. isReqConfrim and
        // isAllow are ignored.
        mPcLiveOptionInter.onAllQaEnable(!isPrivate);
    }

    @Override
    public void onQaJoinConfirm(int code) {

    }

    @Override
    public void onQaQuestion(QaQuestion qaQuestion, int updateType) {
        // The controller decides whether each question is shown, depending on updateType, the
        // service type and the owner ID.
        mPcLiveOptionInter.getQAInfo(qaQuestion, updateType);
    }

    @Override
    public void onInited(String rtParam) {
        // First link in the init-to-join chain; the controller responds by calling joinWithParam.
        mPcLiveOptionInter.onInited(rtParam);
    }

    @Override
    public void onErr(int errCode) {
        mPcLiveOptionInter.onErr(errCode);
    }

    @Override
    public void onChatMode(int mode) {
        super.onChatMode(mode);
        // Mode 0 enables chat for everyone; any other mode disables it.
        mPcLiveOptionInter.onAllChatEnable(mode == 0);
    }

    @Override
    public void onChatCensor(long srcId, String msg) {

    }

    @Override
    public void onAsJoinConfirm(boolean isJoinSucess) {

    }

    @Override
    public void onChatJoinConfirm(boolean isJoinSucess) {

    }

    @Override
    public void onPageChanged(int docId, int pageId, int index, int count) {

    }
}
