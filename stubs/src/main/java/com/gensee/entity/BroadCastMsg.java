// Stand-in for the Gensee live SDK.
package com.gensee.entity;

public class BroadCastMsg {
}
