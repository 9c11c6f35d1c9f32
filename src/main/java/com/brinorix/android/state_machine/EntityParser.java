package com.brinorix.android.state_machine;

/**
 * Turns a name read from a transition file into a state or event; throws when the name is unknown.
 */
public interface EntityParser<T> {
    T fromName(String name);
}
