/*
 * Shows each estimate phase as a collapsible row with a title, a total and a nested RecyclerView
 * of that phase's detail lines. Each bind builds a fresh DetailedEstimateDetailsAdapter and hands
 * it a DetailedEstimateRateChangeListener made from this adapter, the phase and the holder. Each
 * bind also replaces the inner list's divider decoration. Tapping a row's header toggles the inner
 * list, the header background and the arrow, using state kept on the holder.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.OnRateChangedListener;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.data.Detail;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.data.Phase;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

public class DetailedEstimatePhasesAdapter extends RecyclerView.Adapter {
    /**
     * Built with the default locale's symbols and grouping by three with at most one decimal:
     * 1234567.5 gives "1,234,567.5" and 1200 gives "1,200".
     */
    public final DecimalFormat priceFormat = new DecimalFormat("#,##,##0.#");
    public final OnRateChangedListener rateChangedListener;
    public final Context context;
    /**
     * Kept by reference and not final, so the list can be replaced; the adapter must be notified
     * afterwards.
     */
    public ArrayList<Phase> phases;

    public DetailedEstimatePhasesAdapter(Context mContext, ArrayList<Phase> dataList, OnRateChangedListener editTextChangedListener) {
        context = mContext;
        phases = dataList;
        rateChangedListener = editTextChangedListener;
    }

    @Override
    public int getItemCount() {
        return phases.size();
    }

    public DetailedEstimatePhaseViewHolder createViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_detailed_estimate_recycler, parent, false);
        return new DetailedEstimatePhaseViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DetailedEstimatePhaseViewHolder viewHolder = (DetailedEstimatePhaseViewHolder) holder;
        Phase data = phases.get(position);
        // The inner adapter starts with an empty list and receives the phase's details only
        // further down when they are non-null, so a null detail list shows no lines.
        DetailedEstimateRateChangeListener rateChangeListener = new DetailedEstimateRateChangeListener(this, data, viewHolder);
        ArrayList<Detail> innerData = new ArrayList<>();
        DetailedEstimateDetailsAdapter innerAdapter = new DetailedEstimateDetailsAdapter(context, innerData, rateChangeListener);
        viewHolder.titleText.setText(data.getTitle());
        // A null amount clears the total.
        if (data.getAmount() != null) {
            viewHolder.totalText.setText(String.format(Locale.US, "\u20B9%s", priceFormat.format(data.getAmount())));
        } else {
            viewHolder.totalText.setText("");
        }
        // A new layout manager and adapter are attached on every bind, replacing whatever the
        // recycled holder's inner list had.
        viewHolder.innerRecycler.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.innerRecycler.setAdapter(innerAdapter);
        Drawable dividerDrawable = context.getResources().getDrawable(R.drawable.list_divider);
        int dPx = context.getResources().getDimensionPixelSize(R.dimen.sixteen_dp);
        int dPx2 = context.getResources().getDimensionPixelSize(R.dimen.sixteen_dp);
        int dPx3 = context.getResources().getDimensionPixelSize(R.dimen.nineteen_point_five_dp);
        // The divider is inset by sixteen_dp on the left and right and by nineteen_point_five_dp
        // at the bottom, with no top inset.
        InsetDrawable insetDivider = new InsetDrawable(dividerDrawable, dPx, 0, dPx2, dPx3);
        DividerItemDecoration itemDecoration = new LastItemOffsetLinearLayoutManager(this, context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(insetDivider);
        // Removing all existing decorations first stops dividers from stacking each time a
        // recycled holder is bound again.
        while (viewHolder.innerRecycler.getItemDecorationCount() > 0) {
            viewHolder.innerRecycler.removeItemDecorationAt(0);
        }
        viewHolder.innerRecycler.addItemDecoration(itemDecoration);
        if (data.getDetail() != null) {
            // The list is assigned straight into the inner adapter's field, so
            // notifyDataSetChanged is needed to redraw the adapter that is already attached.
            innerAdapter.details = data.getDetail();
            innerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public class DetailedEstimatePhaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final RecyclerView innerRecycler;
        public final RelativeLayout header;
        public final TextView titleText;
        public final TextView totalText;
        public final ImageView arrowIcon;
        /**
         * Belongs to the holder, starts false, and is left untouched by onBindViewHolder. A
         * recycled holder keeps the previous phase's expansion, inner visibility and arrow
         * rotation.
         */
        public boolean expanded;

        public DetailedEstimatePhaseViewHolder(View itemView) {
            super(itemView);
            header = (RelativeLayout) itemView.findViewById(R.id.rl_header);
            titleText = (TextView) itemView.findViewById(R.id.txt_estimate_title);
            totalText = (TextView) itemView.findViewById(R.id.txt_estimate_total);
            arrowIcon = (ImageView) itemView.findViewById(R.id.iv_arrow);
            innerRecycler = (RecyclerView) itemView.findViewById(R.id.detailed_estimate_inner_recycler);
            header.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The same listener is also on itemView, but only clicks whose view id is rl_header
            // change anything.
            if (view.getId() == R.id.rl_header) {
                if (expanded) {
                    header.setBackground(null);
                    innerRecycler.setVisibility(View.GONE);
                    // Collapsed uses -270 degrees and expanded uses 270, and the flag flips after
                    // the views are updated.
                    arrowIcon.setRotation(-270);
                    expanded = false;
                } else {
                    header.setBackground(context.getResources().getDrawable(R.drawable.selected_item_detailed_estimate));
                    innerRecycler.setVisibility(View.VISIBLE);
                    arrowIcon.setRotation(270);
                    expanded = true;
                }
            }
        }
    }
}
