/*
 * Holds a read-only record of 40 values that travels between Android components inside a Parcel.
 * The protected constructor rebuilds every field from a Parcel, and writeToParcel writes the
 * fields back out in the same order. The framework reaches that constructor through CREATOR, and
 * the getters then return the values unchanged. All fields are final and the class has no setters,
 * so an instance keeps the values it was read with. SubmitResponseDto also carries one of these
 * records as a nested value. The read sequence in the constructor and the write sequence in
 * writeToParcel must stay identical, type for type.
 */
package com.torvetix.jiahongfunds.Trad.FixedInvestment.manage.edit;

import android.os.Parcel;
import android.os.Parcelable;

public class JhFundFixallotTrade implements Parcelable {

    private final String endDate;
    private final String moneyType;
    private final String firstExchdate;
    private final String planName;
    private final String payWay;
    private final String errorCode;
    private final String errorInfo;
    private final String allotNo;
    private final String remark;
    private final String shareTypeDesc;
    private final String shareType;
    private final String fixState;
    private final int tradePeriod;
    /**
     * balance is a double here, so it is read and written with readDouble/writeDouble; the two
     * response classes in this package hold balance as an int.
     */
    private final double balance;
    private final String fundCode;
    private final String updateBy;
    private final String nextFixrequestDate;
    private final String linkedBankCard;
    private final int id;
    private final String scheduledProtocolId;
    private final String currTime;
    private final String applyTime;
    private final String fixallotPeriodDesc;
    private final String balanceUppercase;
    private final String updateTime;
    private final int protocolPeriodUnit;
    private final String capitalMode;
    private final String protocolFixDay;
    private final int fundId;
    private final String createBy;
    private final String createTime;
    private final String proofNo;
    private final int personId;
    private final int personAccountId;
    private final String successType;
    private final String detailFundWay;
    private final String fundName;
    private final String applyDate;
    private final String currDate;
    private final String orderDate;

    /**
     * Parcel reads are positional and carry no field tags, so each read must match the type and
     * position of the matching write in writeToParcel. Example: twelve strings come first, so
     * readInt for tradePeriod is the thirteenth read. If a string were added before it on the
     * write side only, readInt would consume that string's data and every later field would shift.
     * A string written as null comes back as null from readString.
     */
    protected JhFundFixallotTrade(Parcel in) {
        endDate = in.readString();
        moneyType = in.readString();
        firstExchdate = in.readString();
        planName = in.readString();
        payWay = in.readString();
        errorCode = in.readString();
        errorInfo = in.readString();
        allotNo = in.readString();
        remark = in.readString();
        shareTypeDesc = in.readString();
        shareType = in.readString();
        fixState = in.readString();
        // Here the sequence switches from strings to primitives: tradePeriod and balance must be
        // read as int then double, matching writeInt then writeDouble.
        tradePeriod = in.readInt();
        balance = in.readDouble();
        fundCode = in.readString();
        updateBy = in.readString();
        nextFixrequestDate = in.readString();
        linkedBankCard = in.readString();
        id = in.readInt();
        scheduledProtocolId = in.readString();
        currTime = in.readString();
        applyTime = in.readString();
        fixallotPeriodDesc = in.readString();
        balanceUppercase = in.readString();
        updateTime = in.readString();
        protocolPeriodUnit = in.readInt();
        capitalMode = in.readString();
        protocolFixDay = in.readString();
        fundId = in.readInt();
        createBy = in.readString();
        createTime = in.readString();
        proofNo = in.readString();
        personId = in.readInt();
        personAccountId = in.readInt();
        successType = in.readString();
        detailFundWay = in.readString();
        fundName = in.readString();
        applyDate = in.readString();
        currDate = in.readString();
        orderDate = in.readString();
    }

    /**
     * Writes the fields in exactly the constructor's read order, so adding, removing or reordering
     * a field means changing both methods together. No field is itself a Parcelable, so flags is
     * not passed anywhere.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(endDate);
        dest.writeString(moneyType);
        dest.writeString(firstExchdate);
        dest.writeString(planName);
        dest.writeString(payWay);
        dest.writeString(errorCode);
        dest.writeString(errorInfo);
        dest.writeString(allotNo);
        dest.writeString(remark);
        dest.writeString(shareTypeDesc);
        dest.writeString(shareType);
        dest.writeString(fixState);
        dest.writeInt(tradePeriod);
        dest.writeDouble(balance);
        dest.writeString(fundCode);
        dest.writeString(updateBy);
        dest.writeString(nextFixrequestDate);
        dest.writeString(linkedBankCard);
        dest.writeInt(id);
        dest.writeString(scheduledProtocolId);
        dest.writeString(currTime);
        dest.writeString(applyTime);
        dest.writeString(fixallotPeriodDesc);
        dest.writeString(balanceUppercase);
        dest.writeString(updateTime);
        dest.writeInt(protocolPeriodUnit);
        dest.writeString(capitalMode);
        dest.writeString(protocolFixDay);
        dest.writeInt(fundId);
        dest.writeString(createBy);
        dest.writeString(createTime);
        dest.writeString(proofNo);
        dest.writeInt(personId);
        dest.writeInt(personAccountId);
        dest.writeString(successType);
        dest.writeString(detailFundWay);
        dest.writeString(fundName);
        dest.writeString(applyDate);
        dest.writeString(currDate);
        dest.writeString(orderDate);
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * bitmask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework looks up this static field by name to rebuild instances; without it, reading
     * this class back from a Parcel or Bundle fails.
     */
    public static final Creator<JhFundFixallotTrade> CREATOR = new Creator<JhFundFixallotTrade>() {
        @Override
        public JhFundFixallotTrade createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes exactly the values
            // writeToParcel produced.
            return new JhFundFixallotTrade(in);
        }

        @Override
        public JhFundFixallotTrade[] newArray(int size) {
            // Only allocates an array of the requested size with null slots; the framework fills
            // it when unparceling a typed array of these records.
            return new JhFundFixallotTrade[size];
        }
    };

    /**
     * Each getter returns its stored field without conversion; string getters may return null when
     * null was parceled.
     */
    public String getEndDate() {
        return endDate;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public String getFirstExchdate() {
        return firstExchdate;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAllotNo() {
        return allotNo;
    }

    public String getRemark() {
        return remark;
    }

    public String getShareTypeDesc() {
        return shareTypeDesc;
    }

    public String getShareType() {
        return shareType;
    }

    public String getFixState() {
        return fixState;
    }

    public int getTradePeriod() {
        return tradePeriod;
    }

    public double getBalance() {
        return balance;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getNextFixrequestDate() {
        return nextFixrequestDate;
    }

    public String getLinkedBankCard() {
        return linkedBankCard;
    }

    public int getId() {
        return id;
    }

    public String getScheduledProtocolId() {
        return scheduledProtocolId;
    }

    public String getCurrTime() {
        return currTime;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getFixallotPeriodDesc() {
        return fixallotPeriodDesc;
    }

    public String getBalanceUppercase() {
        return balanceUppercase;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getProtocolPeriodUnit() {
        return protocolPeriodUnit;
    }

    public String getCapitalMode() {
        return capitalMode;
    }

    public String getProtocolFixDay() {
        return protocolFixDay;
    }

    public int getFundId() {
        return fundId;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getProofNo() {
        return proofNo;
    }

    public int getPersonId() {
        return personId;
    }

    public int getPersonAccountId() {
        return personAccountId;
    }

    public String getSuccessType() {
        return successType;
    }

    public String getDetailFundWay() {
        return detailFundWay;
    }

    public String getFundName() {
        return fundName;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getCurrDate() {
        return currDate;
    }

    public String getOrderDate() {
        return orderDate;
    }

}
