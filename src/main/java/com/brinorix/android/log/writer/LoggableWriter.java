package com.brinorix.android.log.writer;

/**
 * Writes one formatted log entry somewhere.
 */
public interface LoggableWriter<T> {
    void write(T t);
}
