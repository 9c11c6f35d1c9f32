/*
 * Holds the reply to an ID-card image upload, whose ocrText can be parsed into
 * IdCardInfoResponseDto.
 */
package com.torvetix.jiahongfunds.Register.IdCard;

public class UploadIdCardFileResponseDto {

    private String msg;
    private String fileName;
    private String ocrText;
    private String url;

    private int code;

    /**
     * Lets callers build a result with just a code and message; the other fields stay null.
     */
    public UploadIdCardFileResponseDto(int code, String msg) {
        this.msg = msg;
        this.code = code;
    }

    public UploadIdCardFileResponseDto() {
    }

    public String getMsg() {
        return msg;
    }

    public String getFileName() {
        return fileName;
    }

    public int getCode() {
        return code;
    }

    public String getOcrText() {
        return ocrText;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Parses again on each call, so every call returns a new object, or null when ocrText is empty
     * or not a JSON object.
     */
    public IdCardInfoResponseDto getInfo() {
        if (ocrText != null && ocrText.length() > 0) {
            return IdCardInfoResponseDto.fromJson(ocrText);
        }
        return null;
    }
}
