/*
 * Request for fetching style-quiz images. It carries the images the user liked, the images they
 * skipped and an int skip count. Until set, both lists are null and skip is 0. Lombok's toString
 * prints the list contents through each element's own toString.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.requestObject;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.DataStyleQuizSelectedImages;

import java.util.ArrayList;

import lombok.ToString;

@ToString
public class GetStyleQuizImagesRequest extends RestRequest {

    /**
     * The getter and setter names keep the underscore, as getLiked_images and setLiked_images, so
     * bean tools see the property as liked_images.
     */
    private ArrayList<DataStyleQuizSelectedImages> liked_images;
    /**
     * Accessed as getSkipped_images and setSkipped_images, so the bean property keeps the
     * underscore in its name.
     */
    private ArrayList<DataStyleQuizSelectedImages> skipped_images;
    private int skip;

    public ArrayList<DataStyleQuizSelectedImages> getLiked_images() {
        return liked_images;
    }

    public int getSkip() {
        return skip;
    }

    public ArrayList<DataStyleQuizSelectedImages> getSkipped_images() {
        return skipped_images;
    }

    public void setLiked_images(ArrayList<DataStyleQuizSelectedImages> liked_images) {
        this.liked_images = liked_images;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public void setSkipped_images(ArrayList<DataStyleQuizSelectedImages> skipped_images) {
        this.skipped_images = skipped_images;
    }

    /**
     * The body is empty, so null lists and a negative skip are not rejected here.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }


}
