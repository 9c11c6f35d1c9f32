/*
 * Plain display state of one spinner row, read by OptionItemViewHolder.bind.
 */
package com.brinorix.android.option_dialog.spinner;

public class OptionItemViewModel {
    public String name;
    public boolean selected;
    public boolean showLine;
}
