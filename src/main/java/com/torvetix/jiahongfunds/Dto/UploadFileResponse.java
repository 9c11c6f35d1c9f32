/*
 * Holds a name, an int ossId and a url behind getters only; an unfilled ossId reads as 0.
 */
package com.torvetix.jiahongfunds.Dto;

public class UploadFileResponse {
    private String name;
    private int ossId;
    private String url;

    public String getName() {
        return name;
    }

    public int getOssId() {
        return ossId;
    }

    public String getUrl() {
        return url;
    }
}
