/*
 * Provides one eagerly created instance that packs a file or directory tree into <name>.zip inside
 * a destination directory and extracts zip streams into a directory, all through FileWrapper.
 * Packing walks the tree recursively, writing one entry per file and one per empty directory.
 * Extraction reads entries in stream order, skips names containing ".." or "%", and creates parent
 * folders before each file. I/O failures are printed instead of thrown.
 */
package com.brinorix.android.file.util;

import android.content.Context;
import android.text.TextUtils;

import com.brinorix.android.file.file.FileWrapper;
import com.brinorix.android.file.singleton.Files;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtil extends InitializableObject {
    //region Instance and Singleton
    private static final ZipUtil ourInstance = new ZipUtil();

    public static ZipUtil getInstance() {
        return ourInstance;
    }

    private ZipUtil() {
    }
    //endregion

    //region Compress Methods
    public void zip(FileWrapper source, FileWrapper destDirectory) {
        // Needs an existing source and a destination that reports itself a directory; otherwise
        // nothing happens. For source "docs" the archive is destDirectory/docs.zip.
        if (source != null && source.exists() && destDirectory != null && destDirectory.isDirectory()) {
            try {
                if (!destDirectory.exists()) {
                    destDirectory.mkdirs();
                }

                FileWrapper zipFile = destDirectory.createFile(source.getName() + ".zip");
                if (zipFile != null) {
                    ZipOutputStream zipStream = new ZipOutputStream(zipFile.createOutputStream());
                    try {
                        zip(source, "", zipStream);
                        // finish() writes the zip's closing directory records; close stays in
                        // finally so the stream is released even if finish throws.
                        zipStream.finish();
                    } finally {
                        zipStream.close();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void unzip(FileWrapper zipFile, FileWrapper destDirectory) {
        try {
            // The stream opened here is closed by the other overload when it closes the wrapping
            // ZipInputStream.
            InputStream inputStream = zipFile.createInputStream();
            unzip(inputStream, destDirectory);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void unzip(InputStream input, FileWrapper destDirectory) {
        if (input != null && destDirectory != null) {
            ZipInputStream zin = null;
            try {
                if (!destDirectory.exists()) {
                    destDirectory.mkdirs();
                }

                zin = new ZipInputStream(input);
                ZipEntry ze;
                // getNextEntry positions zin at that entry's data, so the read loop below copies
                // only this entry's bytes until read returns -1.
                while ((ze = zin.getNextEntry()) != null) {
                    String filePath = ze.getName();
                    // skip entries that could escape the destination directory
                    if (!isSafeEntryName(filePath)) {
                        continue;
                    }
                    if (ze.isDirectory()) {
                        FileWrapper dir = destDirectory.createDir(filePath);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                    } else {
                        // File entries go through createFile, which makes the parent folder first,
                        // because an archive need not list a directory entry before the files
                        // inside it.
                        FileWrapper unzipFile = createFile(destDirectory, filePath);
                        if (unzipFile != null) {
                            OutputStream outputStream = unzipFile.createOutputStream();
                            try {
                                int bufferSize = unzipFile.getPreferBufferSize();
                                if (bufferSize <= 0) {
                                    bufferSize = Files.getInstance().getBufferSize().getSize();
                                }
                                byte[] buffer = new byte[bufferSize];
                                int count;
                                while ((count = zin.read(buffer)) != -1) {
                                    outputStream.write(buffer, 0, count);
                                    outputStream.flush();
                                }
                            } finally {
                                outputStream.close();
                            }
                        }
                    }
                }
            } catch (IOException e) {
                // An IOException ends extraction at the current entry; files already written are
                // not removed.
                e.printStackTrace();
            } finally {
                if (zin != null) {
                    try {
                        zin.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Names each file entry parent + "/" + name. So a top-level call with parent "" on directory
     * "docs" holding "a.txt" produces the entry "/docs/a.txt". A directory with children gets no
     * entry of its own. An empty one gets a trailing-slash entry such as "/docs/empty/" so it is
     * kept in the archive.
     */
    private void zip(FileWrapper source, String parent, ZipOutputStream zipOutputStream) {
        try {
            String entryName = source.getName();
            if (!source.isDirectory()) {
                ZipEntry entry = new ZipEntry(parent + "/" + entryName);
                InputStream inputStream = source.createInputStream();
                try {
                    zipOutputStream.putNextEntry(entry);
                    int bufferSize = source.getPreferBufferSize();
                    if (bufferSize <= 0) {
                        bufferSize = Files.getInstance().getBufferSize().getSize();
                    }
                    byte[] buffer = new byte[bufferSize];
                    int count;
                    while ((count = inputStream.read(buffer)) != -1) {
                        zipOutputStream.write(buffer, 0, count);
                    }
                    zipOutputStream.closeEntry();
                } finally {
                    inputStream.close();
                }
            } else {
                List<FileWrapper> files = source.listFiles();
                if (files.size() <= 0) {
                    ZipEntry entry = new ZipEntry(parent + "/" + entryName + "/");
                    zipOutputStream.putNextEntry(entry);
                    zipOutputStream.closeEntry();
                } else {
                    for (FileWrapper child : files) {
                        zip(child, parent + "/" + entryName, zipOutputStream);
                    }
                }
            }
        } catch (IOException e) {

        }
    }
    //endregion

    //region Help Methods
    private boolean isSafeEntryName(String entryName) {
        // Rejects null or empty names and any name containing ".." or "%" anywhere, so both
        // "a/../b" and "50%.txt" are skipped.
        boolean result = false;
        if (!TextUtils.isEmpty(entryName)) {
            result = !(entryName.contains(FILE_PATH_ENTRY_BACK) || entryName.contains(FILE_PATH_ENTRY_PERCENT));
        }
        return result;
    }

    private FileWrapper createFile(FileWrapper destDirectory, String name) {
        // For "a/b/c.txt" this creates directory "a/b" under destDirectory, then the file
        // "a/b/c.txt". A name without "/" is created directly, and "/c.txt" has an empty folder
        // part, so no directory is made. A failure returns null, and unzip then skips the entry.
        if (destDirectory != null && !TextUtils.isEmpty(name)) {
            try {
                // 创建目录
                if (name.contains("/")) {
                    String dirName = name.substring(0, name.lastIndexOf("/"));
                    if (!TextUtils.isEmpty(dirName)) {
                        destDirectory.createDir(dirName);
                    }
                }

                return destDirectory.createFile(name);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }
    //endregion

    //region Life Methods
    @Override
    protected void doDestroyWork(Context context) {

    }

    /**
     * Both lifecycle hooks are empty, so init and destroy only record state in the base class.
     */
    @Override
    protected void doInitialWork(Context context) {

    }
    //endregion

    //region Constants
    public static final String FILE_PATH_ENTRY_BACK = "..";
    /**
     * Substrings that make isSafeEntryName reject an entry.
     */
    public static final String FILE_PATH_ENTRY_PERCENT = "%";
    //endregion
}
