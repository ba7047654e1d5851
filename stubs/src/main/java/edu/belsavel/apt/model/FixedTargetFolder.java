// Stand-in for the host editor (not the real host): the folder of fixed targets; a new target is numbered one above the highest.
package edu.belsavel.apt.model;

import edu.belsavel.tina.model.AbstractTinaDocumentElement;
import edu.belsavel.tina.model.CreationAction;
import edu.belsavel.tina.model.TinaDocumentElement;

public abstract class FixedTargetFolder extends AbstractTinaDocumentElement {

    public final CreationAction<FixedTarget> fNewFixedTargetAction =
            new CreationAction<>(FixedTarget.class, this, "New Fixed Target", null, "Create a new fixed target") {
                @Override
                public FixedTarget makeInstance() {
                    FixedTarget target = createNewTarget();
                    int highest = getChildren(FixedTarget.class).stream().mapToInt(FixedTarget::getNumber).max().orElse(0);
                    target.setNumberFromString(String.valueOf(highest + 1));
                    return target;
                }
            };

    public FixedTargetFolder() {
        fActions = CreationAction.listOf(new CreationAction<?>[]{fNewFixedTargetAction});
    }

    public abstract FixedTarget createNewTarget();

    @Override
    public TinaDocumentElement getParent() {
        return super.getParent();
    }

    @Override
    public String getTypeName() {
        return "Fixed Targets";
    }

    @Override
    public org.jdom2.Element getDomElement() {
        return null;
    }
}
