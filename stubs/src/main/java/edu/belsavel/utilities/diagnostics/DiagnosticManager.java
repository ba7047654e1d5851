// Stand-in for the host editor (not the real host): keeps the diagnostics that constraints set on fields.
package edu.belsavel.utilities.diagnostics;

import edu.belsavel.tina.model.TinaField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public final class DiagnosticManager {

    private static final Map<TinaField, List<Diagnostic>> DIAGNOSTICS = new WeakHashMap<>();

    private DiagnosticManager() {}

    /** Sets (present) or clears the diagnostic of this text and owner on the field. */
    public static synchronized void ensureDiagnostic(TinaField field, DiagnosticConstraintTextSource text, Object owner,
                                                     Severity severity, boolean present, Object... args) {
        List<Diagnostic> list = DIAGNOSTICS.computeIfAbsent(field, f -> new ArrayList<>());
        list.removeIf(d -> d.source() == text && Objects.equals(d.owner(), owner));
        if (present) {
            list.add(new Diagnostic(field, text, owner, severity, args));
        }
    }

    public static synchronized List<Diagnostic> getDiagnostics(TinaField field) {
        return List.copyOf(DIAGNOSTICS.getOrDefault(field, List.of()));
    }
}
