package com.dravaria.android.log;

public enum Level {
    VERBOSE, INFO, WARNING, ERROR;

    /**
     * Length of the longest level name, for padding.
     */
    public static final int maxLength;

    static {
        int length = 0;
        for (Level level : values()) {
            length = Math.max(length, level.name().length());
        }
        maxLength = length;
    }
}
