/*
 * Builds rows for the SURVEY_STEP table. The constructor puts the reprocess id, program and
 * execution plan on the record, and each appendStep call adds one value set for one survey step.
 * That set holds the step's pass plan, repeat count, flags taken from its special requirements,
 * and its unique id.
 */
package edu.belsavel.apt.roman.io.sql;

import edu.belsavel.apt.io.sql.MultiValueDatabaseRecord;
import edu.belsavel.roman.apt.model.RomanSurveyStep;
import edu.belsavel.roman.apt.model.requirements.RomanBackgroundLimitedRequirement;
import edu.belsavel.roman.apt.model.requirements.RomanNonInterruptibleRequirement;
import edu.belsavel.roman.apt.model.requirements.RomanOnHoldRequirement;
import edu.belsavel.roman.apt.model.requirements.RomanSpecialRequirementContainer;
import edu.belsavel.roman.apt.model.requirements.RomanTargetOfOpportunityRequirement;
import edu.belsavel.roman.apt.versioning.RomanCompatibility;

import java.util.Optional;

public class SurveyStepRecord extends MultiValueDatabaseRecord<RomanSqlExporter.RomanDbTable> implements RomanDatabaseRecord {

  public SurveyStepRecord(Integer repId, int programId, int execPlanId) {
    put("reprocess_id", repId);
    put("program", programId);
    put("execution_plan", execPlanId);
  }

  /**
   * Adds the survey step values from the model to this record
   * @param step the Roman Survey Step to be added
   */
  public void appendStep(RomanSurveyStep step) {
    final DatabaseRecordValues values = newValues();
    values.put("survey_step", step.getNumber());
    // pass_plan is not put at all when the step has no pass plan.
    if (step.getPassPlan() != null) {
      values.put("pass_plan", step.getPassPlan().getNumber());
    }
    values.put("pass_plan_repeat", step.getRepeatCount());

    RomanSpecialRequirementContainer requirements = step.getRequirementsContainer();
    values.put("noninterruptible_passes", requirements.hasRequirement(RomanNonInterruptibleRequirement.class));

    // getRequirement may return null, so it is wrapped in an Optional. When the requirement is
    // absent, on_hold is false and on_hold_comment is still written, as an empty string.
    Optional<RomanOnHoldRequirement> onHold = Optional.ofNullable(requirements.getRequirement(RomanOnHoldRequirement.class));
    values.put("on_hold", onHold.isPresent());
    values.put("on_hold_comment", onHold.map(RomanOnHoldRequirement::getComment).orElse(""));

    // Only whether the requirement is present is exported; none of its fields are written.
    Optional<RomanTargetOfOpportunityRequirement> targetOfOpportunity = Optional.ofNullable(requirements.getRequirement(RomanTargetOfOpportunityRequirement.class));
    values.put("target_of_opportunity", targetOfOpportunity.isPresent());

    // background_limited is written only when the RPSDB compatibility level is "36" or later;
    // below that the column is left out.
    if (RomanCompatibility.RPSDB.equalOrAfter("36")) {
      values.put("background_limited", requirements.hasRequirement(RomanBackgroundLimitedRequirement.class));
    }

    values.put("survey_step_unique_id", step.getUniqueId());
  }

  @Override
  public RomanSqlExporter.RomanDbTable getTable() {
    return RomanSqlExporter.RomanDbTable.SURVEY_STEP;
  }

}
