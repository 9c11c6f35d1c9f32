/*
 * Empty type that savePerson passes to HttpUtil.post as the reply data class.
 */
package com.torvetix.jiahongfunds.Register.OtherPerson;

public class SaveOtherPersonResponseDto {
}
