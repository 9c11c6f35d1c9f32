/*
 * A shared holder for the app's root directory and its database directory. Init supplies a default
 * root only when none was set, so a call to setRootDir before init takes priority. Setting a root
 * creates the directory if it is missing. Without an explicit database directory, one is derived
 * from the root on each call.
 */
package com.brinorix.android.file.util;

import android.content.Context;
import android.os.Environment;

import com.brinorix.android.file.file.FileWrapper;
import com.brinorix.android.file.file.java_file.JavaFileWrapper;

/**
 * Holds the root directory of the app's files (by default the app's external Documents folder)
 * and the database directory (by default "database" directly inside the root).
 */
public class RootDirUtil extends InitializableObject {
    private static final RootDirUtil instance = new RootDirUtil();

    private FileWrapper rootDir;
    private FileWrapper databaseRootDir;

    public static RootDirUtil getInstance() {
        return instance;
    }

    @Override
    protected void doInitialWork(Context context) {
        // getExternalFilesDir can return null when external storage is unavailable, and that value
        // is passed into the wrapper unchecked.
        if (rootDir == null) {
            setRootDir(new JavaFileWrapper(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)));
        }
    }

    @Override
    protected void doDestroyWork(Context context) {
    }

    public FileWrapper getRootDir() {
        return rootDir;
    }

    public String getRootDirPath() {
        return rootDir != null ? rootDir.getPath() : null;
    }

    /**
     * A null path clears the root; after that, getRootDirPath and the derived database directory
     * both return null.
     */
    public void setRootDir(String path) {
        setRootDir(path == null ? null : new JavaFileWrapper(path));
    }

    public void setRootDir(FileWrapper fileWrapper) {
        // Creates any missing parent directories so later files can be written under the root. A
        // null wrapper skips this step and simply clears the field.
        if (fileWrapper != null && !fileWrapper.exists()) {
            fileWrapper.mkdirs();
        }
        this.rootDir = fileWrapper;
    }

    public FileWrapper getDatabaseRootDir() {
        // The derived directory is not stored, so createDir("database") runs on every call until
        // setDatabaseRootDir supplies one.
        if (databaseRootDir == null && rootDir != null) {
            return rootDir.createDir("database");
        }
        return databaseRootDir;
    }

    public void setDatabaseRootDir(FileWrapper fileWrapper) {
        this.databaseRootDir = fileWrapper;
    }
}
