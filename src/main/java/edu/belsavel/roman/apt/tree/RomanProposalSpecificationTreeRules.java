package edu.belsavel.roman.apt.tree;

import edu.belsavel.roman.apt.model.RomanProposalSpecification;
import edu.belsavel.tina.tree.FixedTdeTreeRules;

//------------------------------------------------------------------------------------------------------------------------------------
/**
 * Tree rules for the RomanProposalSpecification.
 */
public class RomanProposalSpecificationTreeRules extends FixedTdeTreeRules<RomanProposalSpecification>  {
    
}
//------------------------------------------------------------------------------------------------------------------------------------
