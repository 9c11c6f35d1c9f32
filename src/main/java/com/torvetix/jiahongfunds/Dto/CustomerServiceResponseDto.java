/*
 * Carries customer service contact details: a QR code, the company's name and phone, and a
 * manager's name, mail and image. Each is exposed through a plain getter and setter with no checks
 * or conversion.
 */
package com.torvetix.jiahongfunds.Dto;

public class CustomerServiceResponseDto {
    /**
     * Held as a plain string, like managerImg; this class never reads or transforms its content.
     */
    private String qrCode;
    private String companyPhone;
    private String companyName;
    private String managerMail;
    private String managerName;
    private String managerImg;

    public String getQrCode() {
        return qrCode;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getManagerMail() {
        return managerMail;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getManagerImg() {
        return managerImg;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setManagerMail(String managerMail) {
        this.managerMail = managerMail;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setManagerImg(String managerImg) {
        this.managerImg = managerImg;
    }
}
