package com.torvetix.jiahongfunds.Register.PersonalInfo;

/**
 * One person saved as the account's controller or beneficiary: name shown (label) and id (value).
 */
public class GetOtherPeopleResponseDto {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
