/*
 * Read-only pair of fundCode and fundName strings; both read null until assigned by direct field
 * writes.
 */
package com.torvetix.jiahongfunds.Dto;

public class JisuanqiFundItemDto {
    private String fundCode;
    private String fundName;

    public String getFundCode() {
        return fundCode;
    }

    public String getFundName() {
        return fundName;
    }
}
