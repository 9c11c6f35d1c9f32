/*
 * Read-only page holder: the fields have no setters and are filled by reflection as Gson does;
 * missing page numbers read 0 and a missing list stays null.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.List;

/**
 * One page of articles.
 */
public class ArticleResponseDto {
    private int currPage;
    private int totalPage;
    private List<ArticleResponseItemDto> list;

    public int getCurrPage() {
        return currPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<ArticleResponseItemDto> getList() {
        return list;
    }
}
