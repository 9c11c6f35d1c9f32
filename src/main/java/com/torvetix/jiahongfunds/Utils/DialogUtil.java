/*
 * Shows and hides one progress dialog per Context, posting both operations to the UI thread so the
 * shared map is only touched there.
 */
package com.torvetix.jiahongfunds.Utils;

import android.content.Context;

import com.torvetix.jiahongfunds.View.CustomProgressDialog;
import com.brinorix.android.executor.singleton.Executors;

import java.util.WeakHashMap;

public class DialogUtil {
    /**
     * Weak keys let a destroyed Context and its dialog drop out of the map without a hide call.
     */
    private static final WeakHashMap<Context, CustomProgressDialog> dialogMap = new WeakHashMap<>();

    public static void show(final Context c) {
        Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
                if (c == null) {
                    return;
                }

                if (!dialogMap.containsKey(c)) {
                    dialogMap.put(c, new CustomProgressDialog(c));
                }

                CustomProgressDialog dialog = dialogMap.get(c);
                dialog.show();
            }
        });
    }

    public static void hide(final Context c) {
        Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
                // Removing the entry means the next show builds a fresh dialog for that Context; a
                // hide with no dialog does nothing.
                CustomProgressDialog dialog = dialogMap.remove(c);
                if (dialog != null) {
                    dialog.remove();
                }
            }
        });
    }
}
