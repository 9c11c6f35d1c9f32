/*
 * Reads files from the "block" assets folder. A key resolves to the first listed file whose name
 * contains it, and that file is read fully into bytes, which can then be decoded as a Bitmap or
 * parsed as UTF-8 JSON. init must run first; before it, every key lookup returns null.
 */
package com.brinorix.android.block.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class AssetUtil {
    private AssetManager assetManager;
    private static final AssetUtil ourInstance = new AssetUtil();
    public static final String FOLDER_NAME = "block";

    private AssetUtil() {

    }

    public static AssetUtil getInstance() {
        return ourInstance;
    }

    /**
     * Only the first context's AssetManager is kept; later calls change nothing.
     */
    public void init(Context context) {
        if (assetManager == null) {
            assetManager = context.getAssets();
        }
    }

    public boolean exists(String keyName) {
        return (getFileName(keyName) != null);
    }

    public String getFileName(String keyName) {
        if (assetManager != null) {
            try {
                String[] assets = assetManager.list(FOLDER_NAME);
                for (String fileName : assets) {
                    // Substring match in listing order: key "bg" matches both "bg.png" and
                    // "menu_bg.json", and whichever the listing returns first wins.
                    if (fileName.contains(keyName)) {
                        return fileName;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public Bitmap readBitmap(String key) {
        String fileName = getFileName(key);
        if (fileName != null) {
            byte[] bytes = readFile(fileName);
            if (bytes != null) {
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        }
        return null;
    }

    /**
     * name is relative to the block folder, and any IOException while opening or reading yields
     * null.
     */
    public byte[] readFile(String name) {
        InputStream in = null;
        ByteArrayOutputStream out = null;
        try {

            in = assetManager.open(FOLDER_NAME + "/" + name);
            out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length = -1;
            // read returns -1 at end of stream, which ends the loop; a read of 0 bytes just
            // appends nothing.
            while ((length = in.read(buffer, 0, 1024)) >= 0) {
                out.write(buffer, 0, length);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return null;
    }

    public JSONObject readJson(String keyName) {
        try {
            String fileName = getFileName(keyName);
            // Requires a non-empty resolved name; an unreadable file or text that is not a JSON
            // object yields null.
            if (fileName != null && fileName.length() > 0) {
                byte[] bytes = readFile(fileName);
                if (bytes == null) {
                    return null;
                }
                String json = new String(bytes, StandardCharsets.UTF_8);
                return new JSONObject(json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
