// Stand-in for the host editor (not the real host): the start class: one window with the document tree, the selected element's form and its diagnostics.
package edu.belsavel.tina;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.apt.io.sql.SqlExporter;
import edu.belsavel.apt.roman.io.sql.RomanPointingsReportExporter;
import edu.belsavel.apt.roman.io.sql.RomanSqlExporter;
import edu.belsavel.CoSI.CosiConstraint;
import edu.belsavel.roman.apt.model.RomanProposalSpecification;
import edu.belsavel.tina.controller.AbstractTinaController;
import edu.belsavel.tina.form.FormFactory;
import edu.belsavel.tina.form.TinaFormBuilder;
import edu.belsavel.tina.form.actions.AbstractTinaDocumentElementActions;
import edu.belsavel.tina.form.actions.TinaActionPerformer;
import edu.belsavel.tina.form.actions.TinaActions;
import edu.belsavel.tina.model.TinaDocumentElement;
import edu.belsavel.tina.model.TinaDocumentIoInterface.FILE_RETURN_CODE;
import edu.belsavel.tina.model.TinaField;
import edu.belsavel.tina.tools.TinaDocumentTreeNode;
import edu.belsavel.tina.tools.TinaTreeTransferHandler;
import edu.belsavel.tina.undo.TinaUndoManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DropMode;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/** Start: {@code java edu.belsavel.tina.TinaEditor [proposal file]}. */
public final class TinaEditor extends JFrame {

    private final DefaultTreeModel fTreeModel = new DefaultTreeModel(null);
    private final JTree fTree = new JTree(fTreeModel);
    private final JPanel fFormHolder = new JPanel(new BorderLayout());
    private final JList<String> fDiagnostics = new JList<>();
    private final TinaActionPerformer fPerformer = this::perform;
    private RomanProposalSpecification fDocument;
    private File fFile;
    private TinaDocumentElement fShown;
    private TinaFormBuilder<TinaDocumentElement> fPlainForm;
    private boolean fRefreshPending;

    public static void main(String[] args) throws IOException {
        if (args.length > 0 && args[0].equals("--export")) {
            System.exit(exportFromCommandLine(args));
        }
        SwingUtilities.invokeLater(() -> new TinaEditor(args.length > 0 ? new File(args[0]) : null).setVisible(true));
    }

    /**
     * {@code --export sql|pointings FILE [--reprocess] [--reprocessId N] [--diff EARLIER_FILE] [--newDiff]}: writes the
     * export of the proposal file to standard output; returns the exit code.
     */
    private static int exportFromCommandLine(String[] args) throws IOException {
        if (args.length < 3) {
            System.err.println("Usage: --export sql|pointings FILE [--reprocess] [--reprocessId N] [--diff EARLIER_FILE] [--newDiff]");
            return 2;
        }
        for (int i = 3; i < args.length; i++) {
            switch (args[i]) {
                case "--reprocess" -> AbstractTinaController.setReprocessMode(true);
                case "--reprocessId" -> AbstractTinaController.setReprocessId(Integer.valueOf(args[++i]));
                case "--newDiff" -> AbstractTinaController.setNewDiff(true);
                case "--diff" -> {
                    RomanProposalSpecification earlier = new RomanProposalSpecification();
                    if (earlier.loadDocument(new File(args[++i])) != FILE_RETURN_CODE.SUCCESS) {
                        System.err.println("Cannot open " + args[i]);
                        return 1;
                    }
                    AbstractTinaController.setDifferencing(true);
                    ((AbstractTinaController) AbstractTinaController.getController()).setDiffWithProposal(earlier);
                }
                default -> {
                    System.err.println("Unknown option " + args[i]);
                    return 2;
                }
            }
        }
        RomanProposalSpecification document = new RomanProposalSpecification();
        if (document.loadDocument(new File(args[2])) != FILE_RETURN_CODE.SUCCESS) {
            System.err.println("Cannot open " + args[2]);
            return 1;
        }
        PrintWriter out = new PrintWriter(new OutputStreamWriter(System.out, StandardCharsets.UTF_8));
        export(args[1], document, out);
        out.flush();
        return 0;
    }

    /** Writes the SQL statements ("sql") or the pointings report ("pointings") of the document. */
    private static void export(String kind, RomanProposalSpecification document, PrintWriter out) throws IOException {
        if (kind.equals("sql")) {
            new RomanSqlExporter(document).getSqlStatements().forEach(statement -> out.println(SqlExporter.render(statement)));
        } else if (kind.equals("pointings")) {
            new RomanPointingsReportExporter("pointings", "Pointings Report", null, document).export(out, null);
        } else {
            throw new IllegalArgumentException("Unknown export " + kind + ": sql or pointings");
        }
    }

    private void exportToFile(String kind) {
        JFileChooser chooser = new JFileChooser();
        if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
            try (PrintWriter out = new PrintWriter(chooser.getSelectedFile(), StandardCharsets.UTF_8)) {
                export(kind, fDocument, out);
            } catch (IOException | RuntimeException e) {
                error("Export failed: " + e.getMessage(), "Export");
            }
        }
    }

    private TinaEditor(File file) {
        super("Proposal Editor");
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        // Loads the Roman model, whose static initialisers register its tree rules, actions and form builders.
        RomanProposalSpecification document = new RomanProposalSpecification();
        if (file != null && load(document, file) != FILE_RETURN_CODE.SUCCESS) {
            error("Cannot open " + file + "; starting with a new proposal.", "Open");
            document = new RomanProposalSpecification();
            file = null;
        }
        fTree.setShowsRootHandles(true);
        fTree.addTreeSelectionListener(event -> showSelected());
        fTree.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent event) {
                popup(event);
            }

            @Override
            public void mouseReleased(MouseEvent event) {
                popup(event);
            }
        });
        fTree.setDragEnabled(true);
        fTree.setDropMode(DropMode.ON_OR_INSERT);
        // After the transfer is done: the tree still paints its drop line on the old nodes until then.
        fTree.setTransferHandler(new TinaTreeTransferHandler(fTree, added -> SwingUtilities.invokeLater(() -> {
            refresh();
            select(added);
        })));
        fDiagnostics.setVisibleRowCount(5);
        JScrollPane diagnostics = new JScrollPane(fDiagnostics);
        diagnostics.setBorder(BorderFactory.createTitledBorder("Diagnostics"));
        JSplitPane right = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(fFormHolder), diagnostics);
        right.setResizeWeight(0.8);
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(fTree), right);
        split.setDividerLocation(280);
        add(split);
        setJMenuBar(menus());
        setSize(new Dimension(1200, 800));
        setLocationRelativeTo(null);
        FormFactory.getContext().setNavigator(this::select);
        setDocument(document, file);
        Cosi.completeInitialization(this, TinaEditor.class);
    }

    private JMenuBar menus() {
        TinaUndoManager undo = TinaUndoManager.getInstance();
        JMenu file = new JMenu("File");
        file.add(item("New", KeyEvent.VK_N, () -> setDocument(new RomanProposalSpecification(), null)));
        file.add(item("Open...", KeyEvent.VK_O, this::open));
        file.add(item("Save", KeyEvent.VK_S, () -> save(fFile)));
        file.add(item("Save As...", 0, () -> save(null)));
        file.addSeparator();
        file.add(item("Export SQL...", 0, () -> exportToFile("sql")));
        file.add(item("Export Pointings Report...", 0, () -> exportToFile("pointings")));
        file.addSeparator();
        file.add(item("Exit", KeyEvent.VK_Q, () -> System.exit(0)));
        JMenu edit = new JMenu("Edit");
        edit.add(item("Undo", KeyEvent.VK_Z, () -> { if (undo.canUndo()) undo.undo(); }));
        edit.add(item("Redo", KeyEvent.VK_Y, () -> { if (undo.canRedo()) undo.redo(); }));
        edit.addSeparator();
        // The tree's own Copy and Paste, as its Ctrl+C and Ctrl+V do.
        edit.add(item("Copy", KeyEvent.VK_C, () -> TransferHandler.getCopyAction().actionPerformed(new ActionEvent(fTree, 0, "copy"))));
        edit.add(item("Paste", KeyEvent.VK_V, () -> TransferHandler.getPasteAction().actionPerformed(new ActionEvent(fTree, 0, "paste"))));
        JMenuBar bar = new JMenuBar();
        bar.add(file);
        bar.add(edit);
        return bar;
    }

    private static JMenuItem item(String name, int key, Runnable body) {
        JMenuItem item = new JMenuItem(new AbstractAction(name) {
            @Override
            public void actionPerformed(ActionEvent event) {
                body.run();
            }
        });
        if (key != 0) {
            item.setAccelerator(KeyStroke.getKeyStroke(key, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
        }
        return item;
    }

    private void setDocument(RomanProposalSpecification document, File file) {
        fDocument = document;
        fFile = file;
        setTitle("Proposal Editor - " + (file == null ? "new proposal" : file.getName()));
        TinaUndoManager.getInstance().discardAllEdits();
        fTreeModel.setRoot(new TinaDocumentTreeNode(document));
        fTree.setSelectionRow(0);
        for (int row = 0; row < fTree.getRowCount(); row++) {
            fTree.expandRow(row);
        }
    }

    private static FILE_RETURN_CODE load(RomanProposalSpecification document, File file) {
        try {
            return document.loadDocument(file);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return FILE_RETURN_CODE.FAILURE;
        }
    }

    private void open() {
        JFileChooser chooser = new JFileChooser(fFile);
        if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            RomanProposalSpecification document = new RomanProposalSpecification();
            if (load(document, chooser.getSelectedFile()) == FILE_RETURN_CODE.SUCCESS) {
                setDocument(document, chooser.getSelectedFile());
            } else {
                error("Cannot open " + chooser.getSelectedFile() + ".", "Open");
            }
        }
    }

    /** Saves to file, or to a file the user picks when file is null. */
    private void save(File file) {
        if (file == null) {
            JFileChooser chooser = new JFileChooser(fFile);
            if (chooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
                return;
            }
            file = chooser.getSelectedFile();
        }
        if (fDocument.saveDocument(file) == FILE_RETURN_CODE.SUCCESS) {
            fFile = file;
            setTitle("Proposal Editor - " + file.getName());
        } else {
            error("Cannot save " + file + ".", "Save");
        }
    }

    private void error(String message, String title) {
        JOptionPane.showMessageDialog(isShowing() ? this : null, message, title, JOptionPane.ERROR_MESSAGE);
    }

    /** Runs a menu action; a failure is reported, and an element it made is selected. */
    private void perform(String name, Runnable body) {
        Set<TinaDocumentElement> before = Collections.newSetFromMap(new IdentityHashMap<>());
        before.addAll(preorder(fDocument));
        try {
            body.run();
        } catch (RuntimeException e) {
            e.printStackTrace();
            error(name + " failed: " + e.getMessage(), name);
        }
        refresh();
        preorder(fDocument).stream().filter(element -> !before.contains(element)).findFirst().ifPresent(this::select);
    }

    private static List<TinaDocumentElement> preorder(TinaDocumentElement element) {
        List<TinaDocumentElement> result = new ArrayList<>(List.of(element));
        element.getChildren().forEach(child -> result.addAll(preorder(child)));
        return result;
    }

    /** The right-click menu: the registered actions, then the element's creation actions they do not already offer. */
    private void popup(MouseEvent event) {
        TreePath path = fTree.getPathForLocation(event.getX(), event.getY());
        if (!event.isPopupTrigger() || path == null) {
            return;
        }
        fTree.setSelectionPath(path);
        TinaDocumentElement element = ((TinaDocumentTreeNode) path.getLastPathComponent()).getElement();
        List<Action> actions = new ArrayList<>();
        try {
            AbstractTinaDocumentElementActions<?> registered = TinaActions.getActions(element);
            if (registered != null) {
                actions.addAll(registered.assembleActions(fPerformer));
            }
            Creations creations = new Creations();
            creations.setDelegate(element);
            for (Action creation : creations.assembleActions(fPerformer)) {
                if (actions.stream().noneMatch(a -> a.getValue(Action.NAME).equals(creation.getValue(Action.NAME)))) {
                    actions.add(creation);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        JPopupMenu menu = new JPopupMenu();
        actions.forEach(menu::add);
        if (actions.isEmpty()) {
            menu.add(new JMenuItem("No actions")).setEnabled(false);
        }
        menu.show(fTree, event.getX(), event.getY());
    }

    /** The element's creation actions as menu actions. */
    private static final class Creations extends AbstractTinaDocumentElementActions<TinaDocumentElement> {
        @Override
        public List<Action> assembleActions(TinaActionPerformer performer) {
            return getDelegate().getCreationActions().stream().map(creation -> convertToAction(creation, performer)).toList();
        }
    }

    /** Selects the element's node, or shows its form when it has none. */
    private void select(TinaDocumentElement element) {
        TinaDocumentTreeNode node = find(element);
        if (node == null) {
            fTree.clearSelection();
            show(element);
        } else {
            TreePath path = new TreePath(node.getPath());
            fTree.setSelectionPath(path);
            fTree.scrollPathToVisible(path);
        }
    }

    private TinaDocumentTreeNode find(TinaDocumentElement element) {
        TinaDocumentTreeNode root = (TinaDocumentTreeNode) fTreeModel.getRoot();
        for (Object node : Collections.list(root.depthFirstEnumeration())) {
            if (((TinaDocumentTreeNode) node).getElement() == element) {
                return (TinaDocumentTreeNode) node;
            }
        }
        return null;
    }

    private void showSelected() {
        TreePath path = fTree.getSelectionPath();
        if (path != null) {
            show(((TinaDocumentTreeNode) path.getLastPathComponent()).getElement());
        }
    }

    /** Shows the element's form: its registered one, else a label and an editor per field. */
    private void show(TinaDocumentElement element) {
        if (element == fShown) {
            return;
        }
        fShown = element;
        fPlainForm = null;
        JComponent form;
        try {
            form = FormFactory.createForm(element);
            if (form == null) {
                fPlainForm = new TinaFormBuilder<>() {
                    @Override
                    protected void appendEditors() {
                        for (TinaField field : getFormModel().getProperties()) {
                            appendFieldRow(field.getName(), -1);
                        }
                        if (getFormModel().getProperties().length == 0) {
                            append(new JLabel("No fields."), -1);
                        }
                    }
                };
                form = fPlainForm.buildForm(element);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            form = new JLabel("Cannot show the form: " + e);
        }
        form.setBorder(BorderFactory.createTitledBorder(element.getTypeName()));
        fFormHolder.removeAll();
        fFormHolder.add(form, BorderLayout.NORTH);
        fFormHolder.revalidate();
        fFormHolder.repaint();
        showDiagnostics();
    }

    private void showDiagnostics() {
        fDiagnostics.setListData(fShown == null ? new String[0]
                : fShown.getDiagnostics().stream().map(d -> d.getSeverity() + ": " + d.getText()).toArray(String[]::new));
    }

    @CosiConstraint(priority = 1000)
    private void modelChanged() {
        if (!fRefreshPending) {
            fRefreshPending = true;
            SwingUtilities.invokeLater(this::refresh);
        }
    }

    /** Shows the document again: a new tree if its shape changed (same nodes expanded and selected), and the diagnostics. */
    private void refresh() {
        fRefreshPending = false;
        TinaDocumentTreeNode old = (TinaDocumentTreeNode) fTreeModel.getRoot();
        TinaDocumentTreeNode root = new TinaDocumentTreeNode(fDocument);
        if (sameShape(old, root)) {
            Collections.list(old.depthFirstEnumeration()).forEach(node -> fTreeModel.nodeChanged((TinaDocumentTreeNode) node));
        } else {
            List<TinaDocumentElement> expanded = new ArrayList<>();
            if (old != null && fTree.getExpandedDescendants(new TreePath(old)) != null) {
                Collections.list(fTree.getExpandedDescendants(new TreePath(old))).forEach(
                        path -> expanded.add(((TinaDocumentTreeNode) path.getLastPathComponent()).getElement()));
            }
            TinaDocumentElement selected = fShown;
            fTreeModel.setRoot(root);
            for (TinaDocumentElement element : expanded) {
                TinaDocumentTreeNode node = find(element);
                if (node != null) {
                    fTree.expandPath(new TreePath(node.getPath()));
                }
            }
            select(selected != null && selected.getTinaDocument() == fDocument ? selected : fDocument);
        }
        showDiagnostics();
    }

    private static boolean sameShape(TinaDocumentTreeNode a, TinaDocumentTreeNode b) {
        if (a == null || a.getElement() != b.getElement() || a.getChildCount() != b.getChildCount()) {
            return false;
        }
        for (int i = 0; i < a.getChildCount(); i++) {
            if (!sameShape((TinaDocumentTreeNode) a.getChildAt(i), (TinaDocumentTreeNode) b.getChildAt(i))) {
                return false;
            }
        }
        return true;
    }
}
