/*
 * Lowercase keys naming favourite categories. The architect, engineer and contractor values equal
 * ExpertType's strings exactly.
 */
package com.ralrenor.utecPartner.values;

public class FavouriteType {
    public final static String EXPERTS = "expert";
    public final static String ARCHITECTS = "architect";
    public final static String ENGINEERS = "engineer";
    public final static String CONTRACTORS = "contractor";
    public final static String ARTICLES = "article";
    public final static String MATERIALS = "material";
    public final static String VIDEOS = "video";

    /**
     * These two keys are camelCase and UBS is uppercase, so comparisons against them must match
     * this exact case.
     */
    public final static String DESIGN_ELEMENT = "designElements";
    public final static String DESIGN_LIBRARY = "designLibrary";
    public final static String UBS = "UBS";
}
