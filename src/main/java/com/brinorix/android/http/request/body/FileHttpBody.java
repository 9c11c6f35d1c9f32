/*
 * Sends a file as a body, either as a stream or read whole into memory. The content type is the
 * one given or, when none is given, the result of passing the file's absolute path to
 * AndroidMimeDetector on each call. The length comes from File.length() at the time of the call,
 * so it can differ from the bytes read if the file changes between calls.
 */
package com.brinorix.android.http.request.body;

import com.google.gson.JsonObject;
import com.brinorix.android.http.request.AndroidMimeDetector;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileHttpBody extends HttpBody {

    private final File file;
    private final String contentType;
    private final AndroidMimeDetector mimeDetector;

    public FileHttpBody(File file){
        this(file,null);
    }

    public FileHttpBody(String filePath){
        this(new File(filePath));
    }

    public FileHttpBody(String filePath,String contentType){
        this(new File(filePath),contentType);
    }

    public File getFile(){
        return file;
    }

    public FileHttpBody(File file,String contentType) {
        this.file = file;
        this.contentType = contentType;
        mimeDetector=new AndroidMimeDetector();
    }

    @Override
    public String getContentType() {
        if(contentType!=null){
            return contentType;
        }
        return mimeDetector.detect(file.getAbsolutePath());
    }

    /**
     * Opens a new FileInputStream on every call, and the caller must close it. If opening fails,
     * the error is printed and null is returned.
     */
    @Override
    public InputStream getStream() {
        InputStream is=null;
        try {
            is=new FileInputStream(file);
        }catch (Exception e){
            e.printStackTrace();
        }
        return is;
    }

    /**
     * File.length() returns 0 for a file that does not exist.
     */
    @Override
    public long getContentLength() {
        return file!=null?file.length():0;
    }

    /**
     * Reads the file in 4096-byte chunks. An IOException is printed and the bytes read so far are
     * returned, so a file that cannot be opened gives an empty array.
     */
    @Override
    public byte[] getContent() {
        ByteArrayOutputStream outputStream=new ByteArrayOutputStream();
        InputStream is=null;
        try {
            is=new FileInputStream(file);
            byte[] buffer = new byte[4096];
            int length;
            while ((length = is.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {}
            }
        }

        return outputStream.toByteArray();
    }

    @Override
    protected void addInfo(JsonObject jsonObject) {
        if(file!=null){
            jsonObject.addProperty("filePath",file.getPath());
            jsonObject.addProperty("fileAbsolutePath",file.getAbsolutePath());
        }
    }

    @Override
    public boolean supportStream() {
        return true;
    }
}
