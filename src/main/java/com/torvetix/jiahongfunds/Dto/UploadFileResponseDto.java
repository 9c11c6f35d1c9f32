/*
 * Holds card image URLs, raw front and back text, and extracted fields such as idCard, name,
 * gender and validity. Both texts are parsed lazily into cached IdCardInfoResponseDto objects. The
 * boolean helpers test which group of fields is filled and read the gender and validity-type
 * codes. getParsedValidityCardTime uses the shared yyyy-MM-dd pattern.
 */
package com.torvetix.jiahongfunds.Dto;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UploadFileResponseDto {
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    private String cardPicFrontUrl;

    private String idCard;
    private String cardPicBockText;//身份证反面返回信息

    private String cardType;
    private String name;
    private String cardPicFrontText;//身份证正面返回信息
    private String validityCardTimeType;
    private String cardPicBockUrl;

    private String idCardAuthority;//	发证机关	String	“公安机关”
    private String validityCardTime;//	证件有效期	String
    private String gender;//	性别	String	"1"表示为男，"2"表示为女

    private IdCardInfoResponseDto frontInfo;
    private IdCardInfoResponseDto backInfo;

    /**
     * Parses cardPicFrontText once it is non-empty and keeps the result, so later calls skip
     * parsing. If fromJson returns null, the field stays null and the next call parses again. Null
     * or empty text gives null.
     */
    public IdCardInfoResponseDto getFrontInfo() {
        if(frontInfo == null && cardPicFrontText != null && cardPicFrontText.length() > 0){
            frontInfo = IdCardInfoResponseDto.fromJson(cardPicFrontText);
        }
        return frontInfo;
    }

    /**
     * Same lazy, cached parse as getFrontInfo, applied to cardPicBockText.
     */
    public IdCardInfoResponseDto getBackInfo() {
        if(backInfo == null && cardPicBockText != null && cardPicBockText.length() > 0){
            backInfo = IdCardInfoResponseDto.fromJson(cardPicBockText);
        }
        return backInfo;
    }

    public String getIdCardAuthority() {
        return idCardAuthority;
    }

    public String getValidityCardTime() {
        return validityCardTime;
    }

    public String getGender() {
        return gender;
    }

    public boolean isMale(){
        return gender != null && gender.contentEquals("1");
    }

    /**
     * "1" maps to "男" and null to "未知"; any other value, including "2" or an empty string, maps to
     * "女".
     */
    public String getGenderDesc(){
        return gender != null ? (gender.contentEquals("1") ? "男" : "女") : "未知";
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



    /**
     * True only when idCard, name and gender are all non-null and non-empty, since
     * TextUtils.isEmpty treats both null and length 0 as empty.
     */
    public boolean isHeadIdCard(){
        return !TextUtils.isEmpty(this.idCard) && !TextUtils.isEmpty(this.name) && !TextUtils.isEmpty(this.gender);
    }

    /**
     * Same test applied to idCardAuthority, validityCardTime and validityCardTimeType.
     */
    public boolean isCountryIdCard(){
        return !TextUtils.isEmpty(this.idCardAuthority) && !TextUtils.isEmpty(this.validityCardTime) && !TextUtils.isEmpty(this.validityCardTimeType);
    }

    public boolean isExpireDateLongTerm(){
        return this.validityCardTimeType != null && this.validityCardTimeType.contentEquals("1");
    }

    /**
     * Returns null both when validityCardTime is null and when parsing throws, after printing the
     * stack trace, so callers can't tell a missing value from a malformed one.
     */
    public Date getParsedValidityCardTime(){
        try {
            return this.validityCardTime != null ? DATE_FORMAT.parse(this.validityCardTime) : null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
