package com.brinorix.android.wechat;

import org.json.JSONObject;

/**
 * Wechat OpenApi callback
 */
public interface WechatCallback {
    /**
     * result
     * @param success 是否成功
     * @param message 结果消息
     * @param data 回调返回数据
     * */
    void onResult(boolean success, String message, JSONObject data);
}
