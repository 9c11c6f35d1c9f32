/*
 * Read-only description of a fund: identity, manager, status, rates, risk level and several type
 * and flag values, each returned unchanged by its getter. No field is assigned inside the class,
 * so unfilled strings read as null, ints as 0 and rates as 0.0. The class gives no meaning to its
 * int flags and has no boolean helpers, so callers compare the raw numbers themselves.
 */
package com.torvetix.jiahongfunds.Dto;

public class TargetFundsResponseDto {
    private int id;
    private String fundCode;
    private String fundFullName;
    private String fundName;
    private String fundStatus;
    private int fundCategoryId;
    private String fundManagerCode;
    private String fundManagerName;
    private String shareType;	//份额经类型: A-认购;B-申购;C-赎回;D-修改分红方式;E-撤单;F-转托管转入;G-转托管转出;H-非交易过户转入;I-非交易过户转出;J-指定交易;K-质押;L-解除质押;M-继承;N-行权;O-账户内转换;P-判决非交易过户转入;Q-购汇;R-售汇;S-强制调增;T-强制调减;U-司法划款;V-司法划款取消;
    private String lastDate;

    private String taNo;
    /**
     * Held as a raw int, like autoBuy, privateFlag and eContractFlag; nothing here checks or names
     * its values, so callers must know which numbers mean allowed.
     */
    private int allowFix;
    /**
     * Rates are stored as given, with no scaling or rounding here, so this class alone can't tell
     * a caller whether a value is a fraction or a percentage.
     */
    private double manageRate;
    private double saleFeeRate;
    private int ofundRisklevel;

    private int eContractFlag;
    private int autoBuy;
    private int privateFlag;
    private int moneyType;
    private int cForbidbonustype;
    private String ofundType;
    private String ofundSubType;
    
    

    public String getFundManagerCode() {
		return fundManagerCode;
	}

	public int getEContractFlag() {
        return eContractFlag;
    }

    public int getMoneyType() {
        return moneyType;
    }

    public String getFundManagerName() {
        return fundManagerName;
    }

    public String getOfundSubType() {
        return ofundSubType;
    }

    public String getShareType() {
        return shareType;
    }

    public int getAutoBuy() {
        return autoBuy;
    }

    public double getManageRate() {
        return manageRate;
    }

    public int getPrivateFlag() {
        return privateFlag;
    }

    public int getOfundRisklevel() {
        return ofundRisklevel;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getOfundType() {
        return ofundType;
    }

    public double getSaleFeeRate() {
        return saleFeeRate;
    }

    public String getTaNo() {
        return taNo;
    }

    public int getFundCategoryId() {
        return fundCategoryId;
    }

    public String getFundFullName() {
        return fundFullName;
    }

    public int getId() {
        return id;
    }

    public String getFundStatus() {
        return fundStatus;
    }

    public String getFundName() {
        return fundName;
    }

    public int getCForbidbonustype() {
        return cForbidbonustype;
    }

    public int getAllowFix() {
        return allowFix;
    }

    public String getLastDate() {
        return lastDate;
    }
}
