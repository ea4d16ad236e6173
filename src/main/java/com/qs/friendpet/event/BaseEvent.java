/*
 * Wraps any payload with an int eventCode so that one event class can carry different kinds of
 * data.
 */
package com.qs.friendpet.event;

/**
 * 事件：eventCode 区分类型，data 为数据
 */
public class BaseEvent<T> {

    private int eventCode;
    private T data;

    /**
     * Both values are fixed at construction with no setters; data may be null.
     */
    public BaseEvent(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
