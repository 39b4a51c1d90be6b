/*
 * Lists reward entries as coin rows in the utec_coins_item layout: name, date, the amount followed
 * by the localized stars label, and a fixed earned label. The stored context supplies those
 * strings at bind time, so it must stay valid while the list is shown. The entry list and the
 * context are both kept by reference.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iprogrammer.analytics_unified.models.RewardEntry;
import com.ralrenor.utecPartner.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class UtechCoinsAdapter extends RecyclerView.Adapter {

    public ArrayList<RewardEntry> coins;

    public Context context;

    public UtechCoinsAdapter(ArrayList<RewardEntry> coins, Context context) {
        this.coins = coins;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return coins.size();
    }


    @NotNull
    public UtechCoinsAdapter.UtecCoinsViewHolder createViewHolder(@NotNull ViewGroup parent) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.utec_coins_item, parent, false);
        return new UtecCoinsViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        UtecCoinsViewHolder vh = (UtecCoinsViewHolder) holder;
        RewardEntry coin = coins.get(position);


        vh.nameView.setText(coin.name);
        vh.dateView.setText(coin.date);
        // String concatenation turns the amount into text. An amount of 50 becomes "50 " followed
        // by the stars string.
        vh.coinsView.setText(coin.amount + " " + context.getString(R.string.stars));
        // The same text goes into every row and is read on each bind from the context's current
        // resources.
        vh.earnedView.setText(context.getString(R.string.earned));
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }


    /**
     * A static nested class, so holders carry no adapter reference. Their strings come from the
     * adapter's context during binding instead.
     */
    public static class UtecCoinsViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, dateView, coinsView, earnedView;

        public UtecCoinsViewHolder(@NotNull View itemView) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.incentive_name);
            dateView = (TextView) itemView.findViewById(R.id.points_date);
            coinsView = (TextView) itemView.findViewById(R.id.points_earned);
            earnedView = (TextView) itemView.findViewById(R.id.earned);

        }
    }
}
