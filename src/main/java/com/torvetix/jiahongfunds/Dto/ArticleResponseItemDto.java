/*
 * Immutable article record built through the nested Builder. Callers get a Builder from builder(),
 * chain one setter per field in any order, then call build(), which copies every Builder field
 * into the final fields of a new instance. The constructor is private, so build() is the only way
 * to create one, and the finished object has getters only. Fields never set on the Builder come
 * out as null, or 0 for the int fields.
 */
package com.torvetix.jiahongfunds.Dto;

public class ArticleResponseItemDto {
    /**
     * Final fields are assigned exactly once in the constructor below, so an instance never
     * changes after build() returns.
     */
    private final int star;
    private final String author;
    private final String description;
    private final String pic;
    private final String type;
    private final String title;
    private final String content;
    private final String url;
    private final String fundType;
    private final String createTime;
    private final int upstreamId;
    private final String riqi;
    private final String html;
    private final int id;
    private final String modelTime;
    private final int views;
    private final String status;
    private final String videoUrl;

    /**
     * Reads the Builder's fields at the moment build() runs, so later changes to that Builder do
     * not reach this instance, though the String references themselves are shared.
     */
    private ArticleResponseItemDto(Builder builder) {
        this.star = builder.star;
        this.author = builder.author;
        this.description = builder.description;
        this.pic = builder.pic;
        this.type = builder.type;
        this.title = builder.title;
        this.content = builder.content;
        this.url = builder.url;
        this.fundType = builder.fundType;
        this.createTime = builder.createTime;
        this.upstreamId = builder.upstreamId;
        this.riqi = builder.riqi;
        this.html = builder.html;
        this.id = builder.id;
        this.modelTime = builder.modelTime;
        this.views = builder.views;
        this.status = builder.status;
        this.videoUrl = builder.videoUrl;
    }

    /**
     * Returns a fresh, empty Builder on each call, so two builders never share state.
     */
    public static Builder builder() {
        return new Builder();
    }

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

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Mutable staging area for one article. Its fields match the outer class one for one, and
     * calling a setter twice keeps only the last value.
     */
    public static class Builder {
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

        /**
         * Private so that builders are obtained only through the outer builder() method.
         */
        private Builder() {
        }

        /**
         * Each setter stores its argument and returns this same Builder, which is what allows
         * calls to be chained. For example, builder().id(5).title("A").build() yields id 5, title
         * "A" and every other field null or 0.
         */
        public Builder star(int star) {
            this.star = star;
            return this;
        }

        public Builder author(String author) {
            this.author = author;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder pic(String pic) {
            this.pic = pic;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder fundType(String fundType) {
            this.fundType = fundType;
            return this;
        }

        public Builder createTime(String createTime) {
            this.createTime = createTime;
            return this;
        }

        /**
         * Accepts any int, including 0 or negatives, and no range is checked here or in build().
         */
        public Builder upstreamId(int upstreamId) {
            this.upstreamId = upstreamId;
            return this;
        }

        public Builder riqi(String riqi) {
            this.riqi = riqi;
            return this;
        }

        public Builder html(String html) {
            this.html = html;
            return this;
        }

        public Builder id(int id) {
            this.id = id;
            return this;
        }

        public Builder modelTime(String modelTime) {
            this.modelTime = modelTime;
            return this;
        }

        public Builder views(int views) {
            this.views = views;
            return this;
        }

        public Builder status(String status) {
            this.status = status;
            return this;
        }

        public Builder videoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
            return this;
        }

        /**
         * Can be called more than once. Each call makes a separate instance from the Builder's
         * current values, so one Builder can produce several records that differ only in what was
         * set between calls.
         */
        public ArticleResponseItemDto build() {
            return new ArticleResponseItemDto(this);
        }
    }
}
