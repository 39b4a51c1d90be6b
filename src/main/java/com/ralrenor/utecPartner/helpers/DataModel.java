/*
 * Holds one drawable resource id for a list item; every text getter returns null, so any view
 * binding these values must handle null.
 */
package com.ralrenor.utecPartner.helpers;

public class DataModel {
    public final int imageDrawable;

    public DataModel(int imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    /**
     * Returns the resource id given to the constructor, such as an R.drawable value for the item's
     * image.
     */
    public int getImageDrawable() {
        return imageDrawable;
    }

    public String getName() {
        return null;
    }

    public String getReview() {
        return null;
    }

    public String getExperience() {
        return null;
    }

    public String getRating() {
        return null;
    }

    public String getField() {
        return null;
    }

    public String getDistance() {
        return null;
    }

    public String getFeature() {
        return null;
    }

    public String getFeatures2() {
        return null;
    }

    public String getFeaturesExtra() {
        return null;
    }
}
