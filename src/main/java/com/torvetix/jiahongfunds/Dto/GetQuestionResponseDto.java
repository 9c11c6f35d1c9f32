/*
 * Read-only question holder; getOptionDataList returns the foxQuestionOptions field itself, so the
 * accessor name differs from the field and callers receive the stored list reference.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.List;

public class GetQuestionResponseDto {
    private List<OptionDataListItem> foxQuestionOptions;

    public String getQuestionContent() {
        return questionContent;
    }

    private String questionContent;

    public String getQuestionNo() {
        return questionNo;
    }

    private String questionNo;

    public List<OptionDataListItem> getOptionDataList() {
        return foxQuestionOptions;
    }

    public String getQorderNo() {
        return qorderNo;
    }

    private String qorderNo;
}
