package edu.belsavel.roman.apt.io.file;

import edu.belsavel.apt.io.xml.DocumentConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Brings a loaded proposal document up to the current schema before it is unmarshalled, by
 * passing it through its document converters in order. It also evaluates XPaths for them, with
 * the prefix "r" bound to the proposal namespace, e.g. "//r:Observation/r:Obsolete".
 */
public class RomanProposalFileConverter {

    public static final String NAMESPACE = "http://www.belsavel.edu/Roman/APT";
    public static final String PREFIX = "r";

    private static final NamespaceContext NAMESPACE_CONTEXT = new NamespaceContext() {
        @Override
        public String getNamespaceURI(String prefix) {
            if (PREFIX.equals(prefix)) {
                return NAMESPACE;
            }
            return XMLConstants.XML_NS_PREFIX.equals(prefix) ? XMLConstants.XML_NS_URI : XMLConstants.NULL_NS_URI;
        }

        @Override
        public String getPrefix(String namespaceURI) {
            return NAMESPACE.equals(namespaceURI) ? PREFIX : null;
        }

        @Override
        public Iterator<String> getPrefixes(String namespaceURI) {
            return NAMESPACE.equals(namespaceURI) ? List.of(PREFIX).iterator() : List.<String>of().iterator();
        }
    };

    private final XPath fXPath;

    public RomanProposalFileConverter() {
        fXPath = XPathFactory.newInstance().newXPath();
        fXPath.setNamespaceContext(NAMESPACE_CONTEXT);
    }

    /**
     * The converters a loaded document goes through, in order, e.g. new DeleteXPath(this, xpath)
     * for an element the schema no longer has. The current schema needs none.
     */
    protected List<DocumentConverter> getDocumentConverters() {
        return List.of();
    }

    /**
     * Passes the document through every converter in turn and returns the result.
     */
    public Document convert(Document document) {
        for (DocumentConverter converter : getDocumentConverters()) {
            document = converter.convert(document);
        }
        return document;
    }

    /**
     * The nodes of the document that the XPath matches, in document order. The document must have
     * been parsed namespace aware.
     */
    public List<Object> getNodes(Document document, String xpath) throws XPathExpressionException {
        NodeList nodes = (NodeList) fXPath.evaluate(xpath, document, XPathConstants.NODESET);
        List<Object> result = new ArrayList<>(nodes.getLength());
        for (int i = 0; i < nodes.getLength(); i++) {
            result.add(nodes.item(i));
        }
        return result;
    }
}
