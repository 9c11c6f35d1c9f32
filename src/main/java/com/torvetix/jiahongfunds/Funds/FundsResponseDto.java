package com.torvetix.jiahongfunds.Funds;

import java.util.List;

/**
 * One page of the fund list.
 */
public class FundsResponseDto {
    private List<FundsResponseItemDto> list;

    public List<FundsResponseItemDto> getList() {
        return list;
    }
}
