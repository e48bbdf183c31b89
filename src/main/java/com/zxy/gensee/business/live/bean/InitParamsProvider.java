/*
 * Builds the SDK's InitParam from the viewer and live beans. As a side effect it stores that
 * InitParam in the DemoConfig singleton, so a later getInitParam returns the last one built.
 */
package com.zxy.gensee.business.live.bean;

import com.gensee.entity.InitParam;
import com.zxy.gensee.utils.DemoConfig;

public class InitParamsProvider {
    public InitParam initPcPublishParams(GenssInitBean init, GenseeDetailBean detail) {
        InitParam param = new InitParam();
        param.setDomain(detail.getDomain());
        param.setNumber(detail.getNumber());
        param.setJoinPwd(detail.getJoinPwd());
        param.setServiceType(detail.getServiceType());
        param.setNickName(init.getNickName());
        param.setUserId(init.getUserId());
        DemoConfig.getIns().setInitParam(param);
        return param;
    }
}
