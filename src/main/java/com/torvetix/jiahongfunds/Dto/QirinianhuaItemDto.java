/*
 * Read-only holder of three text values with no setters or constructor, so its fields stay null
 * unless set by reflection.
 */
package com.torvetix.jiahongfunds.Dto;

public class QirinianhuaItemDto {
    private String fundUnitIncomePer10kshares;
    private String last7DaysYield;
    private String ed;

    public String getFundUnitIncomePer10kshares() {
        return fundUnitIncomePer10kshares;
    }

    public String getLast7DaysYield() {
        return last7DaysYield;
    }

    public String getEd() {
        return ed;
    }
}
