/*
 * Static slot that carries the selected card from BankManagerActivity to BankActivity, which reads
 * it and then clears it.
 */
package com.torvetix.jiahongfunds.User.BankCard;

class BankContext {

    static BankCardResponseItemDto bank;
}
