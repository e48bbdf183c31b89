// Stand-in for the Gensee live SDK.
package com.gensee.room;

import com.gensee.callback.IChatCallBack;
import com.gensee.callback.IDocCallBack;
import com.gensee.callback.IQACallback;
import com.gensee.entity.ChatMsg;
import com.gensee.pdu.PduDoc;
import com.gensee.qa.QaQuestion;
import com.gensee.routine.UserInfo;
import com.gensee.taskret.OnTaskRet;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** The room, in-process and synchronous: it answers from what it is given. */
public class RtSdk {
    private final RtSimpleImpl owner;
    private final DocModule docModule = new DocModule();
    private IQACallback qaCallback;
    private IChatCallBack chatCallback;
    private IDocCallBack docCallback;
    private RtSimpleImpl videoCallBack, asCallBack, lodCallBack, audioCallback;
    UserInfo self;

    RtSdk(RtSimpleImpl owner) {
        this.owner = owner;
    }

    public static class DocModule {
        private final List<PduDoc> docs = new ArrayList<>();

        public List<PduDoc> getDocs() {
            return docs;
        }
    }

    public DocModule getDocModule() {
        return docModule;
    }

    public void setQACallback(IQACallback cb) {
        qaCallback = cb;
    }

    public void setChatCallback(IChatCallBack cb) {
        chatCallback = cb;
    }

    public void setDocCallback(IDocCallBack cb) {
        docCallback = cb;
    }

    public void setVideoCallBack(RtSimpleImpl cb) {
        videoCallBack = cb;
    }

    public void setAsCallBack(RtSimpleImpl cb) {
        asCallBack = cb;
    }

    public void setLodCallBack(RtSimpleImpl cb) {
        lodCallBack = cb;
    }

    public void setAudioCallback(RtSimpleImpl cb) {
        audioCallback = cb;
    }

    public void chatWithPublic(ChatMsg msg, OnTaskRet cb) {
        if (self != null) {
            msg.stamp(self.getName(), self.getId(), System.currentTimeMillis());
            chatCallback.onChatMessage(msg);
        }
        done(cb);
    }

    public void qaAddQuestion(String content, OnTaskRet cb) {
        if (self != null) qaCallback.onQaQuestion(new QaQuestion(UUID.randomUUID().toString(), content, self.getId()), 0);
        done(cb);
    }

    /**
     * Only reports back here, while the SDK sends the raised hand to the room.
     */
    public void roomHandup(String data, OnTaskRet cb) {
        done(cb);
    }

    public void roomHanddown(boolean all, OnTaskRet cb) {
        done(cb);
    }

    public void audioCloseMic(OnTaskRet cb) {
        done(cb);
    }

    public void release(OnTaskRet cb) {
        done(cb);
        owner.onRelease(0);
    }

    private void done(OnTaskRet cb) {
        // Reports a fixed code 0 and an empty message; success here means only that joinWithParam
        // set self.
        if (cb != null) cb.onTaskRet(self != null, 0, "");
    }
}
