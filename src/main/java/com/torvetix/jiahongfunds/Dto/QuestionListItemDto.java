/*
 * One question with its list of QuestionItemDto options, plus identifying and state fields all
 * kept as strings. It exposes only getters, so values arrive by population. A caller reads
 * questionContent for display and walks getFoxQuestionOptions to show or mark the choices.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.List;

public class QuestionListItemDto {
    private String answerObject;
    /**
     * The getter returns this same list, not a copy, so edits to it or to its items, such as
     * setChecked, show through this object; it is null if never populated.
     */
    private List<QuestionItemDto> foxQuestionOptions;
    private String fundCode;
    private String integrityFlag;
    private String orderNo;
    private String paperClientType;
    private String questionContent;
    private String questionNo;
    private String questionState;
    private String questionType;
    private String remark;
    /**
     * The row count is held as text, not as a number.
     */
    private String rowcount;

    public String getQuestionContent() {
        return questionContent;
    }

    public String getPaperClientType() {
        return paperClientType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRowcount() {
        return rowcount;
    }

    public String getQuestionNo() {
        return questionNo;
    }

    public String getFundCode() {
        return fundCode;
    }

    public List<QuestionItemDto> getFoxQuestionOptions() {
        return foxQuestionOptions;
    }

    public String getQuestionState() {
        return questionState;
    }

    public String getAnswerObject() {
        return answerObject;
    }

    public String getRemark() {
        return remark;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getIntegrityFlag() {
        return integrityFlag;
    }
}
