/*
 * One fixed investment plan as received from the server. It is passed to the edit, pause and stop
 * screens as a Parcelable. getFormattedString turns the state code into a label, while isPaused
 * and isStopped decide whether a plan can still be changed and how its row is styled.
 */
package com.torvetix.jiahongfunds.Trad.FixedInvestment.manage;

import android.os.Parcel;
import android.os.Parcelable;

public class FixedManagerViewModel implements Parcelable {
    private final double balance;//扣款金额
    private final String balanceUppercase;//金额大写
    private final String payWay;//扣款方式
    private final String linkedBankCard;//关联银行卡
    private final String fixState;//计划状态
    private final String fixallotPeriodDesc;//计划期间描述

    private final String shareTypeDesc;//收费方式
    private final String fundName;//基金名称
    private final String applyDate;//申请日期
    private final String fundCode;//基金代码
    private final String nextFixrequestDate;//下一次扣款日期
    private final String endDate;//终止日期
    private final String planId;//计划Id
    private final String planName;//计划名称
    private final int personAccountId;//账户Id


    /**
     * Android uses this creator to rebuild plans from a Parcel on the receiving screen; newArray
     * supplies typed arrays.
     */
    public static final Creator<FixedManagerViewModel> CREATOR = new Creator<FixedManagerViewModel>() {
        @Override
        public FixedManagerViewModel createFromParcel(Parcel in) {
            return new FixedManagerViewModel(in);
        }

        @Override
        public FixedManagerViewModel[] newArray(int size) {
            return new FixedManagerViewModel[size];
        }
    };


    /**
     * Fields are read by position, so this order must match writeToParcel exactly; swapping two
     * reads on one side only would put, for example, balanceUppercase into fixallotPeriodDesc.
     */
    protected FixedManagerViewModel(Parcel in) {
        fixallotPeriodDesc = in.readString();
        balanceUppercase = in.readString();
        endDate = in.readString();
        planName = in.readString();
        payWay = in.readString();
        shareTypeDesc = in.readString();
        fixState = in.readString();
        // The one double sits between strings; readDouble must line up with the writeDouble that
        // comes after fixState.
        balance = in.readDouble();
        fundCode = in.readString();
        nextFixrequestDate = in.readString();
        linkedBankCard = in.readString();
        planId = in.readString();
        // The int account id likewise matches the writeInt that follows planId.
        personAccountId = in.readInt();
        fundName = in.readString();
        applyDate = in.readString();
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

    public String getFixState() {
        return fixState;
    }

    public double getBalance() {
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

    public String getPlanId() {
        return planId;
    }

    public int getPersonAccountId() {
        return personAccountId;
    }

    public String getFundName() {
        return fundName;
    }

    public String getApplyDate() {
        return applyDate;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here sets the read order in the Parcel constructor; add or move fields
        // on both sides together.
        dest.writeString(fixallotPeriodDesc);
        dest.writeString(balanceUppercase);
        dest.writeString(endDate);
        dest.writeString(planName);
        dest.writeString(payWay);
        dest.writeString(shareTypeDesc);
        dest.writeString(fixState);
        dest.writeDouble(balance);
        dest.writeString(fundCode);
        dest.writeString(nextFixrequestDate);
        dest.writeString(linkedBankCard);
        dest.writeString(planId);
        dest.writeInt(personAccountId);
        dest.writeString(fundName);
        dest.writeString(applyDate);
    }

    /**
     * A null state or a code not listed below falls through to "未知"; for example "A" gives "正常",
     * while "X" or null gives "未知".
     */
    public String getFormattedString() {
        // 将计划状态转换为显示文字
        if (fixState != null) {
            // The match is exact and case-sensitive, so a lowercase "a" counts as unknown.
            if (this.fixState.contentEquals("0")) {
                return "已提交";
            }
            if (this.fixState.contentEquals("1")) {
                return "已申请";
            }
            if (this.fixState.contentEquals("A")) {
                return "正常";
            }
            if (this.fixState.contentEquals("P")) {
                return "暂停";
            }
            if (this.fixState.contentEquals("H")) {
                return "终止";
            }
        }
        return "未知";
    }

    public boolean isPaused() {
        // Null-safe check for the same "P" code that getFormattedString labels as paused.
        return getFixState() != null && getFixState().contentEquals("P");
    }

    public boolean isStopped() {
        // Null-safe check for the "H" code that getFormattedString labels as stopped.
        return getFixState() != null && getFixState().contentEquals("H");
    }
}
