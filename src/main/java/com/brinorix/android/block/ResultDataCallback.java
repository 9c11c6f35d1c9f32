package com.brinorix.android.block;

/**
 * A {@link ResultCallback} that also receives the data the piece was removed with; the box sets
 * it before onResult is called.
 */
public abstract class ResultDataCallback<T extends Piece> implements ResultCallback<T> {
    private Object data;

    public void setData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
