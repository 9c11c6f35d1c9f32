package com.brinorix.android.database_util;

import java.util.Stack;

/**
 * Relations pushed by and()/or(); an empty stack gives AND.
 */
public class RelationStack extends Stack<RELATION> {

    @Override
    public synchronized RELATION pop() {
        return isEmpty() ? RELATION.AND : super.pop();
    }
}
