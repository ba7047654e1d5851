// Stand-in for the host editor (not the real host): a node of the document tree, and the registry of tree rules per element class.
package edu.belsavel.tina.tools;

import edu.belsavel.tina.model.TinaDocumentElement;
import edu.belsavel.tina.tree.AbstractTinaDocumentElementTreeRules;

import java.util.HashMap;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

public class TinaDocumentTreeNode extends DefaultMutableTreeNode {

    private static final Map<Class<?>, Class<?>> RULES = new HashMap<>();

    /** Registers the tree rules of elements of elementClass (and its subclasses); a later registration replaces an earlier one. */
    public static synchronized void registerAdapter(Class<?> rulesClass, Class<?> elementClass) {
        RULES.put(elementClass, rulesClass);
    }

    /** The rules class registered for elementClass or its nearest superclass, or null. */
    public static synchronized Class<?> getRulesClass(Class<?> elementClass) {
        for (Class<?> c = elementClass; c != null; c = c.getSuperclass()) {
            Class<?> rules = RULES.get(c);
            if (rules != null) {
                return rules;
            }
        }
        return null;
    }

    /** New rules for the element: the registered ones, else rules that show the node and accept no drop. */
    public static AbstractTinaDocumentElementTreeRules<?> getRules(TinaDocumentElement element) {
        Class<?> rules = getRulesClass(element.getClass());
        if (rules != null && AbstractTinaDocumentElementTreeRules.class.isAssignableFrom(rules)) {
            try {
                return (AbstractTinaDocumentElementTreeRules<?>) rules.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot make tree rules " + rules.getName(), e);
            }
        }
        return new AbstractTinaDocumentElementTreeRules<Object>() {};
    }

    /** A node for element with nodes for its visible children, in order. */
    public TinaDocumentTreeNode(TinaDocumentElement element) {
        super(element);
        for (TinaDocumentElement child : element.getChildren()) {
            if (getRules(child).isVisible(child)) {
                add(new TinaDocumentTreeNode(child));
            }
        }
    }

    public TinaDocumentElement getElement() {
        return (TinaDocumentElement) getUserObject();
    }

    public boolean isDropPermitted(TinaDocumentElement dragged, int insertPoint) {
        return getRules(getElement()).acceptsDrop(dragged, insertPoint);
    }
}
