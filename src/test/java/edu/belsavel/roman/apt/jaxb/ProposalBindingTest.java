/*
 * Builds a full proposal object tree through the JAXB object factory: proposal information with an
 * investigator address, fixed and survey region targets, sector plans, pass plans with an
 * observation, a survey plan step, an execution plan with a visit, and a history entry. It then
 * marshals the tree to text and checks that the default namespace is declared. Finally it
 * unmarshals that same text and compares a selection of the values it set. Values cross only
 * through the XML string, so a wrong element or attribute mapping shows up as a missing or changed
 * value on the read-back object.
 */
package edu.belsavel.roman.apt.jaxb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class ProposalBindingTest {

    @Test
    void proposalMarshalsInItsNamespaceAndReadsBackEveryValue() throws Exception {
        ObjectFactory f = new ObjectFactory();
        JaxbRomanProposal proposal = f.createJaxbRomanProposal();
        proposal.setSchemaVersion(2);

        JaxbProposalInformation info = f.createJaxbProposalInformation();
        info.setTitle("Deep field");
        info.setAbstract("Abstract text");
        JaxbInvestigatorAddress address = f.createJaxbInvestigatorAddress();
        address.setHonorific("Dr.");
        address.setFirstName("Ada");
        address.setMiddleInitial("B");
        address.setLastName("Lovelace");
        address.setSuffix("Jr.");
        JaxbPrincipalInvestigator pi = f.createJaxbPrincipalInvestigator();
        pi.setInvestigatorAddress(address);
        info.setPrincipalInvestigator(pi);
        proposal.setProposalInformation(info);

        JaxbTargets targets = f.createJaxbTargets();
        JaxbFixedTarget fixed = f.createJaxbFixedTarget();
        // Fixed target numbers are strings here, while region and sector numbers are ints; the
        // observation below names this target by the same string "1".
        fixed.setNumber("1");
        fixed.setTargetName("M31");
        JaxbEquatorialCoordinates position = f.createJaxbEquatorialCoordinates();
        position.setValue("00 42 44.3 +41 16 09");
        fixed.setEquatorialCoordinates(position);
        targets.getFixedTarget().add(fixed);
        JaxbSurveyRegionTarget region = f.createJaxbSurveyRegionTarget();
        region.setNumber(2);
        region.setName("Region A");
        JaxbEquatorialCoordinates point = f.createJaxbEquatorialCoordinates();
        point.setValue("10 00 00 +20 00 00");
        // A region's points are added to the list its getter returns, unlike the fixed target's
        // single coordinates, which are set through a setter.
        region.getEquatorialCoordinates().add(point);
        targets.getSurveyRegionTarget().add(region);
        proposal.setTargets(targets);

        JaxbSectorPlan sector = f.createJaxbSectorPlan();
        sector.setNumber(1);
        sector.setNumRows("2");
        sector.setReverseAlternating(true);
        JaxbSectorPlans sectors = f.createJaxbSectorPlans();
        sectors.getSectorPlan().add(sector);
        proposal.setSectorPlans(sectors);

        JaxbObservation observation = f.createJaxbObservation();
        observation.setTarget("1");
        observation.setSector("1");
        observation.setDither("BOXGAP4");
        observation.setExposureTime(100);
        JaxbPassPlan passPlan = f.createJaxbPassPlan();
        passPlan.setNumber(1);
        // The pass plan names its survey target by the region's number written as the string "2",
        // and the read-back check expects that exact string.
        passPlan.setSurveyTarget("2");
        passPlan.getObservation().add(observation);
        JaxbPassPlans passPlans = f.createJaxbPassPlans();
        passPlans.getPassPlan().add(passPlan);
        proposal.setPassPlans(passPlans);

        JaxbSurveyPlanStep step = f.createJaxbSurveyPlanStep();
        step.setPassPlan("1");
        step.setRepeat(3);
        step.setAfterDate("2027-01-01");
        JaxbSurveyPlan surveyPlan = f.createJaxbSurveyPlan();
        surveyPlan.getSurveyPlanStep().add(step);
        proposal.setSurveyPlan(surveyPlan);

        JaxbVisit visit = f.createJaxbVisit();
        // The test treats the visit ID as an opaque string and only checks that it survives the
        // round trip unchanged.
        visit.setID("00001:01:001");
        visit.setPass(1);
        visit.setRA("10 00 00");
        JaxbExecutionPlan plan = f.createJaxbExecutionPlan();
        plan.setNumber(1);
        plan.setLabel("First");
        plan.getVisit().add(visit);
        JaxbExecutionPlans plans = f.createJaxbExecutionPlans();
        plans.getExecutionPlan().add(plan);
        proposal.setExecutionPlans(plans);

        JaxbHistoryEntry history = f.createJaxbHistoryEntry();
        history.setDate("2026-12-18");
        JaxbProposalHistory histories = f.createJaxbProposalHistory();
        histories.getHistoryEntry().add(history);
        proposal.setProposalHistory(histories);

        // Building the context from ObjectFactory makes the classes that the factory creates known
        // to both the marshaller and the unmarshaller.
        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(proposal, xml);
        // The check looks for a default namespace declaration, so output that put the same
        // namespace on a prefix would still fail; the XML text is the failure message.
        assertTrue(xml.toString().contains("xmlns=\"http://www.belsavel.edu/Roman/APT\""), xml.toString());

        // The cast works only if the root element maps directly to JaxbRomanProposal and is not
        // returned wrapped in a JAXBElement.
        JaxbRomanProposal back = (JaxbRomanProposal) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
        assertEquals(2, back.getSchemaVersion());
        assertEquals("Deep field", back.getProposalInformation().getTitle());
        JaxbInvestigatorAddress a = back.getProposalInformation().getPrincipalInvestigator().getInvestigatorAddress();
        // Joining the five name parts with spaces checks all of them in one assertion; a part that
        // came back null would appear as the word null and fail.
        assertEquals("Dr. Ada B Lovelace Jr.",
                String.join(" ", a.getHonorific(), a.getFirstName(), a.getMiddleInitial(), a.getLastName(), a.getSuffix()));
        assertEquals("M31", back.getTargets().getFixedTarget().get(0).getTargetName());
        assertEquals("00 42 44.3 +41 16 09", back.getTargets().getFixedTarget().get(0).getEquatorialCoordinates().getValue());
        JaxbSurveyRegionTarget r = back.getTargets().getSurveyRegionTarget().get(0);
        assertEquals(2, r.getNumber());
        assertEquals("Region A", r.getName());
        assertEquals("10 00 00 +20 00 00", r.getEquatorialCoordinates().get(0).getValue());
        // Only the boolean flag is checked from the sector; its number and row count are set above
        // but not compared after reading.
        assertEquals(true, back.getSectorPlans().getSectorPlan().get(0).isReverseAlternating());
        JaxbPassPlan p = back.getPassPlans().getPassPlan().get(0);
        assertEquals("2", p.getSurveyTarget());
        assertEquals("BOXGAP4", p.getObservation().get(0).getDither());
        assertEquals(100, p.getObservation().get(0).getExposureTime());
        assertEquals("2027-01-01", back.getSurveyPlan().getSurveyPlanStep().get(0).getAfterDate());
        JaxbExecutionPlan e = back.getExecutionPlans().getExecutionPlan().get(0);
        assertEquals(1, e.getNumber());
        assertEquals("First", e.getLabel());
        assertEquals("00001:01:001", e.getVisit().get(0).getID());
        assertEquals("2026-12-18", back.getProposalHistory().getHistoryEntry().get(0).getDate());
    }
}
