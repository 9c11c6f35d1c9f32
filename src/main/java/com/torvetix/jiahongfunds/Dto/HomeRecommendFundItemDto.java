/*
 * Describes one recommended fund item as private Strings plus an int sort, exposed only through
 * getters. Without setters or constructors, values can arrive only by reflection; otherwise
 * Strings read null and sort reads 0.
 */
package com.torvetix.jiahongfunds.Dto;

//首页下面推荐基金列表
public class HomeRecommendFundItemDto {
    private String fundCode;
    private String picPath;
    private String fundName;
    private String label1;
    private String label2;

    private String biLv;


    public String getPicPath() {
        return picPath;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getRevenueStage() {
        return revenueStage;
    }


    /**
     * Declared after some getters; field order has no effect here.
     */
    private String revenueStage;
    private int sort;

    public int getSort() {
        return sort;
    }

    public String getFundName() {
        return fundName;
    }

    public String getLabel1() {
        return label1;
    }

    public String getLabel2() {
        return label2;
    }

    public String getBiLv() {
        return biLv;
    }
}
