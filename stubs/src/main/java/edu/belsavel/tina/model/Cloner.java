// Stand-in for the host editor (not the real host): the adapter role that copies a document element.
package edu.belsavel.tina.model;

public interface Cloner {

    /** A copy of original, detached from any document. */
    TinaDocumentElement cloneElement(TinaDocumentElement original);
}
