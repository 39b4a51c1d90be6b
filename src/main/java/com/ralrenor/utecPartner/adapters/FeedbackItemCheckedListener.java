/*
 * Keeps the feedback selection for one service category in step with a checkbox row. Each check
 * change first sets the row item's selected flag. It then makes sure the adapter's
 * finalListResponse holds an entry with this adapter's name and type that carries its whole
 * feedbackItems list. Last, it passes the full list and the type to the adapter's feedback
 * listener. The checked and unchecked branches differ only in the flag value they set, and both
 * run the same list merge.
 */
package com.ralrenor.utecPartner.adapters;

import android.widget.CompoundButton;

public class FeedbackItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final OnPerticulareServiceFeedbacklistAdapter adapter;
    public final int position;

    public FeedbackItemCheckedListener(final OnPerticulareServiceFeedbacklistAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            String valueDay = adapter.feedbackItems.get(position).getName();
            String engineschedule = adapter.name;
            adapter.feedbackItems.get(position).setIsSelected(true);
            String valueDaybookedslotsresponse = "select feedbackItems check the value:  " + adapter.feedbackItems;

            // With entries already present, each one is checked against this category instead of
            // just appending.
            if (adapter.finalListResponse.size() > 0) {
                for (int i = 0; i < adapter.finalListResponse.size(); i++) {
                    // Matching uses substring containment, so an adapter name "AC" also matches an
                    // existing entry named "AC Repair". Such an entry gets the current
                    // feedbackItems list.
                    if (adapter.finalListResponse.get(i).getName().contains(adapter.name)) {
                        adapter.finalListResponse.get(i).setFeedbackItems(adapter.feedbackItems);
                    } else if (!adapter.finalListResponse.contains(adapter.responseFeedbackItem)) {
                        adapter.responseFeedbackItem.setName(adapter.name);
                        adapter.responseFeedbackItem.setType(adapter.type);
                        adapter.responseFeedbackItem.setFeedbackItems(adapter.feedbackItems);
                        adapter.finalListResponse.add(adapter.responseFeedbackItem);
                    }
                }
            } else {
                // Empty list: the shared item becomes the first and only entry.
                adapter.responseFeedbackItem.setName(adapter.name);
                adapter.responseFeedbackItem.setType(adapter.type);
                adapter.responseFeedbackItem.setFeedbackItems(adapter.feedbackItems);
                adapter.finalListResponse.add(adapter.responseFeedbackItem);
            }
            String finallistresp = adapter.finalListResponse.toString();

            // The listener receives the whole list across categories, not just this row's
            // category, along with this adapter's type.
            adapter.listener.onFeedbackSelected(adapter.finalListResponse, adapter.type);

        } else {
            String valueDay = adapter.feedbackItems.get(position).getName();

            String engineschedule = adapter.name;
            // Deselection is carried only by the isSelected flag, and the item stays in
            // feedbackItems. The merge below still runs, so the listener sees the change.
            adapter.feedbackItems.get(position).setIsSelected(false);
            String valueDaybookedslotsresponse = "select feedbackItems check the value:  " + adapter.feedbackItems;



            if (adapter.finalListResponse.size() > 0) {
                for (int i = 0; i < adapter.finalListResponse.size(); i++) {
                    if (adapter.finalListResponse.get(i).getName().contains(adapter.name)) {
                        adapter.finalListResponse.get(i).setFeedbackItems(adapter.feedbackItems);
                    } else if (!adapter.finalListResponse.contains(adapter.responseFeedbackItem)) {
                        adapter.responseFeedbackItem.setName(adapter.name);
                        adapter.responseFeedbackItem.setType(adapter.type);
                        adapter.responseFeedbackItem.setFeedbackItems(adapter.feedbackItems);
                        adapter.finalListResponse.add(adapter.responseFeedbackItem);
                    }
                }
            } else {
                adapter.responseFeedbackItem.setName(adapter.name);
                adapter.responseFeedbackItem.setType(adapter.type);
                adapter.responseFeedbackItem.setFeedbackItems(adapter.feedbackItems);
                adapter.finalListResponse.add(adapter.responseFeedbackItem);
            }
            String finallistresp = adapter.finalListResponse.toString();

            adapter.listener.onFeedbackSelected(adapter.finalListResponse, adapter.type);

        }
    }
}
