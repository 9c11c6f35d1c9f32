/*
 * Contract for a selectable item with a display name and a stored value, implemented here by
 * YearIncome.
 */
package com.torvetix.jiahongfunds.Constant;

public interface DictItem {
    String getName();
    String getValue();
}
