/*
 * A single shared factory that wraps a path string in a JavaFileWrapper.
 */
package com.brinorix.android.file.file;

import com.brinorix.android.file.file.java_file.JavaFileWrapper;

/**
 * Makes the FileWrapper for a path.
 */
public class FileFactoryManager {
    private static final FileFactoryManager instance = new FileFactoryManager();

    public static FileFactoryManager getInstance() {
        return instance;
    }

    public FileWrapper getFile(String path) {
        // A null path gives null rather than a wrapper, so callers must check the result.
        return path == null ? null : new JavaFileWrapper(path);
    }
}
