/*
 * Holds one article as an immutable set of 18 fields that can be made with Builder or rebuilt from
 * a Parcel, with getters only. Parcelable support lets instances travel inside Intents and
 * Bundles. writeToParcel and the Parcel constructor must read and write the same fields, in the
 * same order, with the same int or String calls. If a field is added to only one of them, every
 * later value shifts on unparcelling.
 */
package com.torvetix.jiahongfunds.Article;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticleResponseItemDto implements Parcelable {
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
     * Reads fields in exactly the order writeToParcel writes them: four ints at fixed slots and
     * strings in between. A string written as null is read back as null.
     */
    protected ArticleResponseItemDto(Parcel in) {
        star = in.readInt();
        author = in.readString();
        description = in.readString();
        pic = in.readString();
        type = in.readString();
        title = in.readString();
        content = in.readString();
        url = in.readString();
        fundType = in.readString();
        createTime = in.readString();
        upstreamId = in.readInt();
        riqi = in.readString();
        html = in.readString();
        id = in.readInt();
        modelTime = in.readString();
        views = in.readInt();
        status = in.readString();
        videoUrl = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances, for example when an Intent
     * extra is read. newArray only allocates an array of null slots of the given size.
     */
    public static final Creator<ArticleResponseItemDto> CREATOR = new Creator<ArticleResponseItemDto>() {
        @Override
        public ArticleResponseItemDto createFromParcel(Parcel in) {
            return new ArticleResponseItemDto(in);
        }

        @Override
        public ArticleResponseItemDto[] newArray(int size) {
            return new ArticleResponseItemDto[size];
        }
    };

    /**
     * Copies each builder field. Any field never set stays 0 for ints and null for Strings.
     */
    private ArticleResponseItemDto(Builder builder) {
        star = builder.star;
        author = builder.author;
        description = builder.description;
        pic = builder.pic;
        type = builder.type;
        title = builder.title;
        content = builder.content;
        url = builder.url;
        fundType = builder.fundType;
        createTime = builder.createTime;
        upstreamId = builder.upstreamId;
        riqi = builder.riqi;
        html = builder.html;
        id = builder.id;
        modelTime = builder.modelTime;
        views = builder.views;
        status = builder.status;
        videoUrl = builder.videoUrl;
    }

    /**
     * The only way to make an instance outside parcelling, because both constructors are
     * non-public.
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(star);
        dest.writeString(author);
        dest.writeString(description);
        dest.writeString(pic);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(url);
        dest.writeString(fundType);
        dest.writeString(createTime);
        dest.writeInt(upstreamId);
        dest.writeString(riqi);
        dest.writeString(html);
        dest.writeInt(id);
        dest.writeString(modelTime);
        dest.writeInt(views);
        dest.writeString(status);
        dest.writeString(videoUrl);
    }

    /**
     * A mutable, chained setter holder. Each setter returns the same builder, so calls can be
     * chained before build().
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
         * Private, so builders come only from ArticleResponseItemDto.builder().
         */
        private Builder() {
        }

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
         * Each call makes a new object holding the builder's current values. Setters called on the
         * builder later do not change objects already built.
         */
        public ArticleResponseItemDto build() {
            return new ArticleResponseItemDto(this);
        }
    }
}
