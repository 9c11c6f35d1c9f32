/*
 * Turns one comma-separated text line into a Transition. The from-state, event and to-state names
 * go through the two EntityParser instances, and the fourth field is an optional bracketed,
 * pipe-separated action list. A line that is null, too short or fails to parse gives null instead
 * of throwing.
 */
package com.brinorix.android.state_machine;

import java.util.ArrayList;
import java.util.List;

public class LineReader<T extends State, K> {
    
    private EntityParser<T> stateParser;
    private EntityParser<K> eventParser;
    
    public LineReader(EntityParser<T> stateParser, EntityParser<K> eventParser) {
        this.stateParser = stateParser;
        this.eventParser = eventParser;
    }
    
    /**
     * Needs at least four non-blank fields after trimming. Blank fields are dropped before
     * indexing, so "A,,B,C,[x]" reads as A, B, C, [x]. Any field past the fourth is ignored.
     */
    public Transition<T, K> read(String line) {
        if (line != null) {
            String[] parts = line.split(",");
            if (parts.length > 3) {
                parts = removeEmptyParts(parts);
                if (parts.length > 3) {
                    String fromStateName = parts[0];
                    String eventName = parts[1];
                    String toStateName = parts[2];
                    String actionNames = parts[3];
                    
                    // Any exception from the parsers or from the Transition constructor turns the
                    // whole line into a null result.
                    try {
                        T fromState = stateParser.fromName(fromStateName);
                        K event = eventParser.fromName(eventName);
                        T toState = stateParser.fromName(toStateName);
                        
                        String[] actions = readActions(actionNames);
                        
                        return new Transition<T, K>(fromState, event, toState, actions);
                    } catch (Exception e) {
                        // unparsable line yields no transition
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * Example: "[open|log]" becomes {"open", "log"}, "[]" becomes an empty array, and text without
     * both brackets yields no actions. Actions cannot contain commas, since read has already split
     * the line on them.
     */
    private String[] readActions(String actionString) {
        if (actionString == null) {
            return new String[0];
        }
        
        if (actionString.length() == 0) {
            return new String[0];
        }
        
        if (actionString.startsWith("[") && actionString.endsWith("]")) {
            actionString = actionString.substring(1);
            actionString = actionString.substring(0, actionString.length() - 1);
            String[] actions = actionString.split("\\|");
            return removeEmptyParts(actions);
        }
        
        return new String[0];
    }
    
    private String[] removeEmptyParts(String[] parts) {
        List<String> listParts = new ArrayList<String>();
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            if (part != null) {
                part = part.trim();
                if (part.length() > 0) {
                    listParts.add(part);
                }
            }
        }
        return listParts.toArray(new String[0]);
    }
}
