// Stand-in for the Gensee live SDK.
package com.gensee.common;

public enum ServiceType {
    WEBCAST, TRAINING
}
