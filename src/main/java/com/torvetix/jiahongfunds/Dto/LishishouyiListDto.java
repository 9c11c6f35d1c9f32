/*
 * One page of LishishouyiItemDto entries, together with pageNo, pageSize and the total count.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.List;

public class LishishouyiListDto {
    private int pageNo;
    private int total;
    private int pageSize;
    /**
     * Reads null, not empty, when never assigned, so callers must null-check it before iterating.
     */
    private List<LishishouyiItemDto> list;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotal() {
        return total;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<LishishouyiItemDto> getList() {
        return list;
    }
}
