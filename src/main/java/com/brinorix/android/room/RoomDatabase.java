package com.brinorix.android.room;

/**
 * Base of the databases that Rooms opens.
 */
public abstract class RoomDatabase extends androidx.room.RoomDatabase {
}
