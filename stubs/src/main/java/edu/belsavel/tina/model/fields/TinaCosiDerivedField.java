// Stand-in for the host editor (not the real host): a read-only field whose value is computed from the model each time it is read.
package edu.belsavel.tina.model.fields;

import edu.belsavel.tina.model.TinaDocumentElement;

import java.util.function.Supplier;

public class TinaCosiDerivedField<T> extends TinaCosiField<T> {

    private final T fInitial;
    private final Supplier<T> fCompute;

    public TinaCosiDerivedField(TinaDocumentElement container, String name, T initial, Supplier<T> compute) {
        super(container, name, false);
        fInitial = initial;
        fCompute = compute;
    }

    /** priority and lazy are scheduling hints of the real engine; reading computes the value here. */
    public TinaCosiDerivedField(TinaDocumentElement container, String name, T initial, Supplier<T> compute,
                                int priority, boolean lazy) {
        this(container, name, initial, compute);
    }

    @Override
    public T get() {
        T value = fCompute.get();
        return value == null ? fInitial : value;
    }

    /** A derived value is not set from outside. */
    @Override
    public void set(T value) {
    }
}
