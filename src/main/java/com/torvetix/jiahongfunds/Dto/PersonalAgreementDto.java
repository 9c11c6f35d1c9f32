/*
 * Public-field wrapper that pairs a total, a code and a message with a list of agreement rows.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.List;

public class PersonalAgreementDto {
    public int total;
    public int code;
    public String msg;
    public List<PersonalAgreementItemDto> rows;

}
