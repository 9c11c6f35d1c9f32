/*
 * Read-only identity document details: holder name, nationality, card type and number, and
 * validity time. All are strings and none is parsed, so the validity time stays in whatever text
 * form it arrives.
 */
package com.torvetix.jiahongfunds.Dto;

public class SaveIdResponseDto {
    private String cardNumber;
    private String cardType;
    private String name;
    private String nationality;
    private String validityCardTime;

    public String getName() {
        return name;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getValidityCardTime() {
        return validityCardTime;
    }

    public String getCardType() {
        return cardType;
    }

    public String getNationality() {
        return nationality;
    }
}
