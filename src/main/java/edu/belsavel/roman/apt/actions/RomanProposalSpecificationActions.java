/*
 * Supplies document-level actions for a proposal specification, whose delegate is installed
 * through setDelegate and then completed by Cosi initialization; both action lists built here come
 * back empty.
 */
package edu.belsavel.roman.apt.actions;

import com.google.common.collect.ImmutableList;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.roman.apt.model.RomanProposalSpecification;
import edu.belsavel.tina.form.actions.AbstractTinaDocumentActions;
import edu.belsavel.tina.form.actions.TinaActionPerformer;
import edu.belsavel.utilities.SystemProperties;

import java.util.Collections;
import java.util.List;

import javax.swing.Action;

public class RomanProposalSpecificationActions extends AbstractTinaDocumentActions<RomanProposalSpecification> {

  @Override
  public void setDelegate(RomanProposalSpecification delegate) {
    // A null delegate is caught here only when the JVM runs with assertions enabled.
    assert delegate != null;
    super.setDelegate(delegate);
    // Called after the superclass stores the delegate, so the delegate is already in place when
    // Cosi initialization runs.
    Cosi.completeInitialization(this, RomanProposalSpecificationActions.class);
  }

  @SuppressWarnings("ConstantConditions")
  public List<Action> getImportActions(TinaActionPerformer actionPerformer) {
    if (this.getDelegate() == null) {
      return Collections.emptyList();
    } else {
      return Collections.emptyList();
    }
  }

  @SuppressWarnings("unused")
  @Override
  public List<Action> assembleActions(TinaActionPerformer actionPerformer) {
    ImmutableList.Builder<Action> actions = ImmutableList.builder();
    if (SystemProperties.isDeveloperMode()) {
    }
    // Nothing is added in either mode, so callers get an empty immutable list.
    return actions.build();
  }
}
