package edu.belsavel.roman.apt.model.requirements;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

/**
 * The special requirements of a survey step or an observation, in the order given, looked up by
 * class.
 */
public class RomanSpecialRequirementContainer {

    private final List<RomanSpecialRequirement> fRequirements;

    public RomanSpecialRequirementContainer(RomanSpecialRequirement... requirements) {
        fRequirements = List.of(requirements);
    }

    public boolean hasRequirement(Class<? extends RomanSpecialRequirement> type) {
        return getRequirement(type) != null;
    }

    /**
     * Returns the first requirement of the given class, or null if there is none.
     */
    public <T extends RomanSpecialRequirement> T getRequirement(Class<T> type) {
        return getRequirements(type).stream().findFirst().orElse(null);
    }

    public <T extends RomanSpecialRequirement> List<T> getRequirements(Class<T> type) {
        return fRequirements.stream().filter(type::isInstance).map(type::cast).toList();
    }

    /**
     * Gives the first requirement of the given class to the action; does nothing if there is none.
     */
    public <T extends RomanSpecialRequirement> void ifPresent(Class<T> type, Consumer<? super T> action) {
        Optional.ofNullable(getRequirement(type)).ifPresent(action);
    }
}
