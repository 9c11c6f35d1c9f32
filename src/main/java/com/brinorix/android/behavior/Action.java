/*
 * Action has no setters of its own; its private fields are written only through the nested
 * Builder. anAction starts an empty Action, each builder method writes one field and returns the
 * same builder for chaining, and build hands back that object. Fields never set keep Java
 * defaults: null for strings, zero for numbers.
 */
package com.brinorix.android.behavior;

/**
 * One recorded user action: its type and content, when it happened and, for a view, which view
 * and where it was on screen.
 */
public class Action {
    private String actionType;
    private String behaviorContent;
    /**
     * Stays 0 when the action concerns no view and viewId is never set.
     */
    private int viewId;
    private String viewName;
    private long actionTime;
    /**
     * The position and size fields are plain ints taken as given; nothing checks them against
     * rootWidth and rootHeight or against each other.
     */
    private int viewX;
    private int viewY;
    private int viewWidth;
    private int viewHeight;
    private int rootWidth;
    private int rootHeight;
    private int scrollDistance;

    public String getActionType() {
        return actionType;
    }

    public String getBehaviorContent() {
        return behaviorContent;
    }

    public int getViewId() {
        return viewId;
    }

    public String getViewName() {
        return viewName;
    }

    public long getActionTime() {
        return actionTime;
    }

    public int getViewX() {
        return viewX;
    }

    public int getViewY() {
        return viewY;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public int getRootWidth() {
        return rootWidth;
    }

    public int getRootHeight() {
        return rootHeight;
    }

    public int getScrollDistance() {
        return scrollDistance;
    }

    public static final class Builder {
        /**
         * The one instance every builder method writes into and build returns.
         */
        private final Action action = new Action();

        /**
         * Private, so anAction is the only way to get a builder.
         */
        private Builder() {
        }

        public static Builder anAction() {
            return new Builder();
        }

        /**
         * Builder methods overwrite without checks, so a later call for the same field wins, and
         * null strings are accepted.
         */
        public Builder actionType(String actionType) {
            action.actionType = actionType;
            return this;
        }

        public Builder behaviorContent(String behaviorContent) {
            action.behaviorContent = behaviorContent;
            return this;
        }

        public Builder viewId(int viewId) {
            action.viewId = viewId;
            return this;
        }

        public Builder viewName(String viewName) {
            action.viewName = viewName;
            return this;
        }

        public Builder actionTime(long actionTime) {
            action.actionTime = actionTime;
            return this;
        }

        public Builder viewX(int viewX) {
            action.viewX = viewX;
            return this;
        }

        public Builder viewY(int viewY) {
            action.viewY = viewY;
            return this;
        }

        public Builder viewWidth(int viewWidth) {
            action.viewWidth = viewWidth;
            return this;
        }

        public Builder viewHeight(int viewHeight) {
            action.viewHeight = viewHeight;
            return this;
        }

        public Builder rootWidth(int rootWidth) {
            action.rootWidth = rootWidth;
            return this;
        }

        public Builder rootHeight(int rootHeight) {
            action.rootHeight = rootHeight;
            return this;
        }

        public Builder scrollDistance(int scrollDistance) {
            action.scrollDistance = scrollDistance;
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy: a setter called after build changes the
         * Action already returned, and calling build twice gives the same object.
         */
        public Action build() {
            return action;
        }
    }
}
