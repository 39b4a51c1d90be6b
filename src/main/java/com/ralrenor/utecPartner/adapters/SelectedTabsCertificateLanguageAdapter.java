/*
 * Shows a list of language strings as rows from row_selected_item, each with a close icon. Binding
 * writes a row's text only when its string is non-empty. Taps go to the listener as CLOSE_TAG for
 * the close icon or -1 for the rest of the row.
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
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

public class SelectedTabsCertificateLanguageAdapter extends RecyclerView.Adapter {
    /**
     * The constructor takes a raw List, so element types are not checked at compile time, and bind
     * reads each element as a String.
     */
    public final List<String> languages;
    public final RecyclerViewClickListener listener;

    /**
     * The parameter named context is the list of languages, and the one named certificates is the
     * click listener.
     */
    public SelectedTabsCertificateLanguageAdapter(List context, RecyclerViewClickListener certificates) {
        this.languages = context;
        this.listener = certificates;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView label;

        public ViewHolder(View view) {
            super(view);

            label = view.findViewById(R.id.selected_tab);

            ImageView closeTab = view.findViewById(R.id.close_tab);

            closeTab.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Only the close icon sends action CLOSE_TAG; taps elsewhere on the row send -1.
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
        // One row for each string in the list.
        return languages.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null or empty string leaves the label unchanged, so a recycled row can keep an earlier
        // text.
        if (languages != null && !TextUtils.isEmpty(languages.get(position))) {
            viewHolder.label.setText(languages.get(position));
        }
    }

    /**
     * Inflates row_selected_item, the same layout the location adapter uses.
     */
    public ViewHolder createHolder(ViewGroup parent) {
        ViewHolder ViewHolder;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_selected_item, parent, false);

        ViewHolder = new ViewHolder(view);
        return ViewHolder;
    }

}
