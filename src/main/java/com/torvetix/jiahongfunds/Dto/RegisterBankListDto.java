/*
 * Response envelope holding a numeric code, a message and bank entries grouped under string keys;
 * getData returns the map itself, null if absent.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.List;
import java.util.Map;

public class RegisterBankListDto {
    private int code;
    private Map<String, List<RegisterBankItemDto>> data;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public Map<String, List<RegisterBankItemDto>> getData() {
        return data;
    }
}
