// Stand-in for the host editor (not the real host): a step that rewrites a proposal document.
package edu.belsavel.apt.io.xml;

import org.w3c.dom.Document;

/** One step of bringing a saved proposal document up to the current schema. */
public interface DocumentConverter {

    /** The converted document: the given one changed in place, or a new one. */
    Document convert(Document document);
}
