/*
 * Read-only page of popular funds, filled by reflection; missing page numbers read 0 and a missing
 * list stays null.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.List;

/**
 * One page of popular funds.
 */
public class RemenFundListDto {
    private int currPage;
    private int totalPage;
    private List<RemenFundItemDto> list;

    public int getCurrPage() {
        return currPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<RemenFundItemDto> getList() {
        return list;
    }
}
