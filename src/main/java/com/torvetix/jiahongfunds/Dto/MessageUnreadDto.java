/*
 * Holds five separate unread-message counts and adds them into one total. Nothing in the class
 * assigns the fields, so each count stays 0 until filled from outside.
 */
package com.torvetix.jiahongfunds.Dto;

public class MessageUnreadDto {
    private int huoDongCount;//活动资讯
    private int queRenCount;//基金确认
    private int shenQingCount;//申请进度
    private int shouYiCount;//收益提醒
    private int tongZhiCount;//系统通知

    public int getHuoDongCount() {
        return huoDongCount;
    }

    public int getQueRenCount() {
        return queRenCount;
    }

    public int getShenQingCount() {
        return shenQingCount;
    }

    public int getShouYiCount() {
        return shouYiCount;
    }

    public int getTongZhiCount() {
        return tongZhiCount;
    }

    /**
     * Adds the five counts in int arithmetic, so 2, 0, 3, 1 and 4 give 10.
     */
    public int getTotal() {
        return huoDongCount + queRenCount + shenQingCount + shouYiCount + tongZhiCount;
    }
}
