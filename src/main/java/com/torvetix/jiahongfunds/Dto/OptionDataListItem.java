/*
 * Read-only holder for an option's content, its number and oorderNo, all kept as strings. The
 * class sets none of them, so each stays null until filled from outside.
 */
package com.torvetix.jiahongfunds.Dto;

public class OptionDataListItem {
    private String optionContent;
    private String optionNo;
    private String oorderNo;

    public String getOptionContent() {
        return optionContent;
    }

    public String getOptionNo() {
        return optionNo;
    }

    public String getOorderNo() {
        return oorderNo;
    }
}
