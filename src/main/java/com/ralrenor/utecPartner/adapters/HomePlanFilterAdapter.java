/*
 * Lists selected filter entries (IdAndName) by name, each with a remove button. onBindViewHolder
 * sets the name and attaches a HomePlanFilterClickListener built from this adapter and the bound
 * position. The items list is kept by reference, so it determines the row count and contents on
 * every count and bind call. Rows are inflated from item_filter_home_plan with the adapter's own
 * context.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.IdAndName;

import java.util.List;

public class HomePlanFilterAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<IdAndName> items;
    public final RecyclerViewClickListener clickListener;

    public HomePlanFilterAdapter(Context context, List<IdAndName> records, RecyclerViewClickListener clickListener) {
        this.context = context;
        this.items = records;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return items.size();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        // Inflates with the context given to the constructor rather than the parent's.
        // attachToRoot is false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter_home_plan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        ViewHolder mHolder = (ViewHolder) holder;
        IdAndName item = items.get(position);
        mHolder.itemName.setText(item.getName());
        // The listener captures the position at bind time. After a removal, the rows that follow
        // must be rebound, for example with notifyItemRangeChanged; otherwise their listeners keep
        // indexes that are one too high.
        mHolder.removeButton.setOnClickListener(new HomePlanFilterClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView itemName;
        public final AppCompatImageView removeButton;

        public ViewHolder(View itemView) {
            super(itemView);
            itemName = itemView.findViewById(R.id.item_filter_detail);
            removeButton = itemView.findViewById(R.id.imgCross);
        }
    }
}
