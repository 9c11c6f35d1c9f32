/*
 * Read-only page of trade records, filled by reflection; getList returns null, not an empty list,
 * when the reply has no list.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.List;

/**
 * One page of trade records.
 */
public class TradeRecordListDto {
    private int currPage;
    private int totalPage;
    private List<TradeRecordViewModel> list;

    public int getCurrPage() {
        return currPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<TradeRecordViewModel> getList() {
        return list;
    }
}
