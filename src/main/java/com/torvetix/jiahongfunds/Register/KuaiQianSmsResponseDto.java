/*
 * Declares an empty response type with no fields or methods.
 */
package com.torvetix.jiahongfunds.Register;

public class KuaiQianSmsResponseDto {
}
