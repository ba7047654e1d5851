// Stand-in for the host editor's XML reading helper (not the real host).
package edu.belsavel.util;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** Reads typed values of an element's child elements. */
public class XmlReadSupport {

    protected double getDoubleValue(Element parent, String childTag) {
        String text = getText(parent, childTag);
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("Not a number in <" + childTag + ">: " + text, e);
        }
    }

    protected int getIntValue(Element parent, String childTag) {
        String text = getText(parent, childTag);
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("Not an integer in <" + childTag + ">: " + text, e);
        }
    }

    private static String getText(Element parent, String childTag) {
        NodeList children = parent.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node n = children.item(i);
            if (n instanceof Element e && childTag.equals(e.getTagName())) {
                return e.getTextContent().trim();
            }
        }
        throw new IllegalStateException("Missing <" + childTag + "> in <" + parent.getTagName() + ">");
    }
}
