/*
 * Holds 13 read-only values, one of them a nested JhFundFixallotTrade, and moves them through an
 * Android Parcel. The constructor and writeToParcel handle the same sequence of values. The nested
 * record is parceled in the middle of that sequence, so its own read and write order must also
 * agree. Otherwise every field after it, id and fundName, would be misread.
 */
package com.torvetix.jiahongfunds.Trad.FixedInvestment.manage.edit;

import android.os.Parcel;
import android.os.Parcelable;

public class SubmitResponseDto implements Parcelable {

    private final String fixallotPeriodDesc;
    private final String balanceUppercase;
    private final String endDate;
    private final String planName;
    private final String payWay;
    private final String shareTypeDesc;
    private final int balance;
    private final String fundCode;
    private final String nextFixrequestDate;
    private final String linkedBankCard;
    /**
     * May be null; writeParcelable and readParcelable handle a null value by writing and reading a
     * null marker.
     */
    private final JhFundFixallotTrade jhFundFixallotTrade;
    private final int id;
    private final String fundName;

    protected SubmitResponseDto(Parcel in) {
        fixallotPeriodDesc = in.readString();
        balanceUppercase = in.readString();
        endDate = in.readString();
        planName = in.readString();
        payWay = in.readString();
        shareTypeDesc = in.readString();
        balance = in.readInt();
        fundCode = in.readString();
        nextFixrequestDate = in.readString();
        linkedBankCard = in.readString();
        // readParcelable needs a class loader to resolve the class name that writeParcelable
        // stored. Here JhFundFixallotTrade's CREATOR then consumes the 40 nested values before id
        // is read.
        jhFundFixallotTrade = in.readParcelable(JhFundFixallotTrade.class.getClassLoader());
        id = in.readInt();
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

    public String getPlanName() {
        return planName;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getShareTypeDesc() {
        return shareTypeDesc;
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

    public JhFundFixallotTrade getJhFundFixallotTrade() {
        return jhFundFixallotTrade;
    }

    public int getId() {
        return id;
    }

    public String getFundName() {
        return fundName;
    }

    /**
     * The framework needs this static field to rebuild the object, and through it the nested
     * record.
     */
    public static final Creator<SubmitResponseDto> CREATOR = new Creator<SubmitResponseDto>() {
        @Override
        public SubmitResponseDto createFromParcel(Parcel in) {
            return new SubmitResponseDto(in);
        }

        @Override
        public SubmitResponseDto[] newArray(int size) {
            return new SubmitResponseDto[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fixallotPeriodDesc);
        dest.writeString(balanceUppercase);
        dest.writeString(endDate);
        dest.writeString(planName);
        dest.writeString(payWay);
        dest.writeString(shareTypeDesc);
        dest.writeInt(balance);
        dest.writeString(fundCode);
        dest.writeString(nextFixrequestDate);
        dest.writeString(linkedBankCard);
        // Writes the nested object's class name followed by its own writeToParcel output, passing
        // flags through. This call must stay between linkedBankCard and id to match the
        // constructor.
        dest.writeParcelable(jhFundFixallotTrade, flags);
        dest.writeInt(id);
        dest.writeString(fundName);
    }
}
