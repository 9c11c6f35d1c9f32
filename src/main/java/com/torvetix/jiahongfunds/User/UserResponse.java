/*
 * Holds a reply made of a numeric code, a message, user data of type GetUserResponseDto and a
 * MyAssetsVo asset summary. Only data has a setter; the other fields are read-only here.
 */
package com.torvetix.jiahongfunds.User;

import com.torvetix.jiahongfunds.User.Assets.MyAssetsVo;

public class UserResponse {
    private String msg;
    private int code;
    private GetUserResponseDto data;
    private MyAssetsVo myAssetsVo;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public GetUserResponseDto getData() {
        return data;
    }

    public void setData(GetUserResponseDto data) {
        this.data = data;
    }

    public MyAssetsVo getMyAssetsVo() {
        return myAssetsVo;
    }
}
