/*
 * Response envelope that pairs a status code and message with a FundsResponseDto payload and a
 * sub-category list. It has getters only, with no setters or constructor.
 */
package com.torvetix.jiahongfunds.Funds;

import java.util.List;

public class FundsResponseWrapperDto {
    private String msg;
    private int code;
    private FundsResponseDto data;
    private List<FundSubCategoryResponse> subCategory;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public FundsResponseDto getData() {
        return data;
    }

    public List<FundSubCategoryResponse> getSubCategory() {
        return subCategory;
    }
}
