/*
 * Immutable holder of one live's join details. InitParamsProvider copies the domain, number,
 * password and service type into the SDK's InitParam, and PcPlayerView shows the subject.
 */
package com.zxy.gensee.business.live.bean;

import com.gensee.common.ServiceType;

/** The live: where it is held, how to join it, and its status (2: the live is on). */
public class GenseeDetailBean {
    /**
     * GSPlayerController sends the whole bean to the page through Gson as the type "1" message.
     * Gson names the keys after these fields, so renaming a field changes the JSON the page reads.
     */
    private final String domain, number, joinPwd, subject;
    private final ServiceType serviceType;
    private final int status;

    public GenseeDetailBean(String domain, String number, String joinPwd, ServiceType serviceType, int status, String subject) {
        this.domain = domain;
        this.number = number;
        this.joinPwd = joinPwd;
        this.serviceType = serviceType;
        this.status = status;
        this.subject = subject;
    }

    public String getDomain() {
        return domain;
    }

    public String getNumber() {
        return number;
    }

    public String getJoinPwd() {
        return joinPwd;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public int getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }
}
