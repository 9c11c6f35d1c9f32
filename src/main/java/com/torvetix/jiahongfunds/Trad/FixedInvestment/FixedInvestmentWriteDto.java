/*
 * Holds the fields of a fixed investment plan being set up, such as the amount as a number and as
 * text, the fund, the schedule, the pay way and the id, and can travel inside a Parcel.
 * writeToParcel writes one double followed by eleven strings, and the Parcel constructor reads
 * them back in exactly that order. Any field that is added or moved must change at the same
 * position in both methods, or the values will shift into the wrong fields.
 */
package com.torvetix.jiahongfunds.Trad.FixedInvestment;

import android.os.Parcel;
import android.os.Parcelable;

public class FixedInvestmentWriteDto implements Parcelable {
    /**
     * The amount as a number, kept separately from balanceUppercase, which is the same amount as
     * display text.
     */
    private double balance;

    private String balanceUppercase;

    private String endDate;

    private String fixallotPeriodDesc;

    private String fundCode;

    private String fundName;

    private String id;

    private String linkedBankCard;

    private String nextFixrequestDate;

    private String payWay;

    private String planName;

    private String shareTypeDesc;

    /**
     * Leaves every string null and balance at 0 until the setters fill them in.
     */
    public FixedInvestmentWriteDto() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them: balance first, then the eleven
     * strings from balanceUppercase to shareTypeDesc.
     */
    protected FixedInvestmentWriteDto(Parcel in) {
        balance = in.readDouble();
        balanceUppercase = in.readString();
        endDate = in.readString();
        fixallotPeriodDesc = in.readString();
        fundCode = in.readString();
        fundName = in.readString();
        id = in.readString();
        linkedBankCard = in.readString();
        nextFixrequestDate = in.readString();
        payWay = in.readString();
        planName = in.readString();
        shareTypeDesc = in.readString();
    }

    /**
     * Android uses this factory to rebuild instances from a Parcel.
     */
    public static final Creator<FixedInvestmentWriteDto> CREATOR = new Creator<FixedInvestmentWriteDto>() {
        @Override
        public FixedInvestmentWriteDto createFromParcel(Parcel in) {
            return new FixedInvestmentWriteDto(in);
        }

        @Override
        public FixedInvestmentWriteDto[] newArray(int size) {
            // The new array holds only nulls and is filled by the caller.
            return new FixedInvestmentWriteDto[size];
        }
    };

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getBalanceUppercase() {
        return balanceUppercase;
    }

    public void setBalanceUppercase(String balanceUppercase) {
        this.balanceUppercase = balanceUppercase;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getFixallotPeriodDesc() {
        return fixallotPeriodDesc;
    }

    public void setFixallotPeriodDesc(String fixallotPeriodDesc) {
        this.fixallotPeriodDesc = fixallotPeriodDesc;
    }

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLinkedBankCard() {
        return linkedBankCard;
    }

    public void setLinkedBankCard(String linkedBankCard) {
        this.linkedBankCard = linkedBankCard;
    }

    public String getNextFixrequestDate() {
        return nextFixrequestDate;
    }

    public void setNextFixrequestDate(String nextFixrequestDate) {
        this.nextFixrequestDate = nextFixrequestDate;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getShareTypeDesc() {
        return shareTypeDesc;
    }

    public void setShareTypeDesc(String shareTypeDesc) {
        this.shareTypeDesc = shareTypeDesc;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor, so both lists must stay aligned.
        dest.writeDouble(balance);
        dest.writeString(balanceUppercase);
        dest.writeString(endDate);
        dest.writeString(fixallotPeriodDesc);
        dest.writeString(fundCode);
        dest.writeString(fundName);
        dest.writeString(id);
        dest.writeString(linkedBankCard);
        dest.writeString(nextFixrequestDate);
        dest.writeString(payWay);
        dest.writeString(planName);
        dest.writeString(shareTypeDesc);
    }
}
