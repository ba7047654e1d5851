// Stand-in for the host editor (not the real host): hands out ids 1, 2, 3, ... per generator; an object asked again gets its id again.
package edu.belsavel.apt.io.sql;

import java.util.HashMap;
import java.util.Map;

public class IdGenerator {

    private final Map<Object, Integer> fIds = new HashMap<>();

    /** The id of the object: the next number (from 1) the first time, the same number after that (equal objects share one). */
    public synchronized int getId(Object object) {
        return fIds.computeIfAbsent(object, o -> fIds.size() + 1);
    }
}
