/*
 * Describes one selected fund entry with labels, a score, a classification, an expert comment, a
 * yield stage and a sort key, all exposed read-only.
 */
package com.torvetix.jiahongfunds.Dto;

public class YanxuanFundItemDto {
    private String biLv;
    private String block;
    private String classify;
    private String expertComment;
    private String fundCode;
    private String fundName;
    private int id;
    private String label1;
    private String label2;
    private String labelScore;
    private String revenueStage;
    /**
     * The numeric score is an int defaulting to 0, while labelScore is a separate string that is
     * never derived from it here.
     */
    private int score;
    /**
     * The sort key is typed as Object, so it can hold a value of any type or null, and callers
     * must check its runtime type before use.
     */
    private Object sort;

    public String getLabelScore() {
        return labelScore;
    }

    public String getClassify() {
        return classify;
    }

    public String getRevenueStage() {
        return revenueStage;
    }

    public String getExpertComment() {
        return expertComment;
    }

    public Object getSort() {
        return sort;
    }

    public String getLabel1() {
        return label1;
    }

    public String getLabel2() {
        return label2;
    }

    public int getScore() {
        return score;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getBlock() {
        return block;
    }

    public int getId() {
        return id;
    }

    public String getFundName() {

        return fundName;
    }

    public String getBiLv() {
        return biLv;
    }
}
