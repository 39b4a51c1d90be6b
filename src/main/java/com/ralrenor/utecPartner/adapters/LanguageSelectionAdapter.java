/*
 * Shows the app's languages as selectable grid cells, each with a symbol, a full name and a
 * selected look. The list is taken from the LanguageHelper instance at construction. getLanguages
 * returns that same list object, so selection flags a caller changes show once the adapter is
 * notified. Each holder gets the adapter's listener in createViewHolder, and a tap reports
 * ROW_CLICKED with the holder's layout position.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.LanguageHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Language;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

public class LanguageSelectionAdapter extends RecyclerView.Adapter {
    public final List<Language> languages;
    /**
     * The listener belongs to this instance and is handed to each holder it creates.
     */
    public RecyclerViewClickListener selectionListener;
    public final Context context;

    /**
     * Static holder that keeps the listener of the adapter that created it.
     */
    public static class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView subtitleView;
        public final TextView titleView;
        public final RelativeLayout rootLayout;
        public final ImageView tickIcon;
        /**
         * Set only in createViewHolder; a holder built any other way keeps null and its taps
         * report nothing.
         */
        private RecyclerViewClickListener listener;

        public LanguageViewHolder(View v) {
            super(v);
            this.subtitleView = (TextView) v.findViewById(R.id.subtitle);
            this.titleView = (TextView) v.findViewById(R.id.title);
            this.rootLayout = (RelativeLayout) v.findViewById(R.id.linLayout);
            this.tickIcon = (ImageView) v.findViewById(R.id.tick_icon);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onRecyclerItemClick(view, getLayoutPosition(), ClickAction.ROW_CLICKED);
            }
        }
    }

    public LanguageSelectionAdapter(Context context, RecyclerViewClickListener recyclerViewClickListener) {
        // Read once here; getItemCount and binding use this list for the adapter's lifetime.
        this.languages = LanguageHelper.getOrCreateInstance(context).getLanguages();
        selectionListener = recyclerViewClickListener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.languages.size();
    }

    public List<Language> getLanguages() {
        return this.languages;
    }

    public LanguageViewHolder createViewHolder(ViewGroup parent) {
        LanguageViewHolder holder = new LanguageViewHolder(com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.item_grid_language, parent, false));
        // The listener is copied at creation, so assigning a new selectionListener later does not
        // reach holders that already exist.
        holder.listener = selectionListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LanguageViewHolder holderGrid = (LanguageViewHolder) holder;
        Language language = this.languages.get(position);
        // The symbol goes in the title and the full language name in the subtitle.
        holderGrid.titleView.setText(language.getSymbol());
        holderGrid.subtitleView.setText(language.getLanguageName());
        // Both branches set the background and the tick visibility, so a recycled holder never
        // keeps the previous row's selection look.
        if (language.getIsSelected()) {
            holderGrid.rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.orange_border));
            holderGrid.tickIcon.setVisibility(View.VISIBLE);
            return;
        }
        holderGrid.tickIcon.setVisibility(View.GONE);
        holderGrid.rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.white_background));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       return createViewHolder(parent);
    }
}
