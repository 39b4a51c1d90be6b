/*
 * Shows each reason name as a toggle in a RecyclerView and keeps two selection lists in step with
 * the toggles: the caller's list of selected names, and a list of the ReasonResult objects that go
 * with them. When a row is bound, its toggle is checked if the name is already selected, or if a
 * result with that name has a selected feedback item; in the second case the selection is also
 * recorded through updateSelection. updateSelection is the one place where both lists change, and
 * it reports them to the SelectedFeedbackListListener after each change.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.SelectedFeedbackListListener;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.ReasonResult;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.ReasonInfoResponse;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * This adapter class is created to show the Reason Items as ToggleButtons and on the basis of
 * their selection we changes the status of that Item.
 */
public class ReasonShowAdapter extends RecyclerView.Adapter {

    public static final String className = RecentImageAdapter.class.getSimpleName();
    /**
     * One row per entry, and each entry is also the toggle's label in both states.
     */
    public final ArrayList<String> reasonNames;
    /**
     * Supplied by the caller and changed in place by updateSelection; getArrayList returns this
     * same list.
     */
    public final ArrayList<String> selectedReasons;
    public ReasonInfoResponse response;
    /**
     * Results chosen so far, matched to rows by index: row n pairs with result n of response.
     */
    public List<ReasonResult> selectedResults = new ArrayList<>();
    public SelectedFeedbackListListener listener;

    public ReasonShowAdapter(ArrayList<String> reasonName,
                             ArrayList<String> reasonSelection,
                             int flag, ReasonInfoResponse response2, Context context, SelectedFeedbackListListener listener2) {
        new ArrayList<>();
        reasonNames = reasonName;
        selectedReasons = reasonSelection;
        response = response2;
        listener = listener2;
    }

    /**
     * Returns the live selection list, not a copy, so later toggles keep changing what the caller
     * holds.
     */
    public ArrayList<String> getArrayList() {
        return selectedReasons;
    }

    @Override
    public int getItemCount() {
        return reasonNames.size();
    }

    @NotNull
    public ReasonShowAdapter.ViewHolder createItemView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reason_item_toggle, parent, false);
        return new ReasonShowAdapter.ViewHolder(view);

    }

    /**
     * Checks the toggle when a result has the same name as this row's reason and has a selected
     * feedback item. The check is recorded once per reason name.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        {
            // Removes the listener left from this holder's previous row, so the setChecked calls
            // below don't report a change for the wrong position.
            viewHolder.toggleButton.setOnCheckedChangeListener(null);
            // Using the same text for the on, off and current states keeps the label fixed when
            // the toggle flips.
            viewHolder.toggleButton.setTextOff(reasonNames.get(position));
            viewHolder.toggleButton.setTextOn(reasonNames.get(position));
            viewHolder.toggleButton.setText(reasonNames.get(position));
            viewHolder.toggleButton.setChecked(selectedReasons.contains(reasonNames.get(position)));
            if (response.getResult().size() > 0) {
                response.getResult().toString();
                // Scans every result and each of its feedback items; a result named like this row
                // that has any selected item forces the toggle on.
                for (int i = 0; i <= response.getResult().size() - 1; i++) {
                    for (int j = 0; j <= response.getResult().get(i).getFeedbackItems().size() - 1; j++) {
                        response.getResult().get(i).getName();
                        if (response.getResult().get(i).getFeedbackItems().get(j).getIsSelected()) {
                            if (response.getResult().get(i).getName().equals(reasonNames.get(position))) {
                                viewHolder.toggleButton.setChecked(true);
                                // updateSelection adds the name, so later matches for the same row
                                // skip this call. Example: a reason named "Late" with two selected
                                // items triggers it once.
                                if (!selectedReasons.contains(reasonNames.get(position))) {
                                    updateSelection(viewHolder, position);
                                }
                            }
                        }
                    }
                }
            }

            // The listener is attached only after the row's state is restored, so it sees only
            // later changes.
            viewHolder.toggleButton.setOnCheckedChangeListener(new ReasonCheckedChangeListener(this, viewHolder, position));
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent);

    }

    /**
     * Reads the toggle's current checked state, so the toggle must be set before this call. When
     * checked, it adds the label to selectedReasons, and also adds the result at this position to
     * selectedResults if that index exists and the result isn't already there; when unchecked, it
     * removes both. Example: position 3 with only two results changes just the name list.
     */
    public final void updateSelection(ViewHolder viewHolder, int position) {
        if (viewHolder.toggleButton.isChecked()) {
            selectedReasons.add(viewHolder.toggleButton.getText().toString());
            if (response.getResult().size() > 0) {
                if (position < response.getResult().size()) {
                    if (!selectedResults.contains(response.getResult().get(position))) {
                        selectedResults.add(response.getResult().get(position));
                    }
                }
            }

        } else {
            selectedReasons.remove(viewHolder.toggleButton.getText().toString());
            if (response.getResult().size() > 0 && position < response.getResult().size()) {
                if (selectedResults.contains(response.getResult().get(position))) {
                    selectedResults.remove(response.getResult().get(position));
                }
            }
        }
        selectedReasons.toString();
        // Passes the adapter's own lists, so the listener sees the state after this change.
        listener.onReasonsSelected(selectedResults, selectedReasons);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ToggleButton toggleButton;

        public ViewHolder(View view) {
            super(view);
            toggleButton = view.findViewById(R.id.toggle_button);
            // New holders start unchecked. Binding sets each toggle from its row's selection.
            toggleButton.setChecked(false);
        }
    }
}
