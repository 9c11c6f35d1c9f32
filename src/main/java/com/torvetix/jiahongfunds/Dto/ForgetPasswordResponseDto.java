/*
 * Empty response type with no fields, so it carries no data.
 */
package com.torvetix.jiahongfunds.Dto;

public class ForgetPasswordResponseDto {
}
