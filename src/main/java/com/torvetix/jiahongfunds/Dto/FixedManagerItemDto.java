/*
 * Describes one fixed-investment plan and turns its raw fields into display values. The fixState
 * code becomes a label and boolean flags, and the period text in fixallotPeriodDesc is parsed into
 * an AbstractUnit with a selected index. The card number is cut to a four-character slice, and the
 * minimum and limit amounts come from the nested FundDetailResponseDto. Fields have getters only,
 * so each keeps its default unless something outside these methods assigns it.
 */
package com.torvetix.jiahongfunds.Dto;

import com.torvetix.jiahongfunds.View.PayPeriodDatePicker.AbstractUnit;

/**
 * 定投计划
 */
public class FixedManagerItemDto {
    /**
     * 定投定额金额
     */
    private double balance;
    /**
     * 大写金额
     */
    private String balanceUppercase;
    /**
     * 周月频率定投日
     */
    private String fixallotPeriodDesc;
    /**
     * 基金代码
     */
    private String fundCode;
    /**
     * 计划名称
     */
    private String planName;
    /**
     * 下次扣款日
     */
    private String nextFixrequestDate;
    /**
     * 绑定银行卡号
     */
    private String linkedBankCard;
    /**
     * 基金名称
     */
    private String fundName;
    /**
     * 是否包含申购费
     */
    private String shareTypeDesc;
    /**
     * 结束时间
     */
    private String endDate;
    /**
     * 购买时支付类型
     */
    private String payWay;
    /**
     * 0:已提交   1:已申请   A:正常   P:暂停  H:终止
     */
    private String fixState;
    /**
     * 基金计划号
     */
    private String planId;
    /**
     * 个人帐户号
     */
    private int personAccountId;
    /**
     * 申请日期，格式为：YYYYMMDD
     */
    private String applyDate;
    /**
     * 基金详情
     */
    private FundDetailResponseDto jhFundDetailOutParamVo;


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

    /**
     * contentEquals makes matching exact and case-sensitive. A null state, or any code outside 0,
     * 1, A, P and H (such as "D"), yields "未知".
     */
    public String getFormattedString() {
        if(fixState != null){
            if(fixState.contentEquals("0")){
                return "已提交";
            }else if(fixState.contentEquals("1")){
                return "已申请";
            }else if(fixState.contentEquals("A")){
                return "正常";
            }else if(fixState.contentEquals("P")){
                return "暂停";
            }else if(fixState.contentEquals("H")){
                return "终止";
            }
        }
        return "未知";
    }

    /**
     * isTiJiao, isPaused and isStopped each check for null and then exact-match one code ("0", "P"
     * or "H"), so a null state makes all three return false.
     */
    public boolean isTiJiao(){
        if(getFixState() != null && getFixState().contentEquals("0")){
            return true;
        }
        return false;
    }

    public boolean isPaused(){
        if(getFixState() != null && getFixState().contentEquals("P")){
            return true;
        }
        return false;
    }

    public boolean isStopped(){
        if(getFixState() != null && getFixState().contentEquals("H")){
            return true;
        }
        return false;
    }

    /**
     * Delegates to the nested detail object without a null check, so calling this or getLimitAmt
     * while jhFundDetailOutParamVo is null throws NullPointerException.
     */
    public double getMinbuye(){
        return jhFundDetailOutParamVo.getMinbuye();
    }

    public double getLimitAmt(){
        return jhFundDetailOutParamVo.getLimitAmt();
    }

    public FundDetailResponseDto getJhFundDetailOutParamVo() {
        return jhFundDetailOutParamVo;
    }

    /**
     * Chooses the unit from the text's prefix. It returns null when the text is null or starts
     * with none of 每日, 每周, 每两周 or 每月. The 每周 test cannot catch 每两周 text, because the second
     * character differs.
     */
    public  AbstractUnit getUnit() {
        if(fixallotPeriodDesc != null) {
            // selected week date: 0 = 周一 ... 4 = 周五
            if (fixallotPeriodDesc.startsWith("每日")) {
                return new AbstractUnit(2, "每日", AbstractUnit.dayDates());
            } else if (fixallotPeriodDesc.startsWith("每周")) {
                AbstractUnit unit = new AbstractUnit(1, "每周", AbstractUnit.weekDates());
                // If the text ends in none of 周一 to 周五, setSelectedDate is never called, and the
                // selection is whatever the new AbstractUnit already holds.
                if (fixallotPeriodDesc.endsWith("周一")) {
                    unit.setSelectedDate(0);
                }else if(fixallotPeriodDesc.endsWith("周二")){
                    unit.setSelectedDate(1);
                }else if(fixallotPeriodDesc.endsWith("周三")){
                    unit.setSelectedDate(2);
                }else if(fixallotPeriodDesc.endsWith("周四")){
                    unit.setSelectedDate(3);
                }else if(fixallotPeriodDesc.endsWith("周五")){
                    unit.setSelectedDate(4);
                }
                return unit;
            } else if (fixallotPeriodDesc.startsWith("每两周")) {
                AbstractUnit unit = new AbstractUnit(3, "每两周", AbstractUnit.weekDates());
                if (fixallotPeriodDesc.endsWith("周一")) {
                    unit.setSelectedDate(0);
                }else if(fixallotPeriodDesc.endsWith("周二")){
                    unit.setSelectedDate(1);
                }else if(fixallotPeriodDesc.endsWith("周三")){
                    unit.setSelectedDate(2);
                }else if(fixallotPeriodDesc.endsWith("周四")){
                    unit.setSelectedDate(3);
                }else if(fixallotPeriodDesc.endsWith("周五")){
                    unit.setSelectedDate(4);
                }
                return unit;
            } else if (fixallotPeriodDesc.startsWith("每月")) {
                AbstractUnit unit = new AbstractUnit(0, "每月", AbstractUnit.monthDates());
                // Index 0 is set first so that it remains in place if the parse below fails.
                unit.setSelectedDate(0);
                try {
                    // Drops the two-character 每月 prefix and the last character, then turns the day
                    // into a zero-based index. For 每月15日, substring(2, 4) is "15", which gives
                    // index 14.
                    unit.setSelectedDate(Integer.parseInt(fixallotPeriodDesc.substring(2, fixallotPeriodDesc.length() - 1)) -1);
                }catch (Exception e){
                    // Parse failures are only printed, and the unit is still returned with index
                    // 0.
                    e.printStackTrace();
                }
                return unit;
            }
        }
        return null;
    }

    public String bankNumber(){
        // Needs more than four characters so that length minus five is not negative. A null or
        // shorter number gives an empty string rather than an exception.
        if(linkedBankCard != null && linkedBankCard.length() > 4) {
            return linkedBankCard.substring(linkedBankCard.length() - 5, linkedBankCard.length() - 1);
        }else{
            return "";
        }
    }
}
