/*
 * Turns each line of a stream into a Transition through LineReader, which uses the two entity
 * parsers, and keeps the non-null results in file order.
 */
package com.brinorix.android.state_machine;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads transitions from a text stream, one "from,event,to,[actions]" a line; lines that do not
 * parse are skipped.
 */
public class TransitionParser<T extends State, K> {
    private final LineReader<T, K> lineReader;

    public TransitionParser(EntityParser<T> stateParser, EntityParser<K> eventParser) {
        lineReader = new LineReader<T, K>(stateParser, eventParser);
    }

    public List<Transition<T, K>> readStream(InputStream inputStream) throws IOException {
        List<Transition<T, K>> transitions = new ArrayList<Transition<T, K>>();
        // Bytes are decoded as UTF-8 whatever the platform default is.
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                Transition<T, K> transition = lineReader.read(line);
                // A null from LineReader drops that line.
                if (transition != null) {
                    transitions.add(transition);
                }
            }
        } finally {
            // Closing the reader also closes the given stream, even when reading throws, so
            // callers can't read it again.
            reader.close();
        }
        return transitions;
    }
}
