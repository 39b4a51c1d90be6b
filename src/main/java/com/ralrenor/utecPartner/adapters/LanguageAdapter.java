/*
 * Defines a language row holder that looks up the subtitle, title, root layout and tick icon views
 * of an items_language row and registers itself as the row's click listener. createViewHolder,
 * called from onCreateViewHolder, builds that holder around a view inflated into the given parent
 * through AppHelpers.inflateLayout.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

public class LanguageAdapter extends RecyclerView.Adapter {

    /**
     * Static, so the holder keeps no reference to an adapter instance.
     */
    public static class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView subtitleView;
        public final TextView titleView;
        public final RelativeLayout rootLayout;
        public final ImageView tickIcon;

        public LanguageViewHolder(View v) {
            super(v);
            this.subtitleView = (TextView) v.findViewById(R.id.subtitle);
            this.titleView = (TextView) v.findViewById(R.id.title);
            this.rootLayout = (RelativeLayout) v.findViewById(R.id.linLayout);
            this.tickIcon = (ImageView) v.findViewById(R.id.tick_icon);
            // Registering makes the whole row clickable even though onClick takes no action.
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    public LanguageViewHolder createViewHolder(ViewGroup parent) {
        return new LanguageViewHolder(com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.items_language, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LanguageViewHolder holderGrid = (LanguageViewHolder) holder;
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }
}
