/*
 * One answer option for a question, with its text, numbers and score as strings. Only checked has
 * a setter, so it is the one field callers change directly; the rest stay as populated.
 */
package com.torvetix.jiahongfunds.Dto;

public class QuestionItemDto {
    private boolean checked;
    private String optionContent;
    private String orderNo;
    private String questionNo;
    private String remark;
    private String optionNo;
    private String optionScore;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getOptionContent() {
        return optionContent;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getQuestionNo() {
        return questionNo;
    }

    public String getRemark() {
        return remark;
    }

    public String getOptionNo() {
        return optionNo;
    }

    public String getOptionScore() {
        return optionScore;
    }
}
