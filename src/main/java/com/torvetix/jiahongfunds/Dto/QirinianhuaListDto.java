/*
 * Read-only page of yield entries, filled by reflection; getList returns null, not an empty list,
 * when the reply has no list.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.List;

/**
 * One page of a money fund's 7-day yields.
 */
public class QirinianhuaListDto {
    private int currPage;
    private int totalPage;
    private List<QirinianhuaItemDto> list;

    public int getCurrPage() {
        return currPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<QirinianhuaItemDto> getList() {
        return list;
    }
}
