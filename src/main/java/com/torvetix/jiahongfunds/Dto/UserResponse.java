/*
 * Wraps a user lookup reply in a status code, a message, a user payload and an asset summary, and
 * adjusts the status code as it is read.
 */
package com.torvetix.jiahongfunds.Dto;

public class UserResponse {
    private int code;
    private GetUserResponseDto data;
    private String msg;
    private MyAssetVo myAssetsVo;

    public String getMsg() {
        return msg;
    }

    /**
     * A stored code of 0 is reported as 200 and any other value is returned unchanged, so 0 gives
     * 200, 500 gives 500, and this getter never returns 0.
     */
    public int getCode() {
        if (code == 0)
            return 200;
        else
            return code;
    }

    public GetUserResponseDto getData() {
        return data;
    }

    public void setData(GetUserResponseDto data) {
        this.data = data;
    }

    public MyAssetVo getMyAssetsVo() {
        return myAssetsVo;
    }
}
