/*
 * Provides one shared helper, created on first use, for Android assets and FileWrapper files. It
 * finds bundled assets and copies them into a target tree, reads and writes files as bytes or
 * UTF-8 text, and copies, moves or deletes files recursively. It also queries storage size and
 * formats byte counts. copyAssets, and findAssets when given a null context, take their Context
 * from the inherited getContext(), so either init(Context) or Activities must supply one. Failures
 * are printed instead of thrown and show up as null, false, an empty string or an empty array.
 */
package com.brinorix.android.file.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.StatFs;

import com.brinorix.android.file.file.FileWrapper;
import com.brinorix.android.file.singleton.Files;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.List;

public class FileUtil extends InitializableObject {

    //region init and destroy methods
    private FileUtil() {
    }


    /**
     * Set on the first getInstance() call and reused afterwards.
     */
    private static FileUtil instance;


    public static FileUtil getInstance() {
        if (instance == null) {
            instance = new FileUtil();
        }
        return instance;
    }
    //endregion

    //region Assets
    public boolean findAssets(Context context, String name) {
        // Lists the asset's parent folder and compares names exactly. For "web/index.html" the
        // last segment is "index.html", so the folder listed is "web/", and a match in that
        // listing gives true. A top-level name lists the root folder "". A null or empty name, no
        // available context, or a listing error gives false.
        boolean found = false;
        if (name != null && name.length() > 0) {
            if (context == null) {
                context = getContext();
            }
            if (context != null) {
                AssetManager manager = context.getAssets();
                if (manager != null) {
                    try {
                        Uri uri = Uri.parse(name);
                        String nodeName = uri.getLastPathSegment();

                        String dirName = name.substring(0, name.length() - nodeName.length());
                        String[] names = manager.list(dirName);

                        for (String assetName : names) {
                            if (assetName.contentEquals(nodeName)) {
                                found = true;
                                break;
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return found;
    }

    /**
     * Passes the asset path as the relative path, so the copy is named after the asset's last
     * segment: "fonts/a.ttf" copied into a directory becomes "a.ttf" there.
     */
    public FileWrapper copyAssets(String assetUri, FileWrapper rootTarget) {
        return copyAssets(assetUri, assetUri, rootTarget);
    }

    public FileWrapper copyAssets(String assetUri, String relativePath, FileWrapper rootTarget) {
        // Holds the top-level folder or file created, or stays null when an argument is null or no
        // context is available. relativePath only supplies that top-level name; assetUri is what
        // gets read.
        FileWrapper topFile = null;
        if (assetUri != null && relativePath != null && rootTarget != null) {
            Context context = getContext();
            if (context != null) {
                AssetManager manager = context.getAssets();

                String fileName = getFileName(relativePath);

                // A path that lists no entries goes down the file branch, whether it is a file or
                // an empty folder.
                if (isFolder(manager, assetUri)) {
                    try {
                        String[] files = manager.list(assetUri);
                        topFile = rootTarget.createDir(fileName);

                        for (String name : files) {
                            // Each child is read from assetUri/name but created under topFile with
                            // its bare name. So a folder "web" holding "css/site.css" is rebuilt
                            // as root/web/css/site.css.
                            String relative = assetUri + File.separator + name;
                            copyAssets(relative, name, topFile);
                        }
                    } catch (Exception e) {
                        // An exception stops the loop, but children already copied stay in place,
                        // and topFile is returned if it was created.
                        e.printStackTrace();
                    }
                } else {
                    // When rootTarget is not a directory, the asset is written into rootTarget
                    // itself instead of a new child file.
                    FileWrapper targetFile = rootTarget.isDirectory() ? rootTarget.createFile(fileName) : rootTarget;

                    if (targetFile != null) {
                        topFile = targetFile;
                        copy(manager, assetUri, targetFile);
                    }
                }
            }
        }
        return topFile;
    }

    /**
     * Returns the last path segment, so "web/index.html" gives "index.html"; a string with no path
     * segments is returned unchanged.
     */
    private String getFileName(String str) {
        Uri uri = Uri.parse(str);
        return uri.getPathSegments().size() > 0 ? uri.getLastPathSegment() : str;
    }

    /**
     * Starts from an empty array, so a listing error makes the path count as a file.
     */
    private boolean isFolder(AssetManager manager, String uri) {
        String[] files = new String[0];

        try {
            files = manager.list(uri);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return files.length > 0;
    }

    /**
     * Streams one asset into target until end of stream and closes both streams in finally. A
     * failure, such as an asset that cannot be opened, is printed.
     */
    private void copy(AssetManager manager, String uri, FileWrapper target) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            System.out.println("将" + uri + "复制到" + (target != null ? target.getPath() : ""));
            inputStream = manager.open(uri);
            outputStream = target.createOutputStream();

            int bufferSize = target.getPreferBufferSize();
            if (bufferSize <= 0) {
                bufferSize = Files.getInstance().getBufferSize().getSize();
            }
            byte[] buffer = new byte[bufferSize];
            int length;
            while ((length = inputStream.read(buffer)) >= 0) {
                outputStream.write(buffer, 0, length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    public String readAsset(Context context, String name) {
        // Reads the whole asset in 4096-byte chunks and decodes it as UTF-8. Unlike findAssets,
        // the context is used as given, with no fallback. An IOException, such as a missing asset,
        // yields an empty string.
        InputStream inputStream = null;
        try {
            AssetManager assetManager = context.getAssets();
            inputStream = assetManager.open(name);

            ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int length;
            while ((length = inputStream.read(buffer, 0, buffer.length)) > 0) {
                arrayOutputStream.write(buffer, 0, length);
            }

            String result = arrayOutputStream.toString("utf-8");

            arrayOutputStream.close();
            return result;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }
    //endregion


    //region Files
    public String readFile(FileWrapper file) {
        // A null file, or a file with nothing to read, gives an empty string.
        String content = "";
        if (file != null) {
            byte[] data = readBytes(file);
            if (data != null) {
                content = new String(data, StandardCharsets.UTF_8);
            }
        }
        return content;
    }

    public byte[] readBytes(FileWrapper file) {
        // Stays an empty array, never null, for a null file, a null input stream or any exception.
        // A failure partway through drops the bytes read so far, because data is only assigned
        // after the loop ends.
        byte[] data = new byte[0];
        if (file != null) {
            byte[] buffer;
            int length;

            InputStream inputStream = null;
            ByteArrayOutputStream outputStream = null;

            try {
                inputStream = file.createInputStream();
                if (inputStream != null) {
                    outputStream = new ByteArrayOutputStream();

                    int bufferSize = file.getPreferBufferSize();
                    if (bufferSize <= 0) {
                        bufferSize = Files.getInstance().getBufferSize().getSize();
                    }

                    buffer = new byte[bufferSize];
                    while ((length = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, length);
                    }
                    data = outputStream.toByteArray();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return data;
    }

    /**
     * Works depth-first: every child of a directory is deleted before the directory's own delete
     * runs, so the directory is already empty by then.
     */
    public void delete(FileWrapper file) {
        if (file != null) {
            if (file.isDirectory()) {
                List<FileWrapper> children = file.listFiles();
                for (FileWrapper child : children) {
                    delete(child);
                }
            }
            file.delete();
        }
    }

    /**
     * A directory copied into a directory becomes target/<src name> and is copied recursively. A
     * file copied into a directory becomes target/<src name>. A file copied onto a file overwrites
     * it, unless it is the file itself. A directory onto a file is refused with a printed message.
     * Returns whether the whole copy was made.
     */
    public boolean copy(FileWrapper src, FileWrapper target) {
        // Stays false for a null argument, for a directory aimed at a file, and for a file copied
        // onto its own path.
        boolean copied = false;
        if (src != null && target != null) {
            if (src.isDirectory()) {
                if (target.isDirectory()) {
                    if (!target.exists()) {
                        target.mkdirs();
                    }
                    // copied starts as whether target/<src name> could be created.
                    FileWrapper targetDir = target.createDir(src.getName());
                    copied = targetDir != null;
                    List<FileWrapper> files = src.listFiles();
                    if (files != null && files.size() > 0) {
                        for (FileWrapper file : files) {
                            // The recursive call comes first, so every child is still attempted
                            // after an earlier failure; any single false makes the whole result
                            // false.
                            copied = copy(file, targetDir) && copied;
                        }
                    }
                } else {
                    System.out.println("Cannot copy a directory to a file.");
                }
            } else {
                if (target.isDirectory()) {
                    copied = copy(src, target.createFile(src.getName()));
                } else if (!src.getPath().equals(target.getPath())) {
                    InputStream inputStream = null;
                    OutputStream outputStream = null;
                    try {
                        inputStream = src.createInputStream();
                        target.prepareWrite(src.getLength());
                        outputStream = target.createOutputStream(false);

                        // Buffer size falls back from the source's preferred size to the target's,
                        // then to the global size from Files.
                        int bufferSize = src.getPreferBufferSize();
                        if (bufferSize <= 0) {
                            bufferSize = target.getPreferBufferSize();
                        }
                        if (bufferSize <= 0) {
                            bufferSize = Files.getInstance().getBufferSize().getSize();
                        }
                        byte[] buffer = new byte[bufferSize];
                        int length;
                        while ((length = inputStream.read(buffer)) >= 0) {
                            outputStream.write(buffer, 0, length);
                        }
                        // Reached only after end of stream, so any earlier exception leaves the
                        // result false.
                        copied = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                                // A failure while closing the output turns an otherwise finished
                                // copy into false.
                                copied = false;
                            }
                        }
                    }
                }
            }
        }
        return copied;
    }

    public void move(FileWrapper src, FileWrapper target) {
        if (src != null && target != null) {
            // src is deleted only when copy() reports the whole copy made.
            if (copy(src, target)) {
                delete(src);
            }
        }
    }

    public void writeFile(FileWrapper file, String content) {
        // An empty string encodes to zero bytes, which the byte overload ignores, so an existing
        // file is left untouched.
        if (file != null && content != null) {
            try {
                writeFile(file, content.getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void writeFile(FileWrapper file, byte[] bytes) {
        // Null or empty input writes nothing. Otherwise the file is prepared for the byte count,
        // and the whole array is written in one call, flushed, and closed in finally.
        if (file != null && bytes != null && bytes.length > 0) {
            OutputStream outputStream = null;
            try {
                file.prepareWrite(bytes.length);
                outputStream = file.createOutputStream();
                outputStream.write(bytes);
                outputStream.flush();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Size of the whole file system holding the path, as block size times block count; 4096-byte
     * blocks times 1,000,000 blocks gives 4,096,000,000 bytes. The product is taken in long.
     */
    public long getCapacity(FileWrapper file) {
        StatFs statFs = new StatFs(file.getPath());
        long blockSize = statFs.getBlockSizeLong();
        long blockCount = statFs.getBlockCountLong();
        return blockSize * blockCount;
    }

    /**
     * Uses the blocks StatFs reports as available to applications instead of the total block
     * count.
     */
    public long getFreeSpace(FileWrapper file) {
        StatFs statFs = new StatFs(file.getPath());
        long blockSize = statFs.getBlockSizeLong();
        long availableBlocks = statFs.getAvailableBlocksLong();
        return blockSize * availableBlocks;
    }

    public String formatFileSize(long size) {
        // Zero and negative sizes both print as "0B", with no space before the unit.
        if (size <= 0) {
            return "0B";
        }

        // The unit index is floor(log base 1024 of size). For 1536, log10(1536)/log10(1024) is
        // about 1.06, so index 1, and 1536/1024 = 1.5 prints "1.5 kB"; 1023 stays at index 0 and
        // prints "1,023 B". The number gets digit grouping and at most two decimals.
        int digitGroups = (int)(Math.log10(size) / Math.log10(1024));
        return FILE_SIZE_FORMAT.format(size / Math.pow(1024, digitGroups)) + " " + FILE_SIZE_UNITS[digitGroups];
    }
    //endregion

    //region Life
    @Override
    protected void doInitialWork(Context context) {
    }

    /**
     * Both lifecycle hooks are empty, so init and destroy only track the context and the
     * initialized flag.
     */
    @Override
    protected void doDestroyWork(Context context) {
    }
    //endregion
    public static final DecimalFormat FILE_SIZE_FORMAT = new DecimalFormat("#,##0.##");
    /**
     * Indexed by the result of formatFileSize, from bytes at 0 up to terabytes at 4.
     */
    private static final String[] FILE_SIZE_UNITS = { "B", "kB", "MB", "GB", "TB" };

}
