/*
 * Declares a Section type and a holder that finds its title view by an id it is given, while the
 * adapter itself reports zero items.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stub adapter that holds no sections; every method except getItemCount fails with a NullPointerException.
 */
public class SectionedGridRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public long getItemId(int position) {
        throw null;
    }

    @Override
    public int getItemViewType(int position) {
        throw null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 0 throws before inflation.
        if (viewType != 0) {
            throw null;
        }
        View view = LayoutInflater.from(null).inflate(0, parent, false);
        return new SectionViewHolder(view, 0);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        throw null;
    }

    public void setSections(Section[] sections) {
        throw null;
    }

    @Override
    public int getItemCount() {
        // With zero items RecyclerView asks for no view types, holders or binds, so normal layout
        // does not reach the throwing methods.
        return 0;
    }


    public static class Section {

        /**
         * Always returns null.
         */
        public CharSequence getTitle() {
            return null;
        }
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;

        public SectionViewHolder(View itemView, int mTextResourceId) {
            super(itemView);
            // The title view is found by the id the caller passes.
            titleView = itemView.findViewById(mTextResourceId);


        }

    }
}
