/*
 * Gives one creation method per binding class in the package, each returning a new instance built
 * with its no-argument constructor. The @XmlRegistry annotation marks it as the class JAXB
 * consults, when a context is built for this package, to learn which types exist, and the methods
 * also let code build a document tree by hand. No method takes arguments or shares state, so calls
 * can come in any order and each call returns a separate object. Nested classes of
 * JaxbSpecialRequirementsType are reached through their outer class.
 */
package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface
 * generated in the edu.belsavel.roman.apt.jaxb package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation
 * for XML content. The Java representation of XML content can consist of schema derived interfaces
 * and classes representing the binding of schema type definitions, element declarations and model
 * groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * Public and without arguments so JAXB can instantiate the registry by reflection; it holds no
   * fields, so one instance can serve any number of calls.
   */
  public ObjectFactory() {
  }

  /**
   * Like every method here, it builds a new object on each call with nothing cached, so two calls
   * never return the same instance and changes to one never show in another.
   */
  public JaxbSpecialRequirementsType createJaxbSpecialRequirementsType() {
      return new JaxbSpecialRequirementsType();
  }

  /**
   * Returns an empty JaxbRomanProposal; the factory sets no fields, so any defaults come only from
   * that class itself.
   */
  public JaxbRomanProposal createJaxbRomanProposal() {
      return new JaxbRomanProposal();
  }

  public JaxbProposalInformation createJaxbProposalInformation() {
      return new JaxbProposalInformation();
  }

  /**
   * The returned JaxbTargets has both lists still null; they are created on the first call to
   * getFixedTarget or getSurveyRegionTarget, so callers fill it through those live lists rather
   * than a setter.
   */
  public JaxbTargets createJaxbTargets() {
      return new JaxbTargets();
  }

  public JaxbSectorPlans createJaxbSectorPlans() {
      return new JaxbSectorPlans();
  }

  public JaxbPassPlans createJaxbPassPlans() {
      return new JaxbPassPlans();
  }

  public JaxbSurveyPlan createJaxbSurveyPlan() {
      return new JaxbSurveyPlan();
  }

  public JaxbExecutionPlans createJaxbExecutionPlans() {
      return new JaxbExecutionPlans();
  }

  public JaxbProposalHistory createJaxbProposalHistory() {
      return new JaxbProposalHistory();
  }

  public JaxbToolDataType createJaxbToolDataType() {
      return new JaxbToolDataType();
  }

  public JaxbHistoryEntry createJaxbHistoryEntry() {
      return new JaxbHistoryEntry();
  }

  public JaxbPrincipalInvestigator createJaxbPrincipalInvestigator() {
      return new JaxbPrincipalInvestigator();
  }

  public JaxbCoInvestigator createJaxbCoInvestigator() {
      return new JaxbCoInvestigator();
  }

  public JaxbInvestigatorAddress createJaxbInvestigatorAddress() {
      return new JaxbInvestigatorAddress();
  }

  public JaxbRequestedTimeType createJaxbRequestedTimeType() {
      return new JaxbRequestedTimeType();
  }

  public JaxbCoordinatedObservationType createJaxbCoordinatedObservationType() {
      return new JaxbCoordinatedObservationType();
  }

  public JaxbSectorPlan createJaxbSectorPlan() {
      return new JaxbSectorPlan();
  }

  public JaxbFluxesType createJaxbFluxesType() {
      return new JaxbFluxesType();
  }

  public JaxbFluxType createJaxbFluxType() {
      return new JaxbFluxType();
  }

  /**
   * Items made here belong in the list from JaxbTargets.getFixedTarget(); the factory does not
   * attach them, so a caller must add each one, and the same object added twice appears twice.
   */
  public JaxbFixedTarget createJaxbFixedTarget() {
      return new JaxbFixedTarget();
  }

  public JaxbBackgroundTargetPair createJaxbBackgroundTargetPair() {
      return new JaxbBackgroundTargetPair();
  }

  public JaxbEquatorialCoordinates createJaxbEquatorialCoordinates() {
      return new JaxbEquatorialCoordinates();
  }

  public JaxbRAUncertaintyType createJaxbRAUncertaintyType() {
      return new JaxbRAUncertaintyType();
  }

  public JaxbDecUncertaintyType createJaxbDecUncertaintyType() {
      return new JaxbDecUncertaintyType();
  }

  public JaxbOffsetCoordinatesType createJaxbOffsetCoordinatesType() {
      return new JaxbOffsetCoordinatesType();
  }

  public JaxbRAOffsetType createJaxbRAOffsetType() {
      return new JaxbRAOffsetType();
  }

  public JaxbDecOffsetType createJaxbDecOffsetType() {
      return new JaxbDecOffsetType();
  }

  /**
   * Counterpart for the surveyRegionTarget list of JaxbTargets, filled the same way through
   * getSurveyRegionTarget().add(...).
   */
  public JaxbSurveyRegionTarget createJaxbSurveyRegionTarget() {
      return new JaxbSurveyRegionTarget();
  }

  public JaxbLinkingRequirementsType createJaxbLinkingRequirementsType() {
      return new JaxbLinkingRequirementsType();
  }

  public JaxbOnHoldForLinkRequirementType createJaxbOnHoldForLinkRequirementType() {
      return new JaxbOnHoldForLinkRequirementType();
  }

  public JaxbGroupWithinLinkRequirementType createJaxbGroupWithinLinkRequirementType() {
      return new JaxbGroupWithinLinkRequirementType();
  }

  public JaxbAfterLinkRequirementType createJaxbAfterLinkRequirementType() {
      return new JaxbAfterLinkRequirementType();
  }

  public JaxbOrientFromLinkRequirementType createJaxbOrientFromLinkRequirementType() {
      return new JaxbOrientFromLinkRequirementType();
  }

  public JaxbSameOrientRequirementType createJaxbSameOrientRequirementType() {
      return new JaxbSameOrientRequirementType();
  }

  public JaxbPassPlan createJaxbPassPlan() {
      return new JaxbPassPlan();
  }

  public JaxbObservation createJaxbObservation() {
      return new JaxbObservation();
  }

  public JaxbSurveyPlanStep createJaxbSurveyPlanStep() {
      return new JaxbSurveyPlanStep();
  }

  public JaxbExecutionPlan createJaxbExecutionPlan() {
      return new JaxbExecutionPlan();
  }

  public JaxbBetweenType createJaxbBetweenType() {
      return new JaxbBetweenType();
  }

  public JaxbOrientRangeType createJaxbOrientRangeType() {
      return new JaxbOrientRangeType();
  }

  public JaxbSimpleSRType createJaxbSimpleSRType() {
      return new JaxbSimpleSRType();
  }

  public JaxbGroupVisitsRequirementType createJaxbGroupVisitsRequirementType() {
      return new JaxbGroupVisitsRequirementType();
  }

  public JaxbGuideStarIDType createJaxbGuideStarIDType() {
      return new JaxbGuideStarIDType();
  }

  public JaxbGuideStarLimitsType createJaxbGuideStarLimitsType() {
      return new JaxbGuideStarLimitsType();
  }

  public JaxbOffsetRequirementTypeNOTUSED createJaxbOffsetRequirementTypeNOTUSED() {
      return new JaxbOffsetRequirementTypeNOTUSED();
  }

  public JaxbMomentumUnloadType createJaxbMomentumUnloadType() {
      return new JaxbMomentumUnloadType();
  }

  /**
   * Every attribute of the new JaxbVisit starts null, the Integer ones such as pass and tile
   * included, and is left out of marshalled output until a setter gives it a value.
   */
  public JaxbVisit createJaxbVisit() {
      return new JaxbVisit();
  }

  public JaxbToolValueType createJaxbToolValueType() {
      return new JaxbToolValueType();
  }

  public JaxbLimitedAccessParameters createJaxbLimitedAccessParameters() {
      return new JaxbLimitedAccessParameters();
  }

  public JaxbLimitedAccessParametersType createJaxbLimitedAccessParametersType() {
      return new JaxbLimitedAccessParametersType();
  }

  public JaxbLimitedAccessParameterType createJaxbLimitedAccessParameterType() {
      return new JaxbLimitedAccessParameterType();
  }

  public JaxbPropertiesType createJaxbPropertiesType() {
      return new JaxbPropertiesType();
  }

  public JaxbPropertyType createJaxbPropertyType() {
      return new JaxbPropertyType();
  }

  /**
   * Nested types of JaxbSpecialRequirementsType get their own methods, named by joining the outer
   * and inner class names, and are created with the qualified constructor.
   */
  public JaxbSpecialRequirementsType.PeriodZeroPhase createJaxbSpecialRequirementsTypePeriodZeroPhase() {
      return new JaxbSpecialRequirementsType.PeriodZeroPhase();
  }

  public JaxbSpecialRequirementsType.Offset createJaxbSpecialRequirementsTypeOffset() {
      return new JaxbSpecialRequirementsType.Offset();
  }

  public JaxbSpecialRequirementsType.Parallel createJaxbSpecialRequirementsTypeParallel() {
      return new JaxbSpecialRequirementsType.Parallel();
  }

  /**
   * ParallelExcludePointing and ParallelIncludePointing are separate classes, so each has its own
   * method even though both only call the default constructor.
   */
  public JaxbSpecialRequirementsType.ParallelExcludePointing createJaxbSpecialRequirementsTypeParallelExcludePointing() {
      return new JaxbSpecialRequirementsType.ParallelExcludePointing();
  }

  public JaxbSpecialRequirementsType.ParallelIncludePointing createJaxbSpecialRequirementsTypeParallelIncludePointing() {
      return new JaxbSpecialRequirementsType.ParallelIncludePointing();
  }

}
