/*
 * Lists budget estimate lines, each with a title, a subtitle and an amount in rupees, taken from
 * three parallel lists by position. The row count comes from titles, so subtitles and amounts must
 * each have at least as many entries.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.BudgetCalculator;

import java.util.List;

public class EstimateFirstAdapter extends RecyclerView.Adapter {
    public static class programmingViewHolder extends RecyclerView.ViewHolder {
         public final TextView titleView;
         public final TextView subtitleView;
         public final TextView amountView;

        public programmingViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.txtView1);
            subtitleView = view.findViewById(R.id.txtView2);
            amountView = view.findViewById(R.id.txtView3);
        }
    }
     public final List<String> titles;
public final List<String> subtitles;
public final List<Double> amounts;
    /**
     * The raw List arguments are assigned to typed fields without any check, so amount must hold
     * Double values or reading them during binding will throw a ClassCastException.
     */
    public EstimateFirstAdapter(List data, List sdata, List amount) {
        titles = data;
        subtitles = sdata;
        amounts = amount;
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public programmingViewHolder createViewHolder(ViewGroup parent) {
        // Inflates estimate_first_layout using the parent's context, without attaching it to the
        // parent.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.estimate_first_layout, parent, false);
        return new programmingViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        programmingViewHolder holderr = (programmingViewHolder) holder;
        String title = titles.get(position);
        String subtitle = subtitles.get(position);
        // Formats the amount with BudgetCalculator.budgetFormater and puts the rupee sign in front
        // of it.
        String amount = "\u20b9" + BudgetCalculator.budgetFormater(amounts.get(position));
        holderr.titleView.setText(title);
        holderr.subtitleView.setText(subtitle);
        holderr.amountView.setText(amount);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }
}
