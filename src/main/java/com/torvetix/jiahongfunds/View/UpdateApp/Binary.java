/*
 * Carries a single integer size value, exposed read-only through its getter.
 */
package com.torvetix.jiahongfunds.View.UpdateApp;

/**
 * 版本及下载对象
 */
public class Binary {
    private int fsize;

    public int getFsize() {
        return fsize;
    }
}
