// Stand-in for the Gensee live SDK.
package com.gensee.player;

import android.content.Context;
import android.text.TextUtils;

import com.gensee.entity.InitParam;
import com.gensee.media.IVideoIndication;
import com.gensee.view.GSDocViewGx;

public class Player {
    private OnPlayListener listener;
    private IVideoIndication videoView;
    private GSDocViewGx docView;

    public void setVideoView(IVideoIndication videoView) {
        this.videoView = videoView;
    }

    public void setGSDocViewGx(GSDocViewGx docView) {
        this.docView = docView;
    }

    public void join(Context context, InitParam p, OnPlayListener listener) {
        this.listener = listener;
        // Answers at once with -1 or 6; the real SDK first connects to its server.
        listener.onJoin(TextUtils.isEmpty(p.getDomain()) || TextUtils.isEmpty(p.getNumber()) ? -1 : 6);
    }

    public void leave() {
        if (listener != null) listener.onLeave(0);
    }

    public void release() {
        listener = null;
    }
}
