/*
 * Supplies a user code. It is the signed-in user's own code when GetUserGateway has a user.
 * Otherwise it is a random UUID made once and stored in SpUtil under KEY_USER_CODE, so later calls
 * on the same install reuse it.
 */
package com.torvetix.jiahongfunds.Utils;

import android.text.TextUtils;

import com.torvetix.jiahongfunds.Dto.GetUserResponseDto;
import com.torvetix.jiahongfunds.User.GetUserGateway;

import java.util.UUID;

public class UserCodeUtil {

    private static UserCodeUtil instance = new UserCodeUtil();

    public static UserCodeUtil getInstance(){ return instance;}

    private UserCodeUtil(){}

    public static final String KEY_USER_CODE = "_saveKeyUserCode_v3";

    public String getUserCode(){

        String userCode = "";

        GetUserResponseDto user = GetUserGateway.getInstance().getUserResponseDto();

        if (user != null){
            // Returned as it is, even if empty, and the stored UUID is left alone.
            userCode = user.getUserCode();
            return userCode;
        }

        userCode = SpUtil.getString(KEY_USER_CODE);
        // First call without a user: a new UUID is made and saved, and calls after it read back
        // the same value.
        if(TextUtils.isEmpty(userCode)){
            userCode = UUID.randomUUID().toString();
            SpUtil.setString(KEY_USER_CODE, userCode);
        }

        System.out.println("用户UUID:" + userCode);

        return userCode;
    }
}
