// Stand-in for the host editor (not the real host): how a document is written to and read from a file.
package edu.belsavel.tina.model;

public enum FileInterface { JAXB }
