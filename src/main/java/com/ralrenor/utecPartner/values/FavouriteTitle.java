/*
 * Plural, title-case display labels for favourite categories. The lowercase keys for the same
 * categories are held in FavouriteType.
 */
package com.ralrenor.utecPartner.values;

public class FavouriteTitle {

    public static final String EXPERTS = "Experts";
    public static final String ARCHITECTS = "Architects";
    public static final String ENGINEERS = "Engineers";
    public static final String CONTRACTORS = "Contractors";
    public static final String USB_STORES = "USB Stores";
    public static final String ARTICLES = "Articles";
    public static final String MATERIALS = "Materials";
    public static final String DESIGN_LIBRARY = "Design Library";
    public static final String VIDEOS = "Videos";

}
