/*
 * Read-only holder for one sub-category in the fund list reply; FundListActivity filters and
 * matches the selection by its id and uses its name as button text.
 */
package com.torvetix.jiahongfunds.Funds;

public class FundSubCategoryResponse {
    private int categoryLevel;
    private int pid;
    private int id;
    private String categoryName;

    public int getCategoryLevel() {
        return categoryLevel;
    }

    public int getPid() {
        return pid;
    }

    public int getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
