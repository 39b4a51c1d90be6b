/*
 * Shows the languages a partner has picked as a row of chips, each with a translated name and a
 * close button. The list and the listener are fixed at construction; the list is the caller's own
 * object, so its later changes show once the adapter is notified. Each ChipsViewHolder registers
 * itself for clicks on both the chip and its close button, and forwards them to the
 * RecyclerViewClickListener with the row's layout position and an action code.
 */
package com.ralrenor.utecPartner.activities.partner_profile.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.PreSelectedLanguageModel;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ProfileSelectedLanguageChipsAdapter extends RecyclerView.Adapter<ProfileSelectedLanguageChipsAdapter.ChipsViewHolder> {
    @NotNull
    public final List<PreSelectedLanguageModel> selectedLanguages;
    @NotNull
    public final RecyclerViewClickListener recyclerViewClickListener;

    @Override
    public int getItemCount() {
        // A null list counts as 0, so nothing is bound.
        return this.selectedLanguages == null?0:this.selectedLanguages.size();
    }

    @NotNull
    public final List<PreSelectedLanguageModel> getSelectedLanguages() {
        return this.selectedLanguages;
    }

    @NotNull
    public final RecyclerViewClickListener getRecyclerViewClickListener() {
        return this.recyclerViewClickListener;
    }

    @NotNull
    @Override
    public ChipsViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_selected_lang_chip, parent, false);
        return new ChipsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull ChipsViewHolder holder, int position) {
        // Guards against a null or empty list; with a count of zero, RecyclerView does not bind at
        // all.
        if(!(this.getSelectedLanguages() == null || this.getSelectedLanguages().isEmpty())) {
            PreSelectedLanguageModel model = this.getSelectedLanguages().get(position);
            // Which text appears depends on whether language is empty, but the text shown is
            // subCategoryNameTranslated; a null or empty language shows the fixed text "NaA".
            if(!TextUtils.isEmpty(this.getSelectedLanguages().get(position).language)) {
               holder.label.setText(this.getSelectedLanguages().get(position).subCategoryNameTranslated);
            } else {
              holder.label.setText("NaA");
            }
            // Preselected chips lose their close button, so they can only report the -1 chip
            // click; the others can also report CLOSE_TAG.
            if (model.isPreselected) {
                holder.closeButton.setVisibility(View.GONE);
            } else {
                holder.closeButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public ProfileSelectedLanguageChipsAdapter(@NotNull List<? extends PreSelectedLanguageModel> selectedLanguages, @NotNull RecyclerViewClickListener recyclerViewClickListener) {
        super();
        // A cast only, with no copy: the adapter reads the caller's list object.
        this.selectedLanguages = (List<PreSelectedLanguageModel>) selectedLanguages;
        this.recyclerViewClickListener = recyclerViewClickListener;
    }

    public final class ChipsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @NotNull
        public final TextView label;
        @NotNull
        public final ImageView closeButton;
        /**
         * The close button reports action CLOSE_TAG, and a click anywhere else on the chip reports
         * -1. The listener tells them apart by this code.
         */
        @Override
        public void onClick(@NotNull View v) {
            if(ProfileSelectedLanguageChipsAdapter.this.getRecyclerViewClickListener() != null) {
                int action = -1;
                if(v.getId() == R.id.close_tab) {
                    action = ClickAction.CLOSE_TAG;
                }
                // getLayoutPosition gives the position as of the last layout pass.
                ProfileSelectedLanguageChipsAdapter.this.getRecyclerViewClickListener().onRecyclerItemClick(v, this.getLayoutPosition(), action);
            }

        }



        public ChipsViewHolder(@NotNull View chipView) {
            super(chipView);
            this.label = (TextView) chipView.findViewById(R.id.selected_tab);
            this.closeButton = (ImageView) chipView.findViewById(R.id.close_tab);
            // Both views share this holder as listener; a tap on the close button is handled by
            // that button and does not also reach the chip.
            this.closeButton.setOnClickListener(this);
            chipView.setOnClickListener(this);
        }
    }
}
