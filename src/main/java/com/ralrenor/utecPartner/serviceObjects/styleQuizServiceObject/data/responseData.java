/*
 * Holds an image path, a unique id and a metatags string. GenerateQuizStyleImagesRequest carries a
 * list of these in its data field.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data;

public class responseData {
    private String imagePath;
    private String uniqueId;
    private String metatags;

}
