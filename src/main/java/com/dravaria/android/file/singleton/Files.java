package com.dravaria.android.file.singleton;

import android.content.Context;

import com.dravaria.android.file.FileIo;
import com.dravaria.android.file.RootDir;
import com.dravaria.android.file.Zipper;

import java.io.File;
import java.io.UnsupportedEncodingException;

/**
 * Facade over the RootDir, FileIo and Zipper singletons; it keeps no state of its own.
 */
public class Files {

  /**
   * Public as well as returned by getInstance; both give the same object.
   */
  public static final Files instance = new Files();

  /**
   * get singleton instance
   *
   * @return {@link Files} instance
   */
  public static Files getInstance() {
    return instance;
  }

  /**
   * copy file from source to destination
   *
   * @param destinationFile destination file
   * @param sourceFile      source file
   */
  public void copy(File sourceFile, File destinationFile) {
    FileIo.getInstance().copy(sourceFile, destinationFile);
  }

  /**
   * copy asset file to destination
   *
   * @param destinationFile destination file
   * @param assetName       asset file name
   */
  public void copyAssets(String assetName, File destinationFile) {
    FileIo.getInstance().copyAssets(assetName, destinationFile);
  }

  /**
   * get root dir file
   *
   * @return root dir file
   */
  public File getRootDir() {
    return RootDir.getInstance().getRootDir();
  }

  /**
   * get root dir path
   *
   * @return custom root dir path, or the default path when none is set
   */
  public String getRootDirPath() {
    RootDir rootDir = RootDir.getInstance();
    String path = rootDir.path;
    // Only null falls back to defaultPath; an empty path set through setRootDir(String) is
    // returned as is.
    return path == null ? rootDir.defaultPath : path;
  }

  /**
   * init in {@link android.app.Application}
   *
   * @param context {@link Context}
   */
  public void init(Context context) {
    RootDir.getInstance().init(context);
    FileIo.getInstance().init(context);
  }

  /**
   * read file to bytes
   *
   * @param file file
   * @return bytes
   */
  public byte[] readBytes(File file) {
    return FileIo.getInstance().readBytes(file);
  }

  /**
   * read file to string
   *
   * @param file file
   * @return string or empty
   */
  public String readFile(File file) {
    final byte[] bytes = FileIo.getInstance().readBytes(file);
    // Returns an empty string both when readBytes gives null and when decoding fails, so callers
    // cannot tell a missing file from an empty one.
    if (bytes != null) {
      try {
        return new String(bytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        // UTF-8 is a charset every Java platform must support, so this branch is not expected to
        // run.
        e.printStackTrace();
      }
    }
    return "";
  }

  /**
   * set root dir path
   *
   * @param file root dir
   */
  public void setRootDir(File file) {
    RootDir.getInstance().setRootDir(file);
  }

  /**
   * set root dir path
   *
   * @param path root dir path
   */
  public void setRootDir(String path) {
    // Sets the field directly; getRootDirPath reads it, and null here brings back defaultPath.
    RootDir.getInstance().path = path;
  }

  /**
   * unzip
   *
   * @param sourceFile      sourceFile
   * @param destinationFile destinationFile
   */
  public void unzip(File sourceFile, File destinationFile) {
    Zipper.instance.unzip(sourceFile, destinationFile);
  }

  /**
   * zip
   *
   * @param sourceDirectory source directory
   * @param destinationFile destinationFile
   */
  public void zip(File sourceDirectory, File destinationFile) {
    Zipper.instance.zip(sourceDirectory, destinationFile);
  }

  /**
   * write file
   *
   * @param file  file
   * @param bytes bytes
   */
  public void writeFile(File file, byte[] bytes) {
    FileIo.getInstance().writeFile(file, bytes);
  }

  /**
   * write file
   *
   * @param file    file
   * @param content text content
   */
  public void writeFile(File file, String content) {
    FileIo.getInstance().writeFile(file, content);
  }

}
