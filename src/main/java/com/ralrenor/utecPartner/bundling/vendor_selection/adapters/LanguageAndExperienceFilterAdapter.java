/*
 * Renders filter options as tappable cards, one per LanguageAndExperienceFilterModel, for the
 * filter named by filterType. When filterType equals "Experience", ignoring case, each card shows
 * the model's experience drawable above its text and tints it in the same colour as the text; for
 * any other type the compound drawables are cleared. Selected models get dark blue text and a
 * bordered background, unselected ones the window background colour and a white background. Card
 * clicks go to FilterItemClickListener with this adapter and the row position; the
 * RecyclerViewClickListener passed in is kept in a public field.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.LanguageAndExperienceFilterModel;
import com.ralrenor.utecPartner.databinding.RowExperienceSelectionBinding;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class LanguageAndExperienceFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    public ArrayList<LanguageAndExperienceFilterModel> models;
    @NotNull
    public Context context;
    @NotNull
    public final RecyclerViewClickListener clickListener;
    /**
     * Compared case-insensitively with "Experience"; any other value gives cards with text only.
     */
    @NotNull
    public String filterType;

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public final void setContext(@NotNull Context context) {
        this.context = context;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context, so a context set through setContext applies to
        // rows created afterwards.
        LayoutInflater inflater = LayoutInflater.from(this.context);

        RowExperienceSelectionBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_experience_selection, parent, false);

        return (RecyclerView.ViewHolder)(new FilterView(binding));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof FilterView) {
    LanguageAndExperienceFilterModel event = models.get(position);
    ((FilterView)holder).getBinding().tvExperience.setText(event.getName());
    // The else branch clears the drawables explicitly, so a recycled view keeps no icon when the
    // type is not Experience.
    if (StringsKt.equals(filterType, "Experience", true)) {
    ((FilterView)holder).getBinding().tvExperience.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, event.getExperienceDrawable()), null, null);
    } else {
    ((FilterView)holder).getBinding().tvExperience.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }
    // Both branches set the text colour and background, so a recycled card shows the current
    // model's selection state rather than a previous row's.
    if (event.isSelected()) {
    if (StringsKt.equals(filterType, "Experience", true)) {
    // getCompoundDrawables returns the left, top, right and bottom slots; only the top one is set
    // above, and empty slots are skipped.
    for ( Drawable endDrawable : ((FilterView)holder).getBinding().tvExperience.getCompoundDrawables()) {
        if (endDrawable != null) {
        endDrawable.setTint(ContextCompat.getColor(this.context, R.color.dark_blue));
    }
    }
    }
            ((FilterView)holder).getBinding().tvExperience.setTextColor(ContextCompat.getColor(this.context, R.color.dark_blue));
            ((FilterView)holder).getBinding().cardExperience.setBackground(ContextCompat.getDrawable(this.context, R.drawable.violet_border_with_bg));
    } else {
            if(StringsKt.equals(filterType, "Experience", true)) {
    for ( Drawable endDrawable : ((FilterView)holder).getBinding().tvExperience.getCompoundDrawables()) {
        if (endDrawable != null) {
        endDrawable.setTint(ContextCompat.getColor(this.context, R.color.windowBackground));
    }
    }
    }
            ((FilterView)holder).getBinding().tvExperience.setTextColor(ContextCompat.getColor(this.context, R.color.windowBackground));
            ((FilterView)holder).getBinding().cardExperience.setBackground(ContextCompat.getDrawable(this.context, R.drawable.white_background));
    }

            ((FilterView)holder).getBinding().cardExperience.setOnClickListener(new FilterItemClickListener(this, position));
   }
    }


    @Override
    public int getItemCount() {
        return this.models.size();
    }

    public LanguageAndExperienceFilterAdapter(@NotNull Context context, @NotNull ArrayList<LanguageAndExperienceFilterModel> models, @NotNull String filterType, @NotNull RecyclerViewClickListener clickListener) {
        this.context = context;
        this.models = models;
        this.filterType = filterType;
        this.clickListener = clickListener;
    }

    public static final class FilterView extends RecyclerView.ViewHolder {
        @NotNull
        public final RowExperienceSelectionBinding binding;

        @NotNull
        public final RowExperienceSelectionBinding getBinding() {
            return this.binding;
        }

        public FilterView(@NotNull RowExperienceSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
