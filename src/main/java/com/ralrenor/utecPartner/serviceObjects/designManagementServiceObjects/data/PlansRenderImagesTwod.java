/*
 * Holds string values keyed by floor level (ground through ground_plus_four, then
 * above_ground_plus_four and others), which Jackson reads from JSON into a mutable bean. Each slot
 * is independent, and null only means that its key was absent. No code here picks a slot from a
 * floor count.
 */
package com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlansRenderImagesTwod {
    /**
     * The snake_case accessor names make Jackson's naming match the JSON keys without annotations;
     * for example, getGround_plus_one gives the key ground_plus_one.
     */
    private String ground;
    private String ground_plus_one;
    private String ground_plus_two;
    private String ground_plus_three;
    private String ground_plus_four;
    /**
     * There are five numbered slots, ground through ground_plus_four, and this field and others
     * are the only slots besides them. The class can therefore hold at most seven values.
     */
    private String above_ground_plus_four;
    private String others;

    public String getAbove_ground_plus_four() {
        return this.above_ground_plus_four;
    }

    public String getGround() {
        return this.ground;
    }

    public String getGround_plus_four() {
        return this.ground_plus_four;
    }

    public String getGround_plus_one() {
        return this.ground_plus_one;
    }

    public String getGround_plus_three() {
        return this.ground_plus_three;
    }

    public String getGround_plus_two() {
        return this.ground_plus_two;
    }

    public String getOthers() {
        return this.others;
    }

    public void setAbove_ground_plus_four(final String above_ground_plus_four) {
        this.above_ground_plus_four = above_ground_plus_four;
    }

    public void setGround(final String ground) {
        this.ground = ground;
    }

    public void setGround_plus_four(final String ground_plus_four) {
        this.ground_plus_four = ground_plus_four;
    }

    public void setGround_plus_one(final String ground_plus_one) {
        this.ground_plus_one = ground_plus_one;
    }

    public void setGround_plus_three(final String ground_plus_three) {
        this.ground_plus_three = ground_plus_three;
    }

    public void setGround_plus_two(final String ground_plus_two) {
        this.ground_plus_two = ground_plus_two;
    }

    public void setOthers(final String others) {
        this.others = others;
    }

    @Override
    public String toString() {
        // Lists the seven slots in field order, starting with ground, and prints null for any slot
        // that is absent.
        return "PlansRenderImagesTwod(ground=" + this.getGround() + ", ground_plus_one=" + this.getGround_plus_one() + ", ground_plus_two=" + this.getGround_plus_two() + ", ground_plus_three=" + this.getGround_plus_three() + ", ground_plus_four=" + this.getGround_plus_four() + ", above_ground_plus_four=" + this.getAbove_ground_plus_four() + ", others=" + this.getOthers() + ")";
    }

    /**
     * Seven String parameters come in a row, in the order ground, plus one, plus two, plus three,
     * plus four, above four, others. A swapped pair still compiles and stores a value in the wrong
     * slot.
     */
    public PlansRenderImagesTwod(final String ground, final String ground_plus_one, final String ground_plus_two, final String ground_plus_three, final String ground_plus_four, final String above_ground_plus_four, final String others) {
        this.ground = ground;
        this.ground_plus_one = ground_plus_one;
        this.ground_plus_two = ground_plus_two;
        this.ground_plus_three = ground_plus_three;
        this.ground_plus_four = ground_plus_four;
        this.above_ground_plus_four = above_ground_plus_four;
        this.others = others;
    }

    /**
     * Jackson uses this constructor to build the object before it calls the setters.
     */
    public PlansRenderImagesTwod() {
    }
}
