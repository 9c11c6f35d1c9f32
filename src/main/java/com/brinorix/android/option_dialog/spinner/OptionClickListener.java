/*
 * Tells the spinner which row was clicked by passing that row's view holder.
 */
package com.brinorix.android.option_dialog.spinner;

public interface OptionClickListener {
    void clickOption(OptionItemViewHolder holder);
}
