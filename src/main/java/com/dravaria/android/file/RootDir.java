package com.dravaria.android.file;

import android.content.Context;

import java.io.File;

/**
 * The root folder Files works in: path when set, else defaultPath (the app's files folder).
 */
public class RootDir {
    private static final RootDir instance = new RootDir();
    public String path;
    public String defaultPath;

    public static RootDir getInstance() {
        return instance;
    }

    public void init(Context context) {
        defaultPath = context.getFilesDir().getAbsolutePath();
    }

    public File getRootDir() {
        return new File(path == null ? defaultPath : path);
    }

    public void setRootDir(File file) {
        path = file.getAbsolutePath();
    }
}
