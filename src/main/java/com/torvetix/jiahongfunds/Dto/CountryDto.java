/*
 * Holds a country entry as public fields with no methods, read and written directly.
 */
package com.torvetix.jiahongfunds.Dto;

public class CountryDto {
    public int lKeyno;
    public String vcLongcaption;
    public String cKeyvalue;
    public String vcTranslation;
    public int lOrder;
    public String cCaption;
    public String cMemo;
    public String cModify;
}
