/*
 * Holds one page of bank branch records along with paging counters.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.List;

public class BankBranchResponseDto {
    private int current;
    private int pages;
    private int size;
    private int total;
    private List<BankBranchItemDto> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    /**
     * The four getters from here on are aliases: getCurrPage, getTotalPage, getPageSize and
     * getTotalCount return current, pages, size and total, so both naming schemes read the same
     * values.
     */
    public int getCurrPage() {
        return current;
    }

    public int getTotalPage() {
        return pages;
    }

    public int getPageSize() {
        return size;
    }

    public int getTotalCount() {
        return total;
    }


    public List<BankBranchItemDto> getRecords() {
        return records;
    }
}
