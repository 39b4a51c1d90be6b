/*
 * Shows selected languages as chips, each with a label and a close icon, and forwards taps to a
 * listener with an action code. Binding hides the close icon on preselected entries, so only
 * entries the user added offer removal. A null list gives zero chips, and all holders come from
 * the row_selected_tabs layout.
 */
package com.ralrenor.utecPartner.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.PreSelectedLanguageModel;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

public class SelectedLanguageChipAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list by reference; null is treated as empty.
     */
    public final List<PreSelectedLanguageModel> languages;
    public final RecyclerViewClickListener listener;

    public SelectedLanguageChipAdapter(List<PreSelectedLanguageModel> certificates, RecyclerViewClickListener recyclerViewClickListener) {
        this.languages = certificates;
        this.listener = recyclerViewClickListener;
    }

    public class LanguageChipViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView label;
        public final ImageView closeTab;

        public LanguageChipViewHolder(View view) {
            super(view);

            label = view.findViewById(R.id.selected_tab);

            closeTab = view.findViewById(R.id.close_tab);

            // The close icon and the whole chip both route to onClick, which separates them by
            // view id.
            closeTab.setOnClickListener(this);
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Only the close icon sends action CLOSE_TAG. A tap elsewhere on the chip still
                // reaches the listener with -1, and the position is the layout position at tap
                // time.
                int action = -1;
                switch (v.getId()) {
                    case R.id.close_tab:
                        action = ClickAction.CLOSE_TAG;
                        break;
                }
                listener.onRecyclerItemClick(v, getLayoutPosition(), action);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (languages != null) {
            return languages.size();
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LanguageChipViewHolder viewHolder = (LanguageChipViewHolder) holder;
        // A null entry skips binding altogether, so a recycled holder keeps its earlier label and
        // icon state.
        if (languages != null && languages.get(position) != null) {
            PreSelectedLanguageModel model = languages.get(position);
            // A null or empty language name shows the "NaA" text instead.
            if (languages != null && languages.get(position) != null && !TextUtils.isEmpty(languages.get(position).getLanguage())) {
                viewHolder.label.setText(languages.get(position).getLanguage());
            } else {
                viewHolder.label.setText("NaA");
            }

            // preselected languages cannot be removed
            if (model.isPreselected()) {
                // With the close icon gone, action CLOSE_TAG cannot be raised for this chip; a tap
                // on the chip itself still sends -1.
                viewHolder.closeTab.setVisibility(View.GONE);
            } else {
                // Visibility is set on every bind because a recycled holder may still carry GONE
                // from a preselected chip.
                viewHolder.closeTab.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Inflates row_selected_tabs with attachToRoot false, since RecyclerView attaches the view
     * itself.
     */
    public LanguageChipViewHolder createHolder(ViewGroup parent) {
        LanguageChipViewHolder ViewHolder;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_selected_tabs, parent, false);

        ViewHolder = new LanguageChipViewHolder(view);
        return ViewHolder;
    }

}
