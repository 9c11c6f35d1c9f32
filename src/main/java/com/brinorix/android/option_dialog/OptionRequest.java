/*
 * Holds the settings for an option dialog: a title, the list of OptionItem choices, flags for
 * forced, multi-option and auto-confirm behaviour, an optional anchor View and a Box. Instances
 * come only from Builder, since the constructor is private; build copies each builder field
 * across, and the setters let callers change a request after it is built.
 */
package com.brinorix.android.option_dialog;

import android.view.View;

import com.brinorix.android.block.Box;

import java.util.ArrayList;
import java.util.List;

public class OptionRequest {
    private String title;
    /**
     * Never null for a built request, because build assigns the builder's list; getItems returns
     * this same live list, so callers that change it change the request.
     */
    private List<OptionItem> items;
    private boolean isForced;
    private View anchorView;
    private boolean multiOption;
    private boolean autoConfirm;
    private Box box;

    private OptionRequest() {
    }

    public static Builder create() {
        return new Builder();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<OptionItem> getItems() {
        return this.items;
    }

    /**
     * Refills the existing list in place rather than swapping it, so anyone holding the list from
     * getItems sees the new contents; null leaves it empty.
     */
    public void setItems(List<OptionItem> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public boolean isForced() {
        return isForced;
    }

    public void setForced(boolean forced) {
        isForced = forced;
    }

    public View getAnchorView() {
        return anchorView;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public boolean isMultiOption() {
        return multiOption;
    }

    public void setMultiOption(boolean multiOption) {
        this.multiOption = multiOption;
    }

    public boolean isAutoConfirm() {
        return autoConfirm;
    }

    public void setAutoConfirm(boolean autoConfirm) {
        this.autoConfirm = autoConfirm;
    }

    public Box getBox() {
        return box;
    }

    public static class Builder {
        private String title;
        private final List<OptionItem> items = new ArrayList<>();
        private boolean isForced;
        private View anchorView;
        private boolean multiOption;
        private boolean autoConfirm;
        private Box box;

        private Builder() {
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder box(Box box) {
            this.box = box;
            return this;
        }

        /**
         * A null item is ignored rather than added.
         */
        public Builder item(OptionItem item) {
            if (item != null) {
                this.items.add(item);
            }
            return this;
        }

        public Builder items(List<OptionItem> items) {
            if (items != null) {
                this.items.addAll(items);
            }
            return this;
        }

        public Builder isForced(boolean forced) {
            isForced = forced;
            return this;
        }

        public Builder anchorView(View view) {
            this.anchorView = view;
            return this;
        }

        public Builder multiOption(boolean multiOption) {
            this.multiOption = multiOption;
            return this;
        }

        public Builder autoConfirm(boolean autoConfirm) {
            this.autoConfirm = autoConfirm;
            return this;
        }

        /**
         * Each call creates a new request but hands it the builder's own list rather than a copy,
         * so two builds from one builder, or later item calls on it, share and change the same
         * items.
         */
        public OptionRequest build() {
            OptionRequest request = new OptionRequest();
            request.isForced = this.isForced;
            request.items = this.items;
            request.title = this.title;
            request.anchorView = this.anchorView;
            request.multiOption = this.multiOption;
            request.autoConfirm = this.autoConfirm;
            request.box = this.box;

            return request;
        }
    }
}
