/*
 * Models a numbered pass plan that groups observations, may point at a survey region target, and
 * carries a repeat count and a derived visit total. Its leg count is the target's region pointing
 * count (1 without a target) times the repeat count (1 when unset). Observations under it use the
 * repeat count to map a segment to a region pointing. Each observation created from it gets a new
 * WFI dither provider. Numbering works as for execution plans: unset reads as 0, setNumber(int)
 * fills only an empty field, and a clone's number is cleared.
 */
package edu.belsavel.roman.apt.model;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.roman.apt.model.core.RomanVisitCounter;
import edu.belsavel.roman.apt.view.RomanPassPlanFormBuilder;
import edu.belsavel.tina.form.FormFactory;
import edu.belsavel.tina.model.AbstractTinaDocumentElement;
import edu.belsavel.tina.model.CreationAction;
import edu.belsavel.tina.model.TinaDocumentElement;
import edu.belsavel.tina.model.fields.AutoConstrainedSelection;
import edu.belsavel.tina.model.fields.CosiConstrainedInt;
import edu.belsavel.tina.model.fields.CosiConstrainedSelection;
import edu.belsavel.tina.model.fields.TinaCosiDerivedField;
import edu.belsavel.tina.model.fields.TinaCosiField;
import edu.belsavel.tina.model.fields.TinaCosiStringField;
import edu.belsavel.tina.model.fields.UIdGenerator;
import edu.belsavel.utilities.StringUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.OptionalInt;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.jdom2.Element;

public class RomanPassPlan extends AbstractTinaDocumentElement {
	public static final ImageIcon ICON = new ImageIcon(RomanPassPlan.class.getResource("/images/ObservationIcon.gif"));

	public static final String PASS_PLAN = "Pass Plan";
    public static final String NUMBER = "Number";
    public static final String STATUS = "Status";
    public static final String COMMENTS = "Comments";
    public static final String SURVEY_TARGET = "Survey Region Target";
    public static final String REPEAT_OBSERVATION_SEQUENCE = "Repeat";
    public static final String TOTAL_VISITS = "Total Visits";

    /**
     * Required and limited to 1..999; getNumber reads an unset value as 0.
     */
    private final CosiConstrainedInt number = new CosiConstrainedInt(this, NUMBER, true, 1, 999);
    /**
     * Optional, 1..MAX_LEG_REPEATS; getRepeatCount treats an unset value as 1.
     */
    private final CosiConstrainedInt repeatObservationSequence = new CosiConstrainedInt(this, REPEAT_OBSERVATION_SEQUENCE,
            false, 1, RomanConstants.MAX_LEG_REPEATS);
    /**
     * Not stored: computed by RomanVisitCounter over this pass plan, with 0 as the default.
     */
    private final TinaCosiField<Long> visitCount = new TinaCosiDerivedField<>(this, TOTAL_VISITS, 0L,
        () -> RomanVisitCounter.countVisits(this), 10, true);
    private final TinaCosiStringField status = new TinaCosiStringField(this, STATUS, false);
    private final TinaCosiStringField comments = new TinaCosiStringField(this, COMMENTS, false);
	/**
	 * The choices are the survey region targets of the document's targets folder, or none without
	 * a document.
	 */
	private final AutoConstrainedSelection<RomanSurveyRegionTarget> fSurveyTarget =
            CosiConstrainedSelection.builder(this, SURVEY_TARGET, false)
                .buildAuto(this::getLegalSurveyRegionTargets);
	/**
	 * The uid is the number as text, e.g. number 7 gives "7" and an unset number gives "0".
	 */
	static final UIdGenerator<RomanPassPlan> UID_GENERATOR = pp -> String.valueOf(pp.getNumber());

    public final CreationAction<RomanObservation> fObservationCreationAction = new CreationAction<RomanObservation>(
            RomanObservation.class, this, "New Pass Plan Specification",
            RomanObservation.ICON, "Create a new Pass Plan Specification") {
        @Override
        public RomanObservation makeInstance() {
            // Each new observation gets its own WFI dither provider, which supplies its legal
            // dithers.
            return new RomanObservation(new WfiDitherProvider());
        }
    };
    
	public RomanPassPlan() {
        addProperty(fLabel);
        addProperty(number);
        addProperty(status);
        addProperty(comments);
	    addProperty(fSurveyTarget);
        addProperty(repeatObservationSequence);
        addProperty(visitCount);
        
		Cosi.completeInitialization(this, RomanPassPlan.class);
	}
	
	static {
		FormFactory.registerFormBuilder(RomanPassPlan.class, new RomanPassPlanFormBuilder());
	}

	public RomanSurveyRegionTarget getSurveyRegionTarget() {
	    return fSurveyTarget.get();
	}
	
	/**
	 * Returns the observations under this pass plan.
	 */
	public List<RomanObservation> getObservations() {
		return getChildren(RomanObservation.class);
	}

	public int getNumberOfObservationsPerLeg() {
		// Each observation counts once per repeat: repeats 3, unset and 2 give 3 + 1 + 2 = 6; no
		// observations give 0.
		return getObservations().stream()
				.mapToInt(RomanObservation::getRepeatCount)
				.sum();
	}

	private Collection<? extends RomanSurveyRegionTarget> getLegalSurveyRegionTargets() {
		if (getTinaDocument() == null) return Collections.emptyList();

		// The cast takes the document to be a Roman proposal.
		return ((RomanProposalSpecification) getTinaDocument()).getTargets().getSurveyRegionTargetFolder().getTargets();
	}
	
	@Override
	public int setNumber(int aNumber) {
        // Seeds the field only when it is unset, so a number already set is kept; the base class
        // still receives aNumber.
        if (!this.number.isSpecified()) {
            this.number.set(aNumber);
        }
	    return super.setNumber(aNumber);
	}
	
	public void setNumber(Integer number) {
		this.number.set(number);
	}
	
	public int getNumber() {
		return (number.isSpecified()) ? number.get() : 0;
	}

    public boolean hasSurveyTarget() {
        return fSurveyTarget.isSpecified();
    }

    /**
     * A pass plan is a region pass exactly when a survey target is chosen; its observations then
     * take their pointings from that target.
     */
    public boolean isRegionTarget() {
        return hasSurveyTarget();
    }
    
    /**
     * Reads the same field as getSurveyRegionTarget.
     */
    public RomanSurveyRegionTarget getSurveyTarget() {
        return fSurveyTarget.get();
    }
    
    public void setSurveyTargetFromSerializationString(String target) {
        fSurveyTarget.setValueFromSerializationString(target);
    }
    
    public String getSurveyTargetAsSerializationString() {
        return fSurveyTarget.getValueAsSerializationString();
    }
	
	public void setComments(String comments) {
		this.comments.set(comments);
	}
	
	public String getComments() {
		return comments.get();
	}

	@Override
	public Icon getIcon() { return ICON; }

	@Override
	public String toString() { 
		// Label North and number 2 give "North (Pass Plan 2)"; no label gives "Pass Plan 2".
		String label = (StringUtils.isNullOrEmpty(getLabel())) ? "" : String.format("(%s %s)", getTypeName(), getNumber());
		return (StringUtils.isNullOrEmpty(getLabel())) ? String.format("%s %s", getTypeName(), getNumber()) :
			String.format("%s %s", getLabel(), label);
	}

	@Override
	public String getTypeName() {
		return PASS_PLAN;
	}

    @Override
    public Element getDomElement() {
        return null;
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public void setRepeat(Integer number) {
        this.repeatObservationSequence.set(number);
    }

    public Integer getRepeat() {
        return this.repeatObservationSequence.get();
    }

    public int getLegCount() {
        // For example, 4 region pointings with repeat 3 give 12 legs; no target and no repeat give
        // 1.
        return getRegionPointingCount() * getRepeatCount();
    }

    private int getRegionPointingCount() {
        // A present target's pointing count is used as it is; only a missing target falls back to
        // 1.
        return Optional.ofNullable(getSurveyRegionTarget())
            .map(sp -> sp.getRegionPointingCount())
            .map(OptionalInt::of)
            .orElseGet(OptionalInt::empty)
            .orElse(1);
    }

    public int getRepeatCount() {
        // An unset repeat counts as one pass, so callers such as the segment-to-pointing mapping
        // never see null.
        return Optional.ofNullable(getRepeat()).orElse(1);
    }

    /**
     * The copy reads number 0 instead of repeating the original's number.
     */
    @Override
    public void updateAfterCloning(TinaDocumentElement aElement) {
        // After cloning clear the pass plan number.
        ((RomanPassPlan) aElement).setNumber(null);
    }
}
