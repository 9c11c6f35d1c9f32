/*
 * Has no fields or methods, so an instance carries no data.
 */
package com.torvetix.jiahongfunds.Register.Bank;

public class KuaiQianSmsResponseDto {
}
