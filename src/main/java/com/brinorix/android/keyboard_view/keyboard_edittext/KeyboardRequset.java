/*
 * Holds the parameters of one keyboard session: where the keyboard attaches, its bottom gap, the
 * starting and allowed types, the initial text, the hint, the cursor position, and the listeners
 * that receive edits and focus requests. Builder setters ignore null values, a zero type and a
 * negative selection, so unset fields keep the defaults null, 0 and -1. newBuilder copies a
 * request back into a builder, and merge lays another request's set fields over a copy; both rely
 * on those same defaults. marginBottom is the only setter that stores null.
 */
package com.brinorix.android.keyboard_view.keyboard_edittext;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class KeyboardRequset {

    private ViewGroup rootView;

    private View bottomView;

    /**
     * Boxed so that null can mean unset; merge checks it against null for that reason.
     */
    private Integer marginBottom;

    /**
     * 0 means unset: the builder and merge both skip a zero type.
     */
    private int currentType;
    /**
     * The same list object passes from the caller through the builder into the request; no copy is
     * made.
     */
    private List<Integer> canUseType;

    private String content;
    private String hint;
    /**
     * -1 means no cursor position was given; only values above -1 are copied by the builder and by
     * merge.
     */
    private int selection = -1;

    private OnActionListener onActionListener;

    private OnRequsetFocusListener onRequsetFocusListener;

    public static Builder create() {
        return new Builder();
    }

    public ViewGroup getRootView() {
        return rootView;
    }

    public View getBottomView() {
        return bottomView;
    }

    public Integer getMarginBottom() {
        return marginBottom;
    }

    public int getCurrentType() {
        return currentType;
    }

    public List<Integer> getCanUseType() {
        return canUseType;
    }

    public String getContent() {
        return content;
    }

    public String getHint() {
        return hint;
    }

    public int getSelection() {
        return selection;
    }

    public OnActionListener getOnActionListener() {
        return onActionListener;
    }

    public OnRequsetFocusListener getOnRequsetFocusListener() {
        return onRequsetFocusListener;
    }

    /**
     * Returns a new request based on this one, where every value set in overrides takes precedence. A
     * null overrides yields a copy of this request. Unset values in overrides never clear values here.
     */
    public KeyboardRequset merge(KeyboardRequset overrides) {
        // Starts from a copy of this request and lets each set field of overrides replace the
        // copied one; for example, content "ab" with selection 2, merged with content "x" and
        // selection -1, gives content "x" with selection 2.
        Builder newRequset = newBuilder();
        if (overrides != null) {
            if (overrides.rootView != null) {
                newRequset.rootView(overrides.rootView);
            }
            // Checked here because the marginBottom setter does not skip null, so an unset
            // override would otherwise clear the value.
            if (overrides.getMarginBottom() != null) {
                newRequset.marginBottom(overrides.marginBottom);
            }
            if (overrides.bottomView != null) {
                newRequset.bottomView(overrides.bottomView);
            }
            // A zero type is never copied across, so merge cannot reset currentType to unset.
            if (overrides.currentType != 0) {
                newRequset.currentType(overrides.currentType);
            }
            if (overrides.canUseType != null) {
                newRequset.canUseType(overrides.canUseType);
            }
            if (overrides.content != null) {
                newRequset.content(overrides.content);
            }
            if (overrides.hint != null) {
                newRequset.hint(overrides.hint);
            }
            if (overrides.selection > -1) {
                newRequset.selection(overrides.selection);
            }
            if (overrides.onActionListener != null) {
                newRequset.onActionListener(overrides.onActionListener);
            }
            if (overrides.onRequsetFocusListener != null) {
                newRequset.onRequsetFocusListener(overrides.onRequsetFocusListener);
            }
        }

        return newRequset.build();
    }

    /**
     * Copies every field into a new builder; because the setters skip the unset defaults, fields
     * unset here stay unset in the builder. The type list and listeners are shared, not copied.
     */
    public Builder newBuilder() {
        Builder builder = KeyboardRequset.create();
        builder.rootView(this.rootView);
        builder.marginBottom(this.marginBottom);
        builder.bottomView(this.bottomView);
        builder.currentType(this.currentType);
        builder.canUseType(this.canUseType);
        builder.content(this.content);
        builder.hint(this.hint);
        builder.selection(this.selection);
        builder.onActionListener(this.onActionListener);
        builder.onRequsetFocusListener(this.onRequsetFocusListener);
        return builder;
    }

    /**
     * Keeps the same fields and defaults as the request; setters return this for chaining, and a
     * later call replaces an earlier value only when it passes that setter's check.
     */
    public static class Builder {
        private ViewGroup rootView;
        private View bottomView;
        private Integer marginBottom;

        private int currentType;
        private List<Integer> canUseType;

        private String content;
        private String hint;
        private int selection = -1;

        private OnActionListener onActionListener;

        private OnRequsetFocusListener onRequsetFocusListener;


        public Builder rootView(ViewGroup rootView) {
            if (rootView != null) {
                this.rootView = rootView;
            }
            return this;
        }

        public Builder bottomView(View view) {
            if (view != null) {
                this.bottomView = view;
            }
            return this;
        }

        /**
         * Unlike the other setters, this one accepts null, which clears an earlier value.
         */
        public Builder marginBottom(Integer marginBottom) {
            this.marginBottom = marginBottom;
            return this;
        }

        public Builder currentType(int currentType) {
            if (currentType != 0) {
                this.currentType = currentType;
            }
            return this;
        }

        public Builder canUseType(List<Integer> canUseType) {
            if (canUseType != null) {
                this.canUseType = canUseType;
            }
            return this;
        }

        public Builder content(String content) {
            if (content != null) {
                this.content = content;
            }
            return this;
        }

        public Builder hint(String hint) {
            if (hint != null) {
                this.hint = hint;
            }
            return this;
        }

        public Builder selection(int selection) {
            if (selection >-1) {
                this.selection = selection;
            }
            return this;
        }

        public Builder onActionListener(OnActionListener onActionListener) {
            if (onActionListener != null) {
                this.onActionListener = onActionListener;
            }
            return this;
        }

        public Builder onRequsetFocusListener(OnRequsetFocusListener onRequsetFocusListener) {
            if (onRequsetFocusListener != null) {
                this.onRequsetFocusListener = onRequsetFocusListener;
            }
            return this;
        }

        /**
         * Each call makes a new request from the builder's current values; the builder stays
         * usable, and requests built from it share the same list and listener objects.
         */
        public KeyboardRequset build() {
            KeyboardRequset keyboardRequset = new KeyboardRequset();
            keyboardRequset.rootView = rootView;
            keyboardRequset.marginBottom = marginBottom;
            keyboardRequset.bottomView = bottomView;
            keyboardRequset.currentType = currentType;
            keyboardRequset.canUseType = canUseType;
            keyboardRequset.content = content;
            keyboardRequset.hint = hint;
            keyboardRequset.selection = selection;
            keyboardRequset.onActionListener = onActionListener;
            keyboardRequset.onRequsetFocusListener = onRequsetFocusListener;
            return keyboardRequset;
        }

    }
}
