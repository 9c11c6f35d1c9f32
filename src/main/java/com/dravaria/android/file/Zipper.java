/*
 * Packs a folder tree into a zip file and unpacks a zip file into a folder, both through one
 * shared instance. zip walks folders recursively with add, naming each entry by its path under the
 * source folder. unzip writes each entry through FileIo.write, which leaves the zip stream open
 * for the next entry. An IO error is printed and ends the operation early.
 */
package com.dravaria.android.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Zips a folder into one file and unzips a file into a folder.
 */
public class Zipper {
    public static final Zipper instance = new Zipper();

    public void zip(File sourceDirectory, File destinationFile) {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(destinationFile))) {
            // The empty prefix makes entry names relative to the source folder, so the folder's
            // own name is not stored.
            add(out, sourceDirectory, "");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void add(ZipOutputStream out, File dir, String prefix) throws IOException {
        File[] files = dir.listFiles();
        // listFiles gives null when dir is not a folder or can't be read, and that folder then
        // adds nothing.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Folders get no entry of their own, only their files, so an empty folder does not
                // appear in the zip; for example, source/a/b.txt becomes entry a/b.txt.
                add(out, file, prefix + file.getName() + "/");
                continue;
            }
            out.putNextEntry(new ZipEntry(prefix + file.getName()));
            try (InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            out.closeEntry();
        }
    }

    public void unzip(File sourceFile, File destinationFile) {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(sourceFile))) {
            // The trailing separator makes the prefix test match only paths inside the folder, not
            // a sibling such as /data/out2 for /data/out.
            String root = destinationFile.getCanonicalPath() + File.separator;
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File target = new File(destinationFile, entry.getName());
                // Entries that would land outside the destination folder are skipped.
                if (!target.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    // Reads up to the end of the current entry, where the zip stream's read
                    // returns -1; getNextEntry then moves on to the next entry.
                    FileIo.getInstance().write(in, target);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
