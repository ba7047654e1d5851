// Stand-in for the host editor (not the real host): a selection over choices computed from the model. It keeps the saved id of its value
// (the UIdGenerator's, else the value's text) and resolves it against the choices once they exist.
package edu.belsavel.tina.model.fields;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.tina.model.TinaDocumentElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

public class AutoConstrainedSelection<T> extends CosiConstrainedSelection<T> {

    private final Supplier<? extends Collection<? extends T>> fChoices;
    private final UIdGenerator<T> fUIdGenerator;
    private T fSelected;
    private String fSavedId;

    AutoConstrainedSelection(TinaDocumentElement container, String name, boolean required,
                             Supplier<? extends Collection<? extends T>> choices, UIdGenerator<T> generator) {
        super(container, name, required);
        fChoices = choices;
        fUIdGenerator = generator;
    }

    @Override
    public List<T> getLegalValues() {
        return new ArrayList<>(fChoices.get());
    }

    /** The selected value; a saved id is resolved against the current choices. */
    @Override
    public T get() {
        Cosi.read(this);
        if (fSelected == null && fSavedId != null) {
            for (T choice : fChoices.get()) {
                if (fSavedId.equals(idOf(choice))) {
                    fSelected = choice;
                    fSavedId = null;
                    break;
                }
            }
        }
        return fSelected;
    }

    @Override
    public void set(T value) {
        if (!Objects.equals(fSelected, value) || fSavedId != null) {
            fSelected = value;
            fSavedId = null;
            Cosi.changed();
        }
    }

    @Override
    public boolean isSpecified() {
        return get() != null || fSavedId != null;
    }

    public String getValueAsSerializationString() {
        T value = get();
        return value != null ? idOf(value) : fSavedId;
    }

    public void setValueFromSerializationString(String id) {
        fSelected = null;
        fSavedId = id == null || id.isEmpty() ? null : id;
        Cosi.changed();
    }

    /** Selects the choice whose text or id is the given text. */
    @Override
    public void setValueFromString(String text) {
        for (T choice : fChoices.get()) {
            if (String.valueOf(choice).equals(text) || Objects.equals(idOf(choice), text)) {
                set(choice);
                return;
            }
        }
        setValueFromSerializationString(text);
    }

    private String idOf(T value) {
        return fUIdGenerator != null ? fUIdGenerator.getUId(value) : String.valueOf(value);
    }
}
