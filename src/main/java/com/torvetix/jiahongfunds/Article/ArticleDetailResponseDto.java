/*
 * Holds the article detail that HttpUtil.post returns as response data. Fields are private with
 * getters only, so this class's own methods never change them. ArticleDetailActivity reads the
 * title, video URL, picture, author and content.
 */
package com.torvetix.jiahongfunds.Article;

public class ArticleDetailResponseDto {

    /**
     * Numeric fields default to 0 and text fields to null when nothing sets them.
     */
    private int star;
    private String author;
    private String description;
    private String pic;
    private String type;
    private String title;
    private String content;
    private String url;
    private String fundType;
    private String createTime;
    private int upstreamId;
    private String riqi;
    private String html;
    private int id;
    private String modelTime;
    private int views;
    private String status;
    private String videoUrl;

    public int getStar() {
        return star;
    }

    public String getAuthor() {
        return author;
    }

    public String getDescription() {
        return description;
    }

    public String getPic() {
        return pic;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getFundType() {
        return fundType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getUpstreamId() {
        return upstreamId;
    }

    public String getRiqi() {
        return riqi;
    }

    public String getHtml() {
        return html;
    }

    public int getId() {
        return id;
    }

    public String getModelTime() {
        return modelTime;
    }

    public int getViews() {
        return views;
    }

    public String getStatus() {
        return status;
    }

    /**
     * A null or empty value here makes ArticleDetailActivity show the picture instead of the
     * video.
     */
    public String getVideoUrl() {
        return videoUrl;
    }
}
