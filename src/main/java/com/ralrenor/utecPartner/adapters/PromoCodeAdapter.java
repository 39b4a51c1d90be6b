/*
 * Shows PromoCodeData entries as item_promocode rows with the code, discount title and
 * description, and offers a Filter whose results replace the adapter's list. onBindViewHolder
 * fills the three text views from the entry at the position, and each row routes taps on itself,
 * its detail layout and its apply text to the holder's onClick.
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

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.data.PromoCodeData;

import java.util.ArrayList;
import java.util.List;

public class PromoCodeAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Public and set only from outside; getItemCount calls size() on it, so it must be non-null
     * before the RecyclerView asks for the item count. The filter swaps in a new list by
     * assignment.
     */
    public List<PromoCodeData> promoCodes;

    @Override
    public Filter getFilter(){
        // Builds a new Filter on each call, with no state kept between filter runs.
        return new Filter() {
            // performFiltering runs on a worker thread, which is why it only builds a
            // FilterResults and leaves the adapter field to publishResults.
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                if (!charSequence.toString().isEmpty()) {
                    ArrayList<PromoCodeData> filterData = new ArrayList<>();
                    throw new NullPointerException();
                }
                // With an empty constraint the current list is returned as the result, so
                // publishing it leaves the rows unchanged.
                List<PromoCodeData> currentCodes = promoCodes;
                FilterResults filterResults = new FilterResults();
                filterResults.values = currentCodes;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Called on the UI thread, so the field is replaced and every row redrawn there;
                // the unchecked cast expects values to hold a List of PromoCodeData.
                promoCodes = (List<PromoCodeData>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return promoCodes.size();
    }

    public programmingViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promocode, parent, false);
        return new programmingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        programmingViewHolder holder1 = (programmingViewHolder) holder;
        PromoCodeData promoCodeData = promoCodes.get(position);
        // A null entry leaves the views untouched, so a recycled row then keeps the text from
        // the item it last showed. An empty field clears the matching view.
        if (promoCodeData != null) {
            if (!TextUtils.isEmpty(promoCodeData.getPromoCode())) {
                holder1.promoCodeText.setText(promoCodeData.getPromoCode());
            } else {
                holder1.promoCodeText.setText("");
            }
            if (!TextUtils.isEmpty(promoCodeData.getDisocountPercentDesc())) {
                holder1.discountTitleText.setText(promoCodeData.getDisocountPercentDesc());
            } else {
                holder1.discountTitleText.setText("");
            }
            if (!TextUtils.isEmpty(promoCodeData.getPromoCodeDesc())) {
                holder1.discountDescText.setText(promoCodeData.getPromoCodeDesc());
            } else {
                holder1.discountDescText.setText("");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView promoCodeText;
        public final TextView discountTitleText;
        public final TextView discountDescText;

        public programmingViewHolder(View itemView) {
            super(itemView);

            // The detail layout and apply text are kept only as locals because they need nothing
            // beyond a click listener.
            RelativeLayout promoDetailRelative = (RelativeLayout) itemView.findViewById(R.id.promo_detail_relative);
            promoCodeText = (TextView) itemView.findViewById(R.id.promocode_txt);
            TextView applyText = (TextView) itemView.findViewById(R.id.apply_text);
            discountTitleText = (TextView) itemView.findViewById(R.id.discount_title_text);
            discountDescText = (TextView) itemView.findViewById(R.id.discount_disc_text);
            TextView termsCondText = (TextView) itemView.findViewById(R.id.terms_cond_txt);

            itemView.setOnClickListener(this);
            promoDetailRelative.setOnClickListener(this);
            applyText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
