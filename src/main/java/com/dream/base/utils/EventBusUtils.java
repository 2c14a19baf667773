/*
 * Thin wrappers that register, unregister and post through the default EventBus.
 */
package com.dream.base.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * description ：EventBus 注册与发送
 */
public class EventBusUtils {

    public static void register(Object subscriber) {
        // EventBus throws if the subscriber's class has no @Subscribe method.
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
