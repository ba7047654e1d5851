// Stand-in for the host editor (not the real host): the differences between a document and an earlier version of it.
package edu.belsavel.tina.controller;

import edu.belsavel.tina.model.TinaDocument;
import edu.belsavel.tina.model.TinaDocumentElement;
import edu.belsavel.tina.model.TinaField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Elements of the two documents are paired by their path from the root: at each level a child is
 * known by its class and its index among the siblings of that class. For a pair, each field whose
 * value-as-string differs is CHANGED (element = the current one); a child found only in the current
 * document is ADDED (element = that child, whose subtree is not looked into), one found only in the
 * earlier document is REMOVED (element = the earlier child). A field present on one side only
 * counts as a null value on the other. Without an earlier document the current root is ADDED.
 * The differences are computed each time they are asked for, in document order.
 */
public class TinaDifferenceManager {

    public enum Kind { ADDED, REMOVED, CHANGED }

    /** One difference; {@code fieldName} is null for ADDED and REMOVED. */
    public record TinaDifference(TinaDocumentElement element, String fieldName, Kind kind) {
    }

    private record Key(Class<?> type, int index) {
    }

    private final TinaDocument fCurrent;
    private final TinaDocument fEarlier;

    public TinaDifferenceManager(TinaDocument current, TinaDocument earlier) {
        fCurrent = Objects.requireNonNull(current, "current document");
        fEarlier = earlier;
    }

    public TinaDocument getCurrent() {
        return fCurrent;
    }

    /** The earlier document, or null. */
    public TinaDocument getEarlier() {
        return fEarlier;
    }

    public List<TinaDifference> getDifferences() {
        List<TinaDifference> result = new ArrayList<>();
        if (fEarlier == null) {
            result.add(new TinaDifference(fCurrent, null, Kind.ADDED));
        } else {
            compare(fCurrent, fEarlier, result);
        }
        return result;
    }

    public boolean hasDifferences() {
        return !getDifferences().isEmpty();
    }

    private static void compare(TinaDocumentElement current, TinaDocumentElement earlier, List<TinaDifference> result) {
        Map<String, String> currentValues = fieldValues(current);
        Map<String, String> earlierValues = fieldValues(earlier);
        for (Map.Entry<String, String> field : currentValues.entrySet()) {
            if (!Objects.equals(field.getValue(), earlierValues.get(field.getKey()))) {
                result.add(new TinaDifference(current, field.getKey(), Kind.CHANGED));
            }
        }
        for (Map.Entry<String, String> field : earlierValues.entrySet()) {
            if (!currentValues.containsKey(field.getKey()) && field.getValue() != null) {
                result.add(new TinaDifference(current, field.getKey(), Kind.CHANGED));
            }
        }

        Map<Key, TinaDocumentElement> earlierChildren = keyed(earlier.getChildren());
        Map<Key, TinaDocumentElement> currentChildren = keyed(current.getChildren());
        for (Map.Entry<Key, TinaDocumentElement> child : currentChildren.entrySet()) {
            TinaDocumentElement match = earlierChildren.get(child.getKey());
            if (match == null) {
                result.add(new TinaDifference(child.getValue(), null, Kind.ADDED));
            } else {
                compare(child.getValue(), match, result);
            }
        }
        for (Map.Entry<Key, TinaDocumentElement> child : earlierChildren.entrySet()) {
            if (!currentChildren.containsKey(child.getKey())) {
                result.add(new TinaDifference(child.getValue(), null, Kind.REMOVED));
            }
        }
    }

    /** The element's fields by name, in property order, with their values as strings. */
    private static Map<String, String> fieldValues(TinaDocumentElement element) {
        Map<String, String> values = new LinkedHashMap<>();
        TinaField[] properties = element.getProperties();
        if (properties != null) {
            for (TinaField field : properties) {
                if (field != null && field.getName() != null) {
                    values.putIfAbsent(field.getName(), field.getValueAsString());
                }
            }
        }
        return values;
    }

    /** The children in order, each keyed by its class and its index among the siblings of that class. */
    private static Map<Key, TinaDocumentElement> keyed(List<? extends TinaDocumentElement> children) {
        Map<Key, TinaDocumentElement> result = new LinkedHashMap<>();
        Map<Class<?>, Integer> counts = new HashMap<>();
        for (TinaDocumentElement child : children) {
            int index = counts.merge(child.getClass(), 1, Integer::sum) - 1;
            result.put(new Key(child.getClass(), index), child);
        }
        return result;
    }
}
