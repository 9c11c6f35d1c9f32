package com.torvetix.jiahongfunds.Dto;

/**
 * One saved search word (stored as JSON by LocalSearchHistory).
 */
public class SearchHistoryViewModel {
    private String value;

    public SearchHistoryViewModel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
