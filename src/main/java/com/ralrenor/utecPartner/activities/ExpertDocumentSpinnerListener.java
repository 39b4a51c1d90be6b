/*
 * Reacts to a pick in the document-type spinner on the expert personal details screen. Unless the
 * activity's documentCount is 1, it walks the spinner items, toggles the picked item, clears every
 * other item and sets selectedDocumentName. For four known document values it also appends a
 * document model to personalDocuments. It then refreshes the adapter, sets the field's text colour
 * by position and shows the chosen name. documentCount is reset to 0 at the end, so a value of 1
 * skips exactly one selection.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.PersonalDocumentModel;

public class ExpertDocumentSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ExpertPersonalDetailsActivity activity;

    public ExpertDocumentSpinnerListener(final ExpertPersonalDetailsActivity activity){

        this.activity = activity;
    }

    @Override
    public void onItemSelected(
            final AdapterView<?> parent,
            final View view,
            final int position,
            final long id
    ) {
        String documentName = "";
        // The arrow icon is reset on every call, including one that documentCount causes to skip.
        Drawable drawable = activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);

        activity.arrowDocs.setBackground(drawable);

        // When documentCount is 1, the items, the adapter and the text field are all left
        // untouched for this call.
        if (activity.documentCount != 1) {
            if (activity.spinnerObjects != null && !activity.spinnerObjects.isEmpty()) {
                for(int i = 0; i < activity.spinnerObjects.size(); ++i) {
                    // Only the item at the picked position is read, but the loop still visits
                    // every item so it can clear the others.
                    if (i == position) {
                        // The item name is the default value; it is replaced below by a localized
                        // string when the value is one of the four known documents.
                        activity.selectedDocumentName = activity.spinnerObjects.get(i).getName();
                        String doc = activity.spinnerObjects.get(i).getValue();
                        // A null or blank value keeps the item name and adds no document model.
                        if (doc != null && doc.trim().length() > 0) {
                            switch (doc) {
                                case "Aadhar Card": {
                                    activity.selectedDocumentName = activity.getResources().getString(R.string.aadhar_card);
                                    Drawable arrowDrawable = activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
                                    activity.arrowDocs.setBackground(arrowDrawable);
                                    // The helper receives the list before the new model is
                                    // appended. Each pick of a known document appends one more
                                    // model, so picking the same type twice adds two entries.
                                    PersonalDocumentModel documentModel = AppHelpers.createPersonalDocument(activity.personalDocuments, false, "Aadhar Card");
                                    activity.personalDocuments.add(documentModel);
                                    break;
                                }
                                case "PAN Card": {
                                    activity.selectedDocumentName = activity.getResources().getString(R.string.pan_card_);
                                    Drawable arrowDrawable = activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
                                    activity.arrowDocs.setBackground(arrowDrawable);
                                    PersonalDocumentModel documentModel = AppHelpers.createPersonalDocument(activity.personalDocuments, false, "PAN Card");
                                    activity.personalDocuments.add(documentModel);
                                    break;
                                }
                                case "Voter ID Card": {
                                    activity.selectedDocumentName = activity.getResources().getString(R.string.doc_voter_id);
                                    Drawable arrowDrawable = activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
                                    activity.arrowDocs.setBackground(arrowDrawable);
                                    PersonalDocumentModel documentModel = AppHelpers.createPersonalDocument(activity.personalDocuments, false, "Voter ID Card");
                                    activity.personalDocuments.add(documentModel);
                                    break;
                                }
                                case "Driving License": {
                                    activity.selectedDocumentName = activity.getResources().getString(R.string.doc_driver_license);
                                    Drawable arrowDrawable = activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
                                    activity.arrowDocs.setBackground(arrowDrawable);
                                    PersonalDocumentModel documentModel = AppHelpers.createPersonalDocument(activity.personalDocuments, false, "Driving License");
                                    activity.personalDocuments.add(documentModel);
                                    break;
                                }
                            }
                        }

                        // Picking the already selected position again toggles that item off rather
                        // than keeping it selected.
                        activity.spinnerObjects.get(i).setSelected(!activity.spinnerObjects.get(i).isSelected());
                    } else {
                        activity.spinnerObjects.get(i).setSelected(false);
                    }
                }
            }
            activity.spinnerAdapter.notifyDataSetChanged();
            // Position 0 is shown in the faded hint colour, and every other position uses the
            // primary text colour.
            if (position == 0) {
                activity.documentVerificationEdit.setTextColor(ContextCompat.getColor(activity, R.color.faded_hint_color));
            } else {
                activity.documentVerificationEdit.setTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));
            }

            // If the item list was null or empty, selectedDocumentName keeps its earlier value,
            // and that value is what gets shown here. A blank name clears the field.
            if (activity.selectedDocumentName != null && activity.selectedDocumentName.trim().length() > 0) {
                documentName = activity.selectedDocumentName;
                activity.documentVerificationEdit.setText(documentName);
            } else {
                activity.documentVerificationEdit.setText("");
            }
        }

        activity.documentCount = 0;

    }

    /**
     * Clearing the selection changes nothing.
     */
    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) {

    }

}
