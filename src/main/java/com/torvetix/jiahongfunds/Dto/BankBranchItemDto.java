/*
 * Describes one bank branch with four String fields, each exposed by a getter and left null when
 * not supplied.
 */
package com.torvetix.jiahongfunds.Dto;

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
