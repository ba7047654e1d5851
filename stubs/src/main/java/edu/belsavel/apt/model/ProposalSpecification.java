// Stand-in for the host editor (not the real host): the root of a proposal document: its information, targets and history.
package edu.belsavel.apt.model;

import edu.belsavel.apt.APTIDClient;
import edu.belsavel.apt.APTSubmissionClient;
import edu.belsavel.apt.model.toolinterfaces.submissionclient.SubmittableFile;
import edu.belsavel.tina.model.AbstractTinaDocumentElement;
import edu.belsavel.tina.model.FileInterface;
import edu.belsavel.tina.model.TinaDocument;
import edu.belsavel.tina.model.TinaExportFileAction;
import edu.belsavel.util.coords.Coords;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Properties;

public abstract class ProposalSpecification extends AbstractTinaDocumentElement implements TinaDocument {

    protected Targets fTargets;
    private BelsavelProposalInformation fProposalInformation;
    private final List<Properties> fMetadata = new ArrayList<>();
    private String fAptVersion;

    public BelsavelProposalInformation getProposalInformation() {
        return fProposalInformation;
    }

    public void setProposalInformation(BelsavelProposalInformation information) {
        fProposalInformation = information;
    }

    public Targets getTargets() {
        return fTargets;
    }

    /** The file history, oldest first. */
    public List<Properties> getMetadata() {
        return fMetadata;
    }

    public String getAptVersion() {
        return fAptVersion;
    }

    public void setAptVersion(String version) {
        fAptVersion = version;
    }

    public abstract List<String> getDocumentTypes();

    public abstract FileInterface getFileInterface();

    public abstract void addFixedTarget(String targetName, Coords coords);

    public abstract boolean supportsGuideStars();

    public abstract Integer getDocumentID();

    public abstract void setPhase1ID(String phase1ID);

    public abstract void clearPhase1ID();

    public abstract boolean isPhaseOne();

    public abstract boolean isPhaseTwo();

    public abstract List<SubmittableFile> getFilesToSubmit(String directory, int phaseId);

    public abstract String getProposalCycle();

    public abstract String getProposalType();

    public abstract boolean allowRestrictedUsed();

    public abstract APTSubmissionClient getSubmissionClient(boolean fakeSubmit);

    public abstract APTIDClient getIDClient(boolean fakeId);

    public abstract boolean saveAsJar();

    public abstract String getPdfExportTypeForSubmission();

    public abstract Collection<String> allowedDiagnosticsForSubmission();

    public abstract boolean isPdfExportLegal();

    public abstract TinaExportFileAction.ExportFileResult exportPdfFile(File exportFile) throws Exception;

    public abstract File getPdfFile() throws Exception;

    public abstract void removeNonCloneableData();

    @Override
    public org.jdom2.Element getDomElement() {
        return null;
    }
}
