/*
 * Abstract base for events with an id, a status, a message and a payload of type T; reset puts
 * each field back to its declared default.
 */
package com.dream.base.event;

public abstract class BaseEvent<T> {

    public String id = null;
    /**
     * 状态码，0表示成功，其余为相应的失败状态
     */
    public int status = -1;
    /**
     * 返回信息，有利于调试和区分不同的错误码
     */
    public String message = null;
    /**
     * 返回的附加对象，可以是List，也可以是单个javabean
     */
    public T atachedObj = null;

    /**
     * Status returns to -1, not 0, because 0 would read as success.
     */
    public void reset() {
        this.id = null;
        this.status = -1;
        this.message = null;
        this.atachedObj = null;
    }


}
