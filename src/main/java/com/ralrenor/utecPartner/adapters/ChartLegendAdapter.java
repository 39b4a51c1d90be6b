/*
 * Builds chart legend rows from the item_chart_legend layout, each with a colour swatch and a
 * label. getItemCount returns 0, so RecyclerView requests no rows and onBindViewHolder is not
 * reached.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

public class ChartLegendAdapter extends RecyclerView.Adapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        TypeViewHolder viewHolder = (TypeViewHolder) holder;
        throw null;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * The holder implements View.OnClickListener but registers itself on no view, so a tap never
     * calls its empty onClick.
     */
    public class TypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView colorImage;
        public final TextView labelText;

        public TypeViewHolder(View itemView) {
            super(itemView);
            colorImage=itemView.findViewById(R.id.img_color);
            labelText=itemView.findViewById(R.id.txt_leable_name);
        }

        @Override
        public void onClick(View v) {

        }
    }

    public interface OnRecyclerViewClick {
    }

    public TypeViewHolder inflateViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chart_legend, parent, false);
        return new TypeViewHolder(view);
    }
}
