/*
 * Holds a message and a code; getCode reports a stored 0 as 200 and returns any other value
 * unchanged.
 */
package com.torvetix.jiahongfunds.Dto;

public class GetRateResponseDto {

    public String getMsg() {
        return msg;
    }

    private String msg;

    public int getCode() {
        if(code==0){
            return 200;
        }else{
            return code;
        }
    }

    private int code;
}
