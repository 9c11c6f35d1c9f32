package com.brinorix.android.state_machine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keys a list of transitions by from-state, then event; a later transition for the same pair
 * replaces an earlier one.
 */
public class TransitionsUtil<T extends State, K> {
    private final List<Transition<T, K>> transitions;

    public TransitionsUtil(List<Transition<T, K>> transitions) {
        this.transitions = transitions;
    }

    public Map<T, Map<K, Transition<T, K>>> toMap() {
        Map<T, Map<K, Transition<T, K>>> map = new HashMap<T, Map<K, Transition<T, K>>>();
        for (Transition<T, K> transition : transitions) {
            Map<K, Transition<T, K>> events = map.get(transition.getFromState());
            if (events == null) {
                events = new HashMap<K, Transition<T, K>>();
                map.put(transition.getFromState(), events);
            }
            events.put(transition.getEvent(), transition);
        }
        return map;
    }
}
