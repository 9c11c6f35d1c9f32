/*
 * Carries a public int code and a message string, both read and written directly.
 */
package com.torvetix.jiahongfunds.Dto;

public class AuthResponseDto {
    public int code;

    public String msg;
}
