/*
 * Holds one plot row's state: a flag per question for whether it is shown, a partner flag for
 * whether it must be answered, and the text entered for each value. MandatoryPageActivity builds
 * it with every shape, area and width flag false and the roof and plinth flags taken from the
 * field list. When the PLOT row is present, it then switches the first five flags on through the
 * boolean setters and prefills area and width from the saved profile.
 */
package com.ralrenor.utecPartner.activities.mandatory.api.model;

import android.widget.Button;

/**
 * Plot row of the mandatory form: which plot questions (shape, area, width, roof area, plinth
 * area) are shown and which must be answered, the values entered (with their unit), and the
 * screen's continue button.
 */
public class PlotData {
    /**
     * Each is* flag says a question is shown, and its *Mandatory partner says it must be answered;
     * the shape question has no mandatory partner.
     */
    private boolean isPlotShape;
    private boolean isPlotArea;
    private boolean isPlotAreaMandatory;
    private boolean isPlotWidth;
    private boolean isPlotWidthMandatory;
    /**
     * The roof and plinth flags have getters only, so the constructor fixes them; the activity
     * sets both flags of each from a single ROOF_AREA or PLINTH_AREA lookup.
     */
    private boolean isRoofArea;
    private boolean isRoofAreaMandatory;
    private boolean isPlinthArea;
    private boolean isPlinthAreaMandatory;
    /**
     * Entered values are free text; the activity starts them as empty strings and replaces area
     * and width only with non-empty saved values.
     */
    private String plotArea;
    private String plotWidth;
    private String roofArea;
    private String plinthArea;
    private Button continueButton;

    public PlotData(boolean isPlotShape, boolean isPlotArea, boolean isPlotAreaMandatory, boolean isPlotWidth, boolean isPlotWidthMandatory, boolean isRoofArea, boolean isRoofAreaMandatory, boolean isPlinthArea, boolean isPlinthAreaMandatory, String plotArea, String plotWidth, String roofArea, String plinthArea, Button continueButton) {
        this.isPlotShape = isPlotShape;
        this.isPlotArea = isPlotArea;
        this.isPlotAreaMandatory = isPlotAreaMandatory;
        this.isPlotWidth = isPlotWidth;
        this.isPlotWidthMandatory = isPlotWidthMandatory;
        this.isRoofArea = isRoofArea;
        this.isRoofAreaMandatory = isRoofAreaMandatory;
        this.isPlinthArea = isPlinthArea;
        this.isPlinthAreaMandatory = isPlinthAreaMandatory;
        this.plotArea = plotArea;
        this.plotWidth = plotWidth;
        this.roofArea = roofArea;
        this.plinthArea = plinthArea;
        this.continueButton = continueButton;
    }

    public boolean isPlotShape() {
        return isPlotShape;
    }

    /**
     * The boolean setters share names with the String setters below (setPlotArea, setPlotWidth).
     * Java picks the overload by argument type, so setPlotArea(true) shows the question while
     * setPlotArea("40") stores the entered text.
     */
    public void setPlotShape(boolean value) {
        this.isPlotShape = value;
    }

    public boolean isPlotArea() {
        return isPlotArea;
    }

    public void setPlotArea(boolean value) {
        this.isPlotArea = value;
    }

    public boolean isPlotAreaMandatory() {
        return isPlotAreaMandatory;
    }

    public void setPlotAreaMandatory(boolean value) {
        this.isPlotAreaMandatory = value;
    }

    public boolean isPlotWidth() {
        return isPlotWidth;
    }

    public void setPlotWidth(boolean value) {
        this.isPlotWidth = value;
    }

    public boolean isPlotWidthMandatory() {
        return isPlotWidthMandatory;
    }

    public void setPlotWidthMandatory(boolean value) {
        this.isPlotWidthMandatory = value;
    }

    public boolean isRoofArea() {
        return isRoofArea;
    }

    public boolean isRoofAreaMandatory() {
        return isRoofAreaMandatory;
    }

    public boolean isPlinthArea() {
        return isPlinthArea;
    }

    public boolean isPlinthAreaMandatory() {
        return isPlinthAreaMandatory;
    }

    public String getPlotArea() {
        return plotArea;
    }

    /**
     * This overload of setPlotArea stores the entered text; the boolean setPlotArea above controls
     * whether the question is shown.
     */
    public void setPlotArea(String plotArea) {
        this.plotArea = plotArea;
    }

    public String getPlotWidth() {
        return plotWidth;
    }

    public void setPlotWidth(String plotWidth) {
        this.plotWidth = plotWidth;
    }

    public String getRoofArea() {
        return roofArea;
    }

    public void setRoofArea(String roofArea) {
        this.roofArea = roofArea;
    }

    public String getPlinthArea() {
        return plinthArea;
    }

    public void setPlinthArea(String plinthArea) {
        this.plinthArea = plinthArea;
    }
}
