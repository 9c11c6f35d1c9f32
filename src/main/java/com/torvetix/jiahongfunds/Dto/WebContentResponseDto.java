/*
 * Carries one content template entry, with its numeric type, content, label, key, URL and status,
 * exposed through read-only getters.
 */
package com.torvetix.jiahongfunds.Dto;

public class WebContentResponseDto {
    /**
     * The template type is the only int field here and defaults to 0 when unset, while the string
     * fields default to null.
     */
    private int templateType;
    private String templateContent;
    private String templateLabel;
    private String type;
    private String templateKey;
    private String templateUrl;
    private String status;

    public int getTemplateType() {
        return templateType;
    }

    public String getTemplateContent() {
        return templateContent;
    }

    public String getTemplateLabel() {
        return templateLabel;
    }

    public String getType() {
        return type;
    }

    public String getTemplateKey() {
        return templateKey;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public String getStatus() {
        return status;
    }
}
