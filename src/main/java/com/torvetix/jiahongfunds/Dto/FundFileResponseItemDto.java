/*
 * Holds one fund document entry, made up of a date, a code, two names and a url, read through
 * getters only.
 */
package com.torvetix.jiahongfunds.Dto;

public class FundFileResponseItemDto {

    private String date;

    private String code;

    private String name;

    private String fundName;

    private String url;

    public String getDate() {
        return date;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        // A null or empty name falls back to fundName, which may itself be null.
        return this.name != null && name.length() > 0 ? this.name : this.fundName;
    }

    public String getFundName() {
        return this.fundName;
    }

    public String getUrl() {
        return url;
    }
}
