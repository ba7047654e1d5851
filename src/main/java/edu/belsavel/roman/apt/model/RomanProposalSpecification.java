/*
 * Builds the root document of a Roman proposal. The constructor creates the proposal information,
 * targets, sectors, pass plans, survey plan and execution plans and adds them as children in that
 * order, and the static block registers the tree-rule and action adapters for those element
 * classes. The document also serves as the RomanPlanProvider for its content, answering pass plan
 * lookups by number, the mosaic pattern folder and the expanded activities. A copy holding an
 * execution plan's content keeps that plan in fOwningExecutionPlan, which changes the execution
 * plan number and program ID used when activities are generated. Saving and loading go through
 * RomanProposalFile, and a save always drains the auxiliary data map.
 */
package edu.belsavel.roman.apt.model;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.apt.APTIDClient;
import edu.belsavel.apt.APTSubmissionClient;
import edu.belsavel.apt.model.IncludedElementContainer;
import edu.belsavel.apt.model.IncludedElementContainerTreeRules;
import edu.belsavel.apt.model.ProposalSpecification;
import edu.belsavel.apt.model.toolinterfaces.aladin.AladinProposal;
import edu.belsavel.apt.model.toolinterfaces.submissionclient.SubmittableFile;
import edu.belsavel.apt.model.toolinterfaces.submissionclient.SubmittableProposal;
import edu.belsavel.apt.utilities.Tuple2;
import edu.belsavel.roman.apt.actions.RomanFixedTargetFolderActions;
import edu.belsavel.roman.apt.actions.RomanProposalSpecificationActions;
import edu.belsavel.roman.apt.actions.RomanSectorsActions;
import edu.belsavel.roman.apt.actions.RomanSurveyRegionTargetFolderActions;
import edu.belsavel.roman.apt.actions.RomanTargetsActions;
import edu.belsavel.roman.apt.io.file.RomanProposalFile;
import edu.belsavel.roman.apt.model.core.RomanVisitExpander;
import edu.belsavel.roman.apt.model.links.RomanLink;
import edu.belsavel.roman.apt.tree.RomanExecutionPlansTreeRules;
import edu.belsavel.roman.apt.tree.RomanFixedTargetFolderTreeRules;
import edu.belsavel.roman.apt.tree.RomanPassPlanTreeRules;
import edu.belsavel.roman.apt.tree.RomanPassPlansTreeRules;
import edu.belsavel.roman.apt.tree.RomanProposalSpecificationTreeRules;
import edu.belsavel.roman.apt.tree.RomanSectorsTreeRules;
import edu.belsavel.roman.apt.tree.RomanSurveyPlanTreeRules;
import edu.belsavel.roman.apt.tree.RomanSurveyRegionTargetFolderTreeRules;
import edu.belsavel.roman.apt.tree.RomanTargetsTreeRules;
import edu.belsavel.tina.form.actions.TinaActions;
import edu.belsavel.tina.model.FileInterface;
import edu.belsavel.tina.model.TinaDocument;
import edu.belsavel.tina.model.TinaDocumentIoInterface;
import edu.belsavel.tina.model.TinaExportFileAction;
import edu.belsavel.tina.tools.TinaDocumentTreeNode;
import edu.belsavel.util.coords.Coords;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedSet;
import java.util.TreeMap;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class RomanProposalSpecification extends ProposalSpecification implements SubmittableProposal, AladinProposal, RomanPlanProvider {

    public final static String XMLNAME = "RomanProposal";

    private final RomanSectors fSectors;
    private final RomanPassPlans fPassPlans;
    private final RomanExecutionPlans fExecutionPlans;
    private final RomanSurveyPlan fSurveyPlan;
    /**
     * Auxiliary data keyed by name, each entry a pair whose second element is an open InputStream.
     * The map is synchronized and sorted by key, and saveDocument closes and empties it.
     */
    private final Map<String, Tuple2<String, InputStream>> fAuxiliaryData;
    /**
     * The execution plan whose content this detached copy is, or null for the proposal itself.
     */
    private RomanExecutionPlan fOwningExecutionPlan;

    /**
     * Stays null if the image resource cannot be loaded, since the static block catches the
     * failure.
     */
    static public ImageIcon ICON = null;

    static {
        // The catch keeps a missing or unreadable icon from stopping class initialization, so the
        // adapter and cloner registrations below still run.
        try {
            ICON = new ImageIcon(RomanProposalSpecification.class.getResource("/images/Roman.png"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RomanProposalSpecification.registerTreeRulesAdapters();
        RomanProposalSpecification.registerActionsAdapters();
        TinaActions.register(RomanProposalSpecificationActions.class, RomanProposalSpecification.class);
        RomanProposalFile.registerCloners();
    }

    /**
     * Maps each folder and plan element class to the tree-rules class that drives its node in the
     * document tree.
     */
    public static void registerTreeRulesAdapters() {

        TinaDocumentTreeNode.registerAdapter(RomanProposalSpecificationTreeRules.class, RomanProposalSpecification.class);
        TinaDocumentTreeNode.registerAdapter(IncludedElementContainerTreeRules.class, IncludedElementContainer.class);
        TinaDocumentTreeNode.registerAdapter(RomanTargetsTreeRules.class, RomanTargets.class);
        TinaDocumentTreeNode.registerAdapter(RomanFixedTargetFolderTreeRules.class, RomanFixedTargetFolder.class);
        TinaDocumentTreeNode.registerAdapter(RomanSurveyRegionTargetFolderTreeRules.class, RomanSurveyRegionTargetFolder.class);
        TinaDocumentTreeNode.registerAdapter(RomanSectorsTreeRules.class, RomanSectors.class);
        TinaDocumentTreeNode.registerAdapter(RomanPassPlansTreeRules.class, RomanPassPlans.class);
        TinaDocumentTreeNode.registerAdapter(RomanPassPlanTreeRules.class, RomanPassPlan.class);
        TinaDocumentTreeNode.registerAdapter(RomanSurveyPlanTreeRules.class, RomanSurveyPlan.class);
        TinaDocumentTreeNode.registerAdapter(RomanExecutionPlansTreeRules.class, RomanExecutionPlans.class);
    }

    /**
     * Registers action classes for the proposal and the target, fixed-target, survey-region and
     * sector folders; the pass plan and execution plan folders get no entry here.
     */
    public static void registerActionsAdapters() {
        TinaActions.register(RomanTargetsActions.class, RomanTargets.class);
        TinaActions.register(RomanFixedTargetFolderActions.class, RomanFixedTargetFolder.class);
        TinaActions.register(RomanSurveyRegionTargetFolderActions.class, RomanSurveyRegionTargetFolder.class);
        TinaActions.register(RomanProposalSpecificationActions.class, RomanProposalSpecification.class);
        TinaActions.register(RomanSectorsActions.class, RomanSectors.class);
    }

    public RomanProposalSpecification() {
        super();

        fSectors = new RomanSectors();
        fPassPlans = new RomanPassPlans();
        fExecutionPlans = new RomanExecutionPlans();
        // The survey plan is built with the execution plans folder, so that folder must exist
        // first.
        fSurveyPlan = new RomanSurveyPlan(fExecutionPlans);

        fAuxiliaryData = Collections.synchronizedSortedMap(new TreeMap<String, Tuple2<String, InputStream>>());

        // Proposal information is set before being added as the first child, and
        // getProposalInformation casts the stored value back to RomanProposalInformation.
        setProposalInformation(new RomanProposalInformation());
        add(getProposalInformation(), true);

        // fTargets is inherited from ProposalSpecification; the getTargets override casts it back.
        fTargets = new RomanTargets();
        add(fTargets, true);

        add(fSectors, true);
        add(fPassPlans, true);
        add(fSurveyPlan, true);
        add(fExecutionPlans, true);

        // Called last, after every child folder is added.
        Cosi.completeInitialization(this, RomanProposalSpecification.class);
    }

    @Override
    public RomanProposalInformation getProposalInformation() {
        return (RomanProposalInformation) super.getProposalInformation();
    }

    @Override
    public Icon getIcon() {
        return ICON;
    }

    @Override
    public String toString() {
        return "Unsubmitted Roman Proposal";
    }

    @Override
    public RomanTargets getTargets() {
        return (RomanTargets) super.getTargets();
    }

    public RomanPassPlans getPassPlansFolder() {
        return fPassPlans;
    }

    public RomanExecutionPlans getExecutionPlans() {
        return fExecutionPlans;
    }

    /**
     * Gets the RomanPassPlans held in the pass plans folder.
     *
     * @return the pass plans that are children of the pass plans folder.
     */
    public List<RomanPassPlan> getPassPlans() {
        return getPassPlansFolder().getChildren(RomanPassPlan.class);
    }

    public RomanSectors getSectorsFolder() {
        return fSectors;
    }

    public List<RomanSector> getSectorPlans() {
        return getSectorsFolder().getChildren(RomanSector.class);
    }

    public RomanSurveyPlan getSurveyPlan() {
        return fSurveyPlan;
    }

    /**
     * Package-private, so only code in this package can mark a copy as an execution plan's
     * content.
     */
    void setOwningExecutionPlan(RomanExecutionPlan plan) {
        fOwningExecutionPlan = plan;
    }

    /**
     * One above the highest execution plan number, 1 when there are none: the number the draft's
     * content is exported with, and the one the next plan will get.
     */
    public int getNextExecutionPlanNumber() {
        // Example: plans numbered 1 and 4 give 4 + 1 = 5.
        return getExecutionPlans().getExecutionPlans().stream().mapToInt(RomanExecutionPlan::getNumber).max().orElse(0) + 1;
    }

    /**
     * The owning plan's number for an execution plan's content, the next execution plan number for
     * the proposal.
     */
    @Override
    public int getExecutionPlanNumber() {
        return fOwningExecutionPlan != null ? fOwningExecutionPlan.getNumber() : getNextExecutionPlanNumber();
    }

    /**
     * Whether the proposal information's Parallel is set.
     */
    public boolean isParallel() {
        return Boolean.TRUE.equals(getProposalInformation().getPureParallelProposal());
    }

    /**
     * Empty: the model makes no links.
     */
    @Override
    public SortedSet<RomanLink> getLinks() {
        return Collections.emptySortedSet();
    }

    @Override
    public RomanPassPlan getPassPlan(int passPlanNumber) {
        // Returns the first child in folder order with the requested number, and null when none
        // matches.
        return getPassPlans().stream().filter(p -> p.getNumber() == passPlanNumber).findFirst().orElse(null);
    }

    @Override
    public RomanTargets getTargetsFolder() {
        return getTargets();
    }

    @Override
    public RomanMosaicPatternFolder getMosaicPatternFolder() {
        // Sectors serve as the mosaic patterns; RomanSectors implements RomanMosaicPatternFolder.
        return getSectorsFolder();
    }

    /**
     * Expands the survey plan now, with getExecutionPlanNumber and as program the document ID of
     * the proposal (for an execution plan's content, of the proposal holding the plan).
     */
    @Override
    public RomanActivities getActivities() {
        // The program ID comes from the document holding the owning plan when that document is a
        // RomanProposalSpecification, and otherwise from this proposal. A null document ID becomes
        // 0.
        RomanProposalSpecification program = fOwningExecutionPlan != null
                && fOwningExecutionPlan.getTinaDocument() instanceof RomanProposalSpecification owner ? owner : this;
        // A new RomanActivities is built from freshly generated visits on every call, so repeated
        // calls redo the expansion.
        return new RomanActivities(RomanVisitExpander.generateVisits(Objects.requireNonNullElse(program.getDocumentID(), 0),
                getExecutionPlanNumber(), getSurveyPlan()));
    }

    @Override
    public List<String> getDocumentTypes() {
        // The single document type is the ROMAN observatory name.
        return List.of(TinaDocument.ObservatoryName.ROMAN.name());
    }

    @Override
    public FileInterface getFileInterface() {
        return FileInterface.JAXB;
    }

    /**
     * The save outcome is returned as is; the finally block runs whether save returns or throws.
     */
    public TinaDocumentIoInterface.FILE_RETURN_CODE saveDocument(File file) {
        try {
            final RomanProposalFile proposalFile = new RomanProposalFile(file, RomanProposalFile.DEFAULT_META_DATA_PROVIDER);
            return proposalFile.save(this);
        } finally {
            // Every auxiliary stream is closed and the map cleared even after a failed save, so
            // the data is gone after any save attempt. An IOException on one stream does not stop
            // the others from closing.
            fAuxiliaryData.values().forEach(v -> {
                try {
                    v.getSecond().close();
                } catch (IOException e) {
                    // Failures to close are ignored
                }
            });
            fAuxiliaryData.clear();
        }
    }

    public TinaDocumentIoInterface.FILE_RETURN_CODE loadDocument(File f) {
        // Loading uses the same default metadata provider as saving and hands this instance to the
        // file to load into.
        final RomanProposalFile proposalFile = new RomanProposalFile(f, RomanProposalFile.DEFAULT_META_DATA_PROVIDER);
        return proposalFile.load(this);
    }

    @Override
    public void addFixedTarget(String targetName, Coords coords) {

    }

    @Override
    public boolean supportsGuideStars() {
        return false;
    }

    /**
     * This constant string and getDocumentID's constant 10101 agree; getActivities uses the
     * document ID, not this string.
     */
    public String getProposalID() {
        return "10101";
    }

    @Override
    public Integer getDocumentID() {
        return 10101;
    }

    @Override
    public void setPhase1ID(String phase1ID) {
        // NOP
    }

    @Override
    public void clearPhase1ID() {
        // NOP
    }

    @Override
    public String getTypeName() {
        return "Roman Proposal Specification";
    }

    /**
     * The proposal reports itself as phase one only, and isPhaseTwo answers false.
     */
    @Override
    public boolean isPhaseOne() {
        return true;
    }

    @Override
    public boolean isPhaseTwo() {
        return false;
    }

    /**
     * No files are offered for submission, and the submission and ID clients below are null.
     */
    @Override
    public List<SubmittableFile> getFilesToSubmit(String aDirectory, int aPhaseID) {
        return Collections.emptyList();
    }

    @Override
    public String getProposalCycle() {
        return "2020";
    }

    @Override
    public String getProposalType() {
        return "GO";
    }

    @Override
    public boolean allowRestrictedUsed() {
        return false;
    }

    @Override
    public APTSubmissionClient getSubmissionClient(boolean aFakeSubmit) {
        return null;
    }

    @Override
    public APTIDClient getIDClient(boolean aFakeID) {
        return null;
    }

    @Override
    public boolean saveAsJar() {
        return true;
    }

    @Override
    public String getPdfExportTypeForSubmission() {
        return null;
    }

    /**
     * No diagnostics are allowed at submission, and PDF export is reported as not legal, with the
     * export and file methods returning null.
     */
    @Override
    public Collection<String> allowedDiagnosticsForSubmission() {
        return Collections.emptyList();
    }

    @Override
    public boolean isPdfExportLegal() {
        return false;
    }

    @Override
    public TinaExportFileAction.ExportFileResult exportPdfFile(File exportFile) throws Exception {
        return null;
    }

    @Override
    public File getPdfFile() throws Exception {
        return null;
    }

    @Override
    public void removeNonCloneableData() {

    }

}
