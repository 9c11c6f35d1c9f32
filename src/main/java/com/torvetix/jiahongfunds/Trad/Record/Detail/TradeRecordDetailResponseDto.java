/*
 * Holds the details of one trade record and carries them between Android components through a
 * Parcel. The Parcel constructor and writeToParcel read and write all the fields in one fixed
 * order, so the two lists must stay in step. CREATOR uses that constructor to rebuild an instance.
 * Two helpers turn the raw applyDate and createTime strings into a yyyy-MM-dd display form and
 * fall back to "--". The autoBuy integer is also exposed as a BonusType through a get/set pair.
 */
package com.torvetix.jiahongfunds.Trad.Record.Detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvetix.jiahongfunds.Trad.Record.Bonus.BonusType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TradeRecordDetailResponseDto implements Parcelable{
    /**
     * Input pattern for applyDate: eight digits, year then month then day, with no separators.
     */
    private static final SimpleDateFormat applyDateFormat = new SimpleDateFormat("yyyyMMdd");
    /**
     * Input pattern for createTime, a date plus a time of day; only the date part survives
     * formatting.
     */
    private static final SimpleDateFormat createTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Output pattern shared by both formatted getters, so both show dates in the same hyphenated
     * year-month-day form.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private double usablelimit;
    private String moneyType;
    private String payWay;
    private String errorCode;

    // 公式化日期
    public String getFormattedApplyDate() {
        // A null or empty applyDate is shown as "--" without any attempt to parse it.
        if (applyDate == null || applyDate.length() == 0)
            return "--";

        try {
            // parse reads from the start of the text, so an eight-digit value becomes a Date that
            // the output pattern writes back with hyphens between year, month and day.
            Date date = applyDateFormat.parse(applyDate);
            if (date != null)
                return dateFormat.format(date);
        } catch (ParseException exception) {
            exception.printStackTrace();
        }

        // Reached when parsing throws, after the stack trace is printed, so the caller gets the
        // same "--" placeholder as for missing input.
        return "--";
    }
    /**
     * Follows the same flow as getFormattedApplyDate but parses createTime with the date-and-time
     * pattern, so hours, minutes and seconds are dropped from the result.
     */
    public String getFormattedCreateTime() {
        if (createTime == null || createTime.length() == 0)
            return "--";

        try {
            Date date = createTimeFormat.parse(createTime);
            if (date != null)
                return dateFormat.format(date);
        } catch (ParseException exception) {
            exception.printStackTrace();
        }

        return "--";
    }

    public double getUsablelimit() {
        return usablelimit;
    }
    public String getMoneyType() {
        return moneyType;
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
    public String getShareType() {
        return shareType;
    }
    public String getBelongdate() {
        return belongdate;
    }
    public String getOrderTime() {
        return orderTime;
    }
    public double getBalance() {
        return balance;
    }
    public String getFundCode() {
        return fundCode;
    }
    public int getDeductionStatus() {
        return deductionStatus;
    }
    public String getAffirmDate() {
        return affirmDate;
    }
    public String getLinkedBankCard() {
        return linkedBankCard;
    }
    public double getFundShare() {
        return fundShare;
    }
    public int getId() {
        return id;
    }
    public int getState() {
        return state;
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
    public String getClearDate() {
        return clearDate;
    }
    public String getCapitalMode() {
        return capitalMode;
    }
    public String getCreateBy() {
        return createBy;
    }
    public String getOfundType() {
        return ofundType;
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
    public String getBusinessType() {
        return businessType;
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
    private String errorInfo;
    private String allotNo;
    private String shareType;
    private String belongdate;
    private String orderTime;
    private double balance;
    private String fundCode;
    private int deductionStatus;
    private String affirmDate;
    private String linkedBankCard;
    private double fundShare;
    private int id;
    private int state;
    private String scheduledProtocolId;
    private String currTime;
    private String applyTime;
    private String clearDate;
    private String capitalMode;
    private String createBy;
    private String ofundType;
    private String createTime;
    private String proofNo;
    private int personId;
    private int personAccountId;
    private String successType;
    private String businessType;
    private String fundName;
    private String applyDate;
    private String currDate;

    public int getAutoBuy() {
        return autoBuy;
    }
    /**
     * Converts the stored autoBuy integer through BonusType.ofValue on every call; no converted
     * value is cached.
     */
    public BonusType getBonusType() {
        return BonusType.ofValue(autoBuy);
    }
    /**
     * Stores only the integer form, and getBonusType later rebuilds the type from autoBuy; a null
     * argument throws NullPointerException.
     */
    public void setBonusType(BonusType bonusType) {
        autoBuy = bonusType.getIntVal();
    }

    /**
     * Raw integer behind getAutoBuy and both BonusType accessors, and the last value written to
     * and read from the parcel.
     */
    private int autoBuy;

    /**
     * Leaves every field at its default: null strings and zero numbers.
     */
    public TradeRecordDetailResponseDto() {}

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The parcel stores no field
     * names, so any mismatch puts values into the wrong fields or misreads the types. A new field
     * must go at the same position in both methods.
     */
    protected TradeRecordDetailResponseDto(Parcel in) {
        usablelimit = in.readDouble();
        moneyType = in.readString();
        payWay = in.readString();
        errorCode = in.readString();
        errorInfo = in.readString();
        allotNo = in.readString();
        shareType = in.readString();
        belongdate = in.readString();
        orderTime = in.readString();
        balance = in.readDouble();
        fundCode = in.readString();
        deductionStatus = in.readInt();
        affirmDate = in.readString();
        linkedBankCard = in.readString();
        fundShare = in.readDouble();
        id = in.readInt();
        state = in.readInt();
        scheduledProtocolId = in.readString();
        currTime = in.readString();
        applyTime = in.readString();
        clearDate = in.readString();
        capitalMode = in.readString();
        createBy = in.readString();
        ofundType = in.readString();
        createTime = in.readString();
        proofNo = in.readString();
        personId = in.readInt();
        personAccountId = in.readInt();
        successType = in.readString();
        businessType = in.readString();
        fundName = in.readString();
        applyDate = in.readString();
        currDate = in.readString();
        autoBuy = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(usablelimit);
        dest.writeString(moneyType);
        dest.writeString(payWay);
        dest.writeString(errorCode);
        dest.writeString(errorInfo);
        dest.writeString(allotNo);
        dest.writeString(shareType);
        dest.writeString(belongdate);
        dest.writeString(orderTime);
        dest.writeDouble(balance);
        dest.writeString(fundCode);
        dest.writeInt(deductionStatus);
        dest.writeString(affirmDate);
        dest.writeString(linkedBankCard);
        dest.writeDouble(fundShare);
        dest.writeInt(id);
        dest.writeInt(state);
        dest.writeString(scheduledProtocolId);
        dest.writeString(currTime);
        dest.writeString(applyTime);
        dest.writeString(clearDate);
        dest.writeString(capitalMode);
        dest.writeString(createBy);
        dest.writeString(ofundType);
        dest.writeString(createTime);
        dest.writeString(proofNo);
        dest.writeInt(personId);
        dest.writeInt(personAccountId);
        dest.writeString(successType);
        dest.writeString(businessType);
        dest.writeString(fundName);
        dest.writeString(applyDate);
        dest.writeString(currDate);
        dest.writeInt(autoBuy);
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel contains no file descriptors.
        return 0;
    }

    /**
     * Static field that the Parcelable mechanism looks up to rebuild instances; createFromParcel
     * passes the parcel to the protected constructor.
     */
    public static final Creator<TradeRecordDetailResponseDto> CREATOR = new Creator<TradeRecordDetailResponseDto>() {
        @Override
        public TradeRecordDetailResponseDto createFromParcel(Parcel in) {
            return new TradeRecordDetailResponseDto(in);
        }

        @Override
        public TradeRecordDetailResponseDto[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new TradeRecordDetailResponseDto[size];
        }
    };
}
