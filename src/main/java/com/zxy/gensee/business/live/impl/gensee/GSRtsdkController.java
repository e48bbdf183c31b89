/*
 * Runs one live-room session on top of the Gensee RtSdk and turns its events into updates on a
 * PcPlayerView. The constructor takes the activity from the plugin and registers the plugin with
 * the PcLiveMessageHandler singleton. start builds an RtNewImpl, then on the UI thread registers
 * it as every SDK callback, creates the RtComp and calls initPcPublishParams, which may call
 * rtComp.initWithGensee. RtComp reports back through RtNewImpl to onInited, which joins the room.
 * After that, room, chat, QA and mic events arrive through the PcLiveOptionInter methods here, and
 * onRelease tears the session down.
 */
package com.zxy.gensee.business.live.impl.gensee;

import android.app.Activity;

import com.gensee.common.ServiceType;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.media.IVideoIndication;
import com.gensee.net.RtComp;
import com.gensee.pdu.PduDoc;
import com.gensee.qa.QaQuestion;
import com.gensee.room.RtSdk;
import com.gensee.routine.UserInfo;
import com.gensee.taskret.OnTaskRet;
import com.gensee.utils.GenseeLog;
import com.gensee.view.GSDocViewGx;
import com.zhixueyun.commonlib.businessbridge.live.LiveGenseeMessagerInter;
import com.zhixueyun.commonlib.utils.ResourceUtils;
import com.zhixueyun.commonlib.utils.ToastUtils;
import com.zxy.gensee.R;
import com.zxy.gensee.business.live.bean.GenseeDetailBean;
import com.zxy.gensee.business.live.bean.GenssInitBean;
import com.zxy.gensee.business.live.bean.InitParamsProvider;
import com.zxy.gensee.business.live.controller.LigthProvider;
import com.zxy.gensee.business.live.controller.PcLiveMessageHandler;
import com.zxy.gensee.business.live.controller.RequestController;
import com.zxy.gensee.business.live.impl.BasePcLiveOption;
import com.zxy.gensee.business.live.impl.gensee.implement.RtNewImpl;
import com.zxy.gensee.business.live.view.PcPlayerView;
import com.zxy.gensee.utils.AlertUtil;
import com.zxy.gensee.utils.DemoConfig;

import java.util.List;

public class GSRtsdkController extends BasePcLiveOption {
    /**
     * Receives all SDK and RtComp callbacks and forwards them to this controller; created in
     * start.
     */
    private RtNewImpl mRt;
    /**
     * Taken from mRt inside the UI-thread runnable in start, so it stays null until that runnable
     * has run; every method that calls into the SDK depends on that.
     */
    private RtSdk mRtSdk;


    private final Activity mActivity;
    private LiveGenseeMessagerInter mLivePlugin;
    PcPlayerView mPcPlayerView;
    private RtComp rtComp;
    /**
     * Set by setSelf when RtNewImpl gets onRoomJoin; getQAInfo compares question owner IDs against
     * it.
     */
    private UserInfo self;

    /**
     * Assigned only by initPcPublishParams when the detail status is 2; getQAInfo reads it for
     * updateType 0.
     */
    private InitParam mInitParam;
    private RequestController requestContro;
    GenssInitBean mGenssInitBean;

    public GSRtsdkController(LiveGenseeMessagerInter plugin) {
        this.mLivePlugin = plugin;
        this.mActivity = plugin.getActivity();
        // Later sendMsgToJs calls from liveTip and start go through the plugin registered here.
        PcLiveMessageHandler.getInstance().setLivePlugin(plugin);
    }

    /**
     * 开始直播流程
     */
    @Override
    public void start(GenssInitBean genssInitBean, GenseeDetailBean bean, PcPlayerView playerView) {
        this.mGenssInitBean = genssInitBean;
        this.mPcPlayerView = playerView;
        // Passes this controller to the view before the beans, so the view can call back into it.
        mPcPlayerView.start(this);
        mPcPlayerView.start(genssInitBean, bean);
        mRt = new RtNewImpl(this.mActivity, this);

        // The view casts, SDK wiring and RtComp creation run on the UI thread, so these fields may
        // still be null for a short time after start returns.
        mLivePlugin.getActivity().runOnUiThread(() -> {
            mRt.setVideoView((IVideoIndication) mPcPlayerView.getVideoView().getView());
            mRt.setGSDocViewGx((GSDocViewGx) mPcPlayerView.getDocView().getView());
            mRtSdk = mRt.getRtSdk();
            // The same RtNewImpl is registered for QA, chat, video, screen share, LOD, doc and
            // audio, so it is the single entry point for room events.
            mRtSdk.setQACallback(mRt);
            mRtSdk.setChatCallback(mRt);
            mRtSdk.setVideoCallBack(mRt);
            mRtSdk.setAsCallBack(mRt);
            mRtSdk.setLodCallBack(mRt);
            mRtSdk.setDocCallback(mRt);
            mRtSdk.setAudioCallback(mRt);
            // RtComp is given mRt as its callback, so onInited and onErr from initialisation reach
            // RtNewImpl first and are then forwarded to this class.
            rtComp = new RtComp(mActivity.getApplicationContext(), mRt);
            requestContro = new RequestController(genssInitBean, mActivity, mLivePlugin);
            // Sends type "1" with the detail bean to the JS side; liveTip uses type "0" for text
            // tips.
            PcLiveMessageHandler.getInstance().sendMsgToJs("1", bean);
            // Must run after rtComp is constructed, because initPcPublishParams may call
            // rtComp.initWithGensee.
            initPcPublishParams(bean);
            mPcPlayerView.showPlayer();
        });
    }

    @Override
    public void chatLive(ChatMsg msg) {
        mRtSdk.chatWithPublic(msg, null);
    }

    @Override
    public void qaAddLive(String content) {
        mRtSdk.qaAddQuestion(content, null);
    }

    @Override
    public boolean isDocsEmpty() {
        return mRtSdk.getDocModule().getDocs().isEmpty();
    }

    @Override
    public void roomHandup() {
        // The result callback posts to the UI thread before touching views; a failed hand-up
        // updates nothing.
        mRtSdk.roomHandup("", (isInSuccess, code, msg) -> {
            if (isInSuccess) {
                /*
                 * 举手成功
                 */
                mActivity.runOnUiThread(() -> {
                    mPcPlayerView.handupImage(true);
                    ToastUtils.show(mActivity, mActivity.getResources().getString(R.string.hand_up_suc));
                });
            }
        });
    }

    @Override
    public void roomHanddown() {
        mRtSdk.roomHanddown(false, (isInSuccess, code, msg) -> {
            if (isInSuccess) {
                /*
                 * 取消举手成功
                 */
                mActivity.runOnUiThread(() -> {
                    mPcPlayerView.handupImage(false);
                    ToastUtils.show(mActivity, mActivity.getResources().getString(R.string.cancel_hand_up_suc));
                });
            }
        });
    }


    @Override
    public void showDoc() {
        List<PduDoc> docs = mRtSdk.getDocModule().getDocs();
        // The view is told whether the SDK's doc list is empty, so it can decide what to display.
        mPcPlayerView.showDoc(docs.isEmpty());
    }

    @Override
    public void hideDoc() {
        List<PduDoc> docs = mRtSdk.getDocModule().getDocs();
        mPcPlayerView.hideDoc(docs.isEmpty());
    }

    @Override
    public void cameraLive(boolean origin) {
        mPcPlayerView.cameraLive(origin);
    }

    @Override
    public void getQAInfo(QaQuestion qaInfo, int updateType) {
        // updateType 0 passes every question to the filter in TRAINING rooms, but in other rooms
        // only questions whose owner ID equals self's. For example, an owner of 42 with self 7 is
        // dropped. Types 1 and 2 always go to the filter, 3 sends status "1" for the question ID,
        // and other values are ignored.
        if (updateType == 0) {
            if (mInitParam.getServiceType() == ServiceType.TRAINING)
                genseeQaFilter(qaInfo, updateType);
            else {
                // Relies on setSelf having run from onRoomJoin and on mInitParam being set.
                if (qaInfo.getLlQuestionOwnerId() == self.getId())
                    genseeQaFilter(qaInfo, updateType);
            }
        } else if (updateType == 1 || updateType == 2) {
            genseeQaFilter(qaInfo, updateType);
        } else if (updateType == 3)
            sendQaStatus(qaInfo.getStrQuestionId(), "1");
    }


    @Override
    public void onInited(String rtParam) {
        GenseeLog.d("GenseeController", "rtParam = " + rtParam);
        //初始化成功后调用join加入房间
        mRt.joinWithParam("", rtParam);
    }

    @Override
    public void onErr(int errCode) {
        GenseeLog.d("GenseeController", "onErr = " + errCode);
        // onErr can arrive off the UI thread, so the toast is posted to it.
        mActivity.runOnUiThread(() -> AlertUtil.toast(mActivity, getErrMsg(errCode)));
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
    public void setSelf(UserInfo userInfo) {
        this.self = userInfo;
    }

    @Override
    public void liveTip(String tip) {
        PcLiveMessageHandler.getInstance().sendMsgToJs("0", tip);
    }

    @Override
    public void closeMic() {
        mActivity.runOnUiThread(() -> {
            mPcPlayerView.onMicColesed();
            ToastUtils.show(mActivity, "直播间已断开您的语音连接");
        });
    }

    @Override
    public void onDisconnect() {
        super.onDisconnect();
        mPcPlayerView.onMicColesed();
        // Closes the mic with no result callback, after the view is already reset.
        mRtSdk.audioCloseMic(null);
        ToastUtils.show(mActivity, "您已断开语音连接");
    }

    @Override
    public void onMicNotify(int state) {
        super.onMicNotify(state);
    }

    @Override
    public void openMic() {
        mActivity.runOnUiThread(() -> {
            mPcPlayerView.onMicOpened(1);
            ToastUtils.show(mActivity, "语音连接成功");
        });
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
    public void onDocOpenOrCloes(boolean open) {

    }

    @Override
    public void onInvite(int type, boolean inviteFlag) {
        super.onInvite(type, inviteFlag);
        if (!inviteFlag) {
            // Only a revoked invite (flag false) closes the mic; the view is reset only when the
            // close succeeds, otherwise a failure toast is shown.
            mRtSdk.audioCloseMic(new OnTaskRet() {
                @Override
                public void onTaskRet(boolean isInSucess, int code, String msg) {
                    if (isInSucess) {
                        mActivity.runOnUiThread(() -> mPcPlayerView.onMicColesed());

                    } else {
                        mActivity.runOnUiThread(() -> ToastUtils.show(mActivity, "断开失败"));
                    }
                }
            });
        }
    }

    @Override
    public void onPause(boolean requestMic) {

    }

    @Override
    public void onResume(boolean requestMic) {

    }

    @Override
    public void onRelease() {
        // Lowers a raised hand while the SDK is still alive, then detaches and drops rtComp,
        // leaves the room, releases the SDK, resets the mic view and releases the light. The null
        // checks let this run even if start never finished wiring.
        if (mPcPlayerView.isHandup()) {
            roomHanddown();
        }
        if (rtComp != null) {
            rtComp.setCallback(null);
            rtComp = null;
        }
        if (null != mRt) {
            mRt.leave(false);
        }
        if (null != mRtSdk) {
            mRtSdk.release(new OnTaskRet() {
                @Override
                public void onTaskRet(boolean b, int i, String s) {

                }
            });
        }
        mPcPlayerView.onMicColesed();
        LigthProvider.getInstance().releaseLight();
    }

    @Override
    public void onDestroy() {

    }

    public void initPcPublishParams(GenseeDetailBean clientJoinParams) {
        // Any status other than 2 returns here, leaving mInitParam null and skipping SDK
        // initialisation.
        if (2 != clientJoinParams.getStatus())
            return;
        mInitParam = new InitParamsProvider().initPcPublishParams(mGenssInitBean, clientJoinParams);
        // Initialises with the InitParam held by DemoConfig, not with mInitParam; nothing is
        // initialised if DemoConfig holds none.
        if (DemoConfig.getIns().getInitParam() != null)
            rtComp.initWithGensee(DemoConfig.getIns().getInitParam());
        mPcPlayerView.start(mGenssInitBean, clientJoinParams);
        mPcPlayerView.showPlayer();
        LigthProvider.getInstance().provideLigtht(mActivity);
    }

    private String getErrMsg(int errCode) {
        // -108 maps to the third_error string. Any other code is wrapped as init_code + code +
        // code_explain, so -101 gives the init_code text, then "-101", then the code_explain text.
        return errCode != -108 ? ResourceUtils.getString(mActivity, R.string.init_code) + errCode
                + ResourceUtils.getString(mActivity, R.string.code_explain)
                : ResourceUtils.getString(mActivity, R.string.third_error);
    }
}
