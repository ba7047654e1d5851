/*
 * Gives a targets element one list combining the create actions of its two child folders, fixed
 * target first and survey-region target second, so either kind can be added from the parent.
 */
package edu.belsavel.roman.apt.actions;

import com.google.common.collect.ImmutableList;

import edu.belsavel.roman.apt.model.RomanTargets;
import edu.belsavel.tina.form.actions.AbstractTinaDocumentElementActions;
import edu.belsavel.tina.form.actions.TinaActionPerformer;

import java.util.List;

import javax.swing.Action;

public class RomanTargetsActions extends AbstractTinaDocumentElementActions<RomanTargets> {

  public List<Action> assembleActions(TinaActionPerformer actionPerformer) {
    // Both child folders are reached through the delegate's getters, so each must return a folder.
    return ImmutableList.<Action>builder()
        .add(convertToAction(getDelegate().getFixedTargetFolder().fNewFixedTargetAction, actionPerformer))
        .add(convertToAction(getDelegate().getSurveyRegionTargetFolder().fNewSurveyRegionTargetAction, actionPerformer))
        .build();
  }
}
