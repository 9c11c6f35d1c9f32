/*
 * One risk-questionnaire question as read from the server. It holds its number, which keys the
 * answers map, its text, its ordered options and qorderNo.
 */
package com.torvetix.jiahongfunds.Register.Risk;

import java.util.List;

public class GetQuestionResponseDto {
    private String questionContent;
    private String questionNo;
    private List<OptionDataListItem> optionDataList;
    private String qorderNo;

    public String getQuestionContent() {
        return questionContent;
    }

    public String getQuestionNo() {
        return questionNo;
    }

    public List<OptionDataListItem> getOptionDataList() {
        return optionDataList;
    }

    public String getQorderNo() {
        return qorderNo;
    }
}
