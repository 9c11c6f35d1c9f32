/*
 * Carries the settings for opening one database: name, path, database class, an encrypted flag, a
 * passphrase and a list of migrations. A request can only be made through the nested Builder,
 * since the constructor is private; the Builder collects values with chained setters and build()
 * copies them into a new request. Nothing here checks the values, so any of them may still be null
 * or unset when the request is read.
 */
package com.brinorix.android.room;

import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.List;

public class DatabaseRequest<T extends RoomDatabase> {
    private String name;
    private String path;
    private Class<T> clazz;
    private boolean encrypted;
    private String passphrase;
    private List<Migration> migrations;

    private DatabaseRequest() {
    }

    /**
     * Returns a raw Builder whose class is null, so clazz() must be called before build() if the
     * request needs a database class.
     */
    public static Builder create() {
        return new Builder();
    }

    public static <T extends RoomDatabase> Builder<T> create(Class<T> clazz) {
        return new Builder<T>(clazz);
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public Class<T> getClazz() {
        return clazz;
    }

    /**
     * This is the Builder's own list, not a copy, so migrations added to the Builder after build()
     * also show up here.
     */
    public List<Migration> getMigrations() {
        return migrations;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public String getPassphrase() {
        return passphrase;
    }

    public static class Builder<T extends RoomDatabase> {
        private final List<Migration> migrations;
        private String name;
        private String path;
        private Class<T> clazz;
        private boolean encrypted;
        private String passphrase;

        /**
         * Delegates with a null class so both factory paths share one constructor that creates the
         * migration list.
         */
        private Builder() {
            this(null);
        }

        public Builder(Class<T> clazz) {
            this.clazz = clazz;
            this.migrations = new ArrayList<>();
        }

        public Builder<T> migration(Migration migration) {
            migrations.add(migration);
            return this;
        }

        public Builder<T> passphrase(String passphrase) {
            this.passphrase = passphrase;
            return this;
        }

        public Builder<T> encrypted(boolean encrypted) {
            this.encrypted = encrypted;
            return this;
        }

        public Builder<T> name(String name) {
            this.name = name;
            return this;
        }

        public Builder<T> path(String path) {
            this.path = path;
            return this;
        }

        public Builder<T> clazz(Class<T> clazz) {
            this.clazz = clazz;
            return this;
        }

        /**
         * Every field is copied as it stands, but the migration list is passed by reference, so
         * two requests built from one Builder share a single list.
         */
        public DatabaseRequest<T> build() {
            DatabaseRequest<T> request = new DatabaseRequest<>();
            request.name = name;
            request.path = path;
            request.clazz = clazz;
            request.encrypted = encrypted;
            request.passphrase = passphrase;
            request.migrations = migrations;
            return request;
        }
    }
}
