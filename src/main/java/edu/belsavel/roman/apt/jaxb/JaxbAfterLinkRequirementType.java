/*
 * Maps an AfterLinkRequirementType XML element whose data is held entirely in attributes: two
 * observation IDs, a minimum and maximum interval, and two optional flags. Field access means JAXB
 * reads and writes the fields directly, so the getters and setters serve only Java callers and
 * perform no checks.
 */
package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AfterLinkRequirementType")
public class JaxbAfterLinkRequirementType {

  /**
   * ID of observation that is the target of the requirement.
   */
  @XmlAttribute(name = "PrimaryObs")
  protected String primaryObs;
  /**
   * ID of observation that follows the primary obs.
   */
  @XmlAttribute(name = "AfterObs")
  protected String afterObs;
  /**
   * Minimum interval between two observations.
   */
  @XmlAttribute(name = "MinInterval")
  protected String minInterval;
  /**
   * Maximum interval between two observations.
   */
  @XmlAttribute(name = "MaxInterval")
  protected String maxInterval;
  /**
   * The flag is a Boolean wrapper rather than a boolean, so a missing ExclusiveInstrument
   * attribute stays null instead of becoming false.
   */
  @XmlAttribute(name = "ExclusiveInstrument")
  protected Boolean exclusiveInstrument;
  /**
   * Is link implicit.
   */
  @XmlAttribute(name = "Implicit")
  protected Boolean implicit;

  public String getPrimaryObs() {
    return primaryObs;
  }

  public void setPrimaryObs(String primaryObs) {
    this.primaryObs = primaryObs;
  }

  public String getAfterObs() {
    return afterObs;
  }

  public void setAfterObs(String afterObs) {
    this.afterObs = afterObs;
  }

  public String getMinInterval() {
    return minInterval;
  }

  public void setMinInterval(String minInterval) {
    this.minInterval = minInterval;
  }

  public String getMaxInterval() {
    return maxInterval;
  }

  public void setMaxInterval(String maxInterval) {
    this.maxInterval = maxInterval;
  }

  /**
   * Returns the raw wrapper, which is null when the attribute was missing. Unboxing it straight
   * into a boolean would then throw NullPointerException, and the same holds for isImplicit.
   */
  public Boolean isExclusiveInstrument() {
    return exclusiveInstrument;
  }

  public void setExclusiveInstrument(Boolean exclusiveInstrument) {
    this.exclusiveInstrument = exclusiveInstrument;
  }

  public Boolean isImplicit() {
    return implicit;
  }

  public void setImplicit(Boolean implicit) {
    this.implicit = implicit;
  }
}
