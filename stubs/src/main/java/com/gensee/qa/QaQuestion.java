// Stand-in for the Gensee live SDK.
package com.gensee.qa;

public class QaQuestion {
    private final String strQuestionId, strQuestionContent;
    private final long llQuestionOwnerId;

    public QaQuestion(String id, String content, long ownerId) {
        strQuestionId = id;
        strQuestionContent = content;
        llQuestionOwnerId = ownerId;
    }

    public String getStrQuestionId() {
        return strQuestionId;
    }

    public long getLlQuestionOwnerId() {
        return llQuestionOwnerId;
    }
}
