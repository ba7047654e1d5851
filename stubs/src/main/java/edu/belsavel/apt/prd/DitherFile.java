// Stand-in for the host editor's PRD dither file handle (not the real host).
package edu.belsavel.apt.prd;

/** A dither table's path inside the PRD. */
public interface DitherFile {
    String getPath();
}
