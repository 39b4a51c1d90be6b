/*
 * A RecyclerView adapter whose holders inflate row_selected_tabs and look up a label view. It
 * holds no list, binding sets no content, and the click handler does nothing.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

public class SelectedTabsCertificateAdapter extends RecyclerView.Adapter {


    public SelectedTabsCertificateAdapter() {
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView label;

        public ViewHolder(View view) {
            super(view);

            label = view.findViewById(R.id.selected_tab);

            ImageView closeTab = view.findViewById(R.id.close_tab);

            // Only the row view registers this holder as its click listener, and onClick performs
            // no action.
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
        }
    }

    @Override
    public int getItemCount() {
        throw new NullPointerException();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
    }

    /**
     * Inflates row_selected_tabs with attachToRoot false, since RecyclerView attaches the view
     * itself.
     */
    public ViewHolder createHolder(ViewGroup parent) {
        ViewHolder ViewHolder;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_selected_tabs, parent, false);

        ViewHolder = new ViewHolder(view);
        return ViewHolder;
    }

}
