package edu.belsavel.roman.apt.model;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.apt.model.CoInvestigator;
import edu.belsavel.apt.model.BelsavelProposalInformation;

/**
 * Proposal information for Roman documents, with a fixed proposal ID and no edit number lookup.
 */
public class RomanProposalInformation extends BelsavelProposalInformation {

    public Integer getProposalID() {
        return 10101;
    }

    /**
     * No database lookup is done here; the edit number is always null.
     */
    protected Integer lookupBelsaVelEditNumberFromDB() {
        return null;
    }

    @Override
    public CoInvestigator addNewCoI() {
        return super.addNewCoI();
    }

    public RomanProposalInformation() {
        super();
        Cosi.completeInitialization(this, RomanProposalInformation.class);
    }
}
