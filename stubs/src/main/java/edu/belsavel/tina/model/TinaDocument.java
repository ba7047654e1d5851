// Stand-in for the host editor (not the real host): a document: the root element of a tree.
package edu.belsavel.tina.model;

public interface TinaDocument extends TinaDocumentElement {

    enum ObservatoryName { ROMAN }
}
