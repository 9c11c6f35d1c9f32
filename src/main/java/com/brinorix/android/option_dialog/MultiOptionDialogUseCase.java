/*
 * Builds a multi-select request from the given title, items, forced flag and box, then starts a
 * new OptionDialog with the multi callback and a DefaultOptionUi, returning the dialog to the
 * caller.
 */
package com.brinorix.android.option_dialog;

import com.brinorix.android.block.Box;

import java.util.List;

public class MultiOptionDialogUseCase {

    public static OptionDialog showOptions(String title, List<OptionItem> items, OptionMultiCallback callback, Box box, boolean isForced) {
        OptionDialog dialog = new OptionDialog();
        dialog.start(OptionRequest.create().title(title).items(items).multiOption(true).isForced(isForced).box(box).build(),
                null, callback, new DefaultOptionUi(box));
        return dialog;
    }
}
