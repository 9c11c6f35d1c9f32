/*
 * Page holder that uses current and pages instead of currPage and totalPage; fields absent from
 * the reply stay 0 or null.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.List;

/**
 * One page of dividend records.
 */
public class FenHongListDto {
    private int current;
    private int pages;
    private List<FenHongRecordDto> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<FenHongRecordDto> getRecords() {
        return records;
    }
}
