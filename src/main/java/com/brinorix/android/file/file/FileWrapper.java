/*
 * Abstract node of a browsable file tree: subclasses answer the raw questions through the
 * double-underscore hooks, and the public methods add name and parent overrides, sorting and
 * parent linking on top. Every child handed out by listing, lookup or creation gets this object
 * set as its parent. Later getParent calls therefore return that same instance, and isRoot reports
 * false without asking the subclass. The display helpers turn capacity, free space, size and
 * modify time into strings. They return "" when the capacity flag is off or the time or size is
 * not positive.
 */
package com.brinorix.android.file.file;

import android.net.Uri;
import android.text.TextUtils;

import com.brinorix.android.file.util.FileUtil;
import com.brinorix.android.file.util.MimeTypeUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 文件包装器
 */
public abstract class FileWrapper {

    /**
     * Name set through setName; while null, getName asks the subclass hook on every call.
     */
    private String name;
    /**
     * Set by the parent wrapper that listed, found or created this one; once non-null it
     * short-circuits both getParent and isRoot.
     */
    private FileWrapper parent;
    /**
     * Off by default, so both formatted capacity getters return "" until a caller turns it on.
     */
    private boolean showCapacity;

    /** 显示格式化的总存储空间 */
    public String getFormattedCapacity() {
        // Only the flag decides: with the flag on and the base getCapacity of 0, the value 0 is
        // still formatted by FileUtil.
        if (isShowCapacity()) {
            return FileUtil.getInstance().formatFileSize(getCapacity());
        }
        return "";
    }

    /** 获取总存储空间的具体数值 */
    public long getCapacity() {
        // Base default; volume-backed subclasses override this to report real capacity.
        return 0;
    }

    /** 显示格式化的可用存储空间 */
    public String getFormattedFreeSpace() {
        if (isShowCapacity()) {
            return FileUtil.getInstance().formatFileSize(getFreeSpace());
        }
        return "";
    }

    /** 可用存储空间的具体数值 */
    public long getFreeSpace() {
        return 0;
    }

    /** 获取文件名(主动获取) */
    protected abstract String __getName();

    /** 获取文件名 */
    public String getName() {
        // Any name set through setName, even "", wins over the subclass; only null falls through.
        if (name != null) {
            return name;
        }
        return __getName();
    }

    /**
     * 设置文件名
     * @param name 文件名
     */
    public void setName(String name) {
        this.name = name;
    }

    /** 获取文件类型 */
    public String getMimeType() {
        // A directory or a name without a usable dot gives "", so the MIME lookup is done for an
        // empty extension.
        return MimeTypeUtil.getInstance().getMimeType(getExtension());
    }

    /** 获取文件后缀 */
    public String getExtension() {
        // Directories never report an extension, even when their name contains a dot.
        if (!isDirectory()) {
            String extension = getExtension(getName());
            if (extension != null) {
                return extension;
            }
        }
        return "";
    }

    private String getExtension(String name) {
        if (name != null && name.length() > 0) {
            int index = name.lastIndexOf('.');
            // The dot must exist and must not be the last character. "a.tar.gz" gives "gz",
            // ".bashrc" gives "bashrc", and "name." gives "".
            if (index >= 0 && index < name.length() - 1) {
                return name.substring(index + 1);
            }
        }
        return "";
    }

    /** 获取文件/目录是否是外部的 */
    public boolean isExternal() {
        return false;
    }

    /** 获取文件路径 */
    public abstract String getPath();

    /** 格式化最后修改时间 */
    public String getFormatLastModifyTime() {
        long lastModifyTime = getLastModifyTime();
        // Zero or negative times are treated as unknown and show "" instead of a formatted epoch.
        if (lastModifyTime > 0) {
            return dateFormat.format(lastModifyTime);
        }
        return "";
    }

    /** 格式化文件/目录的大小 */
    public String getFormatLength() {
        long length = getLength();
        // Empty files and entries without a reported size show "" rather than a formatted zero.
        if (length > 0) {
            return getFileSize(length);
        }
        return "";
    }

    /** 获取文件/目录的大小 */
    public abstract long getLength();

    /** 获取文件最后修改时间 */
    public abstract long getLastModifyTime();

    /** 当前文件/目录是否存在 */
    public abstract boolean exists();

    /** 是否根文件 */
    protected abstract boolean __isRoot();

    /** 是否根文件 */
    public boolean isRoot() {
        // A node reached by navigation has a parent attached, so it is never treated as a root,
        // whatever the subclass would say.
        if (parent != null) {
            return false;
        }
        return __isRoot();
    }

    /** 获取父文件/目录(主动获取) */
    protected abstract FileWrapper __getParent();

    /** 获取父文件/目录 */
    public FileWrapper getParent() {
        // Returning the linked instance keeps upward navigation on the same wrapper objects that
        // produced this one; otherwise the subclass builds a fresh parent.
        if (parent != null) {
            return parent;
        }
        return __getParent();
    }

    public void setParent(FileWrapper parent) {
        this.parent = parent;
    }

    /** 是否是单个文件 */
    public abstract boolean isFile();

    /** 是否是目录 */
    public abstract boolean isDirectory();

    /** 创建文件/多级目录 */
    public abstract boolean mkdirs();

    /** 获取目录下的所有文件和目录(主动获取) */
    protected abstract List<FileWrapper> __listFiles();

    /** 获取目录下的所有文件和目录 */
    public List<FileWrapper> listFiles() {
        // The subclass list is modified in place below (parents set, then sorted), so it must be
        // mutable.
        List<FileWrapper> list = __listFiles();

        // 整理列表中FileWrapper的父目录
        for (FileWrapper fileWrapper : list) {
            // Linking each child here is what lets getParent and isRoot on the children avoid the
            // subclass hooks.
            fileWrapper.setParent(this);
        }

        // 将目录和文件分类排序
        Collections.sort(list, new Comparator<FileWrapper>() {
            @Override
            public int compare(FileWrapper item1, FileWrapper item2) {
                // Directories come before files, and each group is ordered by String.compareTo, so
                // case counts: "B" sorts before "a". Example: [b.txt, Docs, a.txt] becomes [Docs,
                // a.txt, b.txt].
                if (item1.isDirectory()) {
                    if (item2.isDirectory()) {
                        return item1.getName().compareTo(item2.getName());
                    }
                    return -1;
                } else {
                    if (item2.isDirectory()) {
                        return 1;
                    }
                    return item1.getName().compareTo(item2.getName());
                }
            }
        });

        return list;
    }

    /** 获取文件(主动获取) */
    abstract protected FileWrapper __findFile(String name);
    /** 获取文件(主动获取) */
    abstract protected FileWrapper __getFile(String name);

    /**
     * 获取文件
     * @param name 文件名
     */
    public FileWrapper getFile(String name) {
        // Non-directories and null names return null without calling either hook.
        if (isDirectory() && name != null) {
            // 先尝试__findFile，找不到存在的文件时再使用__getFile
            FileWrapper fileWrapper = __findFile(name);
            // A found entry is used only if it exists. Otherwise __getFile may return a handle for
            // a name that does not exist yet, and that handle is returned without an exists check.
            if (fileWrapper != null && fileWrapper.exists()) {
                fileWrapper.setParent(this);
                return fileWrapper;
            } else {
                fileWrapper = __getFile(name);
                if (fileWrapper != null) {
                    fileWrapper.setParent(this);
                    return fileWrapper;
                }
            }
        }
        return null;
    }

    /** 获取文件输出流 */
    public abstract OutputStream createOutputStream();
    /** 获取文件输出流 */
    public abstract OutputStream createOutputStream(boolean append);

    /** 获取文件输入流 */
    public abstract InputStream createInputStream();

    /**
     * 写入文件前，可以预先调用这个方法来准备文件写入
     * @param length 文件大小
     */
    public void prepareWrite(long length) {
    }

    /**
     * 获取优先IO缓冲区大小
     * @return 优先IO缓冲区大小
     */
    public int getPreferBufferSize() {
        // Base chunk size for stream copying; subclasses may override it.
        return 8196;
    }

    /** 创建文件(主动获取) */
    protected abstract FileWrapper __createFile(String name);

    /**
     * 创建文件，已有同名文件时返回该文件
     * @param name 文件名，或者名字+后缀，例如: 123.jpg
     * @return FileWrapper对象
     */
    public FileWrapper createFile(String name) {
        // Null or empty names return null without touching the hooks.
        if (!TextUtils.isEmpty(name)) {
            FileWrapper fileWrapper = __findFile(name);
            // An existing entry is reused only if it is not a directory; a directory with the same
            // name falls through to __createFile.
            if (fileWrapper != null && !fileWrapper.isDirectory()) {
                fileWrapper.setParent(this);
                return fileWrapper;
            } else {
                fileWrapper = __createFile(name);
                if (fileWrapper != null) {
                    fileWrapper.setParent(this);
                    return fileWrapper;
                }
            }
        }
        return null;
    }

    /** 创建目录(主动获取) */
    protected abstract FileWrapper __createDir(String name);

    /**
     * 创建目录
     * @param name 目录名
     * @return FileWrapper对象
     */
    public FileWrapper createDir(String name) {
        if (!TextUtils.isEmpty(name)) {
            FileWrapper fileWrapper = __findFile(name);
            // Mirrors createFile: only an existing directory is reused, and a same-named file
            // falls through to __createDir.
            if (fileWrapper != null && fileWrapper.isDirectory()) {
                fileWrapper.setParent(this);
                return fileWrapper;
            } else {
                fileWrapper = __createDir(name);
                if (fileWrapper != null) {
                    fileWrapper.setParent(this);
                    return fileWrapper;
                }
            }
        }
        return null;
    }

    /** 删除当前文件/目录 */
    public abstract boolean delete();

    /** 重命名文件/目录 */
    public abstract boolean rename(String name);

    /** 获取文件Uri */
    public abstract Uri getUri();

    /** 文件是否可读 */
    public boolean canRead() {
        return false;
    }

    public boolean isShowCapacity() {
        return showCapacity;
    }

    public void setShowCapacity(boolean showCapacity) {
        this.showCapacity = showCapacity;
    }

    /**
     * Shared, 24-hour year-month-day hour:minute:second pattern used by getFormatLastModifyTime.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * Uses the same FileUtil formatter as the capacity getters, so sizes and capacities look
     * alike.
     */
    private String getFileSize(long size) {
        return FileUtil.getInstance().formatFileSize(size);
    }
}
