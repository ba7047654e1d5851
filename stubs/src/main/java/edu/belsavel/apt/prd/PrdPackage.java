// Stand-in for the host editor's PRD package (not the real host).
package edu.belsavel.apt.prd;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/** The reference data: entries of a zip file, or of the class path folder /prd when no zip is named. */
public class PrdPackage {

    private final File fZip;

    public PrdPackage(File zip) {
        fZip = zip;
    }

    /** The named entry, or null when the PRD has none. */
    public InputStream getPrdFile(String zipPath) {
        if (fZip == null) {
            return PrdPackage.class.getResourceAsStream("/prd/" + zipPath);
        }
        try (ZipFile zip = new ZipFile(fZip)) {
            ZipEntry entry = zip.getEntry(zipPath);
            if (entry == null) {
                return null;
            }
            try (InputStream in = zip.getInputStream(entry)) {
                return new ByteArrayInputStream(in.readAllBytes());
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read PRD " + fZip, e);
        }
    }

    /** The root element of the named XML entry. */
    public Element readResource(String zipPath) {
        try (InputStream in = getPrdFile(zipPath)) {
            if (in == null) {
                throw new IllegalStateException("PRD has no " + zipPath);
            }
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot parse PRD entry " + zipPath, e);
        }
    }
}
