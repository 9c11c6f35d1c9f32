/*
 * Adapts a java.io.File to the FileWrapper abstraction, so that queries, listings, child lookup
 * and creation, streams, deletion and renaming all go through the one wrapped File field. When
 * that field is null, every method returns a neutral value instead of throwing: false, 0, an empty
 * string, an empty list or null. The underscore-prefixed methods are protected overrides of
 * FileWrapper hooks. Capacity and free space come from the Files singleton, but only when the
 * inherited show-capacity flag is set. rename is the only method that replaces the wrapped File
 * after construction.
 */
package com.brinorix.android.file.file.java_file;

import android.net.Uri;

import com.brinorix.android.file.file.FileWrapper;
import com.brinorix.android.file.singleton.Files;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class JavaFileWrapper extends FileWrapper {


    public JavaFileWrapper(String filePath){
        this(new File(filePath));
    }

    public JavaFileWrapper(File file){
        this.file = file;
    }

    @Override
    public boolean isDirectory() {
        return file != null && file.isDirectory();
    }

    @Override
    public boolean isFile() {
        return file != null && file.isFile();
    }

    @Override
    protected String __getName() {
        return file != null ? file.getName() : "";
    }

    @Override
    protected boolean __isRoot() {
        // java.io.File works on the path string, so a relative single-segment path such as
        // "notes.txt" also counts as root here, as does "/".
        return file != null && file.getParentFile() == null;
    }

    @Override
    protected FileWrapper __getParent() {
        return file != null && file.getParentFile() != null ? new JavaFileWrapper(file.getParentFile()) : null;
    }

    @Override
    protected List<FileWrapper> __listFiles() {
        // The result is never null: it stays empty when the wrapped file is null or when listFiles
        // returns null because the path is not a readable directory.
        List<FileWrapper> fileList = new ArrayList<>();

        if(file != null && file.listFiles() != null){
            // Wrapping the array with Arrays.asList lets Collections.sort reorder the elements in
            // place without copying them.
            List<File> files = Arrays.asList(file.listFiles());

            // directories first, then by name
            Collections.sort(files, (first, second)->{
                if(first.isDirectory() && second.isFile()){
                    return -1;
                }else if(first.isFile() && second.isDirectory()){
                    return 1;
                }else{
                    // This is reached for two directories, two files, or entries that are neither
                    // (for example, deleted since listing). String.compareTo is case-sensitive, so
                    // "B.txt" sorts before "a.txt".
                    return first.getName().compareTo(second.getName());
                }
            });

            if(files != null && files.size() > 0){
                for(File file : files){
                    fileList.add(new JavaFileWrapper(file));
                }
            }
        }

        return fileList;
    }

    @Override
    public String getPath() {
        return file != null ? file.getAbsolutePath() : "";
    }

    @Override
    protected FileWrapper __findFile(String name) {
        // Only direct children are scanned, matching the exact name. A miss returns null, which is
        // how this method differs from __getFile.
        if(file != null && file.isDirectory()){
            File[] files = file.listFiles();
            if(files != null && files.length > 0){
                for(File file : files){
                    if(file.getName().contentEquals(name)){
                        return new JavaFileWrapper(file);
                    }
                }

            }
        }

        return null;
    }

    @Override
    protected FileWrapper __getFile(String name) {
        if(file != null && file.isDirectory()){
            File[] files = file.listFiles();
            if(files != null && files.length > 0){
                for(File file : files){
                    if(file.getName().contentEquals(name)){
                        return new JavaFileWrapper(file);
                    }
                }

            }
        }

        // With no existing child of that name, this returns a wrapper for a path that may not
        // exist yet, so callers can test exists() or create it. It also runs when this wrapper is
        // not a directory.
        return new JavaFileWrapper(new File(file, name));
    }

    @Override
    public FileWrapper __createFile(String name) {
        if(file != null && file.isDirectory()){
            File f = new File(file, name);
            // An existing regular file is returned as-is. If the name belongs to an existing
            // directory, createNewFile returns false and the method yields null.
            if(f.exists() && f.isFile()){
                return new JavaFileWrapper(f);
            }else {

                boolean result = false;
                try {
                    // An IOException, such as missing permission or a vanished parent, leaves
                    // result false, so null is returned.
                    result = f.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return result ? new JavaFileWrapper(f) : null;
            }
        }

        return null;
    }


    @Override
    public FileWrapper __createDir(String name) {
        if(file != null && file.isDirectory()){
            File f = new File(file, name);
            // mkdirs also returns false when the directory already exists, so the wrapper below is
            // returned whenever a directory is present afterwards.
            if (f.mkdirs()) {
                System.out.println("创建目录成功:" + f.getAbsolutePath());
            } else {
                System.out.println("创建目录失败:"+ f.getAbsolutePath());
            }

            return f.isDirectory() ? new JavaFileWrapper(f) : null;
        }

        return null;
    }

    @Override
    public long getCapacity() {
        // Without the show-capacity flag, both this and getFreeSpace report 0 rather than querying
        // Files.
        return isShowCapacity() ? Files.getInstance().getCapacity(this) : 0L;
    }

    @Override
    public long getFreeSpace() {
        return isShowCapacity() ? Files.getInstance().getFreeSpace(this) : 0L;
    }

    @Override
    public long getLength() {
        return file != null ? file.length() : 0L;
    }

    @Override
    public long getLastModifyTime() {
        return file != null ? file.lastModified() : 0L;
    }

    @Override
    public boolean exists() {
        return file != null ? file.exists() : false;
    }

    @Override
    public boolean mkdirs() {
        return file != null ? file.mkdirs() : false;
    }

    @Override
    public OutputStream createOutputStream() {
        // Append is false, so opening this stream truncates any existing content.
        return createOutputStream(false);
    }

    @Override
    public OutputStream createOutputStream(boolean append) {

        if(file != null){
            try {
                // FileNotFoundException covers a path that is a directory or cannot be opened for
                // writing; the caller then gets null.
                return new FileOutputStream(file, append);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            }
        }else {
            return null;
        }

    }

    @Override
    public InputStream createInputStream() {
        if(file != null){
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            }
        }else {
            return null;
        }
    }

    @Override
    public boolean delete() {
        return file != null ? file.delete() : false;
    }

    @Override
    public boolean rename(String newName) {
        if(file != null){
            // The new name is resolved against the current parent, so only the name changes and
            // the entry stays in the same directory.
            File newFile = new File(file.getParentFile(), newName);
            if(file.renameTo(newFile)){
                // The field is replaced only on success, so later getPath and getName calls see
                // the new name; on failure the wrapper keeps its old File.
                file = newFile;
                return true;
            }
            return false;
        }else {
            return false;
        }
    }

    @Override
    public Uri getUri() {
        // Uri.fromFile produces a file-scheme Uri from the path.
        return file != null ? Uri.fromFile(file) : null;
    }

    @Override
    public boolean canRead() {
        return file != null ? file.canRead() : false;
    }

    private File file;


}
