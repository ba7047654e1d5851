// Stand-in for the host editor (not the real host): an action that makes a new child of a given type under its owner.
package edu.belsavel.tina.model;

import edu.belsavel.tina.controller.TinaController;

import java.util.List;

import javax.swing.Icon;

public abstract class CreationAction<T extends TinaDocumentElement> {

    private final Class<T> fType;
    private final TinaDocumentElement fOwner;
    private final String fName;
    private final Icon fIcon;
    private final String fDescription;

    public CreationAction(Class<T> type, TinaDocumentElement owner, String name, Icon icon, String description) {
        fType = type;
        fOwner = owner;
        fName = name;
        fIcon = icon;
        fDescription = description;
    }

    public static List<CreationAction<?>> listOf(CreationAction<?>[] actions) {
        return List.of(actions);
    }

    public abstract T makeInstance();

    /** Makes a new instance and appends it to the owner. */
    public T performCreation(TinaController controller) {
        T instance = makeInstance();
        fOwner.add(instance, true);
        return instance;
    }

    public Class<T> getType() {
        return fType;
    }

    public TinaDocumentElement getOwner() {
        return fOwner;
    }

    public String getName() {
        return fName;
    }

    public Icon getIcon() {
        return fIcon;
    }

    public String getDescription() {
        return fDescription;
    }
}
