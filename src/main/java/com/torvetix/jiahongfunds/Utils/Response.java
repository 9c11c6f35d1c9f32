package com.torvetix.jiahongfunds.Utils;

/**
 * Reply envelope of the HTTP API: code (200 is success), msg, data and, on login, token.
 */
public class Response<T> {
    private int code;
    private String msg;
    private T data;
    private String token;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getToken() {
        return token;
    }
}
