// Stand-in for the host editor's diagnostic argument formatter (not the real host).
package edu.belsavel.utilities;

import java.util.Collection;
import java.util.stream.Collectors;

/** Renders a collection-valued diagnostic argument as text. */
public interface CollectionFormatter {

    /** Items joined by ", ". */
    CollectionFormatter DEFAULT = items -> items.stream().map(String::valueOf).collect(Collectors.joining(", "));

    String format(Collection<?> items);
}
