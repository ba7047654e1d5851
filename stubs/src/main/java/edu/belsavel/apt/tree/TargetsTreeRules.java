// Stand-in for the host editor (not the real host): tree rules of a proposal's targets node, which holds the target folders.
package edu.belsavel.apt.tree;

import edu.belsavel.tina.tree.FixedTdeTreeRules;

public class TargetsTreeRules<T> extends FixedTdeTreeRules<T> {
}
