// Stand-in for the Gensee live SDK.
package com.gensee.callback;

import com.gensee.qa.QaQuestion;

public interface IQACallback {
    void onQaSettingUpdate(boolean isReqConfrim, boolean isAllow, boolean isPrivate);
    void onQaJoinConfirm(int code);
    void onQaQuestion(QaQuestion qaQuestion, int updateType);
}
