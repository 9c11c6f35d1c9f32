/*
 * Empty response type that declares no fields or methods, so it holds no data.
 */
package com.torvetix.jiahongfunds.Trad;

public class WarningResponseDto {
}
