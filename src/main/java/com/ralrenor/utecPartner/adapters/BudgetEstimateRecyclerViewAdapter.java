/*
 * Shows one budget row per index across four parallel string lists: item name, unit, quantity and
 * rate. Only the rate field can take input, and only when the adapter is built editable. Each bind
 * attaches fresh focus, click and editor-action listeners to the rate field, built from the
 * adapter or the holder. The ClickKeyboardDone listener is held as a public field next to them.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.ClickKeyboardDone;

import java.util.List;

public class BudgetEstimateRecyclerViewAdapter extends RecyclerView.Adapter {


    /**
     * Sets the row count. units, quantities and rates must each have at least as many entries, or
     * onBindViewHolder throws IndexOutOfBoundsException.
     */
    public final List<String> items;
    public final List<String> units;
    public final List<String> rates;
    public final List<String> quantities;
    public final ClickKeyboardDone listener;
    public final Context context;
    /**
     * Must not be null, since onBindViewHolder unboxes it.
     */
    public final Boolean isEditable;

    public BudgetEstimateRecyclerViewAdapter(List<String> items, List<String> units, List<String> quantities, List<String> rates,Boolean isEditable,Context context,ClickKeyboardDone listener) {
        this.items= items;
        this.units= units;
        this.quantities= quantities;
        this.rates= rates;
        this.context= context;
        this.isEditable= isEditable;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public programmingViewHolder inflateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_budget_item, parent, false);
        return new programmingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        programmingViewHolder viewHolder = (programmingViewHolder) holder;
        String item = items.get(position);
        String unit = units.get(position);
        String quantity = quantities.get(position);
        String rate = rates.get(position);
        viewHolder.itemName.setText(item);
        viewHolder.unit.setText(unit);
        viewHolder.quantity.setText(quantity);
        viewHolder.rate.setText(rate);
        // The focus flags follow isEditable, so a read-only rate field cannot be typed into.
        viewHolder.rate.setFocusable(isEditable);
        viewHolder.rate.setFocusableInTouchMode(isEditable);
        viewHolder.rate.setClickable(isEditable);
        // A bordered background marks the rate as editable, and read-only rows show it on a
        // transparent background.
        if(isEditable){
            viewHolder.rateLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_border_grey_radius_small));
        }else{
            viewHolder.rateLayout.setBackgroundColor(Color.TRANSPARENT);
        }

        // Listeners are replaced on every bind, so a recycled holder never keeps the ones bound
        // for an earlier row.
        viewHolder.rate.setOnFocusChangeListener(new ProgrammingFocusListener(this, viewHolder));
        viewHolder.rate.setOnClickListener(new BudgetEstimateFocusClickListener(viewHolder));
        viewHolder.rate.setOnEditorActionListener(new BudgetEstimateEditorActionListener(this));
    }


    /**
     * This is a static nested class, so it holds no adapter reference; listeners that need the
     * adapter receive it explicitly.
     */
    public static class programmingViewHolder extends RecyclerView.ViewHolder   {

        public final TextView itemName;
        public final TextView unit;
        public final TextView quantity;
        public final EditText rate;
        public final RelativeLayout rateLayout;

        public programmingViewHolder(View itemView) {
            super(itemView);
            itemName =  itemView.findViewById(R.id.row_item);
            unit =  itemView.findViewById(R.id.row_unit);
            quantity =  itemView.findViewById(R.id.row_qty);
            rate =  itemView.findViewById(R.id.row_rate);
            rateLayout =  itemView.findViewById(R.id.row_rate_layout);
        }

    }
}
