/*
 * Draws a vertical status timeline in which each step shows its name, a formatted timestamp, a
 * circle and a divider to the next step. A step counts as current when getIsCurrent() is non-null,
 * whatever its value. Steps before the first current one are tinted green, the first current step
 * is grey, and later steps keep the layout's untinted colours. The divider under the last step is
 * hidden. Row clicks go to the supplied RecyclerViewClickListener with the layout position.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.data.DetailedEstimateStatus;
import com.ralrenor.utecPartner.values.ClickAction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DetailedEstimateStatusAdapter extends RecyclerView.Adapter {
    public final List<DetailedEstimateStatus> statuses;
    public final Context context;
    public final RecyclerViewClickListener clickListener;
    /**
     * Recomputed on every bind from the steps before the bound position, so the colouring does
     * not depend on the order in which positions bind.
     */
    public Boolean leadingCompleted = true;

    public DetailedEstimateStatusAdapter(Context mContext, List<DetailedEstimateStatus> dataList, RecyclerViewClickListener recyclerViewClickListener) {
        context = mContext;
        statuses = dataList;
        clickListener = recyclerViewClickListener;
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    public StatusViewHolder createViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.detailed_estimate_layout_status, parent, false);
        return new StatusViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        StatusViewHolder viewHolder = (StatusViewHolder) holder;
        // A null item skips all updates, so the holder keeps whatever it last showed.
        DetailedEstimateStatus dataItem = statuses.get(pos);
        if (dataItem != null) {
            // An empty or null name keeps the previous text of the recycled holder.
            if (!TextUtils.isEmpty(dataItem.getStatusName())) {
                viewHolder.statusName.setText(dataItem.getStatusName());
            }

            // len is the last index; an empty list is never bound, so it cannot be -1 here.
            int len = statuses.size() - 1;
            leadingCompleted = true;
            // Scans every earlier step on each bind, which costs time proportional to the
            // position.
            for (int i = 0; i < pos; i++) {
                if (statuses.get(i) != null && statuses.get(i).getIsCurrent() != null) {
                    leadingCompleted = false;
                    break;
                }
            }
            // Example with steps A, B, C and D where only C is current: A gets a green circle and
            // a green divider, and B gets a green circle and a grey divider because C follows it.
            // C is grey throughout, and D has its tints cleared.
            if (leadingCompleted) {
                if (statuses.get(pos).getIsCurrent() == null) {
                    viewHolder.circleImage.setColorFilter(ContextCompat.getColor(context, R.color.eh_color_green));
                    // pos == len is tested first, so statuses.get(pos + 1) is never read past the
                    // end.
                    if (pos == len || statuses.get(pos + 1).getIsCurrent() != null) {
                        viewHolder.dividerImage.setColorFilter(ContextCompat.getColor(context, R.color.grey));
                    } else {
                        viewHolder.dividerImage.setColorFilter(ContextCompat.getColor(context, R.color.eh_color_green));
                    }
                } else {
                    viewHolder.circleImage.setColorFilter(ContextCompat.getColor(context, R.color.grey));
                    viewHolder.dividerImage.setColorFilter(ContextCompat.getColor(context, R.color.grey));
                    // The first current step is grey and stops colouring, so later steps keep the
                    // layout's colours.
                    leadingCompleted = false;
                }
            } else {
                viewHolder.circleImage.clearColorFilter();
                viewHolder.dividerImage.clearColorFilter();
            }
            // Visibility is set on every bind because a recycled holder may come from the last
            // row.
            if (pos == len) {
                viewHolder.dividerImage.setVisibility(View.GONE);
            } else {
                viewHolder.dividerImage.setVisibility(View.VISIBLE);
            }

            // An empty date leaves the previous text in place, while an unparsable one clears it.
            // The 'Z' in the pattern is a literal, so the parser is set to UTC.
            if (!TextUtils.isEmpty(dataItem.getDate())) {
                SimpleDateFormat receivedDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                receivedDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                // Output uses the device time zone: on a UTC device "2024-03-05T10:15:30.000Z"
                // becomes "05 Mar 2024, 10:15 AM".
                SimpleDateFormat sentDateFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm aaa", Locale.ENGLISH);
                Date dateObj = null;
                try {
                    dateObj = receivedDateFormat.parse(dataItem.getDate());
                } catch (ParseException e) {
                    // An unparsable date leaves the date text empty
                }
                if (dateObj != null) {
                    String finalDate = sentDateFormat.format(dateObj);
                    viewHolder.dateText.setText(finalDate);
                } else {
                    viewHolder.dateText.setText("");
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public class StatusViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView statusName;
        public final TextView dateText;
        public final ImageView circleImage;
        public final ImageView dividerImage;


        public StatusViewHolder(View itemView) {
            super(itemView);
            statusName = (TextView) itemView.findViewById(R.id.status_name);
            dateText = (TextView) itemView.findViewById(R.id.status_date);
            circleImage = (ImageView) itemView.findViewById(R.id.circle_image);
            dividerImage = (ImageView) itemView.findViewById(R.id.divider_image);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // Reports SEE_MORE_CLICKED when the clicked view is R.id.see_more and -1 otherwise,
                // together with the layout position.
                int click = -1;
                if (view.getId() == R.id.see_more) {
                    click = ClickAction.SEE_MORE_CLICKED;
                }
                // getLayoutPosition gives the position as currently laid out, which may differ
                // from the bound adapter position during pending updates.
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), click);
            }
        }
    }

}
