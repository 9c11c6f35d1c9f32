/*
 * Status bar text colours a piece can ask for.
 */
package com.torvetix.jiahongfunds;

public enum STATUS_BAR_TYPE {
    // 白色文字
    WHITE_TEXT_COLOR,
    // 黑色文字
    BLACK_TEXT_COLOR,
}
