/*
 * Turns a Roman proposal specification into an ordered list of SQL delete, insert and
 * update-or-insert statements. The constructor decides once which program-level records and which
 * Execution Plans are written, asking a change checker when differencing is on. getSqlStatements
 * then checks the reprocess options, emits the deletions first with the most dependent tables
 * first, and gathers every other statement into one builder. That builder is sorted by the
 * declaration order of RomanDbTable, so parent tables come before their dependents. Per-plan
 * records come from exportPlanContents, called for each written Execution Plan and, when draft
 * data is enabled, for the proposal itself as a pseudo plan numbered with the next Execution Plan
 * number.
 */
package edu.belsavel.apt.roman.io.sql;

import com.google.common.base.Equivalence;
import com.google.common.collect.ImmutableList;

import edu.belsavel.apt.io.sql.AbstractDatabaseRecord;
import edu.belsavel.apt.io.sql.DatabaseDeleteRecord;
import edu.belsavel.apt.io.sql.DatabaseTable;
import edu.belsavel.apt.io.sql.IdGenerator;
import edu.belsavel.apt.io.sql.SqlExporter;
import edu.belsavel.apt.io.sql.SqlFormattedColumn;
import edu.belsavel.apt.io.sql.SqlSpecialValue;
import edu.belsavel.apt.io.sql.SqlStatement;
import edu.belsavel.apt.io.sql.UpdateableDatabaseRecord;
import edu.belsavel.apt.model.NumberedTarget;
import edu.belsavel.apt.utilities.SphericalExtent;
import edu.belsavel.apt.utilities.Tuple;
import edu.belsavel.apt.utilities.Tuple2;
import edu.belsavel.roman.apt.io.RomanChangeChecker;
import edu.belsavel.roman.apt.model.RomanExecutionPlan;
import edu.belsavel.roman.apt.model.RomanFixedTarget;
import edu.belsavel.roman.apt.model.RomanMosaicPatternFolder;
import edu.belsavel.roman.apt.model.RomanObservation;
import edu.belsavel.roman.apt.model.RomanPassPlan;
import edu.belsavel.roman.apt.model.RomanPlanProvider;
import edu.belsavel.roman.apt.model.RomanProposalInformation;
import edu.belsavel.roman.apt.model.RomanProposalSpecification;
import edu.belsavel.roman.apt.model.RomanRegionTarget;
import edu.belsavel.roman.apt.model.RomanSegment;
import edu.belsavel.roman.apt.model.RomanSurveyStep;
import edu.belsavel.roman.apt.model.RomanTargets;
import edu.belsavel.roman.apt.model.RomanVisit;
import edu.belsavel.roman.apt.model.RomanWfiDither;
import edu.belsavel.roman.apt.model.core.RomanVisitExpander;
import edu.belsavel.roman.apt.model.links.RomanLink;
import edu.belsavel.roman.apt.model.requirements.RomanBetweenRequirement;
import edu.belsavel.roman.apt.model.requirements.RomanCalibrationRequirement;
import edu.belsavel.roman.apt.model.requirements.RomanOrientRangeRequirement;
import edu.belsavel.tina.controller.AbstractTinaController;
import edu.belsavel.tina.controller.TinaController;
import edu.belsavel.utilities.diagnostics.Diagnostic;

import gov.nasa.gsfc.util.MessageLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.SortedSet;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

/**
 * Converts a ROMAN proposal into SQL statements for creating a database
 * representation of the proposal.
 * <p>
 * Besides a full export, the exporter can do a differential update of an earlier export
 * when the differencing interface is used, and it can set up <em>reprocessing</em> runs.
 */
public class RomanSqlExporter implements SqlExporter {

  /**
   * Names of the columns in the SQL database.
   */
  static final String ACTIVATIONS_MAXIMUM = "activations_maximum";
  static final String APER_NAME = "AperName";
  static final String ABSTRACT = "abstract";
  static final String AFTER_BY_MIN_DURATION = "after_by_min_duration";
  static final String AFTER_BY_MAX_DURATION = "after_by_max_duration";
  static final String APT_PRD_NAME = "apt_prd_name";
  static final String APT_VERSION = "apt_version";
  static final String APT_WITHDRAWN = "apt_withdrawn";
  static final String BAND = "band";
  static final String BANK = "bank";
  static final String CALIBRATION_TYPE = "calibration_type";
  static final String CATEGORY = "category";
  static final String COMMENT = "comment";
  static final String DEC = "dec";
  static final String DEC_COMPUTED = "dec_computed";
  static final String DEC_LITERAL = "dec_literal";
  static final String DEC_PROPER_MOTION = "dec_proper_motion";
  static final String DEC_UNCERTAINTY_COMPUTED = "dec_uncertainty_computed";
  static final String DEC_UNCERTAINTY_LITERAL = "dec_uncertainty_literal";
  static final String DIAGNOSTIC_ID = "diagnostic_id";
  static final String DIAGNOSTIC_TEXT = "diagnostic_text";
  static final String DITHER_POINT_INDEX = "dither_point_index";
  static final String DITHER_TYPE = "dither_type";
  static final String END_TIME = "end_time";
  static final String EPOCH = "epoch";
  static final String EXECUTION_PLAN = "execution_plan";
  static final String EXPLANATION = "explanation";
  static final String EXPOSURE = "exposure";
  static final String EXPOSURES_PER_DITHER = "exposures_per_dither";
  static final String FGS_MODE = "fgs_mode";
  static final String FLUX = "flux";
  static final String FIRST_INITIAL_OVERHEAD_DURATION = "first_initial_overhead_duration";
  static final String FOCUS_TYPE_OVERRIDE = "focus_type_override";
  static final String GROUND_IN_THE_LOOP = "ground_in_the_loop";
  static final String GUIDE_STAR_ACQUISITION_NUMBER = "guide_star_acquisition_number";
  static final String INITIAL_REPROCESS_ID = "initial_reprocess_id";
  static final String INSTRUMENT = "instrument";
  static final String INSTRUMENT_MODE = "instrument_mode";
  static final String INTERNAL_TARGET = "internal_target";
  static final String IS_REVERSED = "is_reversed";
  static final String KEYWORD = "keyword";
  static final String LABEL = "label";
  static final String LINK_ID = "link_id";
  static final String LINK_REQUIREMENT_ID = "link_requirement_id";
  static final String LINK_TYPE = "link_type";
  static final String LATEST_REPROCESS_ID = "latest_reprocess_id";
  static final String MAX_ANGLE = "max_angle";
  static final String MEAN_INTERVISIT_OVERHEAD_DURATION = "mean_intervisit_overhead_duration";
  static final String MULTI_ACCUM_FSW_SLOT = "multi_accum_flight_software_slot";
  static final String MULTI_ACCUM_TABLE_NAME = "multi_accum_table_name";
  static final String MULTI_ACCUM_TABLE_NUMBER = "multi_accum_table_number";
  static final String MULTI_ACCUM_READFRAME = "multi_accum_readframe";
  static final String MULTI_ACCUM_RESULTANT = "multi_accum_resultant";
  static final String MIN_ANGLE = "min_angle";
  static final String MOSAIC_PATTERN = "mosaic_pattern";
  static final String NONINTERRUPTIBLE_PASSES = "noninterruptible_passes";
  static final String OBSERVATION = "observation";
  static final String OBSERVATION_REPEAT = "observation_repeat";
  static final String OBSERVATION_REPEAT_INDEX = "observation_repeat_index";
  static final String OBSERVATION_SPECIFICATION = "observation_specification";
  static final String OBSERVING_DESCRIPTION = "observing_description";
  static final String ON_HOLD = "on_hold";
  static final String ON_HOLD_COMMENT = "on_hold_comment";
  static final String OPTICAL_ELEMENT = "optical_element";
  static final String ORIENT_FROM_MIN = "orient_from_min";
  static final String ORIENT_FROM_MAX = "orient_from_max";
  static final String OVERHEAD_DURATION = "overhead_duration";
  static final String PARALLAX = "parallax";
  static final String PA_REFERENCE_RA = "pa_reference_ra";
  static final String PA_REFERENCE_DEC = "pa_reference_dec";
  static final String PARALLEL = "parallel";
  static final String PARALLELS_ALLOWED = "parallels_allowed";
  static final String PASS = "pass";
  static final String PASS_PLAN = "pass_plan";
  static final String PASS_PLAN_REPEAT = "pass_plan_repeat";
  static final String PLANNED_ORIENT = "planned_orient";
  static final String PLANNED_ORIENT_AT_TARGET = "planned_orient_at_target";
  static final String PLIB_REVISION = "plib_revision";
  static final String POINT_INDEX = "point_index";
  static final String PROGRAM = "program";
  static final String PROGRAM_SIZE = "program_size";
  static final String RA = "ra";
  static final String RA_COMPUTED = "ra_computed";
  static final String RA_LITERAL = "ra_literal";
  static final String RA_PROPER_MOTION = "ra_proper_motion";
  static final String RA_UNCERTAINTY_COMPUTED = "ra_uncertainty_computed";
  static final String RA_UNCERTAINTY_LITERAL = "ra_uncertainty_literal";
  static final String REALTIME = "realtime";
  static final String REPROCESS_ID = "reprocess_id";
  static final String REGION_TARGET_ID = "region_target_id";
  static final String REGION_SEGMENT = "region_segment";
  static final String RESOURCE = "resource";
  static final String SCHEDULING_DURATION = "scheduling_duration";
  static final String SIDE = "side";
  static final String SEGMENT_ID = "segment_id";
  static final String SEGMENT = "segment";
  static final String SEGMENT_EXTERNAL_TIME_CHARGED = "segment_external_time_charged";
  /**
   * Offset columns are SqlFormattedColumn objects rather than plain names, so their values are
   * written with the RomanSqlFormat.ARCSEC format.
   */
  static final SqlFormattedColumn SEGMENT_OFFSET_V2 = new SqlFormattedColumn("segment_offset_v2", RomanSqlFormat.ARCSEC);
  static final SqlFormattedColumn SEGMENT_OFFSET_V3 = new SqlFormattedColumn("segment_offset_v3", RomanSqlFormat.ARCSEC);
  static final String SEGMENT_REPEAT = "segment_repeat";
  static final String TARGET_OF_OPPORTUNITY = "target_of_opportunity";
  static final String TIME_SERIES_PERIOD = "time_series_period";
  static final String TIME_SERIES_TOLERANCE = "time_series_tolerance";
  static final String TIME_SERIES_NUMBER = "time_series_number";
  static final String TOO_SAMPLE_TARGET = "too_sample_target";
  static final String SETTLE = "settle";
  static final String SETTLE_MODE_EXIT_OVERRIDE = "settle_mode_exit_override";
  static final String SEVERITY = "severity";
  static final String SLEW_BACK_OVERHEAD_DURATION = "slew_back_overhead_duration";
  static final String SLEW_DURATION = "slew_duration";
  static final String SPECTRAL_ELEMENT = "spectral_element";
  static final String START_TIME = "start_time";
  static final String SUBCATEGORY = "subcategory";
  static final String SUBPIXEL_DITHER_TYPE = "subpixel_dither_type";
  static final String SURVEY_PLAN_COMMENT = "survey_plan_comment";
  static final String SURVEY_STEP = "survey_step";
  static final String TARGET_ID = "target_id";
  static final String TARGET_NAME = "target_name";
  static final String TARGET_TYPE = "target_type";
  static final String TEMPLATE = "template";
  static final String TILE_NUMBER = "tile_number";
  static final String TITLE = "title";
  /**
   * Like the segment offsets, the exposure offset and subpixel delta columns carry the ARCSEC
   * format along with the column name.
   */
  static final SqlFormattedColumn EXPOSURE_OFFSET_V2 = new SqlFormattedColumn("exposure_offset_v2", RomanSqlFormat.ARCSEC);
  static final SqlFormattedColumn EXPOSURE_OFFSET_V3 = new SqlFormattedColumn("exposure_offset_v3", RomanSqlFormat.ARCSEC);
  static final SqlFormattedColumn EXPOSURE_SUBPIXEL_DELTA_V2 = new SqlFormattedColumn("exposure_subpixel_delta_v2", RomanSqlFormat.ARCSEC);
  static final SqlFormattedColumn EXPOSURE_SUBPIXEL_DELTA_V3 = new SqlFormattedColumn("exposure_subpixel_delta_v3", RomanSqlFormat.ARCSEC);
  static final String VISIT_DATA_VOLUME = "visit_data_volume";
  static final String VISIT_ID = "visit_id";
  static final String VISIT_SCIENCE_DURATION = "visit_science_duration";
  static final String VISIT_SCIENCE_MAXIMUM_DURATION = "visit_science_maximum_duration";
  static final String VISIT_TYPE = "visit_type";
  static final String WAVE_FRONT_CONTROL_FILE_NAME = "wavefront_control_file_name";

  /**
   * If this system property is set to true, Draft plan data will be omitted.
   */
  public static final String ROMAN_SUPPRESS_DRAFT_PROPERTY = "roman.suppress_draft";

  /**
   * The ROMAN Proposal Specification that provides all the data to be exported.
   */
  private final RomanProposalSpecification fProp;

  /**
   * All Execution Plans in the proposal.
   */
  private final List<RomanExecutionPlan> fAllExecutionPlans;

  /**
   * Whether the program-level records and diagnostics are exported.
   * Always true for a non-differential export; when differencing, only if the
   * proposal level has changed.
   */
  private final boolean fWritePropInfo;

  /**
   * The Execution Plans that have records exported from them: all of them for a
   * non-differential export, otherwise only the new ones found by the change checker.
   */
  private final List<RomanExecutionPlan> fExecutionPlansToWrite;

  /**
   * Equivalences that respectively determine if 2 {@link RomanVisit Visits} share the same
   * pass and Segment, the same Segment id, and the same Pass Plan and Segment.
   */
  public static final Equivalence<RomanVisit> sEquivalenceBySegmentAndPass = Equivalence.equals().onResultOf((RomanVisit visit) -> segmentAndPassKey(visit));
  /**
   * Keyed only on the string returned by getSegmentId, so visits from different passes with the
   * same segment id count as equal.
   */
  public static final Equivalence<RomanVisit> sEquivalenceBySegmentId = Equivalence.equals().onResultOf((RomanVisit visit) -> visit.getSegmentId());
  /**
   * The key is a Tuple2 of pass plan id and segment number, so visits from different passes of one
   * Pass Plan collapse together.
   */
  public static final Equivalence<RomanVisit> sEquivalenceBySegmentAndPassPlan = Equivalence.equals().onResultOf((RomanVisit visit) -> segmentAndPassPlanKey(visit));

  /**
   * Create an exporter for the given Proposal Specification.
   * <p>
   * When differencing, the proposal is compared with the diff proposal to decide
   * which parts of it have to be written.
   */
  public RomanSqlExporter(RomanProposalSpecification prop) {
    fProp = prop;
    // The full list is kept even when differencing, because segment track records are refreshed
    // for every plan and not only for the ones being written.
    fAllExecutionPlans = fProp.getExecutionPlans().getExecutionPlans();
    // The differencing state is read only here, so the two final fields below stay fixed for the
    // exporter's lifetime. An exporter must therefore be created after the controller's
    // differencing mode has been set.
    if (isDiffing()) {
      // Temporarily enable the TINA difference mode to find the changes, then turn it off again.
      TinaController controller = AbstractTinaController.getController();
      // diffMode compares this proposal with the controller's diff proposal and returns the
      // manager that the change checker queries.
      var diffManager = controller.diffMode(fProp, controller.getDiffWithProposal());
      RomanChangeChecker checker = new RomanChangeChecker(diffManager);
      fWritePropInfo = checker.isProposalLevelChanged();
      fExecutionPlansToWrite = checker.getNewExecutionPlans();
      // Differences are switched off only after both checker answers are stored in the final
      // fields; the checker is not consulted again later.
      controller.toggleDifferences(false);
    } else {
      fWritePropInfo = true; // Non-differential update always writes all top-level info.
      fExecutionPlansToWrite = fAllExecutionPlans; // Non-differential update writes everything.
    }
  }

  /**
   * Check the <code>--reprocess --reprocessId</code> command line option pairing.
   * <p>
   * The option <code>--reprocess</code> should never be specified unless <code>--reprocessId</code>
   * has a non-zero value.
   *
   * @return true if the options are invalid
   */
  private boolean hasInvalidCommandlineArgs() {
    // true means the options are invalid, and getSqlStatements then aborts.
    if (isReprocessMode()) {
      if (!hasNonzeroReprocessId()) {
        // The error is only logged, not thrown; the caller turns it into an empty statement list.
        MessageLogger.getInstance().writeError(this,
                                               "--reprocess cannot be used without a non-zero value for --reprocessId");
        return true;
      }
    }
    return false;
  }

  private boolean isDiffing() {
    return AbstractTinaController.isDifferencing();
  }

  private boolean isDiffNew() {
    return AbstractTinaController.isNewDiff();
  }

  private boolean isReprocessMode() {
    return AbstractTinaController.isReprocessMode();
  }

  private Integer getReprocessId() {
    return AbstractTinaController.getReprocessId();
  }

  private boolean hasNonzeroReprocessId() {
    // A null id and a zero id both count as absent. Each call to getReprocessId reads the
    // controller again.
    return getReprocessId() != null && !(getReprocessId() == 0);
  }

  /**
   * Is the exporter operating in <em>update</em> mode, that is, a differential update
   * against an existing diff proposal, or a reprocessing run?
   */
  private boolean isUpdateMode() {
    // Examples: differencing against an existing diff proposal is update mode, and so is any
    // reprocess run. A new diff without reprocessing is not, nor is a plain export; both take the
    // full-delete path in exportDeleteRecords.
    return (isDiffing() && !isDiffNew()) || isReprocessMode();
  }

  /**
   * Returns the delete statements followed by the insert and update statements of this export,
   * or nothing if the command line options are invalid.
   */
  @Override
  public List<? extends SqlStatement<RomanDbTable>> getSqlStatements() {
    // With invalid options nothing at all is returned, not even the delete statements.
    if (hasInvalidCommandlineArgs()) {
      return List.of();
    }
    // May be null. It is passed unchanged to every record, including the ReprocessTrackRecord at
    // the end.
    Integer reprocessId = getReprocessId();

    // Deletions come first.
    List<SqlStatement<RomanDbTable>> statements = new ArrayList<>(exportDeleteRecords(fProp));

    // Every non-delete statement is collected here and ordered only at the end. The add order
    // below therefore does not decide the order across tables, but within a table it does, because
    // the stream sort is stable.
    ImmutableList.Builder<SqlStatement<RomanDbTable>> records = ImmutableList.builder();
    // A missing document id becomes 0. exportDeleteRecords uses the same default, so deletes and
    // inserts address the same program number.
    int programId = Objects.requireNonNullElse(fProp.getDocumentID(), 0);
    if (fWritePropInfo) {
      // Write Program and Diagnostics information.
      var progInfo = fProp.getProposalInformation();
      records.add(exportProgramInformation(progInfo));
      // Only written when a maximum is set. The null check also keeps the value from being unboxed
      // into the int parameter when it is null.
      if (progInfo.getTargetOfOpportunityActivations() != null) {
        records.add(exportTargetOfOpportunityActivations(programId, progInfo.getTargetOfOpportunityActivations()));
      }
      // A null plan number marks program-level diagnostics. It matches the delete in
      // exportDeleteRecords that selects rows whose EXECUTION_PLAN is NULL.
      Integer executionPlanNumberForDiagnostic = null;

      // The two diagnostic sources are exported by separate calls, and each call creates its own
      // IdGenerator.
      records.addAll(exportDiagnostics(reprocessId,
                                       programId,
                                       executionPlanNumberForDiagnostic,
                                       fProp.getDiagnostics()));
      records.addAll(exportDiagnostics(reprocessId,
                                       programId,
                                       executionPlanNumberForDiagnostic,
                                       progInfo.getDiagnosticsIncludingChildren()));
    }

    // Writes the Execution Plan rows for the plans being written plus, when draft is enabled, one
    // draft row. The final sort puts them ahead of the tables that depend on EXECUTION_PLAN.
    records.addAll(exportExecutionPlanRecords(reprocessId, programId, fExecutionPlansToWrite, isDraftEnabled()));
    // Plan contents are numbered with getExecutionPlanNumber, while the Execution Plan rows above
    // use getNumber.
    fExecutionPlansToWrite.forEach(exPlan -> exportPlanContents(reprocessId,
                                                                exPlan,
                                                                programId,
                                                                exPlan.getExecutionPlanNumber(),
                                                                records));
    if (isDraftEnabled()) {
      // Draft data is exported as a pseudo Execution Plan, numbered with the proposal's
      // next Execution Plan number.
      int draftPlanNumber = fProp.getNextExecutionPlanNumber();
      // The proposal itself serves as the plan provider here. exportPlanContents recognises it by
      // type and keeps only the diagnostics not already exported elsewhere.
      exportPlanContents(reprocessId, fProp, programId, draftPlanNumber, records);

      if (!isReprocessMode()) {
        // Segment tracking for the draft follows the same rule as for the real plans below: it is
        // skipped in reprocess mode.
        updateOrInsertSegmentTrackRecords(records, reprocessId, fProp, programId, draftPlanNumber);
      }
    }


    // Tracking tables are left untouched in reprocess mode, which matches exportDeleteRecords
    // producing no deletions at all in that mode.
    if (!isReprocessMode()) {
      updateOrInsertExecutionPlanTrackRecords(reprocessId, programId, fExecutionPlansToWrite, isDraftEnabled()).forEach(records::add);
      // Segment tracks are refreshed for every plan, not just the written ones. Because they are
      // update-or-insert statements, unchanged plans only get their existing rows updated.
      fAllExecutionPlans.forEach(executionPlan -> {
        updateOrInsertSegmentTrackRecords(records,
                                          reprocessId,
                                          executionPlan,
                                          programId,
                                          executionPlan.getExecutionPlanNumber());

      });
    }
    // A reprocess track row is added for plain exports, new diffs and reprocess runs. It is
    // omitted only for a differential update against an existing diff proposal that is not a
    // reprocess run.
    if (!isUpdateMode() || isReprocessMode()) {
      records.add(new ReprocessTrackRecord(reprocessId, programId));
    }

    // The records are written in table order, so parent tables come before the tables referring to them.
    records.build()
           .stream()
           .sorted(Comparator.comparing(SqlStatement::getTable))
           .flatMap(SqlStatement::stream)
           .forEach(statements::add);
    // Each SqlStatement may expand into several statements through stream, so the result can be
    // longer than the number of records built.
    return statements;
  }

  /**
   * Generate the contents of a single plan by adding records to the
   * builder <code>records</code>.
   */
  private void exportPlanContents(Integer reprocessId,
                                  RomanPlanProvider planProvider,
                                  int programId,
                                  int executionPlanNumber,
                                  ImmutableList.Builder<SqlStatement<RomanDbTable>> records) {

    // Every record built here carries the given executionPlanNumber, which is all that separates
    // the draft's contents from those of a real plan.
    records.addAll(exportSurveyPlanSteps(reprocessId, programId, executionPlanNumber, planProvider.getSurveyPlan().getSurveySteps()));
    records.addAll(exportLinks(reprocessId, programId, executionPlanNumber, planProvider.getLinks()));
    // Each pass plan contributes its pass-plan and prototype-observation records followed by its
    // observation specification records. The results are flattened into one list.
    records.addAll(planProvider
                           .getPassPlans()
                           .stream()
                           .flatMap(plan ->
                                            Stream.concat(exportPassPlan(reprocessId,
                                                                         programId,
                                                                         executionPlanNumber,
                                                                         plan),
                                                          exportObservationSpecs(reprocessId,
                                                                                 programId,
                                                                                 executionPlanNumber,
                                                                                 plan)))
                           .collect(Collectors.toList()));
    if (!fProp.isParallel()) {
      // Targets and mosaic patterns are not exported for parallel proposals.
      records.addAll(exportTargets(reprocessId,
                                   programId,
                                   planProvider.getTargetsFolder()));
      records.addAll(exportMosaicPatterns(reprocessId, programId, planProvider.getMosaicPatternFolder()));
    }
    // Adds the prototype segment pointing-area records, at most one per distinct Pass Plan and
    // segment.
    addSegmentRecords(records, reprocessId, planProvider, programId, executionPlanNumber);

    // The list is copied because removeAll below mutates it; the provider's own list is left
    // unchanged.
    List<Diagnostic> diagnosticList = new ArrayList<>(planProvider.getDiagnosticsIncludingChildren());
    if (planProvider instanceof RomanProposalSpecification proposal) {
      // The draft keeps only diagnostics not already exported with an Execution Plan or the program.
      assert isDraftEnabled();
      // Example: a draft diagnostic that also belongs to Execution Plan 2 is removed here, so it
      // is written once, under plan 2.
      proposal
              .getExecutionPlans().getExecutionPlans()
              .forEach(exPlan -> diagnosticList.removeAll(exPlan.getDiagnosticsIncludingChildren()));
      diagnosticList.removeAll(proposal.getProposalInformation().getDiagnosticsIncludingChildren());
    }

    // For a real plan every diagnostic of the plan and its children is written under that plan's
    // number.
    records.addAll(exportDiagnostics(reprocessId, programId, executionPlanNumber, diagnosticList));
  }

  /**
   * Builds one segment track record for each distinct pass and segment among the visits generated
   * from the survey plan. Each RomanSegment is found by the visit id's SQL segment id, and each
   * record is decorated as update-or-insert so that repeated exports refresh existing rows.
   */
  private void updateOrInsertSegmentTrackRecords(ImmutableList.Builder<SqlStatement<RomanDbTable>> records,
                                                 Integer reprocessId,
                                                 RomanPlanProvider planProvider,
                                                 int programId,
                                                 int executionPlanNumber) {
    RomanVisitExpander.generateVisits(programId, executionPlanNumber, planProvider.getSurveyPlan())
                      .stream()
                      .map(sEquivalenceBySegmentAndPass::wrap)
                      .distinct()
                      .map(x -> x.get())
                      .map(visit -> {
                        String segmentId = visit.getId().asSqlSegmentId();
                        // The segment is looked up in the provider's activities by the id derived
                        // from the visit.
                        RomanSegment romanSegment = planProvider.getActivities().getSegmentById(segmentId);
                        RomanSegmentTrackRecord segmentTracking = new RomanSegmentTrackRecord(reprocessId, romanSegment);
                        return new UpdateableDatabaseRecord.UpdateOrInsertDecorator<>(segmentTracking);
                      })
                      .forEach(records::add);
  }

  /**
   * Adds at most one prototype segment pointing area record for each distinct
   * Segment and Pass Plan among the plan's visits.
   */
  private void addSegmentRecords(ImmutableList.Builder<SqlStatement<RomanDbTable>> records,
                                 Integer reprocessId,
                                 RomanPlanProvider planProvider,
                                 int programId,
                                 int executionPlanNumber) {
    // The visits are regenerated here independently of updateOrInsertSegmentTrackRecords, using
    // the same program and plan numbers.
    RomanVisitExpander.generateVisits(programId, executionPlanNumber, planProvider.getSurveyPlan())
                      .stream()
                      .map(sEquivalenceBySegmentAndPass::wrap)
                      .distinct()
                      .map(x -> x.get())
                      // Unlike above, the records must be unique by segment and pass plan, not by pass.
                      .map(sEquivalenceBySegmentAndPassPlan::wrap)
                      .distinct()
                      .map(x -> x.get())
                      .flatMap(visit -> getProtoSegmentBoundsRecord(reprocessId,
                                                                    planProvider,
                                                                    programId,
                                                                    executionPlanNumber,
                                                                    visit.getSegment(),
                                                                    visit.getPassPlanId()).stream())
                      .forEach(records::add);
  }

  /**
   * Returns empty when the Pass Plan id is unknown, when the plan is neither a region target nor
   * handling segment 1, or when no observation has a scheduling extent for the segment.
   */
  private Optional<RomanPrototypeSegmentPointingAreaRecord> getProtoSegmentBoundsRecord(Integer reprocessId,
                                                                                        RomanPlanProvider planProvider,
                                                                                        int programId,
                                                                                        int executionPlanNumber,

                                                                                        int segment, int passPlanId) {
    var passPlan = planProvider.getPassPlan(passPlanId);
    if (passPlan != null) {
      // Add record if this is a regionTarget or the prototype segment
      // and there is an associated observation bounding box...
      if (passPlan.isRegionTarget() || segment == 1) {
        // Null extents are filtered out so that span only ever receives real extents.
        var extents = passPlan
                .getObservations()
                .stream()
                .map(obs -> obs.getSchedulingExtent(segment))
                .filter(x -> x != null);
        // span merges the extents pairwise. Example: extents A, B and C give span(span(A, B), C);
        // a single extent yields itself, and none yields empty.
        Optional<SphericalExtent> maybeSegmentExtent = extents
                .reduce(SphericalExtent::span);
        // The record is built before it is known whether an extent exists, and it is dropped when
        // there is none.
        RomanPrototypeSegmentPointingAreaRecord areaRecord =
                new RomanPrototypeSegmentPointingAreaRecord(reprocessId,
                                                            programId, executionPlanNumber,
                                                            passPlanId, segment,
                                                            passPlan.isRegionTarget());
        // The returned record is whatever appendCoordinates gives back after adding the merged
        // extent.
        return maybeSegmentExtent.map(extent -> areaRecord.appendCoordinates(extent));
      }
    }
    return Optional.empty();
  }

  /**
   * Produces the survey step record and, only when they would hold data, the absolute orient and
   * time-window records.
   */
  private List<RomanDatabaseRecord> exportSurveyPlanSteps(Integer reprocessId,
                                                          int programId,
                                                          int executionPlanNumber,
                                                          List<RomanSurveyStep> steps) {
    // An empty step list yields no records at all, not even an empty survey step record.
    if (steps.isEmpty()) {
      return List.of();
    }
    SurveyStepRecord surveyStepRecord = new SurveyStepRecord(reprocessId,
                                                             programId,
                                                             executionPlanNumber);
    steps.forEach(surveyStepRecord::appendStep);
    RomanPrototypeAbsoluteOrientRecord absoluteOrientRecord = new RomanPrototypeAbsoluteOrientRecord(reprocessId,
                                                                                                     programId,
                                                                                                     executionPlanNumber);
    RomanPrototypeAbsoluteTimeWindowsRecord absoluteTWRecord = new RomanPrototypeAbsoluteTimeWindowsRecord(reprocessId,
                                                                                                           programId,
                                                                                                           executionPlanNumber);
    // Each requirement is appended with its step number, so rows from different steps stay
    // separable within one record.
    steps.forEach(step -> {
      var reqContainer = step.getRequirementsContainer();
      reqContainer
              .getRequirements(RomanBetweenRequirement.class)
              .forEach(betweenReq -> absoluteTWRecord.appendBetween(step.getNumber(),
                                                                    betweenReq.getStart(),
                                                                    betweenReq.getEnd()));
      reqContainer
              .getRequirements(RomanOrientRangeRequirement.class)
              .forEach(orientReq -> absoluteOrientRecord.appendOrientRequirement(step.getNumber(),
                                                                                 orientReq.getMin(),
                                                                                 orientReq.getMax()));
    });

    List<RomanDatabaseRecord> result = new ArrayList<>();
    result.add(surveyStepRecord);
    // Records with no appended requirements are left out rather than written empty.
    if (!absoluteOrientRecord.isEmpty()) {
      result.add(absoluteOrientRecord);
    }
    if (!absoluteTWRecord.isEmpty()) {
      result.add(absoluteTWRecord);
    }
    return result;
  }

  /**
   * Always returns both the link record and the association record, even when the set has no
   * links.
   */
  private List<RomanDatabaseRecord> exportLinks(Integer reprocessId,
                                                int programId,
                                                int executionPlanNumber,
                                                SortedSet<RomanLink> links) {
    List<RomanDatabaseRecord> result = new ArrayList<>();

    RomanLinkRecord linkRecord = new RomanLinkRecord(reprocessId, programId, executionPlanNumber);
    RomanPassLinkAssociationRecord passLinkAssociationRecord =
            new RomanPassLinkAssociationRecord(reprocessId,
                                               programId,
                                               executionPlanNumber);
    for (RomanLink link : links) {
      // The id returned by addLink is used to key this link's pass association rows.
      String linkId = linkRecord.addLink(link);
      var passSpecs = link.getLinkedPasses();
      // Example: for a sequenced link over passes 5 and 7 in that order, pass 5 gets serial 1 and
      // pass 7 gets serial 2. Unsequenced links get no serial.
      if (link.getLinkType().isSequenced()) {
        // Sequenced links also record the position of each pass, counting from 1.
        Tuple.forEachIndexed(1, passSpecs, (Integer passSerial, RomanSurveyStep.RomanPass pass) -> {
          passLinkAssociationRecord.appendPass(linkId, pass.passNumber(), passSerial);
        });
      } else {
        passSpecs.forEach(pass -> {
          passLinkAssociationRecord.appendPass(linkId, pass.passNumber());
        });
      }
    }
    result.add(linkRecord);
    result.add(passLinkAssociationRecord);
    return result;
  }

  /**
   * Yields exactly two records per Pass Plan: the Pass Plan row and one prototype observation
   * record holding all of its visits.
   */
  private Stream<RomanDatabaseRecord> exportPassPlan(Integer reprocessId,
                                                     int programId,
                                                     int executionPlanNumber,
                                                     RomanPassPlan passPlan) {
    PassPlanRecord passPlanRecord = new PassPlanRecord(reprocessId,
                                                       programId,
                                                       executionPlanNumber,
                                                       passPlan);
    PrototypeObservationRecord observationRecord = new PrototypeObservationRecord(
            reprocessId,
            programId, executionPlanNumber,
            passPlan.getNumber());

    // visitIndex runs across all observations of the Pass Plan, while visitRepeatIndex restarts
    // for each observation. Example: A repeated twice and B three times give visit indices 1 and 2
    // for A and 3, 4 and 5 for B, with repeat indices 1 and 2, then 1, 2 and 3.
    int visitIndex = 1;
    for (RomanObservation observation : passPlan.getObservations()) {
      int visitRepeatIndex = 1;
      // For an Observation whose mosaic pattern does not slew back to start,
      // every even-numbered visit is reversed.
      boolean isFlipped = observation.getMosaicPattern() != null &&
              !observation.getMosaicPattern().isSlewBackToStart();
      // A repeat count of zero or less adds no visits and does not advance visitIndex.
      for (int obsRepeatIndex = 1; obsRepeatIndex <= observation.getRepeatCount(); obsRepeatIndex++) {
        // Reversal depends on the Pass Plan-wide visitIndex, not the repeat index. In the example
        // above, a flipped B reverses only visit 4.
        boolean isReversed = isFlipped && visitIndex % 2 == 0;
        observationRecord.appendObservation(visitIndex,
                                            visitRepeatIndex,
                                            observation.getNumber(),
                                            isReversed);
        visitIndex++;
        visitRepeatIndex++;
      }
    }
    return Stream.of(passPlanRecord, observationRecord);
  }

  /**
   * @return The single record <code>Program</code> representation of {@code info},
   * decorated so that it is inserted if missing or updated if it already exists.
   */
  private SqlStatement<RomanDbTable> exportProgramInformation(RomanProposalInformation info) {
    // Update-or-insert lets re-exports refresh the Program row, which is never deleted because
    // tableIsDeletable excludes PROGRAM.
    var programRecord = new RomanProgramRecord(info);
    return new UpdateableDatabaseRecord.UpdateOrInsertDecorator<>(programRecord);
  }

  /**
   * @return The single record <code>TargetOfOpportunityActivations</code> representation of
   * {@code activationsMaximum}, decorated so that it is inserted if missing or updated if it
   * already exists.
   */
  private SqlStatement<RomanDbTable> exportTargetOfOpportunityActivations(int programNumber, int activationsMaximum) {
    // Also update-or-insert, so repeated exports keep at most the row keyed by this program number
    // up to date.
    var record = new TargetOfOpportunityActivationsRecord(programNumber, activationsMaximum);
    return new UpdateableDatabaseRecord.UpdateOrInsertDecorator<>(record);
  }

  /**
   * @return One diagnostic record per diagnostic in {@code diagnostics}, with ids taken
   * from a new {@link IdGenerator}.
   */
  private List<RomanDatabaseRecord> exportDiagnostics(Integer reprocessId,
                                                      int programId,
                                                      Integer executionPlanNumber,
                                                      List<Diagnostic> diagnostics) {
    // A new generator is made for each call, so ids are not drawn from one generator across the
    // separate diagnostic exports.
    IdGenerator diagNumbers = new IdGenerator();
    return diagnostics.stream()
                   .map(diagnostic -> {
                     return new RomanAptDiagnosticRecord(reprocessId,
                                                         programId,
                                                         executionPlanNumber,
                                                         diagNumbers.getId(
                                                                 diagnostic), diagnostic);

                   })
                   .collect(Collectors.toList());
  }

  /**
   * For each observation, yields its specification record, then its prototype exposure record if
   * there is one, then an optional calibration LED state record.
   */
  private Stream<RomanDatabaseRecord> exportObservationSpecs(Integer reprocessId,
                                                             int programId,
                                                             int executionPlanNumber,
                                                             RomanPassPlan passPlan) {
    return passPlan
            .getObservations()
            .stream()
            .flatMap(observation -> {
              var resultRecords = Stream.<RomanDatabaseRecord>builder();
              var primaryObsRecord = new RomanObservationSpecificationRecord(reprocessId,
                                                                             programId,
                                                                             passPlan,
                                                                             observation);
              resultRecords.accept(primaryObsRecord);
              // forEachOrdered feeds the exposure records into the builder in stream order, after
              // the specification record.
              generatePrototypeExposures(reprocessId,
                                         observation,
                                         programId,
                                         passPlan.getNumber(),
                                         executionPlanNumber)
                      .forEachOrdered(resultRecords);
              // The callback runs only when the observation's requirements hold a calibration
              // requirement, and the record is added only if that requirement has a lamp state.
              observation.getRequirementsContainer()
                         .ifPresent(RomanCalibrationRequirement.class, calibrationReq -> {
                           if (calibrationReq.hasLampState()) {
                             // This constructor takes executionPlanNumber before programId, unlike
                             // the other record constructors in this file.
                             var calibrationRecord =
                                     new RomanCalibrationLEDStateRecord(reprocessId,
                                                                        executionPlanNumber,
                                                                        programId,
                                                                        observation,
                                                                        calibrationReq);
                             resultRecords.accept(calibrationRecord);
                           }
                         });
              return resultRecords.build();
            });
  }


  /**
   * Produces at most one record holding all of the observation's prototype exposures.
   */
  private Stream<PrototypeExposureRecord> generatePrototypeExposures(Integer reprocessId,
                                                                     RomanObservation observation,
                                                                     int programId,
                                                                     int passPlanNumber,
                                                                     int executionPlanNumber) {
    RomanWfiDither dither = observation.getDither();
    if ((dither.getPrimaryDither() != null) && (dither.getSubpixelDither() != null)) {
      PrototypeExposureRecord exposureRecord = new PrototypeExposureRecord(
              reprocessId,
              programId,
              executionPlanNumber,
              passPlanNumber,
              observation.getNumber());
      observation.getPrototypeExposures()
                 .forEach(exposureRecord::appendExposure);
      // The filter drops the record when no exposure was appended, so empty exposure records are
      // never written.
      return Stream.of(exposureRecord).filter(rec -> !rec.isEmpty());
    }
    // No records are created if either dither is <code>null</code>.
    return Stream.<PrototypeExposureRecord>empty();
  }

  /**
   * One record per mosaic pattern. No plan number is passed, so the record gets its plan
   * association from the pattern itself, if it has one.
   */
  private List<RomanDatabaseRecord> exportMosaicPatterns(Integer reprocessId,
                                                         int programId,
                                                         RomanMosaicPatternFolder mosaicPatterns) {
    return mosaicPatterns.getMosaicPatterns()
                         .stream()
                         .map(mosaic -> new MosaicPatternRecord(
                                      reprocessId,
                                      programId,
                                      mosaic))
                         .collect(Collectors.toList());
  }

  private List<RomanDatabaseRecord> exportTargets(Integer reprocessId,
                                                  Integer programId,
                                                  RomanTargets romanTargets) {
    // Each numbered target expands into several records through targetRecords.
    return romanTargets
            .getNumberedTargets()
            .stream()
            .flatMap(target -> targetRecords(reprocessId, programId, target))
            .collect(Collectors.toList());
  }

  private Stream<RomanDatabaseRecord> targetRecords(Integer reprocessId, Integer programId, NumberedTarget target) {
    var result = Stream.<RomanDatabaseRecord>builder();

    if (target instanceof RomanFixedTarget fixedTarget) {
      // The plan number comes from the target itself, because this method is given no plan number.
      int executionPlanNumber = fixedTarget.getExecutionPlanNumber();
      result.add(new TargetRecord<>(reprocessId, fixedTarget, programId));
      result.add(new FixedTargetRecord(reprocessId, fixedTarget, programId));
      String category = fixedTarget.getCategory();
      // Description rows are written only when a category is set, one row per description.
      if (category != null) {
        fixedTarget
                .getDescription()
                .forEach(description -> {
                  result.add(new TargetDescriptionRecord(reprocessId,
                                                         fixedTarget,
                                                         programId,
                                                         executionPlanNumber,
                                                         category,
                                                         description));
                });
      }
    } else if (target instanceof RomanRegionTarget regionTarget) {
      result.add(new TargetRecord<>(reprocessId, regionTarget, programId));
      result.add(new RegionTargetRecord(reprocessId, regionTarget, programId));
      // Export target points only for Region Targets, in one record holding all points.
      result.add(regionTargetPointingsRecord(reprocessId, regionTarget, programId));
    } else {
      // Any other target type aborts the whole getSqlStatements call with this exception.
      throw new IllegalArgumentException("Unexpected target type");
    }
    return result.build();
  }

  private RomanDatabaseRecord regionTargetPointingsRecord(Integer reprocessId,
                                                          RomanRegionTarget regionTarget,
                                                          int programId) {
    var pointsRecord = new RegionTargetPointsRecord(reprocessId,
                                                    regionTarget,
                                                    programId);
    // Points are numbered from 1 in their stream order. The cast is needed because the zipped
    // tuple holds its value under a wider type.
    Tuple
            .zipWithIndices(1, regionTarget.getRegionTargetPoints().stream())
            .forEach(iPoint -> pointsRecord.appendPoint(iPoint.index,
                                                        (RomanRegionTarget.RomanRegionTargetPoint) iPoint.value));
    return pointsRecord;
  }

  private List<RomanDatabaseRecord> exportExecutionPlanRecords(Integer reprocessId,
                                                               int programId,
                                                               List<RomanExecutionPlan> execPlans,
                                                               boolean hasDraft) {

    // The draft's row has the next Execution Plan number and null survey plan comments.
    return Stream.concat(execPlans
                                 .stream()
                                 .map(plan -> new ExecutionPlanRecord(reprocessId,
                                                                      programId,
                                                                      plan.getNumber(),
                                                                      plan.getSurveyPlan().getComments())),
                         (hasDraft
                          ? Stream.of(new ExecutionPlanRecord(reprocessId,
                                                              programId,
                                                              this.fProp.getNextExecutionPlanNumber(),
                                                              null))
                          : Stream.empty()))
                 .collect(Collectors.toList());
  }

  private List<SqlStatement<RomanDbTable>> updateOrInsertExecutionPlanTrackRecords(Integer reprocessId,
                                                                                   int programId,
                                                                                   List<RomanExecutionPlan> plans,
                                                                                   boolean hasDraft) {
    // Example: written plans 1 and 3, with draft enabled and a next number of 4, give track
    // records for plans 1, 3 and 4.
    return IntStream.concat(plans.stream().mapToInt(p -> p.getNumber()), hasDraft ? IntStream.of(this.fProp.getNextExecutionPlanNumber()) : IntStream.empty())
                    .mapToObj(executionPlanNumber -> {
                      ExecutionPlanTrackRecord tracking = new ExecutionPlanTrackRecord(reprocessId, programId, executionPlanNumber);
                      // The cast widens the decorator to the list element type that the caller
                      // adds to its builder.
                      return (SqlStatement<RomanDbTable>) new UpdateableDatabaseRecord.UpdateOrInsertDecorator<>(tracking);
                    })
                    .collect(Collectors.toList());
  }

  /**
   * Draft data is exported unless the system property {@link #ROMAN_SUPPRESS_DRAFT_PROPERTY} is true.
   */
  private boolean isDraftEnabled() {
    // Boolean.getBoolean is true only when the property is set to "true", ignoring case, so an
    // unset property or any other value leaves draft enabled.
    return !Boolean.getBoolean(ROMAN_SUPPRESS_DRAFT_PROPERTY);
  }

  /**
   * Get the deletion records to be executed in this export.
   * <p>
   * None are generated in reprocess mode. For a differential update, the records of the
   * Execution Plans being written (and of the Draft) are deleted, plus the program-level
   * diagnostics if program information is written. Otherwise all deletable records of the
   * program are deleted.
   */
  private List<? extends SqlStatement<RomanDbTable>> exportDeleteRecords(RomanProposalSpecification proposal) {
    // Uses the same 0 default as getSqlStatements, so deletes target the program number that the
    // inserts use.
    int nonnullProgramNumber = Optional.ofNullable(proposal.getDocumentID()).orElse(0);

    // No Delete Records are ever required in Reprocess Mode
    if (isReprocessMode()) {
      return List.of();
    }

    // Only a differential update against an existing diff proposal deletes selectively; a new diff
    // falls through to the full delete below.
    if (isDiffing() && !isDiffNew()) {
      List<DatabaseDeleteRecord<RomanDbTable>> result = new ArrayList<>();

      // Program-level diagnostics have a NULL plan number, which the plan-number IN list below can
      // never match in SQL, so they need this separate delete.
      if (fWritePropInfo) {
        // A null execution plan matches only the diagnostics at the program level
        result.add(
                new DatabaseDeleteRecord<>(RomanDbTable.APT_DIAGNOSTICS)
                        .where(PROGRAM, nonnullProgramNumber)
                        .where(EXECUTION_PLAN, SqlSpecialValue.NULL)
        );
      }
      // When Draft is enabled, its output is collected into a pseudo Execution Plan
      // that is deleted like any other Execution Plan.
      List<Integer> executionPlanNumbers = fExecutionPlansToWrite.stream()
                                                                 .map(RomanExecutionPlan::getNumber)
                                                                 .filter(x -> x != null)
                                                                 .collect(Collectors.toCollection(ArrayList::new));
      // The draft's pseudo plan number is deleted with the others, so draft rows are replaced on
      // every differential update.
      if (isDraftEnabled()) {
        executionPlanNumbers.add(fProp.getNextExecutionPlanNumber());
      }
      // The full list is built in dependency order first, and the tables that must survive an
      // update are then filtered out.
      deletionRecordsAllTables(nonnullProgramNumber, executionPlanNumbers)
              .stream()
              .filter(record -> tableIsDeletableOnUpdate(record.getTable()))
              // Program-level rows are re-inserted only with the program information, and plan-level
              // rows only for the plans being written; with no plan numbers their deletes are skipped.
              .filter(record -> record.getTable().getLevel() == RomanDbTable.RomanDeleteLevel.PROGRAM_LEVEL
                                ? fWritePropInfo : !executionPlanNumbers.isEmpty())
              .forEachOrdered(result::add);
      return result;
    }
    // Reached for plain exports and new diffs, where every deletable record of the program is
    // removed.
    assert !isUpdateMode();
    return deletionRecordsAllTables(nonnullProgramNumber)
            .stream()
            .filter(record -> tableIsDeletable(record.getTable()))
            .toList();
  }

  /**
   * Create a list of {@link DatabaseDeleteRecord Delete Records}, one per table, that delete
   * the records of the given Execution Plans of a program.
   *
   * @param program The program number for these <code>Delete</code> records
   * @param executionPlanNumbers The Execution Plan numbers whose records are deleted
   * @return The Delete Records, most dependent tables first.
   */

  private static List<DatabaseDeleteRecord<RomanDbTable>> deletionRecordsAllTables(int program, List<Integer> executionPlanNumbers) {
    // Reverse declaration order deletes dependents first. Each table narrows the delete according
    // to its own level. Unlike the one-argument overload, tables at level NONE are not filtered
    // out here.
    return Arrays.stream(RomanDbTable.values())
                 .sorted(Comparator.reverseOrder())
                 .map(table -> table.deletionRecord(program, executionPlanNumbers))
                 .toList();
  }

  /**
   * Create a list of Delete Records that delete all records of the given program.
   *
   * @param program The program number for these <code>Delete</code> records
   * @return The Delete Records, most dependent tables first.
   */

  private static List<DatabaseDeleteRecord<RomanDbTable>> deletionRecordsAllTables(int program) {
    // Tables at level NONE must be filtered out because deletionRecord throws for them.
    return Arrays.stream(RomanDbTable.values())
                 // Start from the last-enumerated (most dependent) tables, so that records are
                 // deleted before the records they refer to.
                 .sorted(Comparator.reverseOrder())
                 .filter(x -> x.getLevel() != RomanDbTable.RomanDeleteLevel.NONE)
                 .map(table -> table.deletionRecord(program))
                 .toList();
  }

  /**
   * Ensure no <code>DatabaseDeleteRecord</code> gets created for the program,
   * science review and approved tables.
   */
  private static boolean tableIsDeletable(RomanDbTable table) {
    // PROGRAM is kept because its row is written as update-or-insert rather than re-inserted.
    return !Set.of(RomanDbTable.PROGRAM,
                   // These tables are not cleared by any export
                   RomanDbTable.SCIENCE_REVIEW,
                   RomanDbTable.APPROVED_LIMITED_RESOURCE,
                   RomanDbTable.APPROVED_SPECTRAL_ELEMENT,
                   RomanDbTable.APPROVED_TARGET,
                   RomanDbTable.APPROVED_TEMPLATE)
                 .contains(table);

  }

  /**
   * On updates, additionally ensure no <code>DatabaseDeleteRecord</code> gets created
   * for the <code>EXECUTION_PLAN_TRACK</code> or <code>REPROCESS_TRACK</code> tables.
   */
  private static boolean tableIsDeletableOnUpdate(RomanDbTable table) {
    // Execution plan and reprocess tracking rows are kept on updates; getSqlStatements refreshes
    // them with update-or-insert records or leaves them alone.
    return tableIsDeletable(table)
            && !Set.of(RomanDbTable.EXECUTION_PLAN_TRACK, RomanDbTable.REPROCESS_TRACK).contains(table);
  }

  private static Object segmentAndPassPlanKey(RomanVisit visit) {
    // Tuple2 values act as the equality key, so two visits match when both the Pass Plan id and
    // the segment are equal.
    return Tuple2.of(visit.getPassPlanId(), visit.getSegment());
  }

  private static Object segmentAndPassKey(RomanVisit visit) {
    // The same kind of key as above, but built on the pass instead of the Pass Plan.
    return Tuple2.of(visit.getPass(), visit.getSegment());
  }

  /**
   * The database tables, each with the level at which its records are deleted.
   * A table that depends on another is declared after it.
   */
  public enum RomanDbTable implements DatabaseTable {
    /**
     * Declaration order drives two things: getSqlStatements sorts inserts by it, and the deletion
     * methods walk it in reverse. Reordering the constants changes the statement order in both.
     */
    PROGRAM(RomanDeleteLevel.PROGRAM_LEVEL),
    REPROCESS_TRACK(RomanDeleteLevel.PROGRAM_LEVEL),
    TARGET_OF_OPPORTUNITY_ACTIVATIONS(RomanDeleteLevel.PROGRAM_LEVEL),

    EXECUTION_PLAN(RomanDeleteLevel.EXECUTION_PLAN_LEVEL),
    EXECUTION_PLAN_TRACK(RomanDeleteLevel.EXECUTION_PLAN_LEVEL),
    MOSAIC_PATTERN(RomanDeleteLevel.EXECUTION_PLAN_LEVEL, EXECUTION_PLAN),
    TARGET(RomanDeleteLevel.EXECUTION_PLAN_LEVEL, EXECUTION_PLAN),
    LINK(RomanDeleteLevel.EXECUTION_PLAN_LEVEL, EXECUTION_PLAN),
    PASS_LINK_ASSOCIATION(RomanDeleteLevel.EXECUTION_PLAN_LEVEL, LINK),
    TARGET_DESCRIPTION(RomanDeleteLevel.EXECUTION_PLAN_LEVEL, TARGET),
    FIXED_TARGET(RomanDeleteLevel.EXECUTION_PLAN_LEVEL, TARGET),
    REGION_TARGET(RomanDeleteLevel.EXECUTION_PLAN_LEVEL, TARGET),
    REGION_TARGET_POINTS(RomanDeleteLevel.EXECUTION_PLAN_LEVEL, REGION_TARGET),

    SURVEY_STEP(RomanDeleteLevel.EXECUTION_PLAN_LEVEL, EXECUTION_PLAN),
    PASS_PLAN(RomanDeleteLevel.EXECUTION_PLAN_LEVEL, EXECUTION_PLAN),
    OBSERVATION_SPECIFICATION(RomanDeleteLevel.EXECUTION_PLAN_LEVEL, PASS_PLAN),
    /**
     * The only segment-level table; its rows are selected by segment id prefix instead of by
     * program column.
     */
    SEGMENT_TRACK(RomanDeleteLevel.SEGMENT_LEVEL),
    /**
     * Although declared at plan level, it is never deleted, because tableIsDeletable excludes it.
     */
    SCIENCE_REVIEW(RomanDeleteLevel.EXECUTION_PLAN_LEVEL),
    PROTOTYPE_EXPOSURES(RomanDeleteLevel.EXECUTION_PLAN_LEVEL, OBSERVATION_SPECIFICATION),
    PROTOTYPE_OBSERVATIONS(RomanDeleteLevel.EXECUTION_PLAN_LEVEL, PASS_PLAN),
    PROTOTYPE_SEGMENT_POINTING_AREA(RomanDeleteLevel.EXECUTION_PLAN_LEVEL, PASS_PLAN),
    /**
     * Plan-level deletes match only rows with a plan number in the list; program-level rows are
     * removed by the NULL-plan delete in exportDeleteRecords.
     */
    APT_DIAGNOSTICS(RomanDeleteLevel.EXECUTION_PLAN_LEVEL),
    PROTOTYPE_ABSOLUTE_ORIENT(RomanDeleteLevel.EXECUTION_PLAN_LEVEL, SURVEY_STEP),
    PROTOTYPE_ABSOLUTE_TIME_WINDOWS(RomanDeleteLevel.EXECUTION_PLAN_LEVEL, SURVEY_STEP),
    CALIBRATION_LED_STATE(RomanDeleteLevel.EXECUTION_PLAN_LEVEL, OBSERVATION_SPECIFICATION),

    // Approved tables are never deleted by this exporter.
    APPROVED_LIMITED_RESOURCE(RomanDeleteLevel.PROGRAM_LEVEL),
    APPROVED_SPECTRAL_ELEMENT(RomanDeleteLevel.PROGRAM_LEVEL),
    APPROVED_TARGET(RomanDeleteLevel.PROGRAM_LEVEL),
    APPROVED_TEMPLATE(RomanDeleteLevel.PROGRAM_LEVEL);


    /**
     * No table declared above uses VISIT_LEVEL or NONE, so their deletion branches are not reached
     * by these tables.
     */
    public enum RomanDeleteLevel implements DatabaseTable.DeleteLevel<RomanDeleteLevel> {
      PROGRAM_LEVEL,
      EXECUTION_PLAN_LEVEL,
      SEGMENT_LEVEL,
      VISIT_LEVEL,
      NONE;
    }

    /**
     * Fixed per constant and read by both deletionRecord overloads to choose the WHERE clause.
     */
    private final RomanDeleteLevel deleteLevel;

    /**
     * Construct a table that depends on no other table.
     */
    RomanDbTable(RomanDeleteLevel deleteLevel) {
      // A null parent skips the ordering assertion.
      this(deleteLevel, null);
    }

    /**
     * Construct a table depending on {@code parent}, which must be declared before it.
     */
    RomanDbTable(RomanDeleteLevel deleteLevel, RomanDbTable parent) {
      this.deleteLevel = deleteLevel;
      // The parent is only checked, not stored. The check runs only with assertions enabled, and
      // ordinals are already assigned when constructors run, so comparing them here works.
      assert parent == null || this.ordinal() > parent.ordinal();
    }

    @Override
    public RomanDeleteLevel getLevel() {
      return this.deleteLevel;
    }

    /**
     * Example: PASS_LINK_ASSOCIATION gives "pass_link_association".
     */
    public String tableName() {
      return name().toLowerCase();
    }

    /**
     * Returns a {@link DatabaseDeleteRecord} that would be used to remove all records of this type in the
     * Proposal identified as having Program Number {@code programId}.
     */
    public DatabaseDeleteRecord<RomanDbTable> deletionRecord(int programId) {
      DatabaseDeleteRecord<RomanDbTable> deletion = new DatabaseDeleteRecord<>(this);
      return switch (deleteLevel) {
        // For a whole-program delete, program and plan level tables are both selected just by the
        // program column.
        case PROGRAM_LEVEL, EXECUTION_PLAN_LEVEL -> deletion.where(RomanSqlExporter.PROGRAM, programId);
        // Segment and visit ids start with the zero-padded program number.
        case SEGMENT_LEVEL -> deletion.where(SEGMENT_ID, "like", "%05d%%".formatted(programId));
        // The pattern is the program number padded to five digits followed by the SQL wildcard.
        // Example: program 123 gives "00123%".
        case VISIT_LEVEL -> deletion.where(VISIT_ID, "like", "%05d%%".formatted(programId));
        // No clause exists for level NONE, so asking for its delete is rejected.
        case NONE -> throw new IllegalArgumentException();
      };
    }

    /**
     * Returns a {@link DatabaseDeleteRecord} that would be used to remove the records of this type
     * belonging to the Execution Plans {@code executionPlanNumbers} of program {@code programId}.
     */
    public DatabaseDeleteRecord<RomanDbTable> deletionRecord(int programId, List<Integer> executionPlanNumbers) {
      DatabaseDeleteRecord<RomanDbTable> deletion = new DatabaseDeleteRecord<>(this);
      return switch (deleteLevel) {
        // Program-level tables ignore the plan list and lose all rows of the program.
        case PROGRAM_LEVEL -> deletion.where(RomanSqlExporter.PROGRAM, programId);
        // The plan numbers are passed as an IN list; an empty list still produces the IN clause.
        case EXECUTION_PLAN_LEVEL -> deletion.where(RomanSqlExporter.PROGRAM, programId).where(RomanSqlExporter.EXECUTION_PLAN, "in", executionPlanNumbers.toArray(Integer[]::new));
        case SEGMENT_LEVEL -> {
          // Example: program 123 gives the literal for "00123%", which is the outer LIKE pattern
          // placed after the column.
          String programFilter = AbstractDatabaseRecord.convertToSqlString("%05d%%".formatted(programId));
          // The clause text is assembled here from literals made by convertToSqlString. Example:
          // program 123 with plans 4 and 5 gives "like '00123%' AND ( segment_id like '0012304%'
          // OR segment_id like '0012305%' )", assuming single-quoted literals.
          yield deletion.whereSpecialUnsanitized(SEGMENT_ID, executionPlanNumbers.stream().map(executionPlanNumber -> {
            String planFilter = AbstractDatabaseRecord.convertToSqlString("%05d%02d%%".formatted(programId, executionPlanNumber));
            return "%s like %s".formatted(SEGMENT_ID, planFilter);
          }).collect(Collectors.joining(" OR ",
                                        "like %s AND ( ".formatted(programFilter),
                                        " )")));
        }
        // Deleting visit-level rows by plan is rejected with this exception.
        case VISIT_LEVEL -> throw new UnsupportedOperationException("not implemented");
        case NONE -> throw new IllegalArgumentException();
      };
    }
  }

}
