/*
 * Singleton pseudo-directory at the top of the browser, showing internal storage followed by
 * external volumes. Each listing rebuilds one cached list. Name lookups search that cached list,
 * so getFile finds nothing until listFiles has run at least once. Creation, streams, deletion and
 * mkdirs all return null or false. rename only changes the display name, never the constant path.
 */
package com.brinorix.android.file.file;

import android.net.Uri;

import com.brinorix.android.file.file.document_file.DocumentFileUtil;
import com.brinorix.android.file.file.java_file.JavaFileWrapper;
import com.brinorix.android.file.file.usb_file.UsbUtil;
import com.brinorix.android.file.singleton.Files;
import com.brinorix.android.file.util.OsUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 主页根目录，列出内部存储和外部存储
 */
public final class RootFile extends FileWrapper {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static RootFile instance;

    public static RootFile getInstance() {
        if (instance == null) {
            instance = new RootFile();
        }
        return instance;
    }

    /**
     * Entries from the most recent listing; the same list object is cleared and refilled, so
     * callers of listFiles receive this list itself.
     */
    private final List<FileWrapper> list = new ArrayList<>();
    private final String path = "主页";

    private RootFile() {
        // Setting the name here means getName never reaches __getName, which returns null.
        setName(path);
    }

    @Override
    protected List<FileWrapper> __listFiles() {
        // Clearing first stops repeated listings from piling up duplicate entries.
        list.clear();

        // 添加内部存储
        JavaFileWrapper internalRoot = (JavaFileWrapper) Files.getInstance().getSystemRoot();
        internalRoot.setName("内部存储");
        internalRoot.setShowCapacity(true);
        list.add(internalRoot);

        // 添加外部存储
        if (OsUtil.isSystemApp(Files.getInstance().getContext())) {
            list.addAll(UsbUtil.getInstance().getFiles());
        } else {
            list.addAll(DocumentFileUtil.getInstance().getFiles());
        }

        return list;
    }

    @Override
    protected FileWrapper __findFile(String name) {
        // Matches on the display name, such as "内部存储", against the last listing; before any
        // listing it returns null.
        for (FileWrapper fileWrapper : list) {
            if (fileWrapper.getName().contentEquals(name)) {
                return fileWrapper;
            }
        }
        return null;
    }

    @Override
    protected FileWrapper __getFile(String name) {
        // Same search as __findFile, so getFile can never return a handle for a name that is not
        // currently listed.
        for (FileWrapper fileWrapper : list) {
            if (fileWrapper.getName().contentEquals(name)) {
                return fileWrapper;
            }
        }
        return null;
    }

    @Override
    protected String __getName() {
        return null;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    protected boolean __isRoot() {
        // With no parent attached, isRoot falls through to here and reports false for this node
        // too.
        return false;
    }

    @Override
    public boolean exists() {
        // Always present and a directory, so getFile, createFile and createDir get past their
        // guards into the lookups.
        return true;
    }

    @Override
    public boolean isFile() {
        return false;
    }

    @Override
    public boolean isDirectory() {
        return true;
    }

    @Override
    protected FileWrapper __getParent() {
        return null;
    }

    @Override
    public InputStream createInputStream() {
        return null;
    }

    @Override
    public OutputStream createOutputStream() {
        return null;
    }

    @Override
    public OutputStream createOutputStream(boolean append) {
        return null;
    }

    @Override
    public FileWrapper __createFile(String name) {
        return null;
    }

    @Override
    public FileWrapper __createDir(String name) {
        return null;
    }

    @Override
    public boolean rename(String name) {
        // Only the display name changes; getPath keeps returning the constant.
        setName(name);
        return true;
    }

    @Override
    public boolean delete() {
        return false;
    }

    @Override
    public Uri getUri() {
        return null;
    }

    @Override
    public boolean mkdirs() {
        return false;
    }

    @Override
    public long getLength() {
        return 0;
    }

    @Override
    public long getLastModifyTime() {
        return 0;
    }
}
