/*
 * One bank entry in a selectable list, with display fields such as icon, label and two colour
 * values plus a sort key. Only letter and name have setters, so those are the fields callers
 * change after the entry is filled.
 */
package com.torvetix.jiahongfunds.Dto;

public class RegisterBankItemDto {
    private String icon;
    private boolean letter;
    private String name;
    private String label;
    private String remark;
    private String rgbBottom;
    private String rgbTop;
    /**
     * Integer sort key; this class does not compare entries, so ordering by it is up to the
     * caller.
     */
    private int sort;
    private String value;

    public boolean isLetter() {
        return letter;
    }

    public void setLetter(boolean letter) {
        this.letter = letter;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public String getRgbTop() {
        return rgbTop;
    }

    public String getRemark() {
        return remark;
    }

    public String getLabel() {
        return label;
    }

    public int getSort() {
        return sort;
    }

    public String getValue() {
        return value;
    }

    public String getRgbBottom() {
        return rgbBottom;
    }
}
