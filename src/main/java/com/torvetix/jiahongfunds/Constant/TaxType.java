/*
 * Tax residency choices, each pairing a code "0", "1" or "2" with the label shown for it; there is
 * no lookup from code back to constant.
 */
package com.torvetix.jiahongfunds.Constant;

public enum TaxType {
    China("0", "仅为中国税收居民"),
    Foreigner("1", "仅为非居民"),
    ChinaAndOverseas("2", "既是中国税收居民又是其他国家（地区）税收居民");

    private final String value;
    private final String label;

    TaxType(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public String getLabel() {

        return label;
    }

    public String getValue() {
        return value;
    }

}
