package com.torvetix.jiahongfunds.Dto;

/**
 * One area (province, city or district) as the city picker lists it; also the leaf of the area tree.
 */
public class CityResponseDto {
    private String name;
    private int code;
    private int parentCode;

    public CityResponseDto(String name, int code, int parentCode) {
        this.name = name;
        this.code = code;
        this.parentCode = parentCode;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public int getParentCode() {
        return parentCode;
    }

    // The area id as the older city picker's area list sends it.
    private int id;

    public int getId() {
        return id;
    }
}
