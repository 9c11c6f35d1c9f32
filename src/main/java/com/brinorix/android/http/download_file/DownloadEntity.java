/*
 * Describes one file download: its source url, target name and path, a temporary path used while
 * downloading, byte counts, completion time and status, on top of the id and timestamps held by
 * RoomEntity. Every new instance gets a time-based id from makeId. toJsonObject and fromJsonObject
 * convert to and from a JSONObject with matching keys, and toJson and fromJson add string handling
 * around them. The id is not written to JSON, so a parsed entity gets a fresh id.
 */
package com.brinorix.android.http.download_file;

import com.brinorix.android.http.download_file.converter.entity.DownloadStatus;
import com.brinorix.android.room.RoomEntity;

import org.json.JSONObject;

/**
 * 下载实体
 */

public class DownloadEntity extends RoomEntity {

    private String url; // 需要下载的文件的url
    private String name; // 文件的名字
    private String path; // 文件存放的路径
    private String tempPath; // 下载中临时文件的路径
    private long contentLength; // 文件要下载的总长度
    private long downloadLength; // 已经下载的文件长度
    private long completeTime; // 完成时间
    private DownloadStatus status; // 状态

    public DownloadEntity() {
        this.setId(makeId());
    }

    public DownloadEntity(String url, String name, String newFilePath, long createTime) {
        this.setId(makeId());
        this.url = url;
        this.name = name;
        this.path = newFilePath;
        this.tempPath = newFilePath + ".downloading";
        this.setCreateTime(createTime);

    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTempPath() {
        // Derived on first use and cached; for example, path "/d/a.apk" gives
        // "/d/a.apk.downloading". A value set explicitly, even an empty one, is returned as is.
        if (tempPath == null){
            tempPath = path + ".downloading";
        }
        return tempPath;
    }

    public void setTempPath(String tempPath) {
        this.tempPath = tempPath;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public long getDownloadLength() {
        return downloadLength;
    }

    public void setDownloadLength(long downloadLength) {
        this.downloadLength = downloadLength;
    }

    private long makeId() {
        // The random part is (int)((r * 9 + 1) * 10000) with r in [0, 1), so it lies in
        // 10000..99999. For example, r = 0.5 adds 55000 to the current milliseconds.
        return System.currentTimeMillis() + (int) ((Math.random() * 9 + 1) * 10000);
    }

    public String getUrl() {
        // Null is replaced by an empty string and stored, so the url-based wrappers can call
        // String methods on the result without a null check.
        if (url == null) {
            url = "";
        }
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public long getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public DownloadStatus getStatus() {
        return status;
    }

    public void setStatus(DownloadStatus status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "DownloadEntity{" +
                "url='" + url + '\'' +
                ", name='" + name + '\'' +
                ", path='" + path + '\'' +
                ", tempPath='" + tempPath + '\'' +
                ", contentLength=" + contentLength +
                ", downloadLength=" + downloadLength +
                ", completeTime=" + completeTime +
                ", status=" + status +
                '}';
    }


    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("url", getUrl());
            jsonObject.put("name", getName());
            jsonObject.put("path", getPath());
            // The getters are used instead of the fields, so a missing temp path is derived from
            // path and a null url is written as an empty string.
            jsonObject.put("tempPath", getTempPath());
            jsonObject.put("contentLength", getContentLength());
            jsonObject.put("downloadLength", getDownloadLength());
            jsonObject.put("completeTime", getCompleteTime());
            jsonObject.put("createTime", getCreateTime());
            jsonObject.put("modifyTime", getModifyTime());
            // The enum is put as an object. fromJsonObject reads it back through
            // DownloadStatus.valueOf on its text, so the stored text must be a constant name.
            jsonObject.put("status", getStatus());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public String toJson() {
        JSONObject jsonObject = toJsonObject();
        if (jsonObject != null) {
            return jsonObject.toString();
        }
        return "{}";
    }

    public static DownloadEntity fromJson(String json) {
        // Null or empty input gives null without parsing. Malformed JSON, or a status that valueOf
        // rejects, is printed and also gives null.
        if (json != null && json.length() > 0) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                return fromJsonObject(jsonObject);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static DownloadEntity fromJsonObject(JSONObject jsonObject) {
        // The url key is required; without it null is returned.
        if (jsonObject != null && jsonObject.has("url")) {
            DownloadEntity entity = new DownloadEntity();
            entity.setUrl(jsonObject.optString("url"));
            entity.setName(jsonObject.optString("name"));
            entity.setPath(jsonObject.optString("path"));
            // Missing keys become empty strings or 0 through optString and optLong. An absent
            // tempPath therefore stays an empty string instead of being derived from path.
            entity.setTempPath(jsonObject.optString("tempPath"));
            entity.setContentLength(jsonObject.optLong("contentLength"));
            entity.setDownloadLength(jsonObject.optLong("downloadLength"));
            entity.setCompleteTime(jsonObject.optLong("completeTime"));
            entity.setCreateTime(jsonObject.optLong("createTime"));
            entity.setModifyTime(jsonObject.optLong("modifyTime"));
            // valueOf throws IllegalArgumentException for text that is not a constant name,
            // including the empty text of an absent status. This method does not catch it; only
            // fromJson does.
            entity.setStatus(DownloadStatus.valueOf(jsonObject.optString("status")));
            return entity;
        }
        return null;
    }
}
