/*
 * Holds a question and its answer plus an expand flag that starts false. Each toggleExpand call
 * flips the flag, so two calls restore the original state.
 */
package com.torvetix.jiahongfunds.Dto;

public class CommonQuestionDto {

    private String title;
    private String answer;
    private boolean expand;

    public CommonQuestionDto(String title, String answer) {
        this.title = title;
        this.answer = answer;
    }

    public boolean isExpand() {
        return expand;
    }

    public String getAnswer() {
        return answer;
    }

    public String getTitle() {
        return title;
    }

    public void toggleExpand() {
        expand  = !expand;
    }
}
