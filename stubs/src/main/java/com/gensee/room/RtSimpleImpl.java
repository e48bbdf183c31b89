// Stand-in for the Gensee live SDK.
package com.gensee.room;

import android.content.Context;

import com.gensee.media.IVideoIndication;
import com.gensee.routine.LiveodItem;
import com.gensee.routine.State;
import com.gensee.routine.UserInfo;
import com.gensee.view.GSDocViewGx;

public abstract class RtSimpleImpl {
    private final RtSdk rtSdk = new RtSdk(this);
    IVideoIndication videoView;
    GSDocViewGx docView;

    public RtSdk getRtSdk() {
        return rtSdk;
    }

    public void setVideoView(IVideoIndication videoView) {
        this.videoView = videoView;
    }

    public void setGSDocViewGx(GSDocViewGx docView) {
        this.docView = docView;
    }

    /**
     * Ignores its first argument and joins at once from the rtParam string, with no server, unlike
     * the SDK.
     */
    public void joinWithParam(String ignored, String rtParam) {
        String[] p = rtParam.split(",", 3);
        UserInfo self = new UserInfo();
        self.setId(Long.parseLong(p[1]));
        self.setName(p[2]);
        rtSdk.self = self;
        onRoomJoin(0, self, true);
    }

    public void leave(boolean end) {
        // Reports code 0 at once, whatever end is.
        onRoomLeave(0);
    }

    public abstract Context onGetContext();

    public void onRoomJoin(int ret, UserInfo user, boolean isSelf) {
    }

    public void onRoomLeave(int ret) {
    }

    public void onRoomPublish(State state) {
    }

    protected abstract void onRelease(int code);

    public void onAsBegin(long asId) {
    }

    public void onAsEnd() {
    }

    public void onAsData(byte[] data, int width, int height) {
    }

    public abstract void onAsJoinConfirm(boolean isJoinSucess);

    public abstract void onLodStart(LiveodItem item);

    public abstract void onLodStop(LiveodItem item);

    public abstract void onLodSkip(LiveodItem item);

    public abstract void onLodPause(LiveodItem item);

    public abstract void onLodFailed(String message);

    protected abstract void onVideoStart();

    protected abstract void onVideoEnd();

    public void onAudioMicClosed() {
    }

    public void onAudioMicOpened() {
    }

    public void onChatMode(int mode) {
    }
}
