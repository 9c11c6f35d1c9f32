/*
 * Adapts an androidx DocumentFile from the Storage Access Framework to FileWrapper. Each method
 * checks for a null document and returns null, false, 0 or an empty list in that case. Children,
 * lookups and created entries are wrapped in new instances, and the base class attaches parents to
 * them. Streams go through the DocumentFileUtil singleton, which opens the document's Uri with the
 * ContentResolver.
 */
package com.brinorix.android.file.file.document_file;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import com.brinorix.android.file.file.FileWrapper;
import com.brinorix.android.file.util.MimeTypeUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DocumentFileWrapper extends FileWrapper {

    /**
     * May be null; every override guards against that.
     */
    private final DocumentFile documentFile;

    public DocumentFileWrapper(DocumentFile documentFile) {
        this.documentFile = documentFile;
    }

    @Override
    protected String __getName() {
        return documentFile == null ? null : documentFile.getName();
    }

    @Override
    protected boolean __isRoot() {
        // True when the DocumentFile reports no parent, which is how the top of a granted tree
        // appears.
        return documentFile != null && documentFile.getParentFile() == null;
    }

    @Override
    protected FileWrapper __getParent() {
        // When the document has no parent, this wraps null, giving a wrapper whose methods all
        // return defaults rather than a null result.
        return documentFile == null ? null : new DocumentFileWrapper(documentFile.getParentFile());
    }

    @Override
    protected List<FileWrapper> __listFiles() {
        List<FileWrapper> list = new ArrayList<>();
        if (documentFile != null) {
            // This pre-sort puts directories first, then orders by name. The base listFiles sorts
            // the wrappers again, and that second order is what callers see.
            List<DocumentFile> listFiles = Arrays.asList(documentFile.listFiles());
            Collections.sort(listFiles, (o1, o2) -> {
                if (o1.isDirectory() && o2.isFile()) {
                    return -1;
                }

                if (o1.isFile() && o2.isDirectory()) {
                    return 1;
                }
                return  o1.getName().compareTo(o2.getName());
            });

            for (DocumentFile file : listFiles) {
                list.add(new DocumentFileWrapper(file));
            }
        }
        return list;
    }

    @Override
    protected FileWrapper __findFile(String name) {
        if (documentFile != null && documentFile.isDirectory()) {
            DocumentFile file = documentFile.findFile(name);
            if (file != null) {
                return new DocumentFileWrapper(file);
            }
        }
        return null;
    }

    @Override
    protected FileWrapper __getFile(String name) {
        if (documentFile != null && documentFile.isDirectory()) {
            // Same lookup as __findFile, so getFile never returns a handle for a missing name; it
            // returns null instead.
            DocumentFile file = documentFile.findFile(name);
            if (file != null) {
                return new DocumentFileWrapper(file);
            }
        }
        return null;
    }

    @Override
    public FileWrapper __createFile(String name) {
        if (documentFile != null && documentFile.isDirectory() && name != null) {
            // "123.jpg" gives a MIME type from "jpg" and the name "123". ".hidden" has its dot at
            // index 0, so the whole name is kept with an empty extension. "name." gives an empty
            // extension and the name "name".
            int index = name.lastIndexOf(".");
            String extension = "";
            if (index > 0) {
                if (index < name.length() - 1) {
                    extension = name.substring(index + 1);
                }

                name = name.substring(0, index);
            }

            // createFile takes the MIME type and the display name as separate arguments, which is
            // why the name was split above.
            DocumentFile file = documentFile.createFile(MimeTypeUtil.getInstance().getMimeType(extension), name);
            if (file != null) {
                return new DocumentFileWrapper(file);
            }
        }
        return null;
    }

    @Override
    public FileWrapper __createDir(String name) {
        if (documentFile != null && documentFile.isDirectory() && name != null) {
            DocumentFile file = documentFile.createDirectory(name);
            if (file != null) {
                return new DocumentFileWrapper(file);
            }
        }
        return null;
    }

    @Override
    public boolean isDirectory() {
        return documentFile != null && documentFile.isDirectory();
    }

    @Override
    public boolean isFile() {
        return documentFile != null && documentFile.isFile();
    }

    @Override
    public String getPath() {
        // The path of the content Uri, not a filesystem path.
        return documentFile == null ? null : documentFile.getUri().getPath();
    }

    @Override
    public long getLength() {
        return documentFile == null ? 0 : documentFile.length();
    }

    @Override
    public long getLastModifyTime() {
        return documentFile == null ? 0 : documentFile.lastModified();
    }

    @Override
    public boolean exists() {
        return documentFile != null && documentFile.exists();
    }

    @Override
    public boolean mkdirs() {
        // Returns true for any wrapped document without creating anything.
        return documentFile != null;
    }

    @Override
    public OutputStream createOutputStream() {
        // Without append the stream is opened in truncate mode.
        return createOutputStream( false);
    }

    @Override
    public OutputStream createOutputStream(boolean append) {
        return DocumentFileUtil.getInstance().getOutputStream(documentFile, append);
    }

    @Override
    public InputStream createInputStream() {
        return DocumentFileUtil.getInstance().getInputStream(documentFile);
    }

    @Override
    public boolean delete() {
        return documentFile != null && documentFile.delete();
    }

    @Override
    public boolean rename(String name) {
        return documentFile != null && documentFile.renameTo(name);
    }

    @Override
    public Uri getUri() {
        // The Uri is the one the stream helpers open through the ContentResolver.
        return documentFile != null ? documentFile.getUri() : null;
    }
}
