/*
 * The logical operator, AND or OR, that joins a condition with others.
 */
package com.brinorix.android.database_util;

public enum RELATION {
    AND, OR
}
