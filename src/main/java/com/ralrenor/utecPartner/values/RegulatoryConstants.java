/*
 * Holds constants for regulatory-info screens: address-selection indexes, unit labels with a
 * metre-to-feet factor, default setback bounds, info texts and document section titles. METER and
 * FEET are mutable statics with getters and setters, while every other field is final.
 */
package com.ralrenor.utecPartner.values;

public class RegulatoryConstants {
    /**
     * Distinct selection indexes, 0 to 2, one for each address kind.
     */
    public static final int PLOT_ADDRESS_SELECTION = 0;
    public static final int RESIDENTIAL_ADDRESS_SELECTION = 1;
    public static final int TEMP_ADDRESS_SELECTION = 2;
    /**
     * These are not final, so setMETER and setFEET change the labels for every later reader of the
     * class.
     */
    public static  String METER = "M";
    public static  String FEET = "Ft";
    public static final String IS_REGULATORY_INFO = "IS_REGULATORY_INFO";
    /**
     * The number of feet in one metre, so 10 M times this factor gives 32.8084 Ft, and dividing by
     * it converts back.
     */
    public static final Double DIM_MULTIPLIER = 3.28084;

    /**
     * Built once at class initialization from the labels as they were then, with feet first. Later
     * setFEET or setMETER calls change the fields but not these array entries.
     */
    public static final String[] DIMENSIONS = {FEET, METER};

    public static final String NEW_ADDRESS = "RegulatoryInfoNewAddress";

    /**
     * Returns the shared array itself, so writing to one of its elements changes it for every
     * caller.
     */
    public static String[] getDIMENSIONS() {
        return DIMENSIONS;
    }

    public static String getFEET() {
        return FEET;
    }

    public static void setFEET(String FEET) {
        RegulatoryConstants.FEET = FEET;
    }

    public static String getMETER() {
        return METER;
    }

    public static void setMETER(String METER) {
        RegulatoryConstants.METER = METER;
    }

    public static final String DOCUMENT = "Document";

    /**
     * Default setback range, 2 to 9, kept as boxed Integer constants.
     */
    public static final Integer DEFAULT_SETBACK_MIN = 2;
    public static final Integer DEFAULT_SETBACK_MAX = 9;

    public static final String FAR_INFO_TITLE = "What is Permissible Floor Area Ratio?";
    public static final String FAR_INFO_DESC = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Morbi nec condimentum magna.";
    public static final String SETBACK_INFO_TITLE = "What are setbacks?";
    public static final String SETBACK_INFO_DESC = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Morbi nec condimentum magna.";
    public static final String GCP_INFO_TITLE = "What is Ground Coverage Ratio?";
    public static final String GCP_INFO_DESC = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Morbi nec condimentum magna.";

    public static final String PLOT_DETAILS = "Plot Details Documents";
    public static final String CONSTRUCTION_DETAILS = "Construction Details Documents";

    public static final String DOC_VERIFICATION = "Process of Document Verification";

}
