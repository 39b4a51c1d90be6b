/*
 * Lowercase singular string keys naming three kinds of expert.
 */
package com.ralrenor.utecPartner.values;

public class ExpertType {

    public static final String ARCHITECTS = "architect";
    public static final String ENGINEERS = "engineer";
    public static final String CONTRACTORS = "contractor";
}
