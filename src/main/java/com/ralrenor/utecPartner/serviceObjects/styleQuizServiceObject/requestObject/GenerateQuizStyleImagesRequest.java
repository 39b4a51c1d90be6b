/*
 * Request for generating style-quiz images. It carries a quiz-done flag, an int skip count and a
 * list of responseData entries. Until their setters run, the flag is false, skip is 0 and data is
 * null.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.requestObject;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.responseData;

import java.util.ArrayList;

import lombok.ToString;

@ToString
public class GenerateQuizStyleImagesRequest extends RestRequest {

    /**
     * The getter is isQuizDone and the setter is setQuizDone, so the bean property name is
     * quizDone, not isQuizDone.
     */
    private boolean isQuizDone;
    private int skip;
    /**
     * getData returns this same list, not a copy, so changes made through it show up in this
     * request.
     */
    private ArrayList<responseData> data;
    public ArrayList<responseData> getData() {
        return data;
    }

    public int getSkip() {
        return skip;
    }

    public boolean isQuizDone() {
        return isQuizDone;
    }

    public void setData(ArrayList<responseData> data) {
        this.data = data;
    }

    public void setQuizDone(boolean quizDone) {
        isQuizDone = quizDone;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    /**
     * The body is empty, so a negative skip or a null data list is not rejected here.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
