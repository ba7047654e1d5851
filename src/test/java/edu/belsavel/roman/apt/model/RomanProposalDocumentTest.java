/*
 * Exercises the proposal model: creating elements through folder actions, numbering, unique-number
 * diagnostics, visit counting and expansion, save and load, and cloning. sampleProposal builds a
 * fixture that these tests and the editor tests reuse: one fixed target, one three-point survey
 * region, a two-by-three sector, two pass plans and two survey plan steps. Most assertions compare
 * what the model computes with numbers worked out from that fixture, such as the 24 and 144 visit
 * totals. Changing the fixture therefore means reworking those numbers.
 */
package edu.belsavel.roman.apt.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.belsavel.apt.model.SimpleCoordinates;
import edu.belsavel.roman.apt.model.core.RomanVisitCounter;
import edu.belsavel.roman.apt.model.core.RomanVisitExpander;
import edu.belsavel.tina.adapter.TinaAdapterFactory;
import edu.belsavel.tina.model.Cloner;
import edu.belsavel.tina.model.TinaDocumentElement;
import edu.belsavel.tina.model.TinaDocumentIoInterface.FILE_RETURN_CODE;
import edu.belsavel.utilities.diagnostics.Diagnostic;
import edu.belsavel.utilities.diagnostics.Severity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.jar.JarFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class RomanProposalDocumentTest {

    /** A proposal built through the creation actions: a fixed and a survey region target, a sector, a pass plan per target, a step each. */
    public static RomanProposalSpecification sampleProposal() {
        RomanProposalSpecification proposal = new RomanProposalSpecification();
        proposal.getProposalInformation().setAbstract("Deep survey");
        proposal.getProposalInformation().getPrincipalInvestigator().setLastName("Lovelace");
        RomanTargets targets = proposal.getTargets();
        RomanFixedTarget m31 = (RomanFixedTarget) targets.getFixedTargetFolder().fNewFixedTargetAction.performCreation(null);
        m31.setName("M31");
        m31.setCoordinatesFromString("00 42 44.3 +41 16 09");
        RomanSurveyRegionTarget region = targets.getSurveyRegionTargetFolder().fNewSurveyRegionTargetAction.performCreation(null);
        region.setName("Region A");
        // Three pointings; the survey visit count below is multiplied by this 3.
        for (String point : List.of("10 00 00 +20 00 00", "10 01 00 +20 00 00", "10 02 00 +20 00 00")) {
            SimpleCoordinates c = region.getCoordinatesContainer().fNewCoordinatesAction.performCreation(null);
            c.setCoordinatesFromString(point);
        }
        RomanSector sector = proposal.getSectorsFolder().fNewSectorAction.performCreation(null);
        // Two rows by three columns gives the six tiles on which every visit count below is built.
        sector.setNumRows(2);
        sector.setNumCols(3);

        RomanPassPlan fixed = proposal.getPassPlansFolder().createPassPlan();
        RomanObservation observation = fixed.fObservationCreationAction.performCreation(null);
        // The target is chosen by the string its toString produces, the same way a serialized
        // reference is resolved.
        observation.setTargetFromSerializationString(m31.toString());
        // "1" is the number the sector created above received.
        observation.setSectorPlanFromString("1");
        observation.setDitherFromString("LINEGAP2");
        observation.setOpticalElement("F062");
        observation.setExposureTime(100);
        // This repeat sits on the observation, while the survey pass plan below sets its repeat on
        // the pass plan itself.
        observation.setRepeat(2);

        RomanPassPlan survey = proposal.getPassPlansFolder().createPassPlan();
        // The survey pass plan names its region by name, whereas the second step below names its
        // pass plan by number.
        survey.setSurveyTargetFromSerializationString("Region A");
        survey.setRepeat(2);
        RomanObservation surveyObservation = survey.fObservationCreationAction.performCreation(null);
        surveyObservation.setSectorPlanFromString("1");
        surveyObservation.setDitherFromString("BOXGAP4");
        surveyObservation.setOpticalElement("W146");

        RomanSurveyPlanStep first = proposal.getSurveyPlan().fNewStepAction.performCreation(null);
        // The first step links its pass plan as an object and the second by the string "2", so
        // both ways of referencing are covered.
        first.setPassPlan(fixed);
        RomanSurveyPlanStep second = proposal.getSurveyPlan().fNewStepAction.performCreation(null);
        second.setPassPlanFromSerializationString("2");
        // Repeat 3 on this step triples the survey pass plan's 144 visits in the survey plan's
        // total.
        second.setRepeat(3);
        second.setAfterDateFromSerializationString("2027-01-01");
        second.setBeforeDateFromSerializationString("2027-02-01");
        return proposal;
    }

    @Test
    void newProposalHoldsItsFoldersAndCreationActionsNumberOneAboveTheHighest() {
        RomanProposalSpecification proposal = new RomanProposalSpecification();
        assertEquals(List.of(proposal.getProposalInformation(), proposal.getTargets(), proposal.getSectorsFolder(),
                proposal.getPassPlansFolder(), proposal.getSurveyPlan(), proposal.getExecutionPlans()), proposal.getChildren());
        assertEquals(List.of(proposal.getTargets().getFixedTargetFolder(), proposal.getTargets().getSurveyRegionTargetFolder()),
                proposal.getTargets().getChildren());

        // A new element gets one above the highest existing number, not one above the count: after
        // sector 1 is renumbered to 7, the next sector is 8 even though only two exist.
        RomanSector sector = proposal.getSectorsFolder().fNewSectorAction.performCreation(null);
        assertEquals(1, sector.getNumber());
        sector.setNumber(Integer.valueOf(7));
        assertEquals(8, proposal.getSectorsFolder().fNewSectorAction.performCreation(null).getNumber());
        // Two new pass plans in an empty folder receive numbers 1 and 2.
        assertEquals(2, List.of(proposal.getPassPlansFolder().createPassPlan(), proposal.getPassPlansFolder().createPassPlan())
                .get(1).getNumber());
        RomanSurveyRegionTargetFolder regions = proposal.getTargets().getSurveyRegionTargetFolder();
        regions.fNewSurveyRegionTargetAction.performCreation(null);
        // Regions are numbered independently of sectors and pass plans, so the second region is 2.
        assertEquals(2, regions.fNewSurveyRegionTargetAction.performCreation(null).getNumber());
        RomanFixedTarget target = (RomanFixedTarget) proposal.getTargets().getFixedTargetFolder().fNewFixedTargetAction.performCreation(null);
        assertEquals(List.of(target), proposal.getTargets().getFixedTargets());
        RomanObservation observation = proposal.getPassPlans().get(0).fObservationCreationAction.performCreation(null);
        // An observation created under a pass plan reports the proposal as its document, so nested
        // elements are attached to the tree when they are created.
        assertSame(proposal, observation.getTinaDocument());
        proposal.getSurveyPlan().fNewExecutionPlanAction.performCreation(null);
        // Execution plans are created through the survey plan's action but follow the same
        // numbering rule.
        assertEquals(2, proposal.getSurveyPlan().fNewExecutionPlanAction.performCreation(null).getNumber());
        RomanSurveyPlanStep step = proposal.getSurveyPlan().fNewStepAction.performCreation(null);
        assertEquals(List.of(step), proposal.getSurveyPlan().getRomanSurveyPlanSteps());
    }

    @Test
    void sharedNumbersRaiseAnErrorUntilOneIsRenumbered() {
        RomanProposalSpecification proposal = new RomanProposalSpecification();
        RomanSector a = proposal.getSectorsFolder().fNewSectorAction.performCreation(null);
        RomanSector b = proposal.getSectorsFolder().fNewSectorAction.performCreation(null);
        // Renumbering b to 1 makes the two sectors collide, and the error is raised on each of
        // them, hence two diagnostics.
        b.setNumber(Integer.valueOf(1));
        List<Diagnostic> errors = uniqueNumberErrors(proposal);
        assertEquals(2, errors.size());
        assertEquals("Each Sector must have a unique number", errors.get(0).getText());
        assertEquals(Severity.ERROR, errors.get(0).getSeverity());
        // Once b gets a distinct number both errors are gone, so the diagnostics follow the
        // current numbers.
        b.setNumber(Integer.valueOf(2));
        assertTrue(uniqueNumberErrors(proposal).isEmpty());

        RomanPassPlan p = proposal.getPassPlansFolder().createPassPlan();
        // The second pass plan copies the first one's number, and the execution plans do the same
        // below. That gives two errors per kind, with pass plans listed before execution plans.
        proposal.getPassPlansFolder().createPassPlan().setNumber(Integer.valueOf(p.getNumber()));
        RomanExecutionPlan e = proposal.getSurveyPlan().fNewExecutionPlanAction.performCreation(null);
        proposal.getSurveyPlan().fNewExecutionPlanAction.performCreation(null).setNumber(Integer.valueOf(e.getNumber()));
        assertEquals(List.of("Each Pass Plan must have a unique number", "Each Pass Plan must have a unique number",
                        "Each Execution Plan must have a unique number", "Each Execution Plan must have a unique number"),
                uniqueNumberErrors(proposal).stream().map(Diagnostic::getText).toList());
    }

    /**
     * Gathers diagnostics from the proposal and all its descendants and keeps only those with the
     * unique-number wording, so other diagnostics cannot change the counts.
     */
    private static List<Diagnostic> uniqueNumberErrors(RomanProposalSpecification proposal) {
        return proposal.getDiagnosticsIncludingChildren().stream()
                .filter(d -> d.getText().endsWith("must have a unique number")).toList();
    }

    @Test
    void visitCountsAgreeWithTheCounterAndTheExpansion() {
        RomanProposalSpecification proposal = sampleProposal();
        RomanSector sector = proposal.getSectorPlans().get(0);
        RomanPassPlan fixed = proposal.getPassPlans().get(0);
        RomanPassPlan survey = proposal.getPassPlans().get(1);
        // The tile count is rows times columns, 2 × 3 = 6, and the field holds it as a long.
        assertEquals(6L, sector.getTinaField("Number of Tiles").getValue());
        // 2 repeats x 6 tiles x 2 dither positions
        assertEquals(24L, fixed.getObservations().get(0).getTinaField(RomanConstants.NUMBER_OF_VISITS).getValue());
        // The fixed pass plan has a single observation, so its total equals that observation's 24.
        assertEquals(24L, fixed.getTinaField(RomanPassPlan.TOTAL_VISITS).getValue());
        // 2 repeats x 3 pointings x 6 tiles x 4 dither positions
        assertEquals(144L, survey.getTinaField(RomanPassPlan.TOTAL_VISITS).getValue());
        // Calling the counter directly on the pass plan gives the same value as the field, which
        // ties the displayed total to RomanVisitCounter.
        assertEquals(RomanVisitCounter.countVisits(survey), 144L);
        // The first step runs the fixed pass plan once and the second runs the survey pass plan
        // three times: 24 + 3 × 144 = 456.
        long total = 24 + 3 * 144;
        assertEquals(total, RomanVisitCounter.countVisits(proposal.getSurveyPlan()));
        assertEquals(total, proposal.getSurveyPlan().getTinaField(RomanSurveyPlan.TOTAL_VISITS).getValue());
        // Expansion produces one visit for each counted visit, so its list size must equal the
        // count.
        assertEquals(total, RomanVisitExpander.generateVisits(proposal.getSurveyPlan()).size());
        RomanExecutionPlan plan = proposal.getSurveyPlan().fNewExecutionPlanAction.performCreation(null);
        // The execution plan's visit count field holds an int while the other totals are longs,
        // hence the cast.
        assertEquals((int) total, plan.getTinaField(RomanConstants.NUMBER_OF_VISITS).getValue());
    }

    @Test
    void surveyPlanMakesAnExecutionPlanHoldingItsExpansion() {
        RomanProposalSpecification proposal = sampleProposal();
        // The survey plan's action files the new plan under the execution plans folder with number
        // 1 and fills it with the survey plan's expanded visits.
        RomanExecutionPlan plan = proposal.getSurveyPlan().fNewExecutionPlanAction.performCreation(null);
        assertEquals(List.of(plan), proposal.getExecutionPlans().getExecutionPlans());
        assertEquals(1, plan.getNumber());
        // The first visit comes from the first step's fixed pass plan: pass 1, observation 1, tile
        // 1 in sector row and column 1. Its RA and Dec are M31's coordinates in the model's
        // formatting.
        RomanVisit first = plan.getVisits().get(0);
        assertEquals(1, first.getPass());
        assertEquals("Pass Plan 1 (1)", first.getPassPlan());
        assertEquals("M31", first.getTargetName());
        assertEquals(1, first.getTarget());
        assertEquals(1, first.getObservation());
        assertEquals(1, first.getTile());
        assertEquals("Sector 1 [1,1]", first.getSectorName());
        assertEquals("00 42 44.300", first.getRA());
        assertEquals("+41 16 09.00", first.getDec());
        assertEquals(RomanVisit.RomanVisitStatus.UNKNOWN, first.getStatus());
        // The last visit is on pass 4, which is the first step's single pass plus the second
        // step's three repeats. It lies on the region's third pointing.
        RomanVisit last = plan.getVisits().get(plan.getVisits().size() - 1);
        assertEquals(4, last.getPass());
        assertEquals("Region A", last.getTargetName());
        assertEquals(6, last.getTarget());
        assertEquals("10 02 00.000", last.getRA());
        assertEquals(24, last.getTile());
        assertEquals("  [0.00, 12.00]  ", last.getDither());
    }

    @Test
    void savedFileLoadsBackEveryMappedFieldWithItsReferences(@TempDir Path dir) throws Exception {
        RomanProposalSpecification proposal = sampleProposal();
        // An execution plan is created before saving so that expanded visits are written out and
        // can be compared after loading.
        proposal.getSurveyPlan().fNewExecutionPlanAction.performCreation(null);
        proposal.getProposalInformation().getPrincipalInvestigator().setContact(true);
        File file = dir.resolve("proposal.apt").toFile();
        // The saved file opens as a JAR archive; the check only requires at least one entry ending
        // in .xml.
        assertEquals(FILE_RETURN_CODE.SUCCESS, proposal.saveDocument(file));
        try (JarFile jar = new JarFile(file)) {
            assertTrue(jar.stream().anyMatch(e -> e.getName().endsWith(".xml")));
        }
        // After saving, the document holds exactly one metadata entry, and the loaded copy must
        // hold the same count.
        assertEquals(1, proposal.getMetadata().size());

        RomanProposalSpecification loaded = new RomanProposalSpecification();
        assertEquals(FILE_RETURN_CODE.SUCCESS, loaded.loadDocument(file));
        assertEquals("Deep survey", loaded.getProposalInformation().getAbstract());
        assertEquals("Lovelace", loaded.getProposalInformation().getPrincipalInvestigator().getLastName());
        assertEquals(true, loaded.getProposalInformation().getPrincipalInvestigator().getContact());
        assertEquals(1, loaded.getMetadata().size());
        // The assertSame checks below require that loading resolves references to objects in the
        // loaded tree itself: the observation's target and sector, the survey pass plan's region
        // and the step's pass plan.
        RomanFixedTarget m31 = loaded.getTargets().getFixedTargets().get(0);
        // The two targets are different objects, so their positions are compared through the
        // coordinate strings.
        assertEquals(proposal.getTargets().getFixedTargets().get(0).getPosition().getCoordinatesAsString(),
                m31.getPosition().getCoordinatesAsString());
        assertEquals(3, loaded.getTargets().getSurveyRegionTargets().get(0).getRegionPointings().size());
        RomanObservation observation = loaded.getPassPlans().get(0).getObservations().get(0);
        assertSame(m31, observation.getTarget());
        assertSame(loaded.getSectorPlans().get(0), observation.getSector());
        assertEquals("LINEGAP2", observation.getDither().toString());
        assertEquals(2, observation.getRepeat());
        assertSame(loaded.getTargets().getSurveyRegionTargets().get(0), loaded.getPassPlans().get(1).getSurveyTarget());
        RomanSurveyPlanStep step = loaded.getSurveyPlan().getRomanSurveyPlanSteps().get(1);
        assertSame(loaded.getPassPlans().get(1), step.getPassPlan());
        assertEquals("2027-02-01", step.getBeforeDateAsSerializationString());
        // The loaded execution plan's visit list must equal the saved one under list equality of
        // the visits.
        assertEquals(proposal.getExecutionPlans().getExecutionPlans().get(0).getVisits(),
                loaded.getExecutionPlans().getExecutionPlans().get(0).getVisits());

        // A plain text file is not a proposal archive, so loading reports FAILURE as a return
        // code.
        File notAProposal = dir.resolve("notes.txt").toFile();
        Files.writeString(notAProposal.toPath(), "not a proposal");
        assertEquals(FILE_RETURN_CODE.FAILURE, new RomanProposalSpecification().loadDocument(notAProposal));
    }

    @Test
    void registeredClonersCopyAllButTheNumber() {
        RomanProposalSpecification proposal = sampleProposal();
        RomanPassPlan passPlan = proposal.getPassPlans().get(0);
        passPlan.setLabel("Deep");
        // A clone starts with number 0 until it is added to a folder; adding it assigns one above
        // the highest existing number, here 3 after pass plans 1 and 2.
        RomanPassPlan copy = (RomanPassPlan) copyOf(passPlan);
        assertEquals(0, copy.getNumber());
        proposal.getPassPlansFolder().add(copy, true);
        assertEquals(3, copy.getNumber());
        assertEquals("Deep", copy.getLabel());
        RomanObservation copied = copy.getObservations().get(0);
        RomanObservation original = passPlan.getObservations().get(0);
        // Observations are copied as new objects, but the copies still point to the same target
        // and sector, so cloning a pass plan does not duplicate those elements.
        assertNotSame(original, copied);
        assertSame(original.getTarget(), copied.getTarget());
        assertSame(original.getSector(), copied.getSector());
        assertEquals(original.getDither(), copied.getDither());

        RomanSector sector = proposal.getSectorPlans().get(0);
        // A sector copy keeps its rows and columns but has number 0. A region copy keeps its name
        // and all three pointings. A step copy keeps its pass plan reference, repeat and after
        // date.
        RomanSector sectorCopy = (RomanSector) copyOf(sector);
        assertEquals(List.of(sector.getNumRows(), sector.getNumCols(), 0), List.of(sectorCopy.getNumRows(), sectorCopy.getNumCols(), sectorCopy.getNumber()));
        RomanSurveyRegionTarget region = proposal.getTargets().getSurveyRegionTargets().get(0);
        RomanSurveyRegionTarget regionCopy = (RomanSurveyRegionTarget) copyOf(region);
        assertEquals(region.getName(), regionCopy.getName());
        assertEquals(3, regionCopy.getRegionPointings().size());
        RomanSurveyPlanStep step = proposal.getSurveyPlan().getRomanSurveyPlanSteps().get(1);
        RomanSurveyPlanStep stepCopy = (RomanSurveyPlanStep) copyOf(step);
        assertEquals(List.of("2", 3, "2027-01-01"), List.of(stepCopy.getPassPlanAsSerializationString(), stepCopy.getRepeat(),
                stepCopy.getAfterDateAsSerializationString()));
        RomanExecutionPlan plan = proposal.getSurveyPlan().fNewExecutionPlanAction.performCreation(null);
        RomanExecutionPlan planCopy = (RomanExecutionPlan) copyOf(plan);
        assertEquals(plan.getVisits(), planCopy.getVisits());
        // The execution plan copy keeps an equal visit list and, like the other numbered clones,
        // has number 0.
        assertEquals(0, planCopy.getNumber());
    }

    /**
     * Looks up the Cloner adapter registered for the element's runtime class and clones the
     * element through it.
     */
    private static TinaDocumentElement copyOf(TinaDocumentElement element) {
        return TinaAdapterFactory.getAdapter(element.getClass(), Cloner.class).cloneElement(element);
    }
}
