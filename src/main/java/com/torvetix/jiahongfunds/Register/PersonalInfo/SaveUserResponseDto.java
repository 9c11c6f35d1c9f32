/*
 * Holds no fields or methods, so it carries no response data.
 */
package com.torvetix.jiahongfunds.Register.PersonalInfo;

public class SaveUserResponseDto {
}
