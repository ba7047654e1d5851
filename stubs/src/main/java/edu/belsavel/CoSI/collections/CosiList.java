// Stand-in for the host editor (not the real host): a list whose changes CoSI propagates.
package edu.belsavel.CoSI.collections;

import edu.belsavel.CoSI.Cosi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public interface CosiList<E> extends List<E> {

    static <E> CosiList<E> arrayList() {
        return new CosiArrayList<>();
    }

    void clearAndAddAll(Collection<? extends E> items);

    final class CosiArrayList<E> extends ArrayList<E> implements CosiList<E> {
        @Override
        public void clearAndAddAll(Collection<? extends E> items) {
            super.clear();
            super.addAll(items);
            Cosi.changed();
        }

        @Override
        public boolean add(E item) {
            boolean added = super.add(item);
            Cosi.changed();
            return added;
        }

        @Override
        public void clear() {
            super.clear();
            Cosi.changed();
        }
    }
}
