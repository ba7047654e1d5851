package edu.belsavel.roman.apt.model;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.apt.model.FixedTarget;
import edu.belsavel.apt.model.FluxInformation;
import edu.belsavel.tina.model.TinaField;
import edu.belsavel.utilities.ArrayUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

public class RomanFixedTarget extends FixedTarget {

	public RomanFixedTarget() {
		super();
		setupFields();
		// Only equatorial positions are used; only the equatorial position fields are listed as
		// properties below.
		setPositionType("Equatorial");
		// Set Roman-specific fields as properties
		// The order here is the order the properties are listed in: identity fields, then the
		// equatorial position, then the remaining fields.
		setProperties(ArrayUtils.addArrays(
				new TinaField[] { fNumber, fName,
						fArchiveName, fCategory,
						fDescription },
				new TinaField[][] {
						fEquatorialPosition.getProperties(),
						new TinaField[] { fExtended,
								fProperMotion.fRAPMValue,
								fProperMotion.fRAPMUnits,
								fProperMotion.fDecPMValue,
								fProperMotion.fDecPMUnits,
								fEpoch, fParallax,
								fComments } }));
		// Set Roman-specific field initial values
		fExtended.setLegalValues(Arrays.asList("Unknown", "YES", "NO"));
		// The default has to be one of the legal values set on the line above.
		fExtended.setValue("Unknown");
		// Post Roman-specific fields
		fExtended.setRequired(true);

		// Allow CoSI to perform any additional initialization required by the class
		Cosi.completeInitialization(this, RomanFixedTarget.class);
	}

	private void setupFields() {}

	@Override
	public boolean useReferenceFrame() { return false; }

	@Override
	public String getReferenceFrame(boolean defaultFrameValueIfNull) {
		throw new UnsupportedOperationException("Roman requires ICRS Reference Frame, so this field need not be used.");
	}

	@Override
	public String getPlateId() {
		throw new UnsupportedOperationException("Roman requires ICRS Reference Frame, so this field need not be used.");
	}

	/**
	 * Returns the fixed targets of the proposal, or an empty list if there is no document.
	 */
	private List<RomanFixedTarget> getFixedTargets() {
		// A missing document gives an empty list.
		return Optional.ofNullable((RomanProposalSpecification) getTinaDocument())
				.map(document -> document.getTargets().getFixedTargets())
				.orElse(Collections.emptyList());
	}

    @Override
    public List<String> getLegalCategories () {
        return List.of("Star");
    }

    @Override
    public List<String> getValidDescriptions(String category) {
        // Returns the same three descriptions for any category, including null.
        return List.of ("A",  "B",  "C");
    }

	/**
	 * The execution plan number of the target's document; see RomanPlanProvider.
	 */
	public int getExecutionPlanNumber() {
		return RomanPlanProvider.executionPlanNumberOf(this);
	}

	@Override
	public FluxInformation getFluxInformation() {
		return null;
	}
}
