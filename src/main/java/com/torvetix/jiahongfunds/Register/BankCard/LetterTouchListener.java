/*
 * Callback for a press landing on one letter of the index column.
 */
package com.torvetix.jiahongfunds.Register.BankCard;

public interface LetterTouchListener {
    void onTouchDown(String letter);
}
