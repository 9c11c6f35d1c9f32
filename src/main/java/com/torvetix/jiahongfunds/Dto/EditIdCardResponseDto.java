/*
 * Holds an identity document's details: card type, number, name, gender, issuing authority,
 * validity and front and back picture URLs and texts. Gender and validity type are string codes,
 * read and written through boolean helpers. isValid checks completeness according to the card
 * type. copyNonNUll merges in the results of an upload response without erasing values the upload
 * did not return.
 */
package com.torvetix.jiahongfunds.Dto;

import android.text.TextUtils;

public class EditIdCardResponseDto {
    private String idCardAuthority;
    private String validityCardTime;
    /**
     * Only "1" counts as male in isMale and getGenderDesc; setMale writes "1" or "0".
     */
    private String gender;
    private String cardPicFrontUrl;
    private String idCard;
    private String cardPicBockText;
    private String cardType;
    private String name;
    private String cardPicFrontText;
    /**
     * "1" means long term to isExpireDateLongTerm; setExpireDateLongTerm writes "1" or "2".
     */
    private String validityCardTimeType;
    private String cardPicBockUrl;

    public String getIdCardAuthority() {
        return idCardAuthority;
    }

    public String getValidityCardTime() {
        return validityCardTime;
    }

    public String getGender() {
        return gender;
    }

    public boolean isMale() {
        return this.gender != null && this.gender.contentEquals("1");
    }

    /**
     * Any non-null value other than "1", such as "0" or "2", gets the female label. Only null gets
     * the unknown label.
     */
    public String getGenderDesc() {
        if (this.gender != null) {
            if (this.gender.contentEquals("1")) {
                return "男";
            }
            return "女";
        } else {
            return "未知";
        }
    }

    public String getCardPicFrontUrl() {
        return cardPicFrontUrl;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getCardPicBockText() {
        return cardPicBockText;
    }

    public String getCardType() {
        return cardType;
    }

    public String getName() {
        return name;
    }

    public String getCardPicFrontText() {
        return cardPicFrontText;
    }

    public String getValidityCardTimeType() {
        return validityCardTimeType;
    }

    public String getCardPicBockUrl() {
        return cardPicBockUrl;
    }

    public void setIdCardAuthority(String idCardAuthority) {
        this.idCardAuthority = idCardAuthority;
    }

    public void setValidityCardTime(String validityCardTime) {
        this.validityCardTime = validityCardTime;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * False writes "0", a different code from the "2" that setExpireDateLongTerm uses for false.
     */
    public void setMale(boolean male) {
        setGender(male ? "1" : "0");
    }

    public void setCardPicFrontUrl(String cardPicFrontUrl) {
        this.cardPicFrontUrl = cardPicFrontUrl;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setCardPicBockText(String cardPicBockText) {
        this.cardPicBockText = cardPicBockText;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCardPicFrontText(String cardPicFrontText) {
        this.cardPicFrontText = cardPicFrontText;
    }

    public void setValidityCardTimeType(String validityCardTimeType) {
        this.validityCardTimeType = validityCardTimeType;
    }

    public void setCardPicBockUrl(String cardPicBockUrl) {
        this.cardPicBockUrl = cardPicBockUrl;
    }

    /**
     * False writes "2", not "0", so a code of "0" read from elsewhere also counts as not long
     * term.
     */
    public void setExpireDateLongTerm(boolean expireDateLongTerm) {
        if (expireDateLongTerm) {
            this.validityCardTimeType = "1";
        } else {
            this.validityCardTimeType = "2";
        }
    }

    public boolean isExpireDateLongTerm() {
        return this.validityCardTimeType != null && this.validityCardTimeType.contentEquals("1");
    }

    /**
     * A null cardType fails. Type "0" needs all nine listed fields non-empty; the two picture text
     * fields are never required. Any other type needs only idCard, so type "1" with just an idCard
     * returns true.
     */
    public boolean isValid() {
        if (this.cardType == null) {
            return false;
        }

        if (this.cardType.contentEquals("0")) {
            return !TextUtils.isEmpty(this.idCardAuthority) && !TextUtils.isEmpty(this.validityCardTime) && !TextUtils.isEmpty(this.gender)
                    && !TextUtils.isEmpty(this.cardPicFrontUrl) && !TextUtils.isEmpty(this.idCard) && !TextUtils.isEmpty(this.cardType)
                    && !TextUtils.isEmpty(this.name)
                    && !TextUtils.isEmpty(this.validityCardTimeType) && !TextUtils.isEmpty(this.cardPicBockUrl);
        }
        return !TextUtils.isEmpty(this.idCard);
    }

    /**
     * Copies ten fields, each only when the source value is non-null. An empty string still
     * overwrites, and cardType is never copied, so isValid may change after a merge. A null source
     * does nothing.
     */
    public void copyNonNUll(UploadFileResponseDto fromDto) {
        if (fromDto == null) {
            return;
        }
        if (fromDto.getCardPicBockText() != null) {
            setCardPicBockText(fromDto.getCardPicBockText());
        }
        if (fromDto.getCardPicBockUrl() != null) {
            setCardPicBockUrl(fromDto.getCardPicBockUrl());
        }
        if (fromDto.getIdCardAuthority() != null) {
            setIdCardAuthority(fromDto.getIdCardAuthority());
        }
        if (fromDto.getValidityCardTime() != null) {
            setValidityCardTime(fromDto.getValidityCardTime());
        }
        if (fromDto.getValidityCardTimeType() != null) {
            setValidityCardTimeType(fromDto.getValidityCardTimeType());
        }

        if (fromDto.getCardPicFrontUrl() != null) {
            setCardPicFrontUrl(fromDto.getCardPicFrontUrl());
        }

        if (fromDto.getCardPicFrontText() != null) {
            setCardPicFrontText(fromDto.getCardPicFrontText());
        }

        if (fromDto.getIdCard() != null) {
            setIdCard(fromDto.getIdCard());
        }

        if (fromDto.getName() != null) {
            setName(fromDto.getName());
        }

        if (fromDto.getGender() != null) {
            // Copied as-is, so isMale and getGenderDesc rely on the source using the same "1"
            // code.
            setGender(fromDto.getGender());
        }
    }
}
