/*
 * Row adapter for partner service search results, with one text line per row. onCreateViewHolder
 * inflates rv_partner_service_search_items, and the ViewHolder looks up tv_search_text once. The
 * context is reachable only through getMContext and setMContext.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.PartnerSearchServiceData;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PartnerSearchServiceAdapter extends RecyclerView.Adapter {
    @NotNull
    public Context context;

    @NotNull
    public final Context getMContext() {
        return this.context;
    }

    public final void setMContext(@NotNull Context mContext) {
        this.context = mContext;
    }

    @NotNull
    public final ArrayList<PartnerSearchServiceData> getSearchList() {
        return null;
    }


    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_partner_service_search_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (PartnerSearchServiceAdapter.ViewHolder)holder;
        viewHolder.getSearchText();
        // The adapter holds no search list; reading it fails with a NullPointerException.
        throw null;

    }

    @Override
    public int getItemCount() {
        // The adapter holds no search list; reading it fails with a NullPointerException.
        throw null;
    }

    /**
     * An inner class, so each holder also keeps a reference to its adapter.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        public TextView searchText;

        @Nullable
        public final TextView getSearchText() {
            return this.searchText;
        }

        /**
         * Lets the text view be replaced after construction. getSearchText may return null if
         * tv_search_text is absent from the layout.
         */
        public final void setSearchText(@Nullable TextView textView) {
            this.searchText = textView;
        }

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            this.searchText = itemView.findViewById(R.id.tv_search_text);
        }
    }
}
