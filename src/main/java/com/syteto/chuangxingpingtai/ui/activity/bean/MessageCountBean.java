package com.syteto.chuangxingpingtai.ui.activity.bean;

/** RxBus event: the unread count of one kind of message (e.g. "通知"). */
public class MessageCountBean {
    private String message;
    private int count;

    public MessageCountBean(String message, int count) {
        this.message = message;
        this.count = count;
    }

    public String getMessage() {
        return message;
    }

    public int getCount() {
        return count;
    }
}
