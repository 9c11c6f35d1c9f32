/*
 * Plain data holder for one highlight entry of a fund: a sort key (paixu), a title and a content
 * text, read through getters only.
 */
package com.torvetix.jiahongfunds.Funds.Detail.jijindangan;

public class EResponseItemDto {
    private int paixu;
    private String title;
    private String content;

    public int getPaixu() {
        return paixu;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
