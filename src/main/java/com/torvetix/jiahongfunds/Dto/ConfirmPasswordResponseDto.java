/*
 * Contains no fields or methods, so it holds no response data.
 */
package com.torvetix.jiahongfunds.Dto;

public class ConfirmPasswordResponseDto {
}
