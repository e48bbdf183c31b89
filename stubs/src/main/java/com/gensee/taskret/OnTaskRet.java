// Stand-in for the Gensee live SDK.
package com.gensee.taskret;

public interface OnTaskRet {
    void onTaskRet(boolean isInSuccess, int code, String msg);
}
