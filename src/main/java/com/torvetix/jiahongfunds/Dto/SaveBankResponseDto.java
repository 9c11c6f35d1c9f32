/*
 * Read-only person and card details: name, birthday, age, nationality, phone and card number, plus
 * two nested SaveBankPersonalInfoDto entries for beneficiary and controller.
 */
package com.torvetix.jiahongfunds.Dto;

public class SaveBankResponseDto {
    /**
     * Age is stored on its own and not computed from birthday here, so the two can disagree.
     */
    private int age;
    /**
     * The nested object is returned by reference and is null when the entry is absent.
     */
    private SaveBankPersonalInfoDto beneficiaryInfo;
    private String birthday;
    private String cardNumber;
    private SaveBankPersonalInfoDto controllerInfo;
    private String name;
    private String nationality;
    private String phone;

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

    public SaveBankPersonalInfoDto getBeneficiaryInfo() {
        return beneficiaryInfo;
    }

    public SaveBankPersonalInfoDto getControllerInfo() {
        return controllerInfo;
    }
}
