package com.brinorix.android.room;

/**
 * A stored object with a numeric row id; RoomDao copies the inserted row id back into it.
 */
public abstract class RoomEntity extends RoomObject {
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
