/*
 * Carries one page of message items together with paging numbers. Only the total count and the
 * item list have setters, so pageSize, totalPage and currPage can only be read through this class.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.List;

public class MsgResponseDto {
    private int pageSize;
    private int totalPage;
    private int currPage;
    private int totalCount;
    private List<MsgItemDto> list;

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getCurrPage() {
        return currPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int total) {
        totalCount = total;
    }

    /**
     * Returns null when no list has been set, so callers that iterate it should check first.
     */
    public List<MsgItemDto> getList() {
        return list;
    }

    public void setList(List<MsgItemDto> list) {
        this.list = list;
    }
}
