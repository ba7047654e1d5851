// Stand-in for the host editor (not the real host): helpers that pair items with running indices.
package edu.belsavel.apt.utilities;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.BiConsumer;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public final class Tuple {

    private Tuple() {
    }

    /** An item with its index. */
    public static final class Indexed {

        public final int index;
        public final Object value;

        public Indexed(int index, Object value) {
            this.index = index;
            this.value = value;
        }

        @Override
        public String toString() {
            return index + ": " + value;
        }
    }

    /** Calls the action with (start, first item), (start + 1, second item), ... in iteration order. */
    public static <T> void forEachIndexed(int start, Iterable<? extends T> items, BiConsumer<Integer, ? super T> action) {
        int index = start;
        for (T item : items) {
            action.accept(index++, item);
        }
    }

    /** The items paired with indices start, start + 1, ... in encounter order (a sequential stream). */
    public static <T> Stream<Indexed> zipWithIndices(int start, Stream<T> items) {
        Iterator<T> source = items.iterator();
        Iterator<Indexed> indexed = new Iterator<>() {
            private int fNext = start;

            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public Indexed next() {
                return new Indexed(fNext++, source.next());
            }
        };
        return StreamSupport.stream(Spliterators.spliteratorUnknownSize(indexed, Spliterator.ORDERED), false)
                .onClose(items::close);
    }
}
