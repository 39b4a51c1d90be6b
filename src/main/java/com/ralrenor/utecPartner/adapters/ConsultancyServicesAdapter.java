/*
 * Shows each consultancy Stage as a row with its name, a price line and a checkbox, and reports
 * checkbox changes to a RecyclerViewClickListener. Checked state is kept in a position-keyed
 * SparseBooleanArray rather than in the Stage objects. onBindViewHolder restores that state on
 * recycled rows, and each ViewHolder's onCheckedChanged writes it back. The stages list must be
 * set before the RecyclerView asks for the item count.
 */
package com.ralrenor.utecPartner.adapters;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.consulancyServicesObject.responseObject.Stage;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

public class ConsultancyServicesAdapter extends RecyclerView.Adapter {

    public List<Stage> stages;
    public RecyclerViewClickListener clickListener;
    /**
     * Keys are adapter positions, not Stage identities, so the stored state stays at its position
     * when stages is replaced or reordered; a position with no entry reads as false.
     */
    private final SparseBooleanArray checkedPositions = new SparseBooleanArray();


    /**
     * Leaves stages and clickListener null; both public fields must be assigned before the adapter
     * is attached and a checkbox is toggled.
     */
    public ConsultancyServicesAdapter() {
    }

    public ConsultancyServicesAdapter(List stages_list, RecyclerViewClickListener clickListener) {
        this.stages = stages_list;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return stages.size();
    }


    public ViewHolder inflateViewHolder(ViewGroup parent) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.consulancy_services_item, parent, false);


        return new ViewHolder(v);


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        ViewHolder viewHolder = (ViewHolder) holder;

        String price;

        // the currency may arrive as a mis-decoded rupee sign
        if (stages.get(position).getCurrency().equals("\u00e2\u0082\u00b9")) {
            // Only this exact three-character currency value is replaced by the symbol literal
            // plus a space; any other currency is printed as received.
            price = new StringBuilder("\u20b9 ").append(stages.get(position).getBasePrice()).append(" ").append(stages.get(position).getUnit()).toString();
        } else {
            // Joins currency, base price and unit with single spaces; for example currency "USD",
            // price 500 and unit "per visit" give "USD 500 per visit".
            price = stages.get(position).getCurrency() + " " + stages.get(position).getBasePrice() + " " + stages.get(position).getUnit();
        }

        viewHolder.nameText.setText(stages.get(position).getName());
        viewHolder.priceText.setText(price);
        // The listener is detached before setChecked, because restoring a recycled row's state
        // would otherwise fire onCheckedChanged. That would overwrite checkedPositions for this
        // position and notify clickListener of a change the user never made. The listener is
        // reattached once the state is set.
        viewHolder.selectCheckBox.setOnCheckedChangeListener(null);
        viewHolder.selectCheckBox.setChecked(checkedPositions.get(position));
        viewHolder.selectCheckBox.setOnCheckedChangeListener(viewHolder);


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {


        public final CheckBox selectCheckBox;

        public final TextView nameText, priceText;


        public ViewHolder(View v) {
            super(v);
            this.selectCheckBox = v.findViewById(R.id.ch_selectService);
            this.nameText = v.findViewById(R.id.tv_serviceName);
            this.priceText = v.findViewById(R.id.tv_servicePrice);

            selectCheckBox.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // The state is stored under getAdapterPosition, while the callback below gets
            // getLayoutPosition; the two can differ while adapter updates are still pending.
            checkedPositions.put(getAdapterPosition(), b);

            // Checking sends CHECKBOX and unchecking sends CHECKBOX_NOT_SELECTED, both with the
            // row's layout position; the listener can tell them apart only by this code.
            if (b) {
                clickListener.onRecyclerItemClick(compoundButton, getLayoutPosition(), ClickAction.CHECKBOX);
            } else {
                clickListener.onRecyclerItemClick(compoundButton, getLayoutPosition(), ClickAction.CHECKBOX_NOT_SELECTED);
            }
        }
    }


}
