/*
 * Holds proposal-level information for a Roman proposal: title, abstract, identifiers, category
 * and typed fields for time, data volume and scheduling notes, all registered with setProperties
 * in the constructor. The constructor also fixes the legal values of the category, sub-category
 * and program-size fields and defaults the category to GI. Fields created inline in that list are
 * reached later by name through getTinaField, as isGiDraft and getTargetOfOpportunityActivations
 * do. Fields kept in members have typed getters and setters.
 */
package edu.belsavel.roman.apt.model;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.apt.model.CoInvestigator;
import edu.belsavel.apt.model.BelsavelProposalInformation;
import edu.belsavel.roman.apt.view.forms.RomanProposalInformationFormBuilder;
import edu.belsavel.tina.form.FormFactory;
import edu.belsavel.tina.model.TinaField;
import edu.belsavel.tina.model.fields.CosiBooleanField;
import edu.belsavel.tina.model.fields.CosiConstrainedDouble;
import edu.belsavel.tina.model.fields.CosiConstrainedInt;
import edu.belsavel.tina.model.fields.TinaCosiField;
import edu.belsavel.tina.model.fields.TinaCosiStringField;

import java.util.List;
import java.util.Properties;

public class RomanProposalInformation extends BelsavelProposalInformation {

    /**
     * The program's category: whether it may name a sub-category and whether it may be a pure
     * parallel program.
     */
    public enum Category {
        /**
         * GI allows neither a sub-category nor a pure parallel program, CCS allows only parallel,
         * and CAL and ENG allow both.
         */
        GI(false, false),
        CCS(false, true),
        CAL(true, true),
        ENG(true, true);

        private final boolean fSubcategoryAllowed;
        private final boolean fParallelAllowed;

        Category(boolean subcategoryAllowed, boolean parallelAllowed) {
            fSubcategoryAllowed = subcategoryAllowed;
            fParallelAllowed = parallelAllowed;
        }

        public boolean isSubcategoryAllowed() {
            return fSubcategoryAllowed;
        }

        public boolean isParallelAllowed() {
            return fParallelAllowed;
        }
    }

    public static final String PROGRAM_ID = "Program ID";
    public static final String EDIT_NUMBER = "BelsaVel Edit Number";
    public static final String CYCLE = "Cycle";
    public static final String CATEGORY = "Category";
    public static final String SUB_CATEGORY = "Sub-Category";
    public static final String PARALLEL = "Parallel";
    public static final String INCLUDES_CALIBRATIONS = "Includes Calibrations";
    public static final String NUMBER_OF_ACTIVATIONS = "Number of Activations";
    public static final String CHARGED_TIME = "Charged Time (hours)";
    public static final String ALLOCATED_TIME = "Allocated Time (hours)";
    public static final String EXPLAIN_UNSCHEDULABLE = "Explain Unschedulable";
    public static final String PROGRAM_SIZE = "Program Size";
    public static final String SCIENCE_CATEGORY = "Science Category";
    public static final String SCIENCE_KEYWORDS = "Science Keywords";

    private static final int ABSTRACT_MAX_LENGTH = 3000;

    /**
     * parse maps stored text back through Category.valueOf, so the text must be exactly an enum
     * constant name such as CAL; any other text makes valueOf throw IllegalArgumentException.
     */
    private final TinaCosiField<Category> fCategory = new TinaCosiField<>(this, CATEGORY, true) {
        @Override
        protected Category parse(String text) {
            return Category.valueOf(text);
        }
    };
    private final TinaCosiStringField fSubCategory = new TinaCosiStringField(this, SUB_CATEGORY, false);
    private final CosiBooleanField fParallel = new CosiBooleanField(this, PARALLEL, false);
    private final TinaCosiStringField fProgramSize = new TinaCosiStringField(this, PROGRAM_SIZE, false);
    /**
     * Not among the fields handed to setProperties; it is read and written only through
     * getServerProperties and setServerProperties.
     */
    private final TinaCosiField<Properties> fServerProperties = new TinaCosiField<>(this, "Server Properties", false);

    static {
        FormFactory.registerFormBuilder(RomanProposalInformation.class, new RomanProposalInformationFormBuilder());
    }

    /**
     * Returns the constant 10101 whatever the Program ID field holds.
     */
    public Integer getProposalID() {
        return 10101;
    }

    protected Integer lookupBelsaVelEditNumberFromDB() {
        return null;
    }

    @Override
    public CoInvestigator addNewCoI() {
        return super.addNewCoI();
    }

    public RomanProposalInformation() {
        super();
        fCategory.setLegalValues(List.of(Category.values()));
        fCategory.set(Category.GI);
        // Sub-category and program size accept only these listed strings, while category accepts
        // every enum constant.
        fSubCategory.setLegalValues(List.of("SC", "OTE", "ERO"));
        fProgramSize.setLegalValues(List.of("Small", "Medium", "Large"));
        // Each constrained field takes its bounds from its last two arguments. Program ID runs 1
        // to 99999 and Cycle starts at 1. Edit number, activations and the hour and megabyte
        // values start at zero, and several pass null as the upper bound.
        setProperties(new TinaField[]{
                fTitle,
                fAbstract,
                new CosiConstrainedInt(this, PROGRAM_ID, false, 1, 99999),
                new CosiConstrainedInt(this, EDIT_NUMBER, false, 0, null),
                new CosiConstrainedInt(this, CYCLE, true, 1, null),
                fCategory,
                fSubCategory,
                fParallel,
                new CosiBooleanField(this, "Ground in the Loop", false),
                new CosiBooleanField(this, "Allow Restricted", false),
                new CosiBooleanField(this, INCLUDES_CALIBRATIONS, false),
                new CosiConstrainedInt(this, NUMBER_OF_ACTIVATIONS, false, 0, null),
                new CosiConstrainedDouble(this, "Science Time (hours)", false, 0.0, null),
                new CosiConstrainedDouble(this, CHARGED_TIME, false, 0.0, null),
                new CosiConstrainedDouble(this, "Data Volume (MB)", false, 0.0, null),
                new CosiConstrainedDouble(this, ALLOCATED_TIME, false, 0.0, null),
                new TinaCosiStringField(this, EXPLAIN_UNSCHEDULABLE, false),
                fProgramSize,
                new TinaCosiStringField(this, SCIENCE_CATEGORY, false),
                new TinaCosiStringField(this, SCIENCE_KEYWORDS, false),
                new TinaCosiStringField(this, "Coordinated Telescopes", false),
        });
        // Called last, after every field is registered.
        Cosi.completeInitialization(this, RomanProposalInformation.class);
    }

    public Category getCategory() {
        // Falls back to GI when the field holds null, so callers such as isParallelAllowed never
        // see a null category.
        return fCategory.get() == null ? Category.GI : fCategory.get();
    }

    /**
     * A GI program that has no program ID yet is a draft.
     */
    public boolean isGiDraft() {
        // Depends on the Program ID field being registered under PROGRAM_ID in the constructor; a
        // CCS program without an ID is not a draft.
        return getCategory() == Category.GI && !getTinaField(PROGRAM_ID).isSpecified();
    }

    public boolean isParallelAllowed() {
        return getCategory().isParallelAllowed();
    }

    public Boolean getPureParallelProposal() {
        // Returns the field's Boolean as stored; RomanProposalSpecification.isParallel counts
        // anything but TRUE as not parallel.
        return fParallel.get();
    }

    public void setPureParallelProposal(Boolean parallel) {
        fParallel.set(parallel);
    }

    /**
     * The Number of Activations field, or null when unset.
     */
    public Integer getTargetOfOpportunityActivations() {
        // Looked up by name because the field is created inline in the constructor and has no
        // member of its own.
        return (Integer) getTinaField(NUMBER_OF_ACTIVATIONS).getValue();
    }

    public Properties getServerProperties() {
        return fServerProperties.get();
    }

    public void setServerProperties(Properties properties) {
        fServerProperties.set(properties);
    }

    public int getAbstractMaxLength() {
        return ABSTRACT_MAX_LENGTH;
    }
}
