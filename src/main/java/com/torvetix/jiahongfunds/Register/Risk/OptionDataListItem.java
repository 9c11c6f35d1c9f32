/*
 * One answer option of a question; optionNo is the value stored as the chosen answer and
 * submitted.
 */
package com.torvetix.jiahongfunds.Register.Risk;

public class OptionDataListItem {
    private String optionNo;
    private String optionContent;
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
