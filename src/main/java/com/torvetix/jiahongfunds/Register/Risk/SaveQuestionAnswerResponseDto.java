/*
 * Server reply to an answer submission, holding the computed risk level.
 */
package com.torvetix.jiahongfunds.Register.Risk;

public class SaveQuestionAnswerResponseDto {
    private String riskLevel;

    public String getRiskLevel() {
        return riskLevel;
    }
}
