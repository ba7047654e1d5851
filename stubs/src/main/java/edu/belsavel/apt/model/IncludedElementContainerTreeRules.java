// Stand-in for the host editor (not the real host): tree rules of the included elements folder.
package edu.belsavel.apt.model;

import edu.belsavel.tina.tree.AbstractTinaDocumentElementTreeRules;

public class IncludedElementContainerTreeRules extends AbstractTinaDocumentElementTreeRules<IncludedElementContainer> {
}
