/*
 * Provides the single context action for a sectors element, wrapping the element's own new-sector
 * action with convertToAction so that invoking it goes through the given action performer.
 */
package edu.belsavel.roman.apt.actions;

import com.google.common.collect.ImmutableList;

import edu.belsavel.roman.apt.model.RomanSectors;
import edu.belsavel.tina.form.actions.AbstractTinaDocumentElementActions;
import edu.belsavel.tina.form.actions.TinaActionPerformer;

import java.util.List;

import javax.swing.Action;

public class RomanSectorsActions extends AbstractTinaDocumentElementActions<RomanSectors> {

  @Override
  public List<Action> assembleActions(TinaActionPerformer actionPerformer) {
    return ImmutableList.<Action>builder()
        .add(convertToAction(getDelegate().fNewSectorAction, actionPerformer))
        .build();
  }
}
