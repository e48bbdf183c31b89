// Stand-in for the Gensee live SDK.
package com.gensee.entity;

public class ChatMsg {
    private final String richText;
    private String sender;
    private long senderId;
    private long timeStamp;

    public ChatMsg(String richText) {
        this.richText = richText;
    }

    public void stamp(String sender, long senderId, long timeStamp) {
        this.sender = sender;
        this.senderId = senderId;
        this.timeStamp = timeStamp;
    }

    public String getRichText() {
        return richText;
    }

    public String getSender() {
        return sender;
    }

    public long getSenderId() {
        return senderId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
