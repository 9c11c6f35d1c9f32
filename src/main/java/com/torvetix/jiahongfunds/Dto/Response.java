package com.torvetix.jiahongfunds.Dto;

/**
 * Reply envelope parsed by HttpUtil; the members live in Utils.Response, which the older screens use.
 */
public class Response<T> extends com.torvetix.jiahongfunds.Utils.Response<T> {

    /** Stands for a reply that could not be read. */
    public static <T> Response<T> ERROR() {
        Response<T> response = new Response<>();
        response.setCode(-1);
        response.setMsg("网络异常，请稍后再试");
        return response;
    }
}
