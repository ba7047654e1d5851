/*
 * Checks that DeleteXPath strips every node its XPath selects from a namespace-aware document and
 * leaves the other elements alone. It also checks that an expression that cannot be parsed removes
 * nothing.
 */
package edu.belsavel.roman.apt.io.file;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

class DeleteXPathTest {

    @Test
    void removesEveryMatchOfItsXPathAndKeepsTheRest() throws Exception {
        String xml = "<RomanProposal xmlns='http://www.belsavel.edu/Roman/APT'><ExecutionPlans>"
                + "<ExecutionPlan Number='1'><Visit ID='a'/><Visit ID='b'/><Label>keep</Label></ExecutionPlan>"
                + "</ExecutionPlans></RomanProposal>";
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness puts the parsed elements in the proposal namespace. Without it,
        // getElementsByTagNameNS and the r-prefixed lookups would match nothing.
        factory.setNamespaceAware(true);
        Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        RomanProposalFileConverter converter = new RomanProposalFileConverter();

        // Both Visit elements match, so their count drops from two to zero, while the sibling
        // Label stays as the single match of //r:Label.
        Document converted = new DeleteXPath(converter, "//r:Visit").convert(document);

        assertEquals(0, converted.getElementsByTagNameNS(RomanProposalFileConverter.NAMESPACE, "Visit").getLength());
        assertEquals(1, converter.getNodes(converted, "//r:Label").size());
        // A malformed expression removes nothing.
        new DeleteXPath(converter, "//r:Label[").convert(converted);
        // The second conversion runs on the already converted document, so the one Label left by
        // the first step must still be there.
        assertEquals(1, converted.getElementsByTagNameNS(RomanProposalFileConverter.NAMESPACE, "Label").getLength());
    }
}
