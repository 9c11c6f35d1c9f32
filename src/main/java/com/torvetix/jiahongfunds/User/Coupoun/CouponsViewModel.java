package com.torvetix.jiahongfunds.User.Coupoun;

/**
 * One coupon row; only whether it has expired is shown.
 */
public class CouponsViewModel {
    private boolean overdue;

    public boolean isOverdue() {
        return overdue;
    }
}
