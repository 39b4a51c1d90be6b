/*
 * Passes two ArrayLists of DataStyleQuizSelectedImages, named ur and r, in a single update
 * callback.
 */
package com.ralrenor.utecPartner.listeners;

import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.DataStyleQuizSelectedImages;

import java.util.ArrayList;

public interface SelectedStyleQuizListener {
    void onStyleQuizImagesUpdated(ArrayList<DataStyleQuizSelectedImages> ur, ArrayList<DataStyleQuizSelectedImages> r);
}
