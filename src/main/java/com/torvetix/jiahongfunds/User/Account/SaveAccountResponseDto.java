/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.torvetix.jiahongfunds.User.Account;

public class SaveAccountResponseDto {
}
