/*
 * Keeps only the status code and message of a body; AuthInterceptor checks code for 401.
 */
package com.torvetix.jiahongfunds.Application;

class AuthResponseDto {
    public int code;
    public String msg;
}
