/*
 * Holds one trading record as returned by the record list request, and lets it travel to the
 * detail screen as a Parcelable. The Parcel constructor and writeToParcel move the same 40 fields
 * in the same order, with matching read and write types. That order is the wire format: adding,
 * removing or reordering a field in one method but not the other shifts every later value. Apart
 * from the getters, the only derived value is the reformatted apply date.
 */
package com.torvetix.jiahongfunds.Trad.Record;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TradRecordViewModel implements Parcelable {
  /**
   * These formats are static and shared by every instance. dateFormat and applyDateFormat are the
   * pair used by getFormattedApplyDate.
   */
  private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
  private static final SimpleDateFormat applyDateFormat = new SimpleDateFormat("yyyyMMdd");
  private static final SimpleDateFormat createTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

  /**
   * All fields are final and are set only by the Parcel constructor. The numeric fields are int
   * except balance and fareSx, which are double, and each must use the matching Parcel read and
   * write call.
   */
  private final String deductionInfo;
  private final int usablelimit;
  private final int tradeFee;
  private final String moneyType;
  private final String errorCode;
  private final String errorInfo;
  private final String payWay;
  private final String allotNo;
  private final String shareType;
  private final int shares;
  private final String belongdate;
  private final String orderTime;
  private final double balance;
  private final String fundCode;
  private final String updateBy;
  private final String affirmDate;
  private final int deductionStatus;
  private final String linkedBankCard;
  private final int fundShare;
  private final String currTime;
  private final int id;
  private final String scheduledProtocolId;
  private final int state;
  private final String applyTime;
  private final String clearDate;
  private final double fareSx;
  private final String updateTime;
  private final String capitalMode;
  private final String createBy;
  private final String createTime;
  private final String ofundType;
  private final String proofNo;
  private final int personAccountId;
  private final int personId;
  private final String successType;
  private final String applyDate;
  private final String businessType;
  private final String currDate;
  private final String fundName;
  private final String remarks;

  /**
   * Reads the fields in exactly the order writeToParcel writes them. A String written as null
   * reads back as null, which is why getFormattedApplyDate checks applyDate for null.
   */
  protected TradRecordViewModel(final Parcel in) {
    deductionInfo = in.readString();
    usablelimit = in.readInt();
    tradeFee = in.readInt();
    moneyType = in.readString();
    errorCode = in.readString();
    errorInfo = in.readString();
    payWay = in.readString();
    allotNo = in.readString();
    shareType = in.readString();
    shares = in.readInt();
    belongdate = in.readString();
    orderTime = in.readString();
    balance = in.readDouble();
    fundCode = in.readString();
    updateBy = in.readString();
    affirmDate = in.readString();
    deductionStatus = in.readInt();
    linkedBankCard = in.readString();
    fundShare = in.readInt();
    currTime = in.readString();
    id = in.readInt();
    scheduledProtocolId = in.readString();
    state = in.readInt();
    applyTime = in.readString();
    clearDate = in.readString();
    fareSx = in.readDouble();
    updateTime = in.readString();
    capitalMode = in.readString();
    createBy = in.readString();
    createTime = in.readString();
    ofundType = in.readString();
    proofNo = in.readString();
    personAccountId = in.readInt();
    personId = in.readInt();
    successType = in.readString();
    applyDate = in.readString();
    businessType = in.readString();
    currDate = in.readString();
    fundName = in.readString();
    remarks = in.readString();
  }

  /**
   * Required by the Parcelable contract so the system can rebuild a record from an Intent extra.
   * newArray only allocates an empty array of the requested size.
   */
  public static final Creator<TradRecordViewModel> CREATOR = new Creator<TradRecordViewModel>() {
    @Override
    public TradRecordViewModel createFromParcel(final Parcel in) {
      return new TradRecordViewModel(in);
    }

    @Override
    public TradRecordViewModel[] newArray(final int size) {
      return new TradRecordViewModel[size];
    }
  };

  /**
   * Getters return the stored values unchanged. The adapter reads businessType, fundName,
   * fundCode, linkedBankCard, payWay and createTime.
   */
  public String getDeductionInfo() {
    return deductionInfo;
  }

  public int getUsablelimit() {
    return usablelimit;
  }

  public int getTradeFee() {
    return tradeFee;
  }

  public String getMoneyType() {
    return moneyType;
  }

  public String getErrorCode() {
    return errorCode;
  }

  public String getErrorInfo() {
    return errorInfo;
  }

  public String getPayWay() {
    return payWay;
  }

  public String getAllotNo() {
    return allotNo;
  }

  public String getShareType() {
    return shareType;
  }

  public int getShares() {
    return shares;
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

  public String getUpdateBy() {
    return updateBy;
  }

  public String getAffirmDate() {
    return affirmDate;
  }

  public int getDeductionStatus() {
    return deductionStatus;
  }

  public String getLinkedBankCard() {
    return linkedBankCard;
  }

  public int getFundShare() {
    return fundShare;
  }

  public String getCurrTime() {
    return currTime;
  }

  public int getId() {
    return id;
  }

  public String getScheduledProtocolId() {
    return scheduledProtocolId;
  }

  public int getState() {
    return state;
  }

  public String getApplyTime() {
    return applyTime;
  }

  public String getClearDate() {
    return clearDate;
  }

  public double getFareSx() {
    return fareSx;
  }

  public String getUpdateTime() {
    return updateTime;
  }

  public String getCapitalMode() {
    return capitalMode;
  }

  public String getCreateBy() {
    return createBy;
  }

  public String getCreateTime() {
    return createTime;
  }

  public String getOfundType() {
    return ofundType;
  }

  public String getProofNo() {
    return proofNo;
  }

  public int getPersonAccountId() {
    return personAccountId;
  }

  public int getPersonId() {
    return personId;
  }

  public String getSuccessType() {
    return successType;
  }

  public String getApplyDate() {
    return applyDate;
  }

  public String getBusinessType() {
    return businessType;
  }

  public String getCurrDate() {
    return currDate;
  }

  public String getFundName() {
    return fundName;
  }

  public String getRemarks() {
    return remarks;
  }

  /**
   * Turns an applyDate in the compact yyyyMMdd layout into the dashed yyyy-MM-dd layout. Null or
   * empty input returns "--" without any parsing.
   */
  public String getFormattedApplyDate() {
    if (applyDate == null || applyDate.length() == 0) {
      return "--";
    }
    // A string that does not parse throws ParseException, which is logged and falls through to
    // "--". Callers therefore get either a formatted date or "--" rather than an exception.
    try {
      final Date date = applyDateFormat.parse(applyDate);
      if (date != null) {
        return dateFormat.format(date);
      }
    } catch (final ParseException e) {
      e.printStackTrace();
    }
    return "--";
  }

  /**
   * Zero means the parcel carries no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes the fields in the same sequence the Parcel constructor reads them; flags are not
   * consulted.
   */
  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeString(deductionInfo);
    dest.writeInt(usablelimit);
    dest.writeInt(tradeFee);
    dest.writeString(moneyType);
    dest.writeString(errorCode);
    dest.writeString(errorInfo);
    dest.writeString(payWay);
    dest.writeString(allotNo);
    dest.writeString(shareType);
    dest.writeInt(shares);
    dest.writeString(belongdate);
    dest.writeString(orderTime);
    dest.writeDouble(balance);
    dest.writeString(fundCode);
    dest.writeString(updateBy);
    dest.writeString(affirmDate);
    dest.writeInt(deductionStatus);
    dest.writeString(linkedBankCard);
    dest.writeInt(fundShare);
    dest.writeString(currTime);
    dest.writeInt(id);
    dest.writeString(scheduledProtocolId);
    dest.writeInt(state);
    dest.writeString(applyTime);
    dest.writeString(clearDate);
    dest.writeDouble(fareSx);
    dest.writeString(updateTime);
    dest.writeString(capitalMode);
    dest.writeString(createBy);
    dest.writeString(createTime);
    dest.writeString(ofundType);
    dest.writeString(proofNo);
    dest.writeInt(personAccountId);
    dest.writeInt(personId);
    dest.writeString(successType);
    dest.writeString(applyDate);
    dest.writeString(businessType);
    dest.writeString(currDate);
    dest.writeString(fundName);
    dest.writeString(remarks);
  }
}
