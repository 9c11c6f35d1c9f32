/*
 * Holds the fund name and code, apply date, proofNo and allotNo as plain strings behind getters.
 * Nothing here sets or checks them, so unfilled values read as null.
 */
package com.torvetix.jiahongfunds.Dto;

public class TransformResponseDto {
    private String fundName;
    private String fundCode;
    private String applyDate;
    private String proofNo;
    private String allotNo;
    
    

    public String getFundCode() {
		return fundCode;
	}

	public String getProofNo() {
        return proofNo;
    }

    public String getAllotNo() {
        return allotNo;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getFundName() {
        return fundName;
    }
}
