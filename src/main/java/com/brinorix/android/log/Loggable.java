/*
 * One log entry: level, message, tag, time, app version, and whether a line break follows. Entries
 * are usually made through Builder, which starts with newline true; the plain constructor leaves
 * every field null and newline false. The setters let code fill in level, tag, time or version
 * afterwards.
 */
package com.brinorix.android.log;

import com.brinorix.android.log.printable.Printable;

import java.util.Date;

public class Loggable {

    public String appVersion;
    public Level level;
    /**
     * There is no setter, so only the Builder or a direct write to this public field sets the
     * message.
     */
    public Printable printable;
    public boolean newline;
    public String tag;
    public Date time;

    public Loggable() {
    }

    /**
     * Pads the level's name on the right with spaces up to the width Level.maxLength gives. For
     * example, "INFO" with a width of 5 becomes "INFO "; a longer name is kept whole.
     */
    public String getLevelString() {
        String level = getLevel().toString();
        int levelLength = Level.maxLength;
        StringBuilder sb = new StringBuilder(level);
        while (sb.length() < levelLength) {
            sb.append(" ");
        }
        return sb.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Level getLevel() {
        return level;
    }

    public Printable getPrintable() {
        return printable;
    }

    public String getTag() {
        return tag;
    }

    public Date getTime() {
        return time;
    }

    public boolean isNewline() {
        return newline;
    }

    public static class Builder {

        public String appVersion;
        public Level level;
        public Printable printable;
        /**
         * Defaults to true, so a built entry ends its line unless newline(false) is called.
         */
        public boolean newline = true;
        public String tag;
        public Date time;

        /**
         * time is copied as given, null included; nothing fills it in here.
         */
        public Loggable build() {
            Loggable loggable = new Loggable();
            loggable.level = level;
            loggable.printable = printable;
            loggable.newline = newline;
            loggable.tag = tag;
            loggable.time = time;
            loggable.appVersion = appVersion;
            return loggable;
        }

        public Builder appVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder level(Level level) {
            this.level = level;
            return this;
        }

        public Builder newline(boolean newline) {
            this.newline = newline;
            return this;
        }

        public Builder printable(Printable printable) {
            this.printable = printable;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder time(Date time) {
            this.time = time;
            return this;
        }
    }
}
