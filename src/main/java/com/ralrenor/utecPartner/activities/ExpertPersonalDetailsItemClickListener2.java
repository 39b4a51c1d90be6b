package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

/**
 * Routes document list clicks by action code: -1 and 602 remove the document at the position, 601
 * picks a document type, 25 does nothing.
 */
public final class ExpertPersonalDetailsItemClickListener2 implements RecyclerViewClickListener {
    public final ExpertPersonalDetailsActivity activity;

    public ExpertPersonalDetailsItemClickListener2(ExpertPersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        switch (action) {
            // Same effect as 602; position must be a valid index into documents.
            case -1: {
                String message = "CLicked" + view + position + action;
                this.activity.documentRecycler.setVisibility(View.VISIBLE);
                // The type list is marked closed whenever the document list is shown again.
                this.activity.documentListOpen = false;
                this.activity.selectedDocumentType = position;
                this.activity.removeDocument(this.activity.documentTypes.get(position));
                return;
            }
            case 25: {
                String message = "CLicked" + view + position + action;
                return;
            }
            // Positions 0 to 3 pick a document type in that order; any other position still
            // updates visibility and selection but adds nothing.
            case 601:
                this.activity.documentRecycler.setVisibility(View.VISIBLE);
                this.activity.documentListOpen = false;
                this.activity.selectedDocumentType = position;
                switch (position) {
                    case 0:
                        this.activity.documentNameLayout.setVisibility(View.VISIBLE);
                        this.activity.addDocument(this.activity.getResources().getString(R.string.aadhar_card));
                        this.activity.addDocument(this.activity.getResources().getString(R.string.aadhar_card));
                        // The adapter is rebuilt only after the additions, so the list shows them.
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
                    default:
                        return;
                }
            case 602:
                this.activity.documentRecycler.setVisibility(View.VISIBLE);
                this.activity.documentListOpen = false;
                this.activity.selectedDocumentType = position;
                this.activity.removeDocument(this.activity.documentTypes.get(position));
                return;
            default:
                return;
        }
    }
}
