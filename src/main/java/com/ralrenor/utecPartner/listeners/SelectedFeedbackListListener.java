/*
 * Two callbacks, one passing chosen feedback items with a description and one passing reason
 * results with selected feedback strings.
 */
package com.ralrenor.utecPartner.listeners;

import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.ReasonResult;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.ResponseFeedbackItem;

import java.util.ArrayList;
import java.util.List;

public interface SelectedFeedbackListListener {
    void onFeedbackSelected(List<ResponseFeedbackItem> data, String description);

    /**
     * The selected strings must be passed as an ArrayList, not any List.
     */
    void onReasonsSelected(List<ReasonResult> data, ArrayList<String> selectedFeedback);
}
