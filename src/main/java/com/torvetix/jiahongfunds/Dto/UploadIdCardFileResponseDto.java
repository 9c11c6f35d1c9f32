/*
 * Holds an upload result; the two-argument constructor sets only code and msg.
 */
package com.torvetix.jiahongfunds.Dto;

public class UploadIdCardFileResponseDto {
    private String url;
    private String fileName;
    private String ocrText;
    private String msg;
    private int code;

    public UploadIdCardFileResponseDto(int code, String msg) {
        this.msg = msg;
        this.code = code;
    }

    public UploadIdCardFileResponseDto(){}

    public String getMsg() {
        return msg;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * A code of 0, as left by the no-argument constructor, is reported as 200; any other value,
     * such as 1, is returned as is.
     */
    public int getCode() {
        return code == 0 ? 200 : code;
    }

    public String getOcrText() {
        return ocrText;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Parses ocrText on every call without caching, and returns null when the text is null or
     * empty.
     */
    public IdCardInfoResponseDto getInfo() {
        if(ocrText != null && ocrText.length() > 0){
            return IdCardInfoResponseDto.fromJson(ocrText);
        }
        return null;
    }
}
