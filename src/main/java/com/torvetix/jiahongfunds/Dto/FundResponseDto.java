/*
 * Read-only page of funds, filled by reflection; missing page numbers read 0 and a missing list
 * stays null.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.List;

/**
 * One page of funds.
 */
public class FundResponseDto {
    private int currPage;
    private int totalPage;
    private List<FundResponseItemDto> list;

    public int getCurrPage() {
        return currPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<FundResponseItemDto> getList() {
        return list;
    }
}
