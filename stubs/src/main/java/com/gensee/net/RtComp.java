// Stand-in for the Gensee live SDK.
package com.gensee.net;

import android.content.Context;

import android.text.TextUtils;

import com.gensee.entity.InitParam;

/** Checks the init param in-process; rtParam is "number,userId,nickName". */
public class RtComp {
    private Callback callback;

    public interface Callback {
        void onInited(String rtParam);

        void onErr(int errCode);
    }

    public RtComp(Context context, Callback callback) {
        this.callback = callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void initWithGensee(InitParam p) {
        if (callback == null) return;
        if (TextUtils.isEmpty(p.getDomain()) || TextUtils.isEmpty(p.getNumber())) callback.onErr(-1);
        else callback.onInited(p.getNumber() + "," + p.getUserId() + "," + p.getNickName());
    }
}
