/*
 * Fills a list of key-value rows, each showing a key followed by a colon and then its value, and
 * hides rows that have nothing to show. onBindViewHolder decides for each pair whether its row is
 * visible. The design-element detail adapters in this package use it as their nested list and
 * build a new instance for each section.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.utils.MyDesignUtils;

import java.util.List;

public class DesignElementDetailContentAdapter extends RecyclerView.Adapter<DesignElementDetailContentAdapter.DetailContentViewHolder> {

    public final List<MyDesignUtils.KeyValuePair> pairs;
    public final Context context;

    public DesignElementDetailContentAdapter(Context mContext, List<MyDesignUtils.KeyValuePair> mArrayList) {
        context = mContext;
        pairs = mArrayList;
    }

    @Override
    public DetailContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deatil_list, parent, false);
        DetailContentViewHolder detailContentViewHolder = new DetailContentViewHolder(view);
        return detailContentViewHolder;
    }

    @Override
    public void onBindViewHolder(final DetailContentViewHolder viewHolder, final int position) {

        final MyDesignUtils.KeyValuePair keyValuePair = pairs.get(position);

        // A null pair leaves the row as it was inflated.
        if (keyValuePair != null) {
            // A row is hidden when its key is null or empty, or when its value is null, blank
            // after trimming, or exactly "NA millimetres" after trimming.
            if (keyValuePair.getKey() == null || TextUtils.isEmpty(keyValuePair.getKey())) {
                viewHolder.keyValueLayout.setVisibility(View.GONE);
                viewHolder.valueText.setVisibility(View.GONE);
            } else if ((keyValuePair.getKey() == null || keyValuePair.getValue() == null) || ((keyValuePair.getValue().trim().isEmpty() || (keyValuePair.getValue().trim()).equals("NA millimetres")))) {
                viewHolder.keyValueLayout.setVisibility(View.GONE);
                viewHolder.valueText.setVisibility(View.GONE);
            } else {
                // A shown row makes both views visible. For key "Width" and value " 300 ", the key
                // reads "Width:" and the value keeps its spaces, because only the visibility test
                // trims.
                if (keyValuePair.getKey() != null) {
                    viewHolder.keyValueLayout.setVisibility(View.VISIBLE);
                    viewHolder.valueText.setVisibility(View.VISIBLE);
                    viewHolder.keyText.setText(keyValuePair.getKey() + ":");
                    if (keyValuePair.getValue() == null || keyValuePair.getValue().trim().isEmpty())
                        viewHolder.valueText.setText(context.getString(R.string.de_lbl_na));
                    else
                        viewHolder.valueText.setText(keyValuePair.getValue());

                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return pairs.size();
    }

    /**
     * Using the position as the view type keeps holders from being shared between rows, so a row
     * hidden at one position is not reused for another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the key and value texts and the layout that wraps the pair; that layout is what gets
     * hidden for rows with nothing to show.
     */
    public class DetailContentViewHolder extends RecyclerView.ViewHolder {

        public final TextView keyText;
        public final TextView valueText;
        public final LinearLayout keyValueLayout;

        public DetailContentViewHolder(View itemView) {
            super(itemView);

            keyText = itemView.findViewById(R.id.content_key);
            valueText = itemView.findViewById(R.id.content_value);
            keyValueLayout = itemView.findViewById(R.id.key_value_pair);
        }
    }
}
