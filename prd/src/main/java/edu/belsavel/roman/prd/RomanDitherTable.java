/*
 * Builds the file paths of the wfi instrument's dither tables inside the prd package through an
 * enum implementing DitherFile; RomanPrdManager.loadDitherFile opens these paths.
 */
package edu.belsavel.roman.prd;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.apt.prd.DitherFile;
import edu.belsavel.apt.prd.DitherTable;

public class RomanDitherTable extends DitherTable
{
    private static final String WFI = "wfi";

    static RomanPrdManager fPrdManager;

    private RomanDitherTable()
    {
        Cosi.completeInitialization(this, RomanDitherTable.class);
    }

    public enum RomanDitherFilePath implements DitherFile
    {
        WFI_IMAGING(WFI, "WfiImaging");

        private final String fDitherPath;

        private static final String BASE_DITHER_DIRECTORY = "dither_tables/";

        private RomanDitherFilePath(String instrumentName, String fileName)
        {
            // For WFI_IMAGING this gives "dither_tables/wfi/WfiImaging.txt", built once per
            // constant when the enum is initialized.
            fDitherPath = String.format("%s%s/%s.txt", BASE_DITHER_DIRECTORY, instrumentName, fileName);
        }

        @Override
        public String getPath()
        {
            return fDitherPath;
        }
    }

}
