// Stand-in for the host editor (not the real host): drag and drop, copy and paste of elements in the document tree.
package edu.belsavel.tina.tools;

import edu.belsavel.tina.adapter.TinaAdapterFactory;
import edu.belsavel.tina.model.Cloner;
import edu.belsavel.tina.model.TinaDocumentElement;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.TransferHandler;
import javax.swing.tree.TreePath;

/**
 * A drag moves the selected element; Copy takes the selected element and Paste adds a copy made by its registered
 * Cloner at the end of the selected node. The target node's rules decide where an element may go.
 */
public class TinaTreeTransferHandler extends TransferHandler {

    private final DataFlavor fFlavor =
            new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=" + TinaDocumentElement.class.getName(), "Document element");
    private final JTree fTree;
    private final Consumer<TinaDocumentElement> fAdded;

    /** added is told of each element moved or pasted, after the transfer is done. */
    public TinaTreeTransferHandler(JTree tree, Consumer<TinaDocumentElement> added) {
        fTree = tree;
        fAdded = added;
    }

    @Override
    public int getSourceActions(JComponent component) {
        return COPY_OR_MOVE;
    }

    @Override
    protected Transferable createTransferable(JComponent component) {
        TreePath path = fTree.getSelectionPath();
        if (path == null || path.getPathCount() < 2) {
            return null;
        }
        TinaDocumentElement element = ((TinaDocumentTreeNode) path.getLastPathComponent()).getElement();
        return new Transferable() {
            @Override
            public DataFlavor[] getTransferDataFlavors() {
                return new DataFlavor[]{fFlavor};
            }

            @Override
            public boolean isDataFlavorSupported(DataFlavor flavor) {
                return fFlavor.equals(flavor);
            }

            @Override
            public Object getTransferData(DataFlavor flavor) {
                return element;
            }
        };
    }

    @Override
    public boolean canImport(TransferSupport support) {
        TinaDocumentElement dragged = dragged(support);
        TreePath path = target(support);
        if (dragged == null || path == null) {
            return false;
        }
        TinaDocumentTreeNode target = (TinaDocumentTreeNode) path.getLastPathComponent();
        if (support.isDrop()) {
            // Copy is offered for the clipboard only: a drag always moves.
            support.setDropAction(MOVE);
            for (TinaDocumentElement e = target.getElement(); e != null; e = e.getParent()) {
                if (e == dragged) {
                    return false;
                }
            }
        }
        return target.isDropPermitted(dragged, index(target, support));
    }

    @Override
    public boolean importData(TransferSupport support) {
        if (!canImport(support)) {
            return false;
        }
        TinaDocumentElement dragged = dragged(support);
        TinaDocumentTreeNode target = (TinaDocumentTreeNode) target(support).getLastPathComponent();
        TinaDocumentElement parent = target.getElement();
        int index = index(target, support);
        TinaDocumentElement added;
        if (!support.isDrop()) {
            Cloner cloner = TinaAdapterFactory.getAdapter(dragged.getClass(), Cloner.class);
            if (cloner == null) {
                return false;
            }
            added = cloner.cloneElement(dragged);
        } else {
            added = dragged;
            int oldIndex = parent.getChildren().indexOf(dragged);
            if (oldIndex >= 0 && oldIndex < index) {
                index--;
            }
            dragged.getParent().remove(dragged);
        }
        parent.add(index, added);
        fAdded.accept(added);
        return true;
    }

    /** The drop's node, or for a paste the selected node. */
    private TreePath target(TransferSupport support) {
        return support.isDrop() ? ((JTree.DropLocation) support.getDropLocation()).getPath() : fTree.getSelectionPath();
    }

    /** The index among the target's children: at the end, or for a drop between nodes, at the node it is dropped before. */
    private static int index(TinaDocumentTreeNode target, TransferSupport support) {
        List<TinaDocumentElement> children = target.getElement().getChildren();
        int childIndex = support.isDrop() ? ((JTree.DropLocation) support.getDropLocation()).getChildIndex() : -1;
        if (childIndex < 0 || childIndex >= target.getChildCount()) {
            return children.size();
        }
        return children.indexOf(((TinaDocumentTreeNode) target.getChildAt(childIndex)).getElement());
    }

    private TinaDocumentElement dragged(TransferSupport support) {
        try {
            return support.isDataFlavorSupported(fFlavor) ? (TinaDocumentElement) support.getTransferable().getTransferData(fFlavor) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
