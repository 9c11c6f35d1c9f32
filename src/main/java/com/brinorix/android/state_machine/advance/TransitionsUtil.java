/*
 * Builds a transition table two ways: add appends to a list held by reference, toList returns a
 * copy, and toMap builds a fresh nested HashMap from the list on each call.
 */
package com.brinorix.android.state_machine.advance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects transitions and keys them by from-state, then event; a later transition for the same
 * pair replaces an earlier one.
 */
public class TransitionsUtil<S extends Enum<S>, E extends Enum<E>> {
    private final List<Transition<S, E>> transitions;

    public TransitionsUtil() {
        this(new ArrayList<Transition<S, E>>());
    }

    /**
     * The list is kept, not copied, so add changes the caller's list and toMap sees any changes
     * the caller makes.
     */
    public TransitionsUtil(List<Transition<S, E>> transitions) {
        this.transitions = transitions;
    }

    public void add(S fromState, E event, S toState, String... actions) {
        transitions.add(new Transition<S, E>(fromState, event, toState, actions));
    }

    public List<Transition<S, E>> toList() {
        // A copy, so changing the result leaves this table unchanged.
        return new ArrayList<Transition<S, E>>(transitions);
    }

    public Map<S, Map<E, Transition<S, E>>> toMap() {
        Map<S, Map<E, Transition<S, E>>> map = new HashMap<S, Map<E, Transition<S, E>>>();
        for (Transition<S, E> transition : transitions) {
            Map<E, Transition<S, E>> events = map.get(transition.getFromState());
            if (events == null) {
                events = new HashMap<E, Transition<S, E>>();
                map.put(transition.getFromState(), events);
            }
            // For add(A, go, B) then add(A, go, C), toMap sends A on go to C, while toList still
            // holds both.
            events.put(transition.getEvent(), transition);
        }
        return map;
    }
}
