package edu.belsavel.roman.apt.io.file;

import edu.belsavel.roman.apt.jaxb.JaxbRomanProposal;
import edu.belsavel.roman.apt.jaxb.ObjectFactory;
import edu.belsavel.roman.apt.model.RomanProposalSpecification;
import edu.belsavel.tina.model.TinaDocumentIoInterface.FILE_RETURN_CODE;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Objects;
import java.util.Properties;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * The proposal file: a jar holding the proposal XML in one entry. Each save adds a history entry
 * to the proposal; a load brings an older document up to date with RomanProposalFileConverter.
 */
public class RomanProposalFile {

    /**
     * Gives the history entry of a save to the given file, with the keys VERSION, SCHEMA_VERSION,
     * PLATFORM, DATE, USER and FILE, none of them null.
     */
    @FunctionalInterface
    public interface MetaDataProvider {
        Properties getMetaData(File file);
    }

    public static final int SCHEMA_VERSION = 1;
    public static final String APT_VERSION = Objects.requireNonNullElse(
            RomanProposalFile.class.getPackage().getImplementationVersion(), "development");
    /** The jar entry holding the proposal XML. */
    public static final String PROPOSAL_ENTRY = RomanProposalSpecification.XMLNAME + ".xml";

    public static final MetaDataProvider DEFAULT_META_DATA_PROVIDER = file -> {
        Properties entry = new Properties();
        entry.setProperty("VERSION", APT_VERSION);
        entry.setProperty("SCHEMA_VERSION", Integer.toString(SCHEMA_VERSION));
        entry.setProperty("PLATFORM", String.format("%s %s (%s)", System.getProperty("os.name", ""),
                System.getProperty("os.version", ""), System.getProperty("os.arch", "")));
        entry.setProperty("DATE", ZonedDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        entry.setProperty("USER", System.getProperty("user.name", ""));
        entry.setProperty("FILE", file.getAbsolutePath());
        return entry;
    };

    private static JAXBContext sContext = null;

    static {
        // The cloners convert through JAXB, so they are registered as soon as this class loads.
        RomanProposalConverter.registerAdapters();
    }

    private final File fFile;
    private final MetaDataProvider fMetaDataProvider;

    public RomanProposalFile(File file, MetaDataProvider metaDataProvider) {
        fFile = file;
        fMetaDataProvider = metaDataProvider;
    }

    /**
     * Does nothing: calling it loads this class, which registers the proposal cloners.
     */
    public static void registerCloners() {
    }

    /**
     * Writes the proposal with a new history entry. The file is replaced only once the new one is
     * complete; on failure the history entry is taken back.
     */
    public FILE_RETURN_CODE save(RomanProposalSpecification spec) {
        final List<Properties> history = spec.getMetadata();
        final Properties entry = fMetaDataProvider.getMetaData(fFile);
        history.add(entry);
        Path temp = null;
        try {
            final JaxbRomanProposal proposal = RomanProposalConverter.convertToJaxb(spec);
            proposal.setSchemaVersion(SCHEMA_VERSION);
            proposal.setAPTVersion(APT_VERSION);

            final Marshaller marshaller = context().createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            final Manifest manifest = new Manifest();
            manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");

            final Path target = fFile.getAbsoluteFile().toPath();
            temp = Files.createTempFile(target.getParent(), target.getFileName().toString(), ".tmp");
            try (OutputStream out = Files.newOutputStream(temp); JarOutputStream jar = new JarOutputStream(out, manifest)) {
                jar.putNextEntry(new JarEntry(PROPOSAL_ENTRY));
                marshaller.marshal(proposal, jar);
                jar.closeEntry();
            }
            Files.move(temp, target, StandardCopyOption.REPLACE_EXISTING);
            return FILE_RETURN_CODE.SUCCESS;
        } catch (IOException | JAXBException e) {
            e.printStackTrace();
            history.remove(entry);
            if (temp != null) {
                temp.toFile().delete();
            }
            return FILE_RETURN_CODE.FAILURE;
        }
    }

    /**
     * Reads the file into the given, new proposal. A file that is not a proposal jar, or whose XML
     * is not a complete proposal, leaves it untouched and gives FAILURE.
     */
    public FILE_RETURN_CODE load(RomanProposalSpecification spec) {
        try (JarFile jar = new JarFile(fFile)) {
            final JarEntry entry = jar.getJarEntry(PROPOSAL_ENTRY);
            if (entry == null) {
                return FILE_RETURN_CODE.FAILURE;
            }
            Document document;
            try (InputStream in = jar.getInputStream(entry)) {
                document = newDocumentBuilderFactory().newDocumentBuilder().parse(in);
            }
            document = new RomanProposalFileConverter().convert(document);

            final Object proposal = context().createUnmarshaller().unmarshal(document);
            if (!(proposal instanceof JaxbRomanProposal) || !isComplete((JaxbRomanProposal) proposal)) {
                return FILE_RETURN_CODE.FAILURE;
            }
            RomanProposalConverter.convertToDm((JaxbRomanProposal) proposal, spec);
            return FILE_RETURN_CODE.SUCCESS;
        } catch (IOException | SAXException | ParserConfigurationException | JAXBException e) {
            e.printStackTrace();
            return FILE_RETURN_CODE.FAILURE;
        }
    }

    /**
     * The sections RomanProposalConverter.convertToDm cannot do without.
     */
    private static boolean isComplete(JaxbRomanProposal proposal) {
        return proposal.getProposalInformation() != null
                && proposal.getProposalInformation().getPrincipalInvestigator() != null
                && proposal.getProposalInformation().getPrincipalInvestigator().getInvestigatorAddress() != null
                && proposal.getPassPlans() != null
                && proposal.getSurveyPlan() != null;
    }

    private static DocumentBuilderFactory newDocumentBuilderFactory() {
        final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace aware for the converters' XPaths.
        factory.setNamespaceAware(true);
        return factory;
    }

    private static synchronized JAXBContext context() throws JAXBException {
        if (sContext == null) {
            sContext = JAXBContext.newInstance(ObjectFactory.class);
        }
        return sContext;
    }
}
