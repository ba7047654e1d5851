/*
 * Builds the context actions for a fixed-target folder element: one creates a new fixed target
 * from the folder's own action, the other opens a target import popup backed by the parent's
 * columnar data importer.
 */
package edu.belsavel.roman.apt.actions;

import com.google.common.collect.ImmutableList;

import edu.belsavel.apt.io.FixedTargetImportAction;
import edu.belsavel.roman.apt.model.RomanFixedTargetFolder;
import edu.belsavel.tina.form.actions.AbstractTinaDocumentElementActions;
import edu.belsavel.tina.form.actions.TinaActionPerformer;

import java.util.List;

import javax.swing.Action;

public class RomanFixedTargetFolderActions extends AbstractTinaDocumentElementActions<RomanFixedTargetFolder> {

  @Override
  public List<Action> assembleActions(TinaActionPerformer actionPerformer) {
    // The immutable list keeps insertion order, so the create action comes before the import
    // action.
    return ImmutableList.<Action>builder()
        .add(convertToAction(getDelegate().fNewFixedTargetAction, actionPerformer))
        .add(new FixedTargetImportAction.TargetImporterPopupAction(this.getDelegate().getParent().getColumnarDataImporter(), actionPerformer))
        .build();
  }

}
