/*
 * Translates a Roman proposal between its editable domain model and the JAXB binding objects used
 * for its XML file, in both directions. convertToJaxb(RomanProposalSpecification) walks the
 * specification section by section: proposal information, targets, sector plans, pass plans,
 * survey plan, execution plans and history. It hands each section to an overload for that type,
 * and convertToDm walks the same sections to fill an existing specification in place. Links
 * between items, such as an observation's target or a step's pass plan, travel as serialization
 * strings rather than object references. The same round trip serves as a deep copy: copyContent
 * and the nested cloners installed by registerAdapters convert a model object to JAXB and straight
 * back. The static ObjectFactory is the only shared state.
 */
package edu.belsavel.roman.apt.io.file;

import edu.belsavel.apt.model.EquatorialPosition;
import edu.belsavel.apt.model.PrincipalInvestigator;
import edu.belsavel.apt.model.SimpleCoordinates;
import edu.belsavel.roman.apt.jaxb.JaxbEquatorialCoordinates;
import edu.belsavel.roman.apt.jaxb.JaxbExecutionPlan;
import edu.belsavel.roman.apt.jaxb.JaxbExecutionPlans;
import edu.belsavel.roman.apt.jaxb.JaxbFixedTarget;
import edu.belsavel.roman.apt.jaxb.JaxbHistoryEntry;
import edu.belsavel.roman.apt.jaxb.JaxbInvestigatorAddress;
import edu.belsavel.roman.apt.jaxb.JaxbObservation;
import edu.belsavel.roman.apt.jaxb.JaxbPassPlan;
import edu.belsavel.roman.apt.jaxb.JaxbPassPlans;
import edu.belsavel.roman.apt.jaxb.JaxbPrincipalInvestigator;
import edu.belsavel.roman.apt.jaxb.JaxbProposalCategorySubtypeType;
import edu.belsavel.roman.apt.jaxb.JaxbProposalHistory;
import edu.belsavel.roman.apt.jaxb.JaxbProposalInformation;
import edu.belsavel.roman.apt.jaxb.JaxbRomanProposal;
import edu.belsavel.roman.apt.jaxb.JaxbSectorPlan;
import edu.belsavel.roman.apt.jaxb.JaxbSectorPlans;
import edu.belsavel.roman.apt.jaxb.JaxbSurveyPlan;
import edu.belsavel.roman.apt.jaxb.JaxbSurveyPlanStep;
import edu.belsavel.roman.apt.jaxb.JaxbSurveyRegionTarget;
import edu.belsavel.roman.apt.jaxb.JaxbTargets;
import edu.belsavel.roman.apt.jaxb.JaxbVisit;
import edu.belsavel.roman.apt.jaxb.ObjectFactory;
import edu.belsavel.roman.apt.model.RomanExecutionPlan;
import edu.belsavel.roman.apt.model.RomanExecutionPlans;
import edu.belsavel.roman.apt.model.RomanFixedTarget;
import edu.belsavel.roman.apt.model.RomanObservation;
import edu.belsavel.roman.apt.model.RomanPassPlan;
import edu.belsavel.roman.apt.model.RomanPassPlans;
import edu.belsavel.roman.apt.model.RomanProposalInformation;
import edu.belsavel.roman.apt.model.RomanProposalSpecification;
import edu.belsavel.roman.apt.model.RomanSector;
import edu.belsavel.roman.apt.model.RomanSectors;
import edu.belsavel.roman.apt.model.RomanSurveyPlan;
import edu.belsavel.roman.apt.model.RomanSurveyPlanStep;
import edu.belsavel.roman.apt.model.RomanSurveyRegionTarget;
import edu.belsavel.roman.apt.model.RomanTargets;
import edu.belsavel.roman.apt.model.RomanVisit;
import edu.belsavel.roman.apt.model.WfiDitherProvider;
import edu.belsavel.tina.adapter.TinaAdapterFactory;
import edu.belsavel.tina.model.AbstractTinaCloner;
import edu.belsavel.tina.model.Cloner;
import edu.belsavel.tina.model.TinaField;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Properties;
import java.util.stream.Collectors;

import static java.util.Optional.ofNullable;

/**
 * The convertToJaxb and convertToDm overloads pair up by type, and Java picks each one from the
 * static type of its argument. A new model type therefore needs an overload in each direction
 * before its round trip or cloner can compile.
 */
public class RomanProposalConverter {

    /**
     * Factory from the generated binding package, shared by every conversion. Every JAXB object
     * here is created through it except the execution plans container, which is built with its
     * constructor.
     */
    private static final ObjectFactory sFactory = new ObjectFactory();

    // Conversion to JaxB

    private RomanProposalConverter() {
        // utility class with static methods, prevent instance creation
    }

    /**
     * Each section getter must return a non-null object, because the section overloads dereference
     * their argument without checks. The schema version is not stamped here; only the content
     * snapshot path sets it.
     */
    public static JaxbRomanProposal convertToJaxb(RomanProposalSpecification aSpecification) {
        JaxbRomanProposal jaxbProposal = sFactory.createJaxbRomanProposal();
        jaxbProposal.setProposalInformation(convertToJaxb(aSpecification.getProposalInformation()));
        jaxbProposal.setTargets(convertToJaxb(aSpecification.getTargets()));
        jaxbProposal.setSectorPlans(convertToJaxb(aSpecification.getSectorsFolder()));
        jaxbProposal.setPassPlans(convertToJaxb(aSpecification.getPassPlansFolder()));
        jaxbProposal.setSurveyPlan(convertToJaxb(aSpecification.getSurveyPlan()));
        jaxbProposal.setExecutionPlans(convertToJaxb(aSpecification.getExecutionPlans()));
        jaxbProposal.setProposalHistory(convertToJaxb(aSpecification.getMetadata()));

        return jaxbProposal;
    }

    /**
     * A detached copy of the proposal's content, without its execution plans and history, as an
     * execution plan keeps it.
     */
    public static RomanProposalSpecification copyContent(RomanProposalSpecification aSpecification) {
        // convertContentToJaxb blanks the two sections. Because convertToDm skips a null
        // execution-plans or history element, the fresh specification ends up with both sections
        // empty.
        return convertContentToDm(convertContentToJaxb(aSpecification));
    }

    /**
     * Converts everything, including the source's own execution plans and history, and then
     * discards those two sections. An embedded snapshot therefore never carries further execution
     * plans or history. The schema version is stamped because this object is stored as the
     * proposal content of an execution plan element.
     */
    private static JaxbRomanProposal convertContentToJaxb(RomanProposalSpecification aContent) {
        JaxbRomanProposal jaxbContent = convertToJaxb(aContent);
        jaxbContent.setExecutionPlans(null);
        jaxbContent.setProposalHistory(null);
        jaxbContent.setSchemaVersion(RomanProposalFile.SCHEMA_VERSION);
        return jaxbContent;
    }

    /**
     * Starts from a new specification, so the appending convertToDm cannot mix the copy with
     * sections that already hold items.
     */
    private static RomanProposalSpecification convertContentToDm(JaxbRomanProposal aJaxbContent) {
        RomanProposalSpecification dmContent = new RomanProposalSpecification();
        convertToDm(aJaxbContent, dmContent);
        return dmContent;
    }
    
    /**
     * Keeps the model's plan order. Each plan is written with its visits and, if it has one, its
     * content snapshot.
     */
    private static JaxbExecutionPlans convertToJaxb(RomanExecutionPlans executionPlans) {
        JaxbExecutionPlans jaxbExecutionPlans = new JaxbExecutionPlans();
        jaxbExecutionPlans.getExecutionPlan().addAll(executionPlans.getExecutionPlans().stream()
                        .map(p -> convertToJaxb(p))
                        .collect(Collectors.toList()));
        return jaxbExecutionPlans;
    }

    private static JaxbProposalInformation convertToJaxb(RomanProposalInformation aProposalInformation) {
        JaxbProposalInformation jaxbProposalInformation = sFactory.createJaxbProposalInformation();
        jaxbProposalInformation.setTitle(aProposalInformation.getTitle());
        jaxbProposalInformation.setAbstract(aProposalInformation.getAbstract());
        // textOf yields null for fields that are not specified, so these JAXB properties receive
        // null rather than some default text.
        jaxbProposalInformation.setProposalID(textOf(aProposalInformation, RomanProposalInformation.PROGRAM_ID));
        jaxbProposalInformation.setBelsavelEditNumber(textOf(aProposalInformation, RomanProposalInformation.EDIT_NUMBER));
        jaxbProposalInformation.setCycle(textOf(aProposalInformation, RomanProposalInformation.CYCLE));
        jaxbProposalInformation.setProposalCategory(textOf(aProposalInformation, RomanProposalInformation.CATEGORY));
        // The sub-category is mapped only when specified. fromValue turns the stored text into the
        // schema's enumerated subtype, so the text must match one of that type's values.
        ofNullable(textOf(aProposalInformation, RomanProposalInformation.SUB_CATEGORY)).map(JaxbProposalCategorySubtypeType::fromValue)
                .ifPresent(jaxbProposalInformation::setProposalCategorySubtype);
        jaxbProposalInformation.setPureParallelProposal(aProposalInformation.getPureParallelProposal());
        // Unlike the text fields, these three are read as raw values and cast. The fields must
        // therefore hold a Boolean and Doubles; null passes the cast unchanged.
        jaxbProposalInformation.setCalibration((Boolean) aProposalInformation.getTinaField(RomanProposalInformation.INCLUDES_CALIBRATIONS).getValue());
        jaxbProposalInformation.setChargedTime((Double) aProposalInformation.getTinaField(RomanProposalInformation.CHARGED_TIME).getValue());
        jaxbProposalInformation.setAllocatedTime((Double) aProposalInformation.getTinaField(RomanProposalInformation.ALLOCATED_TIME).getValue());
        jaxbProposalInformation.setExplainUnschedulable(textOf(aProposalInformation, RomanProposalInformation.EXPLAIN_UNSCHEDULABLE));
        jaxbProposalInformation.setProposalSize(textOf(aProposalInformation, RomanProposalInformation.PROGRAM_SIZE));
        jaxbProposalInformation.setScientificCategory(textOf(aProposalInformation, RomanProposalInformation.SCIENCE_CATEGORY));
        // The model keeps keywords as one comma-separated text. Splitting on commas with any
        // surrounding blanks gives one schema element per keyword, so "stars , dust,gas" becomes
        // stars, dust and gas. The reverse direction joins them again with ", ".
        ofNullable(textOf(aProposalInformation, RomanProposalInformation.SCIENCE_KEYWORDS))
                .ifPresent(k -> jaxbProposalInformation.getScienceKeyword().addAll(List.of(k.split("\\s*,\\s*"))));
        // The investigator is read without a null check, so the information must always hold one.
        jaxbProposalInformation.setPrincipalInvestigator(convertToJaxb(aProposalInformation.getPrincipalInvestigator()));
        return jaxbProposalInformation;
    }

    /**
     * The name parts go into a nested address element, while the contact flag sits on the
     * investigator element itself. convertToDm(JaxbPrincipalInvestigator) reverses this split.
     */
    private static JaxbPrincipalInvestigator convertToJaxb(PrincipalInvestigator aPrincipalInvestigator) {
        JaxbPrincipalInvestigator jaxbPi = sFactory.createJaxbPrincipalInvestigator();

        JaxbInvestigatorAddress jaxbPiAddress = sFactory.createJaxbInvestigatorAddress();
        jaxbPiAddress.setHonorific(aPrincipalInvestigator.getHonorific());
        jaxbPiAddress.setFirstName(aPrincipalInvestigator.getFirstName());
        jaxbPiAddress.setMiddleInitial(aPrincipalInvestigator.getMiddleInitial());
        jaxbPiAddress.setLastName(aPrincipalInvestigator.getLastName());
        jaxbPiAddress.setSuffix(aPrincipalInvestigator.getSuffix());

        jaxbPi.setInvestigatorAddress(jaxbPiAddress);
        jaxbPi.setContact(aPrincipalInvestigator.getContact());

        return jaxbPi;
    }

    /**
     * Fixed and survey-region targets go to two separate lists, each in model order, and are read
     * back into two separate folders.
     */
    private static JaxbTargets convertToJaxb(RomanTargets aTargets) {
        JaxbTargets jaxbTargets = sFactory.createJaxbTargets();
        jaxbTargets.getFixedTarget().addAll(aTargets.getFixedTargets().stream()
                        .map(t -> convertToJaxb(t))
                        .collect(Collectors.toList()));
        jaxbTargets.getSurveyRegionTarget().addAll(aTargets.getSurveyRegionTargets().stream()
                        .map(t -> convertToJaxb(t))
                        .collect(Collectors.toList()));
        return jaxbTargets;
    }

    private static JaxbFixedTarget convertToJaxb(RomanFixedTarget aTarget) {
        JaxbFixedTarget jaxbTarget = sFactory.createJaxbFixedTarget();
        // The number is written as text and parsed back with setNumberFromString.
        jaxbTarget.setNumber(aTarget.getNumberAsString());
        jaxbTarget.setTargetName(aTarget.getName());
        jaxbTarget.setCategory(aTarget.getCategory());
        // Description entries are appended one by one as keyword elements. On reading, they come
        // back as the target's description.
        jaxbTarget.getKeywords().addAll(aTarget.getDescription());
        jaxbTarget.setEquatorialCoordinates(convertToJaxb(aTarget.getPosition()));
        return jaxbTarget;
    }

    /**
     * The position is stored as one formatted text value. Both readers parse it back with
     * setCoordinatesFromString: fixed targets into the target itself, region pointings into a
     * SimpleCoordinates.
     */
    private static JaxbEquatorialCoordinates convertToJaxb(EquatorialPosition aPosition) {
        JaxbEquatorialCoordinates jaxbCoordinates = sFactory.createJaxbEquatorialCoordinates();
        jaxbCoordinates.setValue(aPosition.getCoordinatesAsString());
        return jaxbCoordinates;
    }

    /**
     * Each region pointing becomes its own equatorial coordinates element, in pointing order. The
     * number is copied as is, unlike a fixed target's number, which goes through text.
     */
    private static JaxbSurveyRegionTarget convertToJaxb(RomanSurveyRegionTarget aTarget) {
        JaxbSurveyRegionTarget jaxbTarget = sFactory.createJaxbSurveyRegionTarget();
        jaxbTarget.setNumber(aTarget.getNumber());
        jaxbTarget.setName(aTarget.getName());
        jaxbTarget.getEquatorialCoordinates().addAll(aTarget.getRegionPointings().stream()
                        .map(p -> convertToJaxb(p))
                        .collect(Collectors.toList()));
        return jaxbTarget;
    }

    private static JaxbSectorPlans convertToJaxb(RomanSectors aSectors) {
        JaxbSectorPlans jaxbPlans = sFactory.createJaxbSectorPlans();
        jaxbPlans.getSectorPlan().addAll(aSectors.getSectorPlans().stream()
                        .map(s -> convertToJaxb(s))
                        .collect(Collectors.toList()));
        return jaxbPlans;
    }

    /**
     * Grid size and overlaps travel as text. They are written by the AsString getters and read
     * back by the FromString setters in convertToDm(JaxbSectorPlan).
     */
    private static JaxbSectorPlan convertToJaxb(RomanSector aSector) {
        JaxbSectorPlan jaxbSectorPlan = sFactory.createJaxbSectorPlan();
        jaxbSectorPlan.setNumber(aSector.getNumber());
        jaxbSectorPlan.setLabel(aSector.getLabel());
        jaxbSectorPlan.setNumCols(aSector.getNumColsAsString());
        jaxbSectorPlan.setNumRows(aSector.getNumRowsAsString());
        jaxbSectorPlan.setRowOverlap(aSector.getRowOverlapAsString());
        jaxbSectorPlan.setColOverlap(aSector.getColumnOverlapAsString());
        jaxbSectorPlan.setReverseAlternating(aSector.isReverseAlternating());
        return jaxbSectorPlan;
    }

    /**
     * Only children of type RomanPassPlan are written, in child order. The folder's comments go on
     * the container element.
     */
    private static JaxbPassPlans convertToJaxb(RomanPassPlans aPassPlans) {
        JaxbPassPlans jaxbPlans = sFactory.createJaxbPassPlans();
        jaxbPlans.setComments(aPassPlans.getComments());
        jaxbPlans.getPassPlan().addAll(aPassPlans.getChildren(RomanPassPlan.class).stream()
                        .map(p -> convertToJaxb(p))
                        .collect(Collectors.toList()));
        return jaxbPlans;
    }

    /**
     * The survey target is written as a reference string and read back by
     * setSurveyTargetFromSerializationString. Only the pass plan's RomanObservation children are
     * written as observations.
     */
    private static JaxbPassPlan convertToJaxb(RomanPassPlan aPassPlan) {
        JaxbPassPlan jaxbPlan = sFactory.createJaxbPassPlan();
        jaxbPlan.setNumber(aPassPlan.getNumber());
        jaxbPlan.setRepeatObservationSequence(aPassPlan.getRepeat());
        jaxbPlan.setLabel(aPassPlan.getLabel());
        jaxbPlan.setSurveyTarget(aPassPlan.getSurveyTargetAsSerializationString());
        jaxbPlan.setComments(aPassPlan.getComments());
        jaxbPlan.getObservation().addAll(aPassPlan.getChildren(RomanObservation.class).stream()
                        .map(o -> convertToJaxb(o))
                        .collect(Collectors.toList()));
        return jaxbPlan;
    }

    /**
     * Target and repeat are always set. The four optional properties are set only when the model
     * value is non-null, so absent values keep the JAXB object's initial state instead of being
     * assigned null.
     */
    private static JaxbObservation convertToJaxb(RomanObservation aObservation) {
        JaxbObservation jaxbObservation = sFactory.createJaxbObservation();
        jaxbObservation.setTarget(aObservation.getTargetAsSerializationString());
        ofNullable(aObservation.getOpticalElement()).ifPresent(jaxbObservation::setOpticalElement);
        ofNullable(aObservation.getExposureTime()).ifPresent(jaxbObservation::setExposureTime);
        ofNullable(aObservation.getSectorPlanAsSerializationString()).ifPresent(jaxbObservation::setSector);
        ofNullable(aObservation.getDitherAsString()).ifPresent(jaxbObservation::setDither);
        jaxbObservation.setRepeat(aObservation.getRepeat());
        return jaxbObservation;
    }

    /**
     * Steps keep their order, and convertToDm(JaxbSurveyPlan) appends them back in that same
     * order.
     */
    private static JaxbSurveyPlan convertToJaxb(RomanSurveyPlan aSurveyPlan) {
        JaxbSurveyPlan jaxbPlan = sFactory.createJaxbSurveyPlan();
        jaxbPlan.getSurveyPlanStep().addAll(aSurveyPlan.getRomanSurveyPlanSteps().stream()
                        .map(s -> convertToJaxb(s))
                        .collect(Collectors.toList()));
        jaxbPlan.setComments(aSurveyPlan.getComments());
        return jaxbPlan;
    }

    /**
     * The pass plan reference and the after and before dates all travel as serialization strings.
     * The matching FromSerializationString setters read them back.
     */
    private static JaxbSurveyPlanStep convertToJaxb(RomanSurveyPlanStep aSurveyPlanStep) {
        JaxbSurveyPlanStep jaxbPlanStep = sFactory.createJaxbSurveyPlanStep();
        jaxbPlanStep.setPassPlan(aSurveyPlanStep.getPassPlanAsSerializationString());
        jaxbPlanStep.setRepeat(aSurveyPlanStep.getRepeat());
        jaxbPlanStep.setAfterDate(aSurveyPlanStep.getAfterDateAsSerializationString());
        jaxbPlanStep.setBeforeDate(aSurveyPlanStep.getBeforeDateAsSerializationString());
        return jaxbPlanStep;
    }

    /**
     * Visits keep their order. When a content snapshot is present, it goes through
     * convertContentToJaxb, so the embedded proposal carries no execution plans or history of its
     * own.
     */
    private static JaxbExecutionPlan convertToJaxb(RomanExecutionPlan executionPlan) {
        JaxbExecutionPlan jaxbExecutionPlan = sFactory.createJaxbExecutionPlan();
        jaxbExecutionPlan.setNumber(executionPlan.getNumber());
        jaxbExecutionPlan.setComments(executionPlan.getComments());
        jaxbExecutionPlan.setLabel(executionPlan.getLabel());
        jaxbExecutionPlan.getVisit().addAll(executionPlan.getVisits().stream()
                .map(v -> convertToJaxb(v))
                .collect(Collectors.toList()));
        ofNullable(executionPlan.getContent()).map(c -> convertContentToJaxb(c)).ifPresent(jaxbExecutionPlan::setProposalContent);
        return jaxbExecutionPlan;
    }

    /**
     * Every visit property is copied directly. The status enum is stored by its constant name,
     * which convertToDm(JaxbVisit) hands back to the builder as text, so getStatus must not return
     * null.
     */
    private static JaxbVisit convertToJaxb(RomanVisit visit) {
        JaxbVisit jaxbVisit = sFactory.createJaxbVisit();
        jaxbVisit.setPass(visit.getPass());
        jaxbVisit.setPassPlan(visit.getPassPlan());
        jaxbVisit.setTarget(visit.getTarget());
        jaxbVisit.setTargetName(visit.getTargetName());
        jaxbVisit.setObservation(visit.getObservation());
        jaxbVisit.setObservationName(visit.getObservationName());
        jaxbVisit.setTile(visit.getTile());
        jaxbVisit.setSector(visit.getSectorName());
        jaxbVisit.setDither(visit.getDither());
        jaxbVisit.setRA(visit.getRA());
        jaxbVisit.setDec(visit.getDec());
        jaxbVisit.setStatus(visit.getStatus().name());
        return jaxbVisit;
    }

    /**
     * Writes one history entry per Properties object, in list order.
     */
    private static JaxbProposalHistory convertToJaxb(List<Properties> aProposalHistory) {
        JaxbProposalHistory jaxbHistory = sFactory.createJaxbProposalHistory();
        aProposalHistory.forEach(e -> jaxbHistory.getHistoryEntry().add(convertToJaxb(e)));
        return jaxbHistory;
    }

    /**
     * The keys are the same fixed names used by convertToDm(JaxbHistoryEntry). getProperty gives
     * null for a missing key, and that null is passed on to the setter.
     */
    private static JaxbHistoryEntry convertToJaxb(Properties aHistoryEntry) {
        JaxbHistoryEntry jaxbEntry = sFactory.createJaxbHistoryEntry();
        jaxbEntry.setAPTVersion(aHistoryEntry.getProperty("VERSION"));
        jaxbEntry.setSchemaVersion(aHistoryEntry.getProperty("SCHEMA_VERSION"));
        jaxbEntry.setPlatform(aHistoryEntry.getProperty("PLATFORM"));
        jaxbEntry.setDate(aHistoryEntry.getProperty("DATE"));
        jaxbEntry.setUser(aHistoryEntry.getProperty("USER"));
        jaxbEntry.setFileLocation(aHistoryEntry.getProperty("FILE"));
        return jaxbEntry;
    }

    // Conversion from JaxB

    public static void convertToDm(JaxbRomanProposal aJaxbProposal, RomanProposalSpecification aDmSpecification) {
        // The proposal information is overwritten field by field, while the list sections are
        // appended to rather than replaced. The caller should therefore pass a specification whose
        // lists are still empty, as convertContentToDm does. Every section object must already
        // exist, because each overload fills it in place.
        aDmSpecification.setAptVersion(aJaxbProposal.getAPTVersion());
        convertToDm(aJaxbProposal.getProposalInformation(), aDmSpecification.getProposalInformation());
        convertToDm(aJaxbProposal.getTargets(), aDmSpecification.getTargets());
        convertToDm(aJaxbProposal.getSectorPlans(), aDmSpecification.getSectorsFolder());
        convertToDm(aJaxbProposal.getPassPlans(), aDmSpecification.getPassPlansFolder());
        convertToDm(aJaxbProposal.getSurveyPlan(), aDmSpecification.getSurveyPlan());
        convertToDm(aJaxbProposal.getExecutionPlans(), aDmSpecification.getExecutionPlans());
        // History entries are appended to the specification's metadata list.
        convertToDm(aJaxbProposal.getProposalHistory(), aDmSpecification);
    }
    
    private static void convertToDm(JaxbExecutionPlans jaxbExecutionPlans, RomanExecutionPlans dmExecutionPlans) {
        // A missing execution plans element adds nothing; every embedded content snapshot is
        // stored this way.
        Optional<List<JaxbExecutionPlan>> optExecutionPlans = Optional.ofNullable(jaxbExecutionPlans).map(JaxbExecutionPlans::getExecutionPlan);
        if (optExecutionPlans.isPresent()) {
            optExecutionPlans.get().stream()
            .map(jp -> convertToDm(jp))
            .forEach(dp -> dmExecutionPlans.add(dp, true));
        }
    }

    /**
     * Apart from the title, the abstract, the pure-parallel flag and the investigator, each field
     * goes through setText, the text counterpart of textOf. Optional values use Objects.toString
     * with a null default, so a missing Boolean or Double becomes null rather than the word
     * "null". For example, a charged time of 12.5 becomes "12.5".
     */
    public static void convertToDm(JaxbProposalInformation aJaxbProposalInformation, RomanProposalInformation aDmProposalInformation) {
        aDmProposalInformation.setTitle(aJaxbProposalInformation.getTitle());
        aDmProposalInformation.setAbstract(aJaxbProposalInformation.getAbstract());
        setText(aDmProposalInformation, RomanProposalInformation.PROGRAM_ID, aJaxbProposalInformation.getProposalID());
        setText(aDmProposalInformation, RomanProposalInformation.EDIT_NUMBER, aJaxbProposalInformation.getBelsavelEditNumber());
        setText(aDmProposalInformation, RomanProposalInformation.CYCLE, aJaxbProposalInformation.getCycle());
        setText(aDmProposalInformation, RomanProposalInformation.CATEGORY, aJaxbProposalInformation.getProposalCategory());
        setText(aDmProposalInformation, RomanProposalInformation.SUB_CATEGORY,
                ofNullable(aJaxbProposalInformation.getProposalCategorySubtype()).map(JaxbProposalCategorySubtypeType::value).orElse(null));
        aDmProposalInformation.setPureParallelProposal(aJaxbProposalInformation.isPureParallelProposal());
        setText(aDmProposalInformation, RomanProposalInformation.INCLUDES_CALIBRATIONS, Objects.toString(aJaxbProposalInformation.isCalibration(), null));
        setText(aDmProposalInformation, RomanProposalInformation.CHARGED_TIME, Objects.toString(aJaxbProposalInformation.getChargedTime(), null));
        setText(aDmProposalInformation, RomanProposalInformation.ALLOCATED_TIME, Objects.toString(aJaxbProposalInformation.getAllocatedTime(), null));
        setText(aDmProposalInformation, RomanProposalInformation.EXPLAIN_UNSCHEDULABLE, aJaxbProposalInformation.getExplainUnschedulable());
        setText(aDmProposalInformation, RomanProposalInformation.PROGRAM_SIZE, aJaxbProposalInformation.getProposalSize());
        setText(aDmProposalInformation, RomanProposalInformation.SCIENCE_CATEGORY, aJaxbProposalInformation.getScientificCategory());
        // The keyword list is rejoined with ", ": elements stars, dust and gas become "stars,
        // dust, gas", which convertToJaxb splits back into the same three.
        setText(aDmProposalInformation, RomanProposalInformation.SCIENCE_KEYWORDS, String.join(", ", aJaxbProposalInformation.getScienceKeyword()));
        // Writes into the information's existing investigator object rather than replacing it.
        convertToDm(aJaxbProposalInformation.getPrincipalInvestigator(), aDmProposalInformation.getPrincipalInvestigator());
    }

    /**
     * The address element is read without a null check, so it must be present.
     */
    public static void convertToDm(JaxbPrincipalInvestigator aJaxbPrincipalInvestigator, PrincipalInvestigator aDmPrincipalInvestigator) {
        convertToDm(aJaxbPrincipalInvestigator.getInvestigatorAddress(), aDmPrincipalInvestigator);
        aDmPrincipalInvestigator.setContact(aJaxbPrincipalInvestigator.isContact());
    }

    public static void convertToDm(JaxbInvestigatorAddress aJaxbPiAddress, PrincipalInvestigator aDmPrincipalInvestigator) {
        aDmPrincipalInvestigator.setHonorific(aJaxbPiAddress.getHonorific());
        aDmPrincipalInvestigator.setFirstName(aJaxbPiAddress.getFirstName());
        aDmPrincipalInvestigator.setMiddleInitial(aJaxbPiAddress.getMiddleInitial());
        aDmPrincipalInvestigator.setLastName(aJaxbPiAddress.getLastName());
        aDmPrincipalInvestigator.setSuffix(aJaxbPiAddress.getSuffix());
    }

    /**
     * A missing targets element leaves the model unchanged. Otherwise each target is built fresh
     * and added to its own folder in file order.
     */
    public static void convertToDm(JaxbTargets aJaxbTargets, RomanTargets aDmTargets) {
        if (aJaxbTargets == null) {
            return;
        }
        aJaxbTargets.getFixedTarget().forEach(t -> aDmTargets.getFixedTargetFolder().add(convertToDm(t), true));
        aJaxbTargets.getSurveyRegionTarget().forEach(t -> aDmTargets.getSurveyRegionTargetFolder().add(convertToDm(t), true));
    }

    /**
     * Coordinates are parsed only when the element is present. A target without them keeps the new
     * object's initial position.
     */
    public static RomanFixedTarget convertToDm(JaxbFixedTarget aJaxbTarget) {
        RomanFixedTarget dmTarget = new RomanFixedTarget();
        dmTarget.setNumberFromString(aJaxbTarget.getNumber());
        dmTarget.setName(aJaxbTarget.getTargetName());
        dmTarget.setCategory(aJaxbTarget.getCategory());
        dmTarget.setDescription(aJaxbTarget.getKeywords());
        ofNullable(aJaxbTarget.getEquatorialCoordinates()).map(JaxbEquatorialCoordinates::getValue).ifPresent(dmTarget::setCoordinatesFromString);
        return dmTarget;
    }

    /**
     * Each coordinate element becomes a new SimpleCoordinates, appended to the target's container
     * in file order.
     */
    public static RomanSurveyRegionTarget convertToDm(JaxbSurveyRegionTarget aJaxbTarget) {
        RomanSurveyRegionTarget dmTarget = new RomanSurveyRegionTarget();
        dmTarget.setNumberFieldValue(aJaxbTarget.getNumber());
        dmTarget.setName(aJaxbTarget.getName());
        aJaxbTarget.getEquatorialCoordinates().stream()
                        .map(ec -> convertToDm(ec))
                        .forEach(c -> dmTarget.getCoordinatesContainer().add(c, true));
        return dmTarget;
    }

    /**
     * The element must be non-null; its text is parsed by setCoordinatesFromString.
     */
    public static SimpleCoordinates convertToDm(JaxbEquatorialCoordinates aJaxbCoordinates) {
        SimpleCoordinates dmCoordinates = new SimpleCoordinates();
        dmCoordinates.setCoordinatesFromString(aJaxbCoordinates.getValue());
        return dmCoordinates;
    }

    /**
     * A missing sector plans element adds nothing.
     */
    public static void convertToDm(JaxbSectorPlans aJaxbSectorPlans, RomanSectors aDmSectors) {
        if (aJaxbSectorPlans == null) {
            return;
        }
        aJaxbSectorPlans.getSectorPlan().forEach(tp -> aDmSectors.add(convertToDm(tp), true));
    }

    /**
     * Each sector plan becomes a new RomanSector, with its four grid values parsed from text.
     */
    public static RomanSector convertToDm(JaxbSectorPlan aJaxbSector) {
        RomanSector dmSector = new RomanSector();
        dmSector.setNumber(aJaxbSector.getNumber());
        dmSector.setLabel(aJaxbSector.getLabel());
        dmSector.setNumRowsFromString(aJaxbSector.getNumRows());
        dmSector.setNumColsFromString(aJaxbSector.getNumCols());
        dmSector.setRowOverlapFromString(aJaxbSector.getRowOverlap());
        dmSector.setColumnOverlapFromString(aJaxbSector.getColOverlap());
        dmSector.setReverseAlternating(aJaxbSector.isReverseAlternating());
        return dmSector;
    }

    /**
     * Unlike targets and sector plans, the pass plans element is read without a null check, so it
     * must be present.
     */
    public static void convertToDm(JaxbPassPlans aJaxbPassPlans, RomanPassPlans aDmPassPlans) {
        aDmPassPlans.setComments(aJaxbPassPlans.getComments());
        aJaxbPassPlans.getPassPlan().forEach(tp -> aDmPassPlans.add(convertToDm(tp), true));
    }

    /**
     * The repeat count is copied only when the file has one; otherwise the new pass plan keeps its
     * own initial value.
     */
    public static RomanPassPlan convertToDm(JaxbPassPlan aJaxbPassPlan) {
        RomanPassPlan dmPassPlan = new RomanPassPlan();
        dmPassPlan.setNumber(aJaxbPassPlan.getNumber());
        ofNullable(aJaxbPassPlan.getRepeatObservationSequence()).ifPresent(dmPassPlan::setRepeat);
        dmPassPlan.setLabel(aJaxbPassPlan.getLabel());
        dmPassPlan.setComments(aJaxbPassPlan.getComments());
        dmPassPlan.setSurveyTargetFromSerializationString(aJaxbPassPlan.getSurveyTarget());
        aJaxbPassPlan.getObservation().forEach(o -> dmPassPlan.add(convertToDm(o), true));
        return dmPassPlan;
    }

    /**
     * Every observation gets a new WfiDitherProvider. Values absent from the file reach the
     * setters as null, whereas convertToJaxb(RomanObservation) skips null values on the way out.
     */
    public static RomanObservation convertToDm(JaxbObservation aJaxbObservation) {
        RomanObservation dmObservation = new RomanObservation(new WfiDitherProvider());
        dmObservation.setTargetFromSerializationString(aJaxbObservation.getTarget());
        dmObservation.setSectorPlanFromString(aJaxbObservation.getSector());
        dmObservation.setOpticalElement(aJaxbObservation.getOpticalElement());
        dmObservation.setExposureTime(aJaxbObservation.getExposureTime());
        dmObservation.setDitherFromString(aJaxbObservation.getDither());
        dmObservation.setRepeat(aJaxbObservation.getRepeat());
        return dmObservation;
    }

    /**
     * The survey plan element must be present. Steps are appended in file order before the
     * comments are set.
     */
    private static void convertToDm(JaxbSurveyPlan aJaxbSurveyPlan, RomanSurveyPlan aDmSurveyPlan) {
        aJaxbSurveyPlan.getSurveyPlanStep().stream()
                .map(s -> convertToDm(s))
                .forEach(ps -> aDmSurveyPlan.add(ps, true));
        aDmSurveyPlan.setComments(aJaxbSurveyPlan.getComments());
    }

    /**
     * Pass plan and dates are read back by the FromSerializationString setters, the counterparts
     * of the getters used when writing.
     */
    private static RomanSurveyPlanStep convertToDm(JaxbSurveyPlanStep aJaxbSurveyPlanStep) {
        RomanSurveyPlanStep dmStep = new RomanSurveyPlanStep();
        dmStep.setPassPlanFromSerializationString(aJaxbSurveyPlanStep.getPassPlan());
        dmStep.setRepeat(aJaxbSurveyPlanStep.getRepeat());
        dmStep.setAfterDateFromSerializationString(aJaxbSurveyPlanStep.getAfterDate());
        dmStep.setBeforeDateFromSerializationString(aJaxbSurveyPlanStep.getBeforeDate());
        return dmStep;
    }

    /**
     * Visits are set as one new list. A content snapshot, if present, becomes a separate
     * specification through convertContentToDm.
     */
    private static RomanExecutionPlan convertToDm(JaxbExecutionPlan aJaxbExecutionPlan) {
        RomanExecutionPlan dmExecutionPlan = new RomanExecutionPlan();
        dmExecutionPlan.setNumber(aJaxbExecutionPlan.getNumber());
        dmExecutionPlan.setComments(aJaxbExecutionPlan.getComments());
        dmExecutionPlan.setLabel(aJaxbExecutionPlan.getLabel());
        dmExecutionPlan.setVisits(aJaxbExecutionPlan.getVisit().stream()
                .map(v -> convertToDm(v))
                .collect(Collectors.toList()));
        ofNullable(aJaxbExecutionPlan.getProposalContent()).map(c -> convertContentToDm(c)).ifPresent(dmExecutionPlan::setContent);
        return dmExecutionPlan;
    }

    /**
     * The file's status text goes to the builder's setStatus, matching the constant name that
     * convertToJaxb(RomanVisit) writes.
     */
    private static RomanVisit convertToDm(JaxbVisit aJaxbVisit) {
        return RomanVisit.newBuilder()
                .setPass(aJaxbVisit.getPass())
                .setPassPlan(aJaxbVisit.getPassPlan())
                .setSector(aJaxbVisit.getTarget())
                .setTargetName(aJaxbVisit.getTargetName())
                .setObservation(aJaxbVisit.getObservation())
                .setObservationName(aJaxbVisit.getObservationName())
                .setVisit(aJaxbVisit.getTile())
                .setSectorName(aJaxbVisit.getSector())
                .setDither(aJaxbVisit.getDither())
                .setRa(aJaxbVisit.getRA())
                .setDec(aJaxbVisit.getDec())
                .setStatus(aJaxbVisit.getStatus())
                .buildVisit();
    }

    /**
     * A missing history element adds nothing. Otherwise entries are appended to the list
     * getMetadata returns, so that must be the specification's own modifiable list.
     */
    private static void convertToDm(JaxbProposalHistory aJaxbHistory, RomanProposalSpecification aSpec) {
        if (aJaxbHistory == null) {
            return;
        }
        List<Properties> dmHistory = aSpec.getMetadata();
        aJaxbHistory.getHistoryEntry().forEach(e -> dmHistory.add(convertToDm(e)));
    }

    /**
     * The six keys match those read by convertToJaxb(Properties), so an entry round-trips.
     * Properties inherits Hashtable's refusal of null values, so each of the six JAXB values must
     * be present or put throws NullPointerException.
     */
    private static Properties convertToDm(JaxbHistoryEntry aJaxbHistoryEntry) {
        Properties dmHistoryEntry = new Properties();
        dmHistoryEntry.put("VERSION", aJaxbHistoryEntry.getAPTVersion());
        dmHistoryEntry.put("SCHEMA_VERSION", aJaxbHistoryEntry.getSchemaVersion());
        dmHistoryEntry.put("PLATFORM", aJaxbHistoryEntry.getPlatform());
        dmHistoryEntry.put("DATE", aJaxbHistoryEntry.getDate());
        dmHistoryEntry.put("USER", aJaxbHistoryEntry.getUser());
        dmHistoryEntry.put("FILE", aJaxbHistoryEntry.getFileLocation());
        return dmHistoryEntry;
    }

    // Adapters

    /**
     * The text of the named proposal information field, or null when it is not set.
     */
    private static String textOf(RomanProposalInformation aProposalInformation, String aFieldName) {
        // getTinaField is dereferenced directly, so every field name passed here must exist on the
        // information. An unspecified field yields null rather than its value text, which lets
        // callers skip it with ofNullable.
        TinaField field = aProposalInformation.getTinaField(aFieldName);
        return field.isSpecified() ? field.getValueAsString() : null;
    }

    /**
     * The text goes straight to setValueFromString, including null for values missing from the
     * file.
     */
    private static void setText(RomanProposalInformation aProposalInformation, String aFieldName, String aText) {
        aProposalInformation.getTinaField(aFieldName).setValueFromString(aText);
    }

    /**
     * Registers one cloner under the Cloner interface for each of seven model types, so cloning
     * those types through TinaAdapterFactory runs a JAXB round trip. This must run before such a
     * clone is requested.
     */
    static void registerAdapters() {
        TinaAdapterFactory.registerTinaAdapter(RomanFixedTargetCloner.class, RomanFixedTarget.class, Cloner.class);
        TinaAdapterFactory.registerTinaAdapter(RomanSurveyRegionTargetCloner.class, RomanSurveyRegionTarget.class, Cloner.class);
        TinaAdapterFactory.registerTinaAdapter(RomanSectorCloner.class, RomanSector.class, Cloner.class);
        TinaAdapterFactory.registerTinaAdapter(RomanPassPlanCloner.class, RomanPassPlan.class, Cloner.class);
        TinaAdapterFactory.registerTinaAdapter(RomanObservationCloner.class, RomanObservation.class, Cloner.class);
        TinaAdapterFactory.registerTinaAdapter(RomanSurveyPlanStepCloner.class, RomanSurveyPlanStep.class, Cloner.class);
        TinaAdapterFactory.registerTinaAdapter(RomanExecutionPlanCloner.class, RomanExecutionPlan.class, Cloner.class);
    }

    /**
     * Each nested cloner copies its object by converting it to JAXB and back. A clone therefore
     * holds what the converters carry; a model property with no JAXB counterpart is not copied
     * from the source.
     */
    public static class RomanFixedTargetCloner extends AbstractTinaCloner<RomanFixedTarget> {
        @Override
        public RomanFixedTarget doClone(RomanFixedTarget aObjectToClone) {
            // Both overloads are chosen from static types: RomanFixedTarget going out and
            // JaxbFixedTarget coming back.
            return convertToDm(convertToJaxb(aObjectToClone));
        }
    }

    /**
     * The clone gets a new SimpleCoordinates for every region pointing.
     */
    public static class RomanSurveyRegionTargetCloner extends AbstractTinaCloner<RomanSurveyRegionTarget> {
        @Override
        public RomanSurveyRegionTarget doClone(RomanSurveyRegionTarget aObjectToClone) {
            return convertToDm(convertToJaxb(aObjectToClone));
        }
    }

    /**
     * The grid values pass through their text forms on the way.
     */
    public static class RomanSectorCloner extends AbstractTinaCloner<RomanSector> {
        @Override
        public RomanSector doClone(RomanSector aObjectToClone) {
            return convertToDm(convertToJaxb(aObjectToClone));
        }
    }

    /**
     * The clone carries copies of the plan's observations, since both directions walk them. Its
     * survey target is read back from its reference string.
     */
    public static class RomanPassPlanCloner extends AbstractTinaCloner<RomanPassPlan> {
        @Override
        public RomanPassPlan doClone(RomanPassPlan aObjectToClone) {
            return convertToDm(convertToJaxb(aObjectToClone));
        }
    }

    /**
     * The clone gets its own new WfiDitherProvider. Its target, sector and dither are read back
     * from their text forms.
     */
    public static class RomanObservationCloner extends AbstractTinaCloner<RomanObservation> {
        @Override
        public RomanObservation doClone(RomanObservation aObjectToClone) {
            return convertToDm(convertToJaxb(aObjectToClone));
        }
    }

    /**
     * The pass plan and dates are read back from their serialization strings.
     */
    public static class RomanSurveyPlanStepCloner extends AbstractTinaCloner<RomanSurveyPlanStep> {
        @Override
        public RomanSurveyPlanStep doClone(RomanSurveyPlanStep aObjectToClone) {
            return convertToDm(convertToJaxb(aObjectToClone));
        }
    }

    /**
     * The clone copies the visits. Any content snapshot is converted again through the content
     * path, so it stays without execution plans and history.
     */
    public static class RomanExecutionPlanCloner extends AbstractTinaCloner<RomanExecutionPlan> {
        @Override
        public RomanExecutionPlan doClone(RomanExecutionPlan aObjectToClone) {
            return convertToDm(convertToJaxb(aObjectToClone));
        }
    }
}
