/*
 * Each constant pairs a display name with a dictionary key and holds the list of items loaded for
 * that key. Callers fill each list through setItems and then look items up by value, exact label
 * or label substring. Because enum constants are single instances, these lists are shared across
 * the whole process.
 */
package com.torvetix.jiahongfunds.Constant;

import com.torvetix.jiahongfunds.Dto.DictItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum DictType {
    TaxType("居民税收类型", "business_tax_type"),
    YearIncome("年收入", "income"),
    Job("工作", "business_occupation_type"),
    MarriageType("婚姻状况", "business_marriage_type"),
    Education("学历", "business_education_type"),
    FundTip("温馨提示", "warm_prompt"),
    BillSendType("账单寄送方式", "business_post_type"),
    Gender("性别", "sys_user_sex"),
    FundType("基金类型", "ofund_type"),
    FundRisk("基金风险等级", "ofund_risklevel"),
    ControllerType("帐户实际控制人", "account_controller_type"),
    BeneficiaryType("账户实际受益人", "account_beneficiary_type"),
    Risk("风险测评等级", "business_risk_level"),
    Identity("身份类型", "business_identity_type"),
    Sms("短信验证码类型", "sms_template"),
    Country("国籍", "business_nationality_type"),

    NoTaxIdReason("无纳税人识别号原因", "taxpayer_number_options"),

    FundIndexType("指数类型", "fund_index_type"),
    UserType("用户类型", "fund_user_type"),
    PERSON_TYPE("是否特定自然人", "specific_natural_persons_type"),

    ;

    /**
     * One shared instance returned by the label lookups when nothing matches, so callers can
     * compare against it.
     */
    public static final DictItem EMPTY = new DictItem();
    private final String name;
    private final String value;
    private final List<DictItem> items;

    DictType(String name, String value) {
        this.name = name;
        this.value = value;
        items = new ArrayList<>();
    }

    /**
     * Returns null when no key matches. String.contentEquals throws NullPointerException if value
     * is null.
     */
    public static DictType ofValue(String value) {
        for (DictType item : DictType.values()) {
            if (item.getValue().contentEquals(value)) {
                return item;
            }
        }
        return null;
    }


    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * A null value or a miss returns a new empty DictItem rather than EMPTY, so a result from this
     * method never equals EMPTY by identity.
     */
    public DictItem getItem(String value) {
        if (value != null) {
            for (DictItem dictItem : items) {
                if (dictItem.getValue().contentEquals(value)) {
                    return dictItem;
                }
            }
        }
        return new DictItem();
    }

    /**
     * A read-only view backed by the live list, so it reflects later setItems calls.
     */
    public List<DictItem> getItems() {
        return Collections.unmodifiableList(items);
    }

    /**
     * Replaces the contents in place, and null leaves the list empty.
     */
    public void setItems(List<DictItem> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public DictItem getItemByLabel(String label) {
        for (DictItem dictItem : items) {
            if (dictItem.getLabel().contentEquals(label)) {
                return dictItem;
            }
        }
        return EMPTY;
    }

    /**
     * Returns the first item, in list order, whose label contains the given text. With overlapping
     * labels, the earlier item wins.
     */
    public DictItem getItemLike(String label) {
        for (DictItem dictItem : items) {
            if (dictItem.getLabel().contains(label)) {
                return dictItem;
            }
        }
        return EMPTY;
    }
}
