/*
 * NetWorkManager's converter throws an ErrorResult for any code other than
 * HttpConfig.SUCCESS_CODE, so observers get only successful models.
 */
package com.bridario.lib_common.java.bean;

/**
 * Envelope of every reply: code 0 is success, msg explains any other code, data
 * holds the payload.
 */
public class ResponseModel<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public T getData() { return data; }
}
