/*
 * Holds one branch row from the branch-list response. Its fields are read only through getters,
 * and the row view shows only vcBankname.
 */
package com.torvetix.jiahongfunds.Register.BankBranch;

/**
 * 银行分行选择Activity Item Dto
 */
public class BankBranchItemDto {
    private String vcBankname;
    private String cbankname;
    private String vcBranchbank;
    private String cbankno;

    public String getVcBankname() {
        return vcBankname;
    }

    public String getCbankname() {
        return cbankname;
    }

    public String getVcBranchbank() {
        return vcBranchbank;
    }

    public String getCbankno() {
        return cbankno;
    }
}
