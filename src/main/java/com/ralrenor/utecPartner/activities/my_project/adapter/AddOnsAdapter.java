/*
 * Shows one checkbox row per SRDeliveryDetails, labelled with its service name, and keeps each
 * row's selection in the item object itself. The name passed in picks the mode. In "design" mode
 * the isSelecteserviceName flag is used, rows marked latestDelivery are pre-checked, and
 * DesignItemCheckedListener is attached. Any other value reads isSelected() and attaches
 * AddOnItemCheckedListener. Both listeners get this adapter and the row position, so they act on
 * the shared items list.
 */
package com.ralrenor.utecPartner.activities.my_project.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.my_project.pojo.SRDeliveryDetails;

import java.util.ArrayList;
import java.util.List;

public class AddOnsAdapter extends RecyclerView.Adapter {
    public Activity context;
    /**
     * The caller's list object is kept as is, so its items are the ones the listeners change and
     * the rows read.
     */
    public List<SRDeliveryDetails> items;
    public String name;

    public AddOnsAdapter(Activity context, ArrayList<SRDeliveryDetails> articlelist, String name) {
        this.context = context;
        this.items = articlelist;
        this.name = name;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return inflateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        ViewHolder myHolder = (ViewHolder) holder;
        // The constant is compared first, so a null name is safe and takes the add-on branch.
        if ("design".equals(name)) {
            myHolder.checkBox.setText((items.get(position)).getServiceName());
            // The flag is only ever set to true here, on each bind of a latestDelivery row.
            if (items.get(position).latestDelivery) {
                items.get(position).isSelecteserviceName = true;
            }
            ((ViewHolder) holder).checkBox.setOnCheckedChangeListener(new DesignItemCheckedListener(this, position));
            ((ViewHolder) holder).checkBox.setChecked(items.get(position).isSelecteserviceName);

        } else {
            myHolder.checkBox.setText((items.get(position)).getServiceName());
            // Clearing the listener before setChecked stops a recycled view's old listener from
            // firing for the position it was bound to before.
            myHolder.checkBox.setOnCheckedChangeListener(null);
            myHolder.checkBox.setChecked((items.get(position)).isSelected());
            ((ViewHolder) holder).checkBox.setOnCheckedChangeListener(new AddOnItemCheckedListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The layout is inflated without attaching it to the parent, because RecyclerView adds the row
     * itself.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent) {
        View inflateViewHolder =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.checkboxtext, parent, false);
        return new ViewHolder(inflateViewHolder);
    }

    /**
     * Callback shape for reporting a row's new checked state by its position.
     */
    public interface GetItemInterface {
        void onItemChecked(int position, boolean isChecked);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            this.checkBox = itemView.findViewById(R.id.checkbox_text);
        }

    }


}
