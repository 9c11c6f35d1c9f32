/*
 * Generic node with a name, code, parent code and a list of children of type T, where getCode maps
 * a stored 0 to 200.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.List;

public class CityResponse<T> {
    private int parentCode;
    private List<T> childList;
    private String name;
    private int code;

    public String getName() {
        return name;
    }

    public int getCode() {
        return code == 0 ? 200 : code;
    }

    public int getParentCode() {
        return parentCode;
    }

    public List<T> getChildList() {
        return childList;
    }
}
