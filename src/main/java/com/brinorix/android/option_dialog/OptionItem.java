package com.brinorix.android.option_dialog;

/**
 * One entry of an option list: its name and whether it is selected.
 */
public class OptionItem {
    private final String name;
    private boolean selected;

    public OptionItem(String name) {
        this(name, false);
    }

    public OptionItem(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
