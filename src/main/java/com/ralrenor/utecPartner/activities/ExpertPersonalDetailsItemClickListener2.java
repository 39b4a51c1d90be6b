/*
 * Handles clicks from the document-type list of ExpertPersonalDetailsActivity by changing the
 * activity's state directly. Every handled branch except DOCUMENT_SELECT first shows
 * documentRecycler, clears documentListOpen and records the clicked position in
 * selectedDocumentType. It then adds or removes a document name through the activity's own
 * methods. Removal looks the name up in documentTypes by position. Adding maps a fixed position to
 * a string resource and then rebuilds the adapter with setupDocumentAdapter.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

/**
 * Routes document list clicks by action code: ROW_CLICKED and CLOSE_TAG_CLICK remove the document
 * at the position, ADD_TAG_CLICK picks a document type, DOCUMENT_SELECT does nothing.
 */
public final class ExpertPersonalDetailsItemClickListener2 implements RecyclerViewClickListener {
    public final ExpertPersonalDetailsActivity activity;

    public ExpertPersonalDetailsItemClickListener2(ExpertPersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        switch (action) {
            // Same effect as CLOSE_TAG_CLICK; position must be a valid index into documents.
            case ClickAction.ROW_CLICKED: {
                String message = "CLicked" + view + position + action;
                this.activity.documentRecycler.setVisibility(View.VISIBLE);
                this.activity.documentListOpen = false;
                this.activity.selectedDocumentType = position;
                this.activity.removeDocument(this.activity.documentTypes.get(position));
                return;
            }
            case ClickAction.DOCUMENT_SELECT: {
                String message = "CLicked" + view + position + action;
                return;
            }
            case ClickAction.ADD_TAG_CLICK:
                this.activity.documentRecycler.setVisibility(View.VISIBLE);
                this.activity.documentListOpen = false;
                this.activity.selectedDocumentType = position;
                // Positions 0 to 3 each map to one document name resource. For example, position 1
                // shows documentNameLayout, passes the PAN card string to addDocument twice, and
                // then calls setupDocumentAdapter so the list is rebuilt after the additions.
                switch (position) {
                    case 0:
                        this.activity.documentNameLayout.setVisibility(View.VISIBLE);
                        this.activity.addDocument(this.activity.getResources().getString(R.string.aadhar_card));
                        this.activity.addDocument(this.activity.getResources().getString(R.string.aadhar_card));
                        this.activity.setupDocumentAdapter();
                        return;
                    case 1:
                        this.activity.documentNameLayout.setVisibility(View.VISIBLE);
                        this.activity.addDocument(this.activity.getResources().getString(R.string.pan_card_));
                        this.activity.addDocument(this.activity.getResources().getString(R.string.pan_card_));
                        this.activity.setupDocumentAdapter();
                        return;
                    case 2:
                        this.activity.documentNameLayout.setVisibility(View.VISIBLE);
                        this.activity.addDocument(this.activity.getResources().getString(R.string.driving_liscene));
                        this.activity.addDocument(this.activity.getResources().getString(R.string.driving_liscene));
                        this.activity.setupDocumentAdapter();
                        return;
                    case 3:
                        this.activity.documentNameLayout.setVisibility(View.VISIBLE);
                        this.activity.addDocument(this.activity.getResources().getString(R.string.voters_id));
                        this.activity.addDocument(this.activity.getResources().getString(R.string.voters_id));
                        this.activity.setupDocumentAdapter();
                        return;
                    // Any other position adds nothing, but the recycler visibility, the open flag
                    // and selectedDocumentType were still updated above.
                    default:
                        return;
                }
            case ClickAction.CLOSE_TAG_CLICK:
                this.activity.documentRecycler.setVisibility(View.VISIBLE);
                this.activity.documentListOpen = false;
                this.activity.selectedDocumentType = position;
                // A position outside documentTypes makes get throw, so removeDocument is never
                // reached. By then selectedDocumentType already holds that position.
                this.activity.removeDocument(this.activity.documentTypes.get(position));
                return;
            default:
                return;
        }
    }
}
