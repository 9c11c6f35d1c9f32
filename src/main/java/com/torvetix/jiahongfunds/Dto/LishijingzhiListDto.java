package com.torvetix.jiahongfunds.Dto;

import java.util.List;

/**
 * One page of a fund's history net values.
 */
public class LishijingzhiListDto {
    private int currPage;
    private int totalPage;
    private List<Data> list;

    public int getCurrPage() {
        return currPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<Data> getList() {
        return list;
    }
}
