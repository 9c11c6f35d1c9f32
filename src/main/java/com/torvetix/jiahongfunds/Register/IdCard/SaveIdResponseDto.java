/*
 * Holds the name, card number and validity time returned after an ID card is saved; there are only
 * getters, no setters.
 */
package com.torvetix.jiahongfunds.Register.IdCard;

public class SaveIdResponseDto {

    private String name;
    private String cardNumber;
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

}
