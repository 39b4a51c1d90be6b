/*
 * Lists estimates, each row showing a title, a button labelled from the parallel subtitles list,
 * and a fixed icon. The row count comes from titles, so subtitles must have at least as many
 * entries. A tap on a row's button is handled by an EstimateDetailsClickListener built from this
 * adapter and the row position.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.List;

public class EstimatesAdapter extends RecyclerView.Adapter {

    public static class programmingViewHolder extends RecyclerView.ViewHolder {
        public final TextView button;
        public final TextView titleView;
        public final ImageView imageView;

        public programmingViewHolder(View view) {
            super(view);
            button = view.findViewById(R.id.button1);
            titleView = view.findViewById(R.id.txtView1);
            imageView = view.findViewById(R.id.imgView1);
        }
    }
    public final List<String> titles;
    public final List<String> subtitles;
    public final RecyclerViewClickListener clickListener;
    public final Context context;

    public EstimatesAdapter(List<String> data, List<String> sdata, RecyclerViewClickListener listener, Context context) {
        titles = data;
        subtitles = sdata;
        clickListener = listener;
        this.context = context;
        SharedPreferencesHelper.getOrCreateInstance(context).getUserProfession();
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public programmingViewHolder createViewHolder(ViewGroup parent) {
        // Inflates estimates_layout using the parent's context, without attaching it to the
        // parent.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.estimates_layout, parent, false);
        return new programmingViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        programmingViewHolder holderr = (programmingViewHolder) holder;
        String title = titles.get(position);
        String subtitle = subtitles.get(position);
        holderr.titleView.setText(title);
        holderr.button.setText(subtitle);
        // Every row gets the same icon, whatever its data.
        holderr.imageView.setImageResource(R.drawable.ic_change_language);
        // A new listener is set on each bind, so a recycled button always reports the position it
        // currently shows.
        holderr.button.setOnClickListener(new EstimateDetailsClickListener(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }
}
