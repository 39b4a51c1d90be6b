/*
 * Shows a list of promo codes in a RecyclerView and narrows it by a typed query. The adapter keeps
 * the full list in promoCodes and the displayed list in filteredPromoCodes, and the item count and
 * binding read only the displayed list. The Filter from getFilter builds matches in
 * performFiltering and swaps them in through publishResults, which then redraws every row. Each
 * row's view holder reports taps to the click listener with an action code and its layout
 * position. That position indexes the displayed list, not the full one.
 */
package com.ralrenor.utecPartner.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.data.PromoCodeData;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;
import java.util.List;

public class HomePlanPromoCodeAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Receives every row tap; when null, onClick ignores taps.
     */
    public final RecyclerViewClickListener clickListener;
    /**
     * Unfiltered source list; filtering reads it and never changes it.
     */
    public final List<PromoCodeData> promoCodes;
    /**
     * Starts as the same list object as promoCodes and is replaced by each published filter
     * result.
     */
    public List<PromoCodeData> filteredPromoCodes ;
    public HomePlanPromoCodeAdapter(List<PromoCodeData> promoCodes,
                                    RecyclerViewClickListener clickListener) {
        this.promoCodes = promoCodes;
        this.clickListener = clickListener;
        this.filteredPromoCodes = promoCodes;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                // Android runs performFiltering on a worker thread and publishResults on the main
                // thread, so this method only builds a result and leaves the displayed list alone.
                String charString = charSequence.toString();
                List<PromoCodeData> result;
                // An empty query hands back the full source list itself, so clearing the search
                // shows every code again.
                if (charString.isEmpty()) {
                    result = promoCodes;
                } else {
                    // Matches go into a new list, keeping the order of promoCodes and leaving the
                    // source untouched.
                    ArrayList<PromoCodeData> filteredList = new ArrayList<>();
                    for (PromoCodeData row : promoCodes) {
                        // match the promo code, ignoring case
                        if (row.getPromoCode().toLowerCase().contains(charString.toLowerCase()) || row.getPromoCode().contains(charSequence)) {
                            // Example: query "sav" and code "SAVE10" lower-case to "sav" and
                            // "save10", and the second contains the first, so the row is kept.
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // The list is replaced before notifyDataSetChanged so that the redraw counts and
                // binds against the new matches.
                filteredPromoCodes = (ArrayList<PromoCodeData>) results.values;
                // refresh the list with filtered data
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredPromoCodes.size();
    }

    public programmingViewHolder inflateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promocode, parent, false);
        return new programmingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        programmingViewHolder recentPlanViewHolder = (programmingViewHolder) holder;
        final PromoCodeData promoCodeData = filteredPromoCodes.get(position);
        if (promoCodeData != null) {
            // TextUtils.isEmpty covers null as well as "", and each such field is cleared so a
            // recycled holder does not keep text from an earlier row.
            if (!TextUtils.isEmpty(promoCodeData.getPromoCode())) {
                recentPlanViewHolder.promoCode.setText(promoCodeData.getPromoCode());
            } else {
                recentPlanViewHolder.promoCode.setText("");
            }
            if (!TextUtils.isEmpty(promoCodeData.getDisocountPercentDesc())) {
                recentPlanViewHolder.discountTxt.setText(promoCodeData.getDisocountPercentDesc());
            } else {
                recentPlanViewHolder.discountTxt.setText("");
            }
            if (!TextUtils.isEmpty(promoCodeData.getPromoCodeDesc())) {
                recentPlanViewHolder.discountDescTxt.setText(promoCodeData.getPromoCodeDesc());
            } else {
                recentPlanViewHolder.discountDescTxt.setText("");
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one row layout exists, so viewType is not consulted.
        return inflateViewHolder(parent);
    }

    public class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView promoCode;
        public final TextView discountTxt;
        public final TextView discountDescTxt;


        public programmingViewHolder(View itemView) {
            super(itemView);
            // The detail area and apply text are needed only to attach this holder as their click
            // listener, so they stay local.
            RelativeLayout promoDetailLayout = itemView.findViewById(R.id.promo_detail_relative);
            promoCode = itemView.findViewById(R.id.promocode_txt);
            TextView applyCode = itemView.findViewById(R.id.apply_text);
            discountTxt = itemView.findViewById(R.id.discount_title_text);
            discountDescTxt = itemView.findViewById(R.id.discount_disc_text);
            TextView tvTermAndConditionTxt = itemView.findViewById(R.id.terms_cond_txt);
            itemView.setOnClickListener(this);
            promoDetailLayout.setOnClickListener(this);
            applyCode.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                int clickId;

                // The listener gets PROMO_CODE_APPLY for apply, PROMO_CODE_DETAIL for the detail
                // area, and -1 for any other view, including the row itself.
                switch (v.getId()) {
                    case R.id.apply_text:
                        clickId = ClickAction.PROMO_CODE_APPLY;
                        break;
                    case R.id.promo_detail_relative:
                        clickId = ClickAction.PROMO_CODE_DETAIL;
                        break;
                    case R.id.terms_cond_txt:
                    default:
                        clickId = -1;
                        break;
                }
                // getLayoutPosition gives the row's place in the current layout, which lines up
                // with filteredPromoCodes after a filter.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), clickId);
            }
        }
    }
}
