/*
 * Holds one row's label and value plus a strong flag that makes the holder draw the value at the
 * larger size; the two-argument constructor sets strong to false.
 */
package com.torvetix.jiahongfunds.Trade.FenHong.Detail;

public class FenHongDetailViewModel {
    private final String name;
    private final String value;
    private boolean strong = false;

    public FenHongDetailViewModel(String name, String value) {
        this(name, value, false);
    }

    public FenHongDetailViewModel(String name, String value, boolean strong) {
        this.name = name;
        this.value = value;
        this.strong = strong;
    }

    public boolean isStrong() {
        return strong;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
