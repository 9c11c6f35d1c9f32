package com.torvetix.jiahongfunds.Dto;

/**
 * Carries only the risk level text, read-only and null until populated.
 */
public class SaveQuestionAnswerResponseDto {
    private String riskLevel;

    public String getRiskLevel() {
        return riskLevel;
    }
}
