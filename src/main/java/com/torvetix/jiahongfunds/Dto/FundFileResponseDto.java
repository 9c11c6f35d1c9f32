/*
 * Read-only page of product files, filled by reflection; a reply without a list leaves getList
 * null, so check it before iterating.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.List;

/**
 * One page of a fund's product files.
 */
public class FundFileResponseDto {
    private int currPage;
    private int totalPage;
    private List<FundFileResponseItemDto> list;

    public int getCurrPage() {
        return currPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<FundFileResponseItemDto> getList() {
        return list;
    }
}
