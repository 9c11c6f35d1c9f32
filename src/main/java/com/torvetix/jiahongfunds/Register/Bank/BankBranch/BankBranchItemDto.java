/*
 * Holds one branch row from the search reply; it has only getters, so its fields are filled from
 * outside, for example by a JSON mapper.
 */
package com.torvetix.jiahongfunds.Register.Bank.BankBranch;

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
