/*
 * Read-only holder for an integer paixu, a title and a content string. Nothing here assigns them.
 */
package com.torvetix.jiahongfunds.Dto;

public class OpinionResponseItemDto {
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
