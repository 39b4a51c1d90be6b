/*
 * A RecyclerView adapter and holder over the utcl_points_adapter layout that reports zero items,
 * so RecyclerView never asks it to create or bind a row. The holder looks up product, date, time,
 * code, points, rupees and status views into local variables, and binding only calls refresh.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

public class UTCLPointsAdapter extends RecyclerView.Adapter {

    public void refresh() {

    }

    @Override
    public int getItemCount() {
        // A constant zero count keeps the list empty whatever data the caller has.
        return 0;
    }

    public SearchViewHolder createViewHolder(ViewGroup parent) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.utcl_points_adapter, parent, false);
        return new SearchViewHolder(inflate);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchViewHolder vh = (SearchViewHolder) holder;


        // refresh has an empty body, so binding leaves the row as inflated.
        refresh();
    }


    public class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        public SearchViewHolder(View itemView) {
            super(itemView);

            // These references are locals, so the holder keeps no view fields once the constructor
            // returns.
            TextView tv_producat_Name = (TextView) itemView.findViewById(R.id.tv_producat_Name);
            TextView tv_Date = (TextView) itemView.findViewById(R.id.tv_Date);
            TextView tv_product_Category = (TextView) itemView.findViewById(R.id.tv_product_Category);
            TextView tv_Time = (TextView) itemView.findViewById(R.id.tv_Time);
            TextView tv_product_Code = (TextView) itemView.findViewById(R.id.tv_product_Code);
            TextView tv_Product_Point = (TextView) itemView.findViewById(R.id.tv_Product_Point);
            TextView tv_product_Rupees = (TextView) itemView.findViewById(R.id.tv_product_Rupees);
            TextView tv_transfer_Status = (TextView) itemView.findViewById(R.id.tv_transfer_Status);
            LinearLayout ll_product_Details = (LinearLayout) itemView.findViewById(R.id.ll_product_Details);


        }

        /**
         * The holder is not registered as a click listener on any view in this class, so nothing
         * here routes taps to this method.
         */
        @Override
        public void onClick(View v) {

        }
    }


}
