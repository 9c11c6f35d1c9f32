/*
 * Empty reply type given to HttpUtil.post for password-reset requests.
 */
package com.torvetix.jiahongfunds.Login;

class ForgetPasswordResponseDto {
}
