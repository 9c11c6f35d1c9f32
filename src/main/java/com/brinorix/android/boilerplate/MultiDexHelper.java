/*
 * Collects the class names held in the app's dex files: the main APK plus the extracted secondary
 * dex archives. getSourcePaths builds the file list from the application info and a dex count kept
 * in shared preferences. getAllClasses then opens each file in turn and gathers its entry names.
 * Both methods log problems instead of throwing, so callers can get a partial or empty list.
 */
package com.brinorix.android.boilerplate;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.brinorix.android.log.singleton.Logs;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

class MultiDexHelper {
    private static final String SECONDARY_FOLDER_NAME = "code_cache" + File.separator + "secondary-dexes";
    private static final String PREFS_FILE = "multidex.version";
    private static final String KEY_DEX_NUMBER = "dex.number";
    private static final String EXTRACTED_SUFFIX = ".zip";
    private static final String EXTRACTED_NAME_EXT = ".classes";

    private static SharedPreferences getMultiDexPreferences(Context context) {
        return context.getSharedPreferences(PREFS_FILE, Context.MODE_MULTI_PROCESS);
    }

    private static List<String> getSourcePaths(Context context) {
        List<String> sourcePathList = new ArrayList<>();

        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            File source = new File(applicationInfo.sourceDir);
            File secondaryFolder = new File(applicationInfo.dataDir, SECONDARY_FOLDER_NAME);

            // main apk dex (classes.dex)
            sourcePathList.add(applicationInfo.sourceDir);
            // secondary dex (classes2.dex, classes3.dex, etc)
            String extractedFilePrefix = source.getName() + EXTRACTED_NAME_EXT;

            // Counts the dex files including the main one; with the default of 1 the loop never
            // runs and only the APK path is returned.
            int totalDexNumber = getMultiDexPreferences(context).getInt(KEY_DEX_NUMBER, 1);

            for (int secondaryNumber = 2; secondaryNumber <= totalDexNumber; secondaryNumber++) {
                // For an APK named base.apk and number 2, this gives base.apk.classes2.zip.
                String fileName = extractedFilePrefix + secondaryNumber + EXTRACTED_SUFFIX;
                File extractedFile = new File(secondaryFolder, fileName);
                if (extractedFile.isFile()) {
                    sourcePathList.add(extractedFile.getAbsolutePath());
                    // we ignore the verify zip part
                } else {
                    // A missing archive is logged and skipped, so higher numbers are still tried.
                    Logs.get().w(new IOException("Missing extracted secondary dex file '" + extractedFile.getPath() + "'"));
                }
            }

        } catch (Exception exception) {
            // Any failure, such as the package lookup, keeps the paths added so far.
            Logs.get().w(exception);
        }

        return sourcePathList;
    }

    static List<String> getAllClasses(Context context) {
        List<String> classNameList = new ArrayList<>();

        try {
            for (String sourcePath : getSourcePaths(context)) {
                DexFile dexFile = null;

                try {
                    // Extracted archives end in .zip and are opened through loadDex, with a .tmp
                    // output path beside them; the APK path is opened directly.
                    if (sourcePath.endsWith(EXTRACTED_SUFFIX)) {
                        dexFile = DexFile.loadDex(sourcePath, sourcePath + ".tmp", 0);
                    } else {
                        dexFile = new DexFile(sourcePath);
                    }

                    Enumeration<String> dexEntries = dexFile.entries();
                    while (dexEntries.hasMoreElements()) {
                        // Names are appended in dex order, and duplicates across files are kept.
                        classNameList.add(dexEntries.nextElement());
                    }

                } catch (IOException ioe) {
                    // The failing file is skipped and the loop goes on to the next path; the
                    // original exception is not attached.
                    Logs.get().w(new IOException("Error at loading dex file '" + sourcePath + "'"));
                } finally {
                    // Closed whether or not reading succeeded; dexFile stays null if opening
                    // failed.
                    if (dexFile != null) {
                        try {
                            dexFile.close();
                        } catch (IOException closeException) {
                            Logs.get().w(closeException);
                        }
                    }
                }
            }

        } catch (Exception exception) {
            // Other errors end the whole scan and return the names collected so far.
            Logs.get().w(exception);
        }

        return classNameList;
    }
}
