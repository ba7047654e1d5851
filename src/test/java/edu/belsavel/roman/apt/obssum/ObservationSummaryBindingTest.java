/*
 * Round-trips an observation summary through JAXB. It fills the schema version, a version string,
 * a decimal exposure-hours total, one fixed target, one pass plan holding one observation, and one
 * diagnostic. It then marshals the summary, checks that the summary namespace appears in the XML,
 * and unmarshals the text to compare the values.
 */
package edu.belsavel.roman.apt.obssum;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class ObservationSummaryBindingTest {

    @Test
    void summaryMarshalsAndReadsBack() throws Exception {
        ObjectFactory factory = new ObjectFactory();
        JaxbObservationSummary summary = factory.createJaxbObservationSummary();
        summary.setSchemaVersion(3);
        summary.setAPTVersion("2026.1");
        // BigDecimal.equals takes scale into account, so the value must come back as 1.5 with the
        // same scale, not merely as an equal number.
        summary.setTotalHoursExposing(new BigDecimal("1.5"));
        JaxbFixedTarget target = factory.createJaxbFixedTarget();
        target.setID("1");
        summary.getFixedTarget().add(target);
        JaxbObservation observation = factory.createJaxbObservation();
        observation.setTarget("1");
        observation.setTotalSecondsExposing(120);
        JaxbPassPlan passPlan = factory.createJaxbPassPlan();
        passPlan.setID("PP1");
        passPlan.getObservation().add(observation);
        summary.getPassPlan().add(passPlan);
        JaxbDiagnostic diagnostic = factory.createJaxbDiagnostic();
        diagnostic.setSeverity("ERROR");
        diagnostic.setMessage("Each Sector must have a unique number");
        summary.getDiagnostic().add(diagnostic);

        // The context is built from the summary class alone, so the nested target, pass plan,
        // observation and diagnostic types are reached through its properties.
        JAXBContext context = JAXBContext.newInstance(JaxbObservationSummary.class);
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(summary, xml);
        assertTrue(xml.toString().contains("http://www.belsavel.edu/Roman/APT/ObsSum"));

        // The cast works only if the summary class maps the root element directly.
        JaxbObservationSummary back = (JaxbObservationSummary) context.createUnmarshaller()
                .unmarshal(new StringReader(xml.toString()));
        assertEquals(3, back.getSchemaVersion());
        assertEquals(new BigDecimal("1.5"), back.getTotalHoursExposing());
        assertEquals("1", back.getFixedTarget().get(0).getID());
        assertEquals(120, back.getPassPlan().get(0).getObservation().get(0).getTotalSecondsExposing());
        assertEquals("Each Sector must have a unique number", back.getDiagnostic().get(0).getMessage());
    }
}
