/*
 * Inflates the faq_expanded layout for each row and wraps it in FaqViewHolder. The holder looks up
 * the title, the info text, the FAQ container, the expandable section and the arrow toggle once,
 * at creation, so later binding needs no further view searches. onCreateViewHolder passes straight
 * through to inflateViewHolder.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

public class HelpTopicsAdapter extends RecyclerView.Adapter {

    @Override
    public int getItemCount() {
        throw null;
    }

    public FaqViewHolder inflateViewHolder(ViewGroup parent) {
        // Inflates with the parent's context so the list's theme applies. attachToRoot is false
        // because RecyclerView adds the view itself, and a view that already has a parent cannot
        // be added again.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.faq_expanded, parent, false);
        return new FaqViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FaqViewHolder mHolder = (FaqViewHolder) holder;
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup);
    }

    /**
     * The holder is an inner class, so each holder keeps a reference to its adapter.
     */
    public class FaqViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final TextView infoText;
        public final RelativeLayout faqLayout;
        public final RelativeLayout expandableLayout;
        public final ImageView arrowToggle;

        public FaqViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tittle);
            infoText = itemView.findViewById(R.id.info);
            faqLayout = itemView.findViewById(R.id.layout_faq);
            expandableLayout = itemView.findViewById(R.id.expandable_faq);
            arrowToggle = itemView.findViewById(R.id.arrow_toggle);
        }
    }
}
