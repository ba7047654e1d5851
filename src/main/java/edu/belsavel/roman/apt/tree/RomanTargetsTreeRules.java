/*
 * Applies the shared TargetsTreeRules to the Roman targets node unchanged.
 */
package edu.belsavel.roman.apt.tree;

import edu.belsavel.apt.tree.TargetsTreeRules;
import edu.belsavel.roman.apt.model.RomanTargets;

public class RomanTargetsTreeRules extends TargetsTreeRules<RomanTargets> {

}
