/*
 * Read-only holder for a fund sub-category's id, parent id, level and name; no constructor or
 * setter here assigns these fields.
 */
package com.torvetix.jiahongfunds.Dto;

public class FundSubCategoryResponse {
    private int categoryLevel;
    private int pid;

    public int getCategoryLevel() {
        return categoryLevel;
    }

    public int getPid() {
        return pid;
    }

    public int getId() {
        return id;
    }

    private int id;

    public String getCategoryName() {
        return categoryName;
    }

    private String categoryName;
}
