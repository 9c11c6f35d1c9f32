/*
 * Empty response type given to HttpUtil.post when the bonus option is changed.
 */
package com.torvetix.jiahongfunds.Trad.Record.Bonus;

public class ChangeBonusTypeResponseDto {
}
