/*
 * Shows a list of direction names as localized labels in the vaasturoomrow3 layout, turning each
 * English direction string into a string resource each time a row is bound. The list comes from
 * the caller by reference, and the same label view id is looked up in every row.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

import java.util.List;

public class TagUnFavourableAdapter extends RecyclerView.Adapter {
    public final List<String> tags;
    public final Context context;

    public TagUnFavourableAdapter(Context context, List<String> arrayList) {
        this.context = context;
        this.tags = arrayList;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public ViewHolder inflateViewHolder(ViewGroup mLayout) {
        // Inflation uses the adapter's context, and passing false lets RecyclerView attach the row
        // itself.
        View inflatedView = LayoutInflater.from(context)
                .inflate(R.layout.vaasturoomrow3, mLayout, false);
        return new ViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mViewHolder, int mPosition) {
        ViewHolder vh = (ViewHolder) mViewHolder;
        // map the direction tag to its localized label, defaulting to east
        int stringRes;
        // Comparison is exact and case-sensitive, so "south" or "South " fall to the default east
        // label, just like "East" and any unknown value. A null entry throws NullPointerException
        // from the String switch.
        switch (tags.get(mPosition)) {
            case "South East":
                stringRes = R.string.south_east;
                break;
            case "South West":
                stringRes = R.string.south_west;
                break;
            case "North East":
                stringRes = R.string.north_east;
                break;
            case "North West":
                stringRes = R.string.north_west;
                break;
            case "West":
                stringRes = R.string.west;
                break;
            case "North":
                stringRes = R.string.north;
                break;
            case "South":
                stringRes = R.string.south;
                break;
            default:
                stringRes = R.string.east;
                break;
        }
        // The label text comes from the adapter's context, so it follows that context's locale.
        vh.tagText.setText(context.getString(stringRes));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup mViewGroup, int mViewType) {
        return inflateViewHolder(mViewGroup);
    }

    /**
     * Static, because it reads nothing from the adapter and only holds the label view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tagText;

        public ViewHolder(View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.item_tag_detail);
        }
    }
}
