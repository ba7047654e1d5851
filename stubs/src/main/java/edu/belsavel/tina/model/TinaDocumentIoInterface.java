// Stand-in for the host editor (not the real host): the result codes of saving and loading a document.
package edu.belsavel.tina.model;

public interface TinaDocumentIoInterface {

    enum FILE_RETURN_CODE { SUCCESS, FAILURE }
}
