/*
 * Reports whether a database was opened, and hands over the database on success.
 */
package com.brinorix.android.room;

public interface DatabaseCreateCallback<T extends RoomDatabase> {
    void onCreateDaoSuccess(T t);

    void onCreateFailed();
}
