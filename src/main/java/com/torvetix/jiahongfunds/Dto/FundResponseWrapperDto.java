/*
 * Wraps one response made of a message, a status code, fund data and a list of subcategories.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.List;

public class FundResponseWrapperDto {

    private String msg;

    private int code;

    private FundResponseDto data;

    private List<FundSubCategoryResponse> subCategory;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        // A code of 0, which is also the field's default when it is never set, is reported as 200;
        // any other code passes through unchanged.
        return this.code == 0 ? 200 : this.code;
    }

    public FundResponseDto getData() {
        return data;
    }

    public List<FundSubCategoryResponse> getSubCategory() {
        return subCategory;
    }
}
