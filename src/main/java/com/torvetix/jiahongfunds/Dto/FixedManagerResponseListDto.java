/*
 * Holds the plan items and the invested total; FixedManagerResponseDto.getTotalMoney returns this
 * total whenever the holder is present.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.List;

public class FixedManagerResponseListDto {
    /**
     * 已投金额
     */
    private double totalMoney;
    private List<FixedManagerItemDto> fundFixallotTradeResultsVo;

    public List<FixedManagerItemDto> getFundFixallotTradeResultsVo() {
        return  fundFixallotTradeResultsVo;
    }

    public double getTotalMoney() {
        return totalMoney;
    }
}
