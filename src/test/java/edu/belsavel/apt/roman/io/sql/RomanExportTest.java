/*
 * Tests the SQL export and the pointings report. Each test builds the sample proposal, saves it to
 * a temporary folder and loads it again, so the export sees only what the file keeps. The exporter
 * reads global controller settings (reprocess mode and id, differencing, new diff) and the draft
 * suppression system property, and the tests change these partway through. Helpers pick statements
 * by table, and treat a statement whose SQL starts with DELETE as a delete. They read row values
 * by parameter position.
 */
package edu.belsavel.apt.roman.io.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.belsavel.apt.io.sql.SqlStatement;
import edu.belsavel.apt.roman.io.sql.RomanSqlExporter.RomanDbTable;
import edu.belsavel.roman.apt.model.RomanProposalDocumentTest;
import edu.belsavel.roman.apt.model.RomanProposalSpecification;
import edu.belsavel.tina.controller.AbstractTinaController;
import edu.belsavel.tina.model.TinaDocumentIoInterface.FILE_RETURN_CODE;
import gov.nasa.gsfc.util.MessageLogger;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RomanExportTest {

    @TempDir
    Path dir;

    /**
     * Every setting that a test changes is reset here, so none of them carries over into the next
     * test, whatever order the tests run in.
     */
    @AfterEach
    void plainExportSettings() {
        AbstractTinaController.setReprocessMode(false);
        AbstractTinaController.setReprocessId(null);
        AbstractTinaController.setDifferencing(false);
        AbstractTinaController.setNewDiff(false);
        System.clearProperty(RomanSqlExporter.ROMAN_SUPPRESS_DRAFT_PROPERTY);
    }

    /** The sample proposal with the given number of execution plans, saved by the program and opened again. */
    private RomanProposalSpecification saved(String name, int plans) {
        RomanProposalSpecification proposal = RomanProposalDocumentTest.sampleProposal();
        proposal.getProposalInformation().setTitle("Deep survey");
        for (int i = 0; i < plans; i++) {
            // One creation per loop step: with plans = 1 the saved file holds plan 1, and the
            // tests expect the draft to export as plan 2.
            proposal.getSurveyPlan().fNewExecutionPlanAction.performCreation(null);
        }
        File file = dir.resolve(name).toFile();
        // Both the save and the load must succeed, so a file failure stops the test here rather
        // than showing up later as a wrong export.
        assertEquals(FILE_RETURN_CODE.SUCCESS, proposal.saveDocument(file));
        RomanProposalSpecification opened = new RomanProposalSpecification();
        assertEquals(FILE_RETURN_CODE.SUCCESS, opened.loadDocument(file));
        return opened;
    }

    private static List<? extends SqlStatement<RomanDbTable>> export(RomanProposalSpecification proposal) {
        return new RomanSqlExporter(proposal).getSqlStatements();
    }

    private static boolean isDelete(SqlStatement<?> statement) {
        return statement.getSql().startsWith("DELETE");
    }

    private static List<Object> executionPlanRows(List<? extends SqlStatement<RomanDbTable>> statements) {
        // Parameter 2 of an execution plan insert is compared with plan numbers, such as 1 and 2,
        // in the tests below.
        return statements.stream().filter(s -> s.getTable() == RomanDbTable.EXECUTION_PLAN && !isDelete(s))
                .map(s -> s.getParameters().get(2)).toList();
    }

    @Test
    void exportDeletesMostDependentFirstThenWritesInTableOrderWithValuesAsParameters() {
        List<? extends SqlStatement<RomanDbTable>> statements = export(saved("one.apt", 1));
        // takeWhile counts only the leading deletes, so this count is also the index of the first
        // write.
        int firstWrite = (int) statements.stream().takeWhile(RomanExportTest::isDelete).count();
        assertTrue(firstWrite > 0);
        List<? extends SqlStatement<RomanDbTable>> deletes = statements.subList(0, firstWrite);
        List<? extends SqlStatement<RomanDbTable>> writes = statements.subList(firstWrite, statements.size());
        assertFalse(writes.stream().anyMatch(RomanExportTest::isDelete));
        // Tables compare by enum order: each delete is for the same or an earlier-declared table
        // than the one before it, and the writes run the other way.
        for (int i = 1; i < deletes.size(); i++) {
            assertTrue(deletes.get(i - 1).getTable().compareTo(deletes.get(i).getTable()) >= 0, deletes.get(i).getSql());
        }
        for (int i = 1; i < writes.size(); i++) {
            assertTrue(writes.get(i - 1).getTable().compareTo(writes.get(i).getTable()) <= 0, writes.get(i).getSql());
        }
        SqlStatement<RomanDbTable> program = writes.get(0);
        assertEquals(RomanDbTable.PROGRAM, program.getTable());
        // The title is a bound parameter and never part of the SQL text itself.
        assertTrue(program.getParameters().contains("Deep survey"));
        assertFalse(program.getSql().contains("Deep survey"));
        assertTrue(writes.stream().anyMatch(s -> s.getTable() == RomanDbTable.PROTOTYPE_EXPOSURES));
        // The draft is exported as the plan after the highest.
        assertEquals(List.of(1, 2), executionPlanRows(statements));

        // The property is read when exporting, so with it set, a proposal with one plan yields
        // only plan 1 and no draft plan 2.
        System.setProperty(RomanSqlExporter.ROMAN_SUPPRESS_DRAFT_PROPERTY, "true");
        assertEquals(List.of(1), executionPlanRows(export(saved("suppressed.apt", 1))));
    }

    /** The plan numbers under which the diagnostic with this text is written. */
    private static List<Object> diagnosticPlans(RomanProposalSpecification proposal, String text) {
        // Parameter 5 is the diagnostic text and parameter 2 its plan; a program-level diagnostic
        // has a null plan.
        return export(proposal).stream().filter(s -> s.getTable() == RomanDbTable.APT_DIAGNOSTICS && !isDelete(s)
                && text.equals(s.getParameters().get(5))).map(s -> s.getParameters().get(2)).toList();
    }

    @Test
    void draftLeavesOutDiagnosticsAlreadyWrittenForTheProgram() {
        RomanProposalSpecification proposal = saved("no-cycle.apt", 1);
        // Arrays.asList is used because List.of rejects a null element; the diagnostic is written
        // once, without a plan, with or without the draft.
        assertEquals(Arrays.asList((Object) null), diagnosticPlans(proposal, "Cycle is required"));
        System.setProperty(RomanSqlExporter.ROMAN_SUPPRESS_DRAFT_PROPERTY, "true");
        assertEquals(Arrays.asList((Object) null), diagnosticPlans(proposal, "Cycle is required"));
    }

    @Test
    void reprocessNeedsAnIdAndThenWritesNoDeletesNorTracking() {
        RomanProposalSpecification proposal = saved("one.apt", 1);
        AbstractTinaController.setReprocessMode(true);
        // Reprocess mode without an id gives no statements at all, and logs an error naming the
        // --reprocessId option.
        assertTrue(export(proposal).isEmpty());
        assertTrue(MessageLogger.getInstance().getErrors().stream().anyMatch(e -> e.contains("--reprocessId")));

        AbstractTinaController.setReprocessId(7);
        List<? extends SqlStatement<RomanDbTable>> statements = export(proposal);
        assertFalse(statements.isEmpty());
        assertFalse(statements.stream().anyMatch(RomanExportTest::isDelete));
        assertFalse(statements.stream().anyMatch(s -> s.getTable() == RomanDbTable.EXECUTION_PLAN_TRACK
                || s.getTable() == RomanDbTable.SEGMENT_TRACK));
        // Exactly one reprocess tracking row is written, and it holds the id 7 as its first
        // parameter.
        assertEquals(List.of(7), statements.stream().filter(s -> s.getTable() == RomanDbTable.REPROCESS_TRACK)
                .map(s -> s.getParameters().get(0)).toList());
    }

    @Test
    void differentialExportWritesOnlyNewPlansAndChangedProgramLevel() {
        RomanProposalSpecification earlier = saved("earlier.apt", 1);
        RomanProposalSpecification current = saved("current.apt", 2);
        AbstractTinaController.setDifferencing(true);
        ((AbstractTinaController) AbstractTinaController.getController()).setDiffWithProposal(earlier);
        List<? extends SqlStatement<RomanDbTable>> statements = export(current);
        // The earlier file has plan 1 and the current file has plans 1 and 2, so only plan 2 and
        // the draft plan 3 are new and written.
        assertEquals(List.of(2, 3), executionPlanRows(statements));
        assertFalse(statements.stream().anyMatch(s -> s.getTable() == RomanDbTable.PROGRAM
                || s.getTable() == RomanDbTable.TARGET_OF_OPPORTUNITY_ACTIVATIONS));

        current.getProposalInformation().setTitle("Deeper survey");
        // A changed title makes the program level differ from the earlier file, so the PROGRAM row
        // is written again.
        assertTrue(export(current).stream().anyMatch(s -> s.getTable() == RomanDbTable.PROGRAM));

        AbstractTinaController.setNewDiff(true);
        SqlStatement<RomanDbTable> first = export(current).get(0);
        // With new diff, the first statement takes the document id as its only parameter.
        assertEquals(List.of(current.getDocumentID()), first.getParameters());

        // Without the draft and with no new plan, nothing is deleted.
        AbstractTinaController.setNewDiff(false);
        System.setProperty(RomanSqlExporter.ROMAN_SUPPRESS_DRAFT_PROPERTY, "true");
        ((AbstractTinaController) AbstractTinaController.getController()).setDiffWithProposal(saved("same.apt", 1));
        // The earlier file is compared with a one-plan file while the draft is suppressed, so no
        // plan is new and no delete is written.
        assertFalse(export(earlier).stream().anyMatch(RomanExportTest::isDelete));
    }

    @Test
    void pointingsReportListsStepsObservationsLegendAndRegionPoints() throws Exception {
        RomanProposalSpecification proposal = saved("one.apt", 1);
        StringWriter text = new StringWriter();
        new RomanPointingsReportExporter("pointings", "Pointings Report", null, proposal).export(new PrintWriter(text), null);
        String report = text.toString();
        // 24 and 432 are the visit totals of the sample's two survey steps; "150.250" must show up
        // in the report's output.
        for (String expected : List.of("Pointings Report", "Survey Step 1", "Total Visits: 24", "Survey Step 2", "Total Visits: 432",
                "Aperture: WFI_CEN", "Slew Back Distance (deg)", "Prototype Exposures:", "Legend:", "Region Points:", "150.250")) {
            assertTrue(report.contains(expected), expected);
        }
    }
}
