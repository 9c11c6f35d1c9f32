/*
 * Empty type with no fields, used as the body class for the password check; only the response code
 * and message are read.
 */
package com.torvetix.jiahongfunds.User.UserSet;

public class ConfirmPasswordResponseDto {
}
