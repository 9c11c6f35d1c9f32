package com.torvetix.jiahongfunds.Register.Bank.BankBranch;

import java.util.List;

/**
 * One page of branches found by the branch search.
 */
public class BankBranchResponseDto {
    private List<BankBranchItemDto> list;

    public List<BankBranchItemDto> getList() {
        return list;
    }
}
