/*
 * JAXB registry with one no-argument factory method for each bound class in this package, ten in
 * all, each returning a new empty instance.
 */
package edu.belsavel.roman.apt.obssum;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * When a JAXBContext is created from this package name or from this class, JAXB finds the bound
 * types through these methods.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    /**
     * Returns a new, empty root object whose lists start as null until their getters create them.
     */
    public JaxbObservationSummary createJaxbObservationSummary() {
        return new JaxbObservationSummary();
    }

    public JaxbDiagnostic createJaxbDiagnostic() {
        return new JaxbDiagnostic();
    }

    public JaxbFixedTarget createJaxbFixedTarget() {
        return new JaxbFixedTarget();
    }

    public JaxbRegionTarget createJaxbRegionTarget() {
        return new JaxbRegionTarget();
    }

    public JaxbPassPlan createJaxbPassPlan() {
        return new JaxbPassPlan();
    }

    public JaxbObservation createJaxbObservation() {
        return new JaxbObservation();
    }

    public JaxbCoordinatesICRS createJaxbCoordinatesICRS() {
        return new JaxbCoordinatesICRS();
    }

    public JaxbProperMotion createJaxbProperMotion() {
        return new JaxbProperMotion();
    }

    public JaxbAbsoluteOrient createJaxbAbsoluteOrient() {
        return new JaxbAbsoluteOrient();
    }

    public JaxbTimeWindow createJaxbTimeWindow() {
        return new JaxbTimeWindow();
    }

}
