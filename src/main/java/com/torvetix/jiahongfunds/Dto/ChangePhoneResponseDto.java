/*
 * Has no members, so an instance holds no data at all.
 */
package com.torvetix.jiahongfunds.Dto;

public class ChangePhoneResponseDto {
}
