/*
 * Defines a language row holder for row_language_profile items. It looks up the language text,
 * check image and bottom view, puts a LanguagePartnerTouchListener built with the holder on the
 * layout_parent container, and registers itself as the row's click listener. createViewHolder
 * inflates the row into the parent through AppHelpers.inflateLayout, and onCreateViewHolder
 * delegates to it.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

public class LanguagePartnerAdapter extends RecyclerView.Adapter{

    @Override
    public int getItemCount() {
        throw null;
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        return new ViewHolder(com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_language_profile, parent, false));
    }

    /**
     * Inner, not static, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View bottomView;
        public final ImageView checkImage;
        public final TextView languageText;

        public ViewHolder(View itemView) {
            super(itemView);
            this.languageText = (TextView) itemView.findViewById(R.id.language_text);
            this.checkImage = (ImageView) itemView.findViewById(R.id.image_check);
            this.bottomView = itemView.findViewById(R.id.bottom_view);
            ((RelativeLayout) itemView.findViewById(R.id.layout_parent)).setOnTouchListener(new LanguagePartnerTouchListener(this));
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }
}
