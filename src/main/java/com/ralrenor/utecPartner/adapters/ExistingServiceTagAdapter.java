package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

import java.util.List;

/**
 * This is the adapter class for the existing service tags.
 */
public class ExistingServiceTagAdapter extends RecyclerView.Adapter {

    /**
     * The context object for this adapter.
     */
    public final Context context;

    /**
     * The list containing the tags.
     */
    public final List<String> tags;

    /**
     * This is the constructor with parameter
     *
     * @param context The context object.
     * @param tags    The list of tags.
     */
    public ExistingServiceTagAdapter(final Context context, final List<String> tags) {
        // The list is stored as given, not copied, and getItemCount reads it directly.
        this.context = context;
        this.tags = tags;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public ViewHolder inflateHolder(ViewGroup viewGroup) {

        // The view is inflated with the adapter's context and not attached to the parent, because
        // RecyclerView adds it itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.existing_item_tag, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        if (tags != null) {
            // Matching ignores case but is otherwise exact. Each literal, spelling included, must
            // equal the incoming tag text. A tag matching none of them gets an empty detail.
            if (tags.get(position).equalsIgnoreCase("Water Quality Check")) {
                viewHolder.tagDetail.setText(context.getString(R.string.mcl_service1));
            } else if (tags.get(position).equalsIgnoreCase("Site Demo for Column and Foundation")) {
                viewHolder.tagDetail.setText(context.getString(R.string.mcl_service2));
            } else if (tags.get(position).equalsIgnoreCase("Sand Quality Check")) {
                viewHolder.tagDetail.setText(context.getString(R.string.mcl_service3));
            } else if (tags.get(position).equalsIgnoreCase("Coarse Aggregates Quality Check")) {
                viewHolder.tagDetail.setText(context.getString(R.string.mcl_service4));
            } else if (tags.get(position).equalsIgnoreCase("Concrete Mix Proportioning")) {
                viewHolder.tagDetail.setText(context.getString(R.string.mcl_service5));
            } else if (tags.get(position).equalsIgnoreCase("Roof Slab Concreting Assistance")) {
                viewHolder.tagDetail.setText(context.getString(R.string.mcl_service6));
            } else if (tags.get(position).equalsIgnoreCase("Concrete Compressive Strength Test")) {
                viewHolder.tagDetail.setText(context.getString(R.string.mcl_service7));
            } else if (tags.get(position).equalsIgnoreCase("Site Demo For Mansory and Plastering")) {
                viewHolder.tagDetail.setText(context.getString(R.string.mcl_service8));
            } else {
                viewHolder.tagDetail.setText("");
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent);
    }

    /**
     * This is the view holder class for this adapter that extends the <p>RecyclerView.ViewHolder</p>.
     *
     * @see androidx.recyclerview.widget.RecyclerView.ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * This is the tag detail text.
         */
        public final TextView tagDetail;

        /**
         * This is the constructor with parameters for the class.
         *
         * @param itemView This is the parent view.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            // The lookup runs once per holder. The layout must contain item_tag_detail.
            tagDetail = itemView.findViewById(R.id.item_tag_detail);
        }
    }
}
