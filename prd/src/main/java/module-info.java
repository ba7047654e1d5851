/**
 * Declares the Roman prd module, which exports its one package and lists the platform and library
 * modules it needs.
 */
module edu.belsavel.roman.prd
{
    requires edu.belsavel.siaf;
    requires java.desktop;
    requires edu.belsavel.utilities;
    requires com.google.common;
    requires java.xml;
    requires edu.belsavel.CoSI;
    requires edu.belsavel.apt.utilities;
    requires nom.tam.fits;
    requires json.smart;
    exports edu.belsavel.roman.prd;
    
    uses edu.belsavel.roman.prd.RomanPrdManager;
}
