/*
 * Immutable holder of the viewer's nickname and user id, which InitParamsProvider copies into the
 * SDK's join parameters.
 */
package com.zxy.gensee.business.live.bean;

public class GenssInitBean {
    private final String nickName;
    private final long userId;

    public GenssInitBean(String nickName, long userId) {
        this.nickName = nickName;
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public long getUserId() {
        return userId;
    }
}
