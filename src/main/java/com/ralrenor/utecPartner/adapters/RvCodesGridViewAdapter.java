/*
 * Shows a list of code strings, one row per string, each row inflated from item_verified_code_rv
 * with the string placed in its coupon_id TextView. onCreateViewHolder delegates to
 * createViewHolder. onBindViewHolder sets the string at the position, and getItemCount is the size
 * of the same list.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

import java.util.ArrayList;

public class RvCodesGridViewAdapter extends RecyclerView.Adapter {

    public ArrayList<String> codes;

    /**
     * The context argument is not stored. The list is kept by reference, so the caller must notify
     * the adapter after changing it.
     */
    public RvCodesGridViewAdapter(Context context, ArrayList<String> status) {
        this.codes = status;
    }

    @Override
    public int getItemCount() {
        return codes.size();
    }

    /**
     * Inflate the layout for this row's type
     */
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_verified_code_rv, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Set the data for the Views of this row
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Each row's text is the string at the same index in codes; no formatting is applied.
        ViewHolder rvCodesGridViewHolder = (ViewHolder) holder;
        // Couponid
        rvCodesGridViewHolder.couponIdView.setText(codes.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * The holder keeps only the coupon_id view, looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView couponIdView;

        public ViewHolder(View convertView) {
            super(convertView);
            couponIdView = convertView.findViewById(R.id.coupon_id);
        }
    }

}
