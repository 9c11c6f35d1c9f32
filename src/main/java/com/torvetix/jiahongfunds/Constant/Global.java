package com.torvetix.jiahongfunds.Constant;

public class Global {
    /**
     * Not final, so any code can reassign it at runtime.
     */
    public static String KEFU = "400-000-0000";
}
