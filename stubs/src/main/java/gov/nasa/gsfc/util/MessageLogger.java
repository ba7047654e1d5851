// Stand-in for the host editor (not the real host): the message log: errors go to standard error and are kept for reading back.
package gov.nasa.gsfc.util;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public final class MessageLogger {

    /** How many of the latest errors are kept. */
    public static final int KEPT_ERRORS = 100;

    private static final MessageLogger INSTANCE = new MessageLogger();

    private final Deque<String> fErrors = new ArrayDeque<>();

    private MessageLogger() {
    }

    public static MessageLogger getInstance() {
        return INSTANCE;
    }

    /** Prints {@code ERROR: message} to standard error and keeps the message. */
    public void writeError(Object source, String message) {
        System.err.println("ERROR: " + message);
        synchronized (fErrors) {
            fErrors.addLast(message);
            if (fErrors.size() > KEPT_ERRORS) {
                fErrors.removeFirst();
            }
        }
    }

    /** The latest error messages (at most {@link #KEPT_ERRORS}), oldest first. */
    public List<String> getErrors() {
        synchronized (fErrors) {
            return new ArrayList<>(fErrors);
        }
    }

    public void clearErrors() {
        synchronized (fErrors) {
            fErrors.clear();
        }
    }
}
