/*
 * Groups the account-opening data: three image URLs, a user code, and a nested profile and nested
 * bank object. Both nested objects are created at construction, so their getters return non-null
 * unless a setter later stores null. copyNonNullData merges another instance into this one.
 * Non-empty strings overwrite; each nested object is merged through its own copyNonNull, and the
 * local one is recreated first if it was null.
 */
package com.torvetix.jiahongfunds.Dto;

import android.text.TextUtils;

public class FoxOpenAccountInfoResponseDto {
    private String frontIdCardUrl;//身份证照, ID公网请求地址
    /**
     * Created eagerly with the owner so callers can read profile fields without a null check, as
     * long as setFoxUserInfo or setFoxUserBank has not stored null.
     */
    private FoxUserInfoResponseDto foxUserInfo = new FoxUserInfoResponseDto();
    private FoxUserBankResponseDto foxUserBank = new FoxUserBankResponseDto();
    private String oppositeIdCardUrl;//身份证徽, ID公网请求地址
    private String frontIdBankCardUrl;//银行卡照, ID公网请求地址
    private String userCode; //ID用户ID

    public String getFrontIdCardUrl() {
        return frontIdCardUrl;
    }

    public FoxUserInfoResponseDto getFoxUserInfo() {
        return foxUserInfo;
    }

    /**
     * Accepts null; copyNonNullData copes with that by building a fresh profile before merging
     * into it.
     */
    public void setFoxUserInfo(FoxUserInfoResponseDto foxUserInfo) {
        this.foxUserInfo = foxUserInfo;
    }

    public String getOppositeIdCardUrl() {
        return oppositeIdCardUrl;
    }

    public String getFrontIdBankCardUrl() {
        return frontIdBankCardUrl;
    }

    public void setFoxUserBank(FoxUserBankResponseDto foxUserBank) {
        this.foxUserBank = foxUserBank;
    }

    public FoxUserBankResponseDto getFoxUserBank() {
        return foxUserBank;
    }

    public String getUserCode() {
        return userCode;
    }

    /**
     * A null argument does nothing. The four String fields are overwritten only when the source
     * value is non-null and non-empty, so a merge never clears them. For example, if the source
     * userCode is "" the old code is kept. The nested objects are merged field by field, not
     * replaced by the source's instances.
     */
    public void copyNonNullData(FoxOpenAccountInfoResponseDto foxOpenAccountInfoResponseDto) {
        if (foxOpenAccountInfoResponseDto != null) {
            if (!TextUtils.isEmpty(foxOpenAccountInfoResponseDto.frontIdCardUrl)) {
                frontIdCardUrl = foxOpenAccountInfoResponseDto.frontIdCardUrl;
            }
            if (!TextUtils.isEmpty(foxOpenAccountInfoResponseDto.oppositeIdCardUrl)) {
                oppositeIdCardUrl = foxOpenAccountInfoResponseDto.oppositeIdCardUrl;
            }
            if (!TextUtils.isEmpty(foxOpenAccountInfoResponseDto.frontIdBankCardUrl)) {
                frontIdBankCardUrl = foxOpenAccountInfoResponseDto.frontIdBankCardUrl;
            }
            if (!TextUtils.isEmpty(foxOpenAccountInfoResponseDto.userCode)) {
                userCode = foxOpenAccountInfoResponseDto.userCode;
            }
            // A null source profile leaves the local one untouched. When the local profile is
            // null, a new empty one is made and filled, so it ends holding copied values instead
            // of sharing the source's object.
            if(foxOpenAccountInfoResponseDto.foxUserInfo != null) {
                if(foxUserInfo == null) {
                    foxUserInfo = new FoxUserInfoResponseDto();
                }
                foxUserInfo.copyNonNull(foxOpenAccountInfoResponseDto.foxUserInfo);
            }
            // Same as the profile step: a missing local bank object is created, then filled
            // through FoxUserBankResponseDto.copyNonNull.
            if(foxOpenAccountInfoResponseDto.foxUserBank != null) {
                if(foxUserBank == null) {
                    foxUserBank = new FoxUserBankResponseDto();
                }
                foxUserBank.copyNonNull(foxOpenAccountInfoResponseDto.foxUserBank);
            }
        }
    }
}
