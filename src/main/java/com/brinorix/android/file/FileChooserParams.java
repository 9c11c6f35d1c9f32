/*
 * Immutable set of file-chooser options, built only through its Builder. The constructor copies
 * the builder's values and passes the types array through isMimeType, keeping valid entries in
 * their original order. getTypes therefore never returns null: a missing or fully invalid input
 * gives an empty array.
 */
package com.brinorix.android.file;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件选择的参数
 */
public class FileChooserParams {
    /**
     * A single type, stored as given, without the mime-type filtering applied to types.
     */
    private final String type;

    private final boolean write;
    private final String name;

    /**
     * Mimetype
     */
    private final String[] types;

    private final String message;

    private FileChooserParams(Builder builder) {
        this.type = builder.type;
        this.write = builder.write;
        this.name = builder.name;
        this.message = builder.message;
        List<String> types = new ArrayList<>();
        if (builder.types != null) {
            for (String type : builder.types) {
                if (isMimeType(type)) {
                    types.add(type);
                }
            }
        }
        // The filtered list becomes a new array, so later changes to the builder's array do not
        // reach this object.
        this.types = types.toArray(new String[0]);
    }

    public String getType() {
        return type;
    }

    public String[] getTypes() {
        return types;
    }

    public boolean isWrite() {
        return write;
    }

    public String getName() {
        return name;
    }

    /**
     * The only way to obtain a Builder, since its constructor is private.
     */
    public static Builder create() {
        return new Builder();
    }

    public String getMessage() {
        return message;
    }

    private static boolean isMimeType(String type) {
        if (type == null) {
            return false;
        }

        if (type.length() <= 1) {
            return false;
        }

        int first = type.indexOf("/");
        int last = type.lastIndexOf("/");
        //  Only one "/", not at the start
        if (first <= 0 || first != last) {
            return false;
        }

        return true;
    }

    /**
     * Fields start as null or false. Each setter returns the builder for chaining, and each build
     * call makes a new, independent FileChooserParams.
     */
    public static final class Builder {
        private String type;
        private boolean write;
        private String[] types;
        private String name;
        private String message;

        private Builder() {
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder types(String[] types) {
            this.types = types;
            return this;
        }

        public Builder write(boolean write) {
            this.write = write;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public FileChooserParams build() {
            return new FileChooserParams(this);
        }
    }
}
