// Stand-in for the Gensee live SDK.
package com.gensee.callback;

import com.gensee.entity.ChatMsg;

public interface IChatCallBack {
    void onJoin(boolean succ);
    void onChatMessage(ChatMsg chatMsg);
    void onChatEnable(boolean isEnable);
    void onChatCensor(long srcId, String msg);
    void onChatJoinConfirm(boolean isJoinSucess);
}
