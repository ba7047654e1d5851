// Stand-in for the host editor (not the real host): a field whose value is one of a list of choices.
package edu.belsavel.tina.model.fields;

import edu.belsavel.tina.model.TinaDocumentElement;

import java.util.Collection;
import java.util.function.Supplier;

public class CosiConstrainedSelection<T> extends TinaCosiField<T> {

    protected CosiConstrainedSelection(TinaDocumentElement container, String name, boolean required) {
        super(container, name, required);
    }

    public static Builder builder(TinaDocumentElement container, String name, boolean required) {
        return new Builder(container, name, required);
    }

    public static final class Builder {
        private final TinaDocumentElement fContainer;
        private final String fName;
        private final boolean fRequired;
        private UIdGenerator<?> fUIdGenerator;

        private Builder(TinaDocumentElement container, String name, boolean required) {
            fContainer = container;
            fName = name;
            fRequired = required;
        }

        public Builder setUIdGenerator(UIdGenerator<?> generator) {
            fUIdGenerator = generator;
            return this;
        }

        /** A selection whose choices are read from legalValues whenever they are needed. */
        @SuppressWarnings("unchecked")
        public <T> AutoConstrainedSelection<T> buildAuto(Supplier<? extends Collection<? extends T>> legalValues) {
            return new AutoConstrainedSelection<>(fContainer, fName, fRequired, legalValues, (UIdGenerator<T>) fUIdGenerator);
        }
    }
}
