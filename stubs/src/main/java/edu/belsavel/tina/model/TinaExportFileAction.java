// Stand-in for the host editor (not the real host): a file export.
package edu.belsavel.tina.model;

public class TinaExportFileAction {

    public record ExportFileResult(boolean success, String message) {}
}
