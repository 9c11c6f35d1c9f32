/*
 * Read-only holder of one page of view history: the current page, the total page count and that
 * page's rows, each exposed through a getter.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.List;

/**
 * One page of recently viewed funds.
 */
public class ViewHistoryFundListDto {
    private int currPage;
    private int totalPage;
    private List<ViewHistoryFundItemDto> list;

    public int getCurrPage() {
        return currPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<ViewHistoryFundItemDto> getList() {
        return list;
    }
}
