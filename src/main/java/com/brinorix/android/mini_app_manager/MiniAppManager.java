package com.brinorix.android.mini_app_manager;

import android.content.Intent;
import android.net.Uri;

import com.brinorix.android.block.gui.singleton.Boxes;

/**
 * Opens pages given by URL. There is no in-app page host in this project, so the URL goes to
 * the system's viewer.
 */
public class MiniAppManager {
    private static final MiniAppManager instance = new MiniAppManager();

    public static MiniAppManager getInstance() {
        return instance;
    }

    public void startUrl(String url, boolean showTitle, boolean showBack) {
        Boxes.getInstance().getBox().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
