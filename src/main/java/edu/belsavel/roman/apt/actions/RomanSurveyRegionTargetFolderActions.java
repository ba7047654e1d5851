/*
 * Provides the context actions for a survey-region target folder: only the folder's
 * new-survey-region-target action, converted so that invoking it runs through the supplied action
 * performer.
 */
package edu.belsavel.roman.apt.actions;

import com.google.common.collect.ImmutableList;

import edu.belsavel.roman.apt.model.RomanSurveyRegionTargetFolder;
import edu.belsavel.tina.form.actions.AbstractTinaDocumentElementActions;
import edu.belsavel.tina.form.actions.TinaActionPerformer;

import java.util.List;

import javax.swing.Action;

public class RomanSurveyRegionTargetFolderActions extends AbstractTinaDocumentElementActions<RomanSurveyRegionTargetFolder> {

  /**
   * Reads a field of the delegate, so a delegate must be set before this is called.
   */
  public List<Action> assembleActions(TinaActionPerformer actionPerformer) {
    return ImmutableList.<Action>builder()
        .add(convertToAction(getDelegate().fNewSurveyRegionTargetAction, actionPerformer))
        .build();
  }
}
