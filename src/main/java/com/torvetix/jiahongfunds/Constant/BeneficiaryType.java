/*
 * Pairs each display label with its dictionary code: Self is "1" and Other is "2"; getValue
 * returns the code.
 */
package com.torvetix.jiahongfunds.Constant;

/**
 * Values of dictionary account_beneficiary_type.
 */
public enum BeneficiaryType {
    Self("本人", "1"),
    Other("他人", "2");

    private final String label;
    private final String value;

    BeneficiaryType(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
