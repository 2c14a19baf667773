/*
 * Generic response envelope: code, msg and status alongside a payload of type T.
 */
package com.dream.base.network;

/**
 * description ：网络请求基类
 */

public class BaseModule<T> {

    public int code;
    public String msg;
    public boolean status;
    public T data;
}
