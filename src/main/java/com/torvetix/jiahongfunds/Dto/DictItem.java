/*
 * Represents a dictionary entry from two sources: label, sort and value set by the constructors,
 * and dictLabel, dictSort and dictValue. getLabel, getSort and getValue prefer the dict fields
 * whenever they are non-empty.
 */
package com.torvetix.jiahongfunds.Dto;

import android.text.TextUtils;

public class DictItem {
    private final String label;
    private String dictLabel;
    private int sort;
    private String dictSort;
    private final String value;
    private String dictValue;
    private String remark;
    private String isDefault;

    /**
     * Fills the primary fields with empty defaults; the dict fields and isDefault stay null.
     */
    public DictItem(){
        this.label = "";
        this.sort = 0;
        this.value = "";
        this.remark = "";
    }

    /**
     * Leaves sort at 0 and remark null.
     */
    public DictItem(String label, String value){
        this.label = label;
        this.value = value;
    }

    public String getIsDefault() {
        return isDefault;
    }

    /**
     * Example: dictLabel "" and label "A" returns "A"; dictLabel "B" returns "B".
     */
    public String getLabel() {
        if (!TextUtils.isEmpty(this.dictLabel)) {
            return dictLabel;
        }
        return label;
    }

    /**
     * A non-empty dictSort such as "3" returns 3 over sort. Non-numeric text makes
     * Integer.parseInt throw NumberFormatException.
     */
    public int getSort() {
        if (!TextUtils.isEmpty(dictSort)) {
            return Integer.parseInt(this.dictSort);
        }

        return sort;
    }

    public String getValue() {
        if (!TextUtils.isEmpty(this.dictValue)) {
            return this.dictValue;
        }
        return value;
    }

    public String getDictSort() {
        return dictSort;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public String getRemark() {
        return remark;
    }


}
