/*
 * Trade record types and fund states keyed by string codes "1" to "8", with RECORD_none as the
 * fallback; only the code has a getter, not the label.
 */
package com.torvetix.jiahongfunds.Constant;

public enum TradRecordStatue {
    RECORD_shengou("1", "申购"),
    RECORD_shuhui("2", "赎回"),
    RECORD_zhuanhuan("3", "转换"),
    RECORD_xiuzhengfenhong("4", "修改分红"),
    RECORD_zhengchangkaifang("5", "正常开放"),
    RECORD_tingzhijiaoyi("6", "停止交易"),
    RECORD_faxingshibai("7", "发行失败"),
    RECORD_faxingchenggong("8", "发行成功"),
    RECORD_none("", ""),
    ;

    private final String value;
    private final String name;

    TradRecordStatue(String value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Returns RECORD_none for null, empty or unmatched codes and never null; for instance "5"
     * gives RECORD_zhengchangkaifang and "9" gives RECORD_none.
     */
    public static TradRecordStatue ofValue(String value) {
        if (value == null || value.length() == 0) {
            return TradRecordStatue.RECORD_none;
        }
        for (TradRecordStatue type : TradRecordStatue.values()) {
            if (type.getValue().contentEquals(value)) {
                return type;
            }
        }
        return TradRecordStatue.RECORD_none;
    }

    public String getValue() {
        return value;
    }
}
