/*
 * Holds one edge of the state machine, with every field set once in the constructor.
 */
package com.brinorix.android.state_machine;

/**
 * From a state, on an event, to a state, running the named actions.
 */
public class Transition<T extends State, K> {
    private final T fromState;
    private final K event;
    private final T toState;
    private final String[] actions;

    public Transition(T fromState, K event, T toState, String... actions) {
        this.fromState = fromState;
        this.event = event;
        this.toState = toState;
        // An explicit null array becomes empty, so getActions never returns null; the array is
        // returned as stored, not copied.
        this.actions = actions != null ? actions : new String[0];
    }

    public T getFromState() {
        return fromState;
    }

    public K getEvent() {
        return event;
    }

    public T getToState() {
        return toState;
    }

    public String[] getActions() {
        return actions;
    }
}
