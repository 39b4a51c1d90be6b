package com.ralrenor.utecPartner.adapters;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.RegulatoryInfoDocument;

import java.util.List;

/**
 * Rows of the construction details documents, shown and tapped as the plot details ones are.
 */
public class RegulatoryInfoConstructionDetailsDocAdapter extends RegulatoryInfoPlotDetailsDocAdapter {

    public RegulatoryInfoConstructionDetailsDocAdapter(List<RegulatoryInfoDocument> documents, RecyclerViewClickListener listener) {
        super(documents, listener);
    }
}
