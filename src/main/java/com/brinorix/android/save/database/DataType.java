/*
 * Kinds of saved value, stored in the dataType column by their exact constant names.
 */
package com.brinorix.android.save.database;

public enum DataType {
    INT,
    BOOLEAN,
    LONG,
    STRING,
    DOUBLE,
    FLOAT,
    JSON,
    JSON_ARRAY
}
