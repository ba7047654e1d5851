/*
 * Wraps a sequence of SectorPlan elements under a SectorPlans container, keeping them in document
 * order in a list.
 */
package edu.belsavel.roman.apt.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SectorPlans", propOrder = {
    "sectorPlan"
})
public class JaxbSectorPlans {

    @XmlElement(name = "SectorPlan")
    protected List<JaxbSectorPlan> sectorPlan;

    // Lazily creates the list and returns it live; callers add plans to it, as no setter exists.
    public List<JaxbSectorPlan> getSectorPlan() {
        if (sectorPlan == null) {
            sectorPlan = new ArrayList<JaxbSectorPlan>();
        }
        return this.sectorPlan;
    }

}
