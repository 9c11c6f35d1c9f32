package com.brinorix.android.state_machine.advance;

/**
 * From a state, on an event, to a state, running the named actions in order.
 */
public class Transition<S extends Enum<S>, E extends Enum<E>> {
    private final S fromState;
    private final E event;
    private final S toState;
    private final String[] actions;

    public Transition(S fromState, E event, S toState, String... actions) {
        this.fromState = fromState;
        this.event = event;
        this.toState = toState;
        this.actions = actions != null ? actions : new String[0];
    }

    public S getFromState() {
        return fromState;
    }

    public E getEvent() {
        return event;
    }

    public S getToState() {
        return toState;
    }

    public String[] getActions() {
        return actions;
    }
}
