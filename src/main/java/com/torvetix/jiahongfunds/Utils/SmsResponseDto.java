/*
 * Declares an empty class with no fields or methods.
 */
package com.torvetix.jiahongfunds.Utils;

public class SmsResponseDto {
}
