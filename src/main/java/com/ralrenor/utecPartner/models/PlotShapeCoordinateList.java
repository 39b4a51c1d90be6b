/*
 * Groups the four corners of a plot shape, each in its own corner type, with getters, setters and
 * toString. It does no geometry and does not check that the corners form a valid shape.
 */
package com.ralrenor.utecPartner.models;

public class PlotShapeCoordinateList {
    /**
     * Each corner has a distinct type, so the compiler rejects a right-bottom corner passed where
     * the left-top one belongs, for example.
     */
    private PlotShapeLeftTopCorner leftTopCorner;
    private PlotShapeRightTopCorner rightTopCorner;
    private PlotShapeLeftBottomCorner leftBottomCorner;
    private PlotShapeRightBottomCorner rightBottomCorner;

    public PlotShapeLeftBottomCorner getLeftBottomCorner() {
        return this.leftBottomCorner;
    }

    public PlotShapeLeftTopCorner getLeftTopCorner() {
        return this.leftTopCorner;
    }

    public PlotShapeRightBottomCorner getRightBottomCorner() {
        return this.rightBottomCorner;
    }

    public PlotShapeRightTopCorner getRightTopCorner() {
        return this.rightTopCorner;
    }

    public void setLeftBottomCorner(final PlotShapeLeftBottomCorner leftBottomCorner) {
        this.leftBottomCorner = leftBottomCorner;
    }

    public void setLeftTopCorner(final PlotShapeLeftTopCorner leftTopCorner) {
        this.leftTopCorner = leftTopCorner;
    }

    public void setRightBottomCorner(final PlotShapeRightBottomCorner rightBottomCorner) {
        this.rightBottomCorner = rightBottomCorner;
    }

    public void setRightTopCorner(final PlotShapeRightTopCorner rightTopCorner) {
        this.rightTopCorner = rightTopCorner;
    }

    public String toString() {
        // Prints the corners in top-left, top-right, bottom-left, bottom-right order, which
        // matches the constructor rather than the getter order.
        return "PlotShapeCoordinateList(leftTopCorner=" + this.getLeftTopCorner() + ", rightTopCorner=" + this.getRightTopCorner() + ", leftBottomCorner=" + this.getLeftBottomCorner() + ", rightBottomCorner=" + this.getRightBottomCorner() + ")";
    }

    public PlotShapeCoordinateList(final PlotShapeLeftTopCorner leftTopCorner, final PlotShapeRightTopCorner rightTopCorner, final PlotShapeLeftBottomCorner leftBottomCorner, final PlotShapeRightBottomCorner rightBottomCorner) {
        this.leftTopCorner = leftTopCorner;
        this.rightTopCorner = rightTopCorner;
        this.leftBottomCorner = leftBottomCorner;
        this.rightBottomCorner = rightBottomCorner;
    }

    /**
     * All four corners stay null until set, so callers reading them must handle null.
     */
    public PlotShapeCoordinateList() {
    }
}
