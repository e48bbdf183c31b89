/*
 * Process-wide singleton holding the last InitParam built by InitParamsProvider; getInitParam
 * returns null until one has been built.
 */
package com.zxy.gensee.utils;

import com.gensee.entity.InitParam;

public class DemoConfig {
    private static final DemoConfig INS = new DemoConfig();
    private InitParam initParam;

    public static DemoConfig getIns() {
        return INS;
    }

    public InitParam getInitParam() {
        return initParam;
    }

    public void setInitParam(InitParam initParam) {
        this.initParam = initParam;
    }
}
