/*
 * Holds personal details returned after a bank card is saved; with only getters and no setters,
 * the fields are filled from outside by reflection.
 */
package com.torvetix.jiahongfunds.Register.Bank;

public class SaveBankResponseDto {

    private String birthday;
    private String nationality;
    private String phone;
    private String name;
    private String cardNumber;
    /**
     * The only numeric field; it stays 0 when the value is absent.
     */
    private int age;

    public String getBirthday() {
        return birthday;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public int getAge() {
        return age;
    }



}
