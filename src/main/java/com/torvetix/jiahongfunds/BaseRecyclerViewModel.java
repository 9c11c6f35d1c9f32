/*
 * Mutable holder for one list row: the data item can be swapped in place, and both flags start
 * false, so a row is unselected and unmarked until set.
 */
package com.torvetix.jiahongfunds;

/**
 * One row of BaseRecyclerViewAdapter: the item with its selected and finish-marker flags.
 */
public class BaseRecyclerViewModel<VM> {
    private VM data;
    private boolean selected;
    private boolean finish;

    public BaseRecyclerViewModel(VM data) {
        this.data = data;
    }

    public VM getData() {
        return data;
    }

    public void setData(VM data) {
        this.data = data;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}
