/*
 * Conversion step that deletes every node matched by one XPath expression, evaluated through the
 * proposal file converter, and returns the same document changed in place.
 */
package edu.belsavel.roman.apt.io.file;

import edu.belsavel.apt.io.xml.DocumentConverter;

import java.util.List;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class DeleteXPath implements DocumentConverter {

  private final RomanProposalFileConverter fConverter;
  private final String fXPath;

  public DeleteXPath(RomanProposalFileConverter converter, String xPath) {
    fConverter = converter;
    fXPath = xPath;
  }

  @SuppressWarnings("unchecked")
  public Document convert(Document document) {
    try {
      // Each match is detached from its own parent.
      List<Node> targetNodes = (List<Node>) (List) fConverter.getNodes(document, fXPath);
      for (Node node : targetNodes) {
        node.getParentNode().removeChild(node);
      }
    } catch (XPathExpressionException e) {
      e.printStackTrace();
    }
    return document;
  }
}
