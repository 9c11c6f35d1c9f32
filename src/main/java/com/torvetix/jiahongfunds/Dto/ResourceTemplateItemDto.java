/*
 * Read-only description of one template resource: key, label, text content, a URL, an integer
 * template type and status and type strings. With no setters, values arrive only by population,
 * and templateType reads 0 when absent.
 */
package com.torvetix.jiahongfunds.Dto;

public class ResourceTemplateItemDto {
    private String status;
    private String templateContent;
    private String templateKey;
    private String templateLabel;
    private int templateType;
    private String templateUrl;
    private String type;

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
