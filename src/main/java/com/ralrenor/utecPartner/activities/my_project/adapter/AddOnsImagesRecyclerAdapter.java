/*
 * Creates rows from the add_on_img layout. Each holder looks up the package item name text and its
 * container layout once, when the row is created, so later binds reuse those references.
 */
package com.ralrenor.utecPartner.activities.my_project.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

public class AddOnsImagesRecyclerAdapter extends RecyclerView.Adapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        ViewHolder sellerHolder = (ViewHolder) holder;
        TextView textView = sellerHolder.textView;
        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Only defers to the base class.
        super.onAttachedToRecyclerView(recyclerView);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        // The layout is inflated without attaching it to the parent, because RecyclerView adds the
        // row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_on_img, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout layout;
        public TextView textView;

        public ViewHolder(View view) {
            super(view);
            // The casts fail with ClassCastException if the layout's ids point to other view
            // types.
            this.textView = (TextView) view.findViewById(R.id.packageItemName);
            this.layout = (ConstraintLayout) view.findViewById(R.id.bundleSrDetailPackageItem);
        }
    }
}
