/*
 * Carries 18 read-only values through an Android Parcel so they can be passed between components.
 * The protected constructor fills every field from a Parcel, and writeToParcel writes the fields
 * in the same order. CREATOR connects the framework to that constructor, and the getters only
 * return the stored values. Both sequences must stay in lockstep: nine strings, balance as an int,
 * three strings, personAccountId as an int, then four strings.
 */
package com.torvetix.jiahongfunds.Trad.FixedInvestment.manage.edit;

import android.os.Parcel;
import android.os.Parcelable;

public class SubmitPreviewResponseDto implements Parcelable {

    private final String fixallotPeriodDesc;
    private final String balanceUppercase;
    private final String endDate;
    private final String payWay;
    private final String planName;
    private final String allotNo;
    private final String shareTypeDesc;
    private final String fixState;
    private final String orderTime;
    /**
     * balance is an int here, unlike the double in JhFundFixallotTrade, so it takes one
     * readInt/writeInt slot.
     */
    private final int balance;
    private final String fundCode;
    private final String nextFixrequestDate;
    private final String linkedBankCard;
    private final int personAccountId;
    private final String planId;
    private final String scheduledProtocolId;
    private final String applyDate;
    private final String fundName;

    /**
     * Reads positionally: balance is the tenth value and personAccountId the fourteenth (after
     * fundCode, nextFixrequestDate and linkedBankCard). Any change to this order must be mirrored
     * in writeToParcel.
     */
    protected SubmitPreviewResponseDto(Parcel in) {
        fixallotPeriodDesc = in.readString();
        balanceUppercase = in.readString();
        endDate = in.readString();
        payWay = in.readString();
        planName = in.readString();
        allotNo = in.readString();
        shareTypeDesc = in.readString();
        fixState = in.readString();
        orderTime = in.readString();
        balance = in.readInt();
        fundCode = in.readString();
        nextFixrequestDate = in.readString();
        linkedBankCard = in.readString();
        personAccountId = in.readInt();
        planId = in.readString();
        scheduledProtocolId = in.readString();
        applyDate = in.readString();
        fundName = in.readString();
    }

    public String getFixallotPeriodDesc() {
        return fixallotPeriodDesc;
    }

    public String getBalanceUppercase() {
        return balanceUppercase;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getPlanName() {
        return planName;
    }

    public String getAllotNo() {
        return allotNo;
    }

    public String getShareTypeDesc() {
        return shareTypeDesc;
    }

    public String getFixState() {
        return fixState;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public int getBalance() {
        return balance;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getNextFixrequestDate() {
        return nextFixrequestDate;
    }

    public String getLinkedBankCard() {
        return linkedBankCard;
    }

    public int getPersonAccountId() {
        return personAccountId;
    }

    public String getPlanId() {
        return planId;
    }

    public String getScheduledProtocolId() {
        return scheduledProtocolId;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getFundName() {
        return fundName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fixallotPeriodDesc);
        dest.writeString(balanceUppercase);
        dest.writeString(endDate);
        dest.writeString(payWay);
        dest.writeString(planName);
        dest.writeString(allotNo);
        dest.writeString(shareTypeDesc);
        dest.writeString(fixState);
        dest.writeString(orderTime);
        dest.writeInt(balance);
        dest.writeString(fundCode);
        dest.writeString(nextFixrequestDate);
        dest.writeString(linkedBankCard);
        dest.writeInt(personAccountId);
        dest.writeString(planId);
        dest.writeString(scheduledProtocolId);
        dest.writeString(applyDate);
        dest.writeString(fundName);
    }

    /**
     * The framework needs this static field to recreate the object after the Parcel crosses a
     * component boundary.
     */
    public static final Creator<SubmitPreviewResponseDto> CREATOR = new Creator<SubmitPreviewResponseDto>() {
        @Override
        public SubmitPreviewResponseDto createFromParcel(Parcel in) {
            return new SubmitPreviewResponseDto(in);
        }

        @Override
        public SubmitPreviewResponseDto[] newArray(int size) {
            return new SubmitPreviewResponseDto[size];
        }
    };
}
