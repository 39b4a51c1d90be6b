/*
 * Draws a vertical progress line of layout-plan steps, each with a name, a circle, a divider to
 * the next step and a formatted date. onBindViewHolder colours a step from its own isCurrent, the
 * next step's, and, through currentStepBefore, every earlier step's, so one bind reads the whole
 * list rather than one item. When highlightActive is false the colours are left as the layout or
 * an earlier bind set them. All fields are public and set by the owner, and getItemCount reads
 * statuses, so it must be non-null once the adapter is attached.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.SelectLayoutPlanStatus;
import com.ralrenor.utecPartner.values.ClickAction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class LayoutPlanStatusAdapter extends RecyclerView.Adapter {
    public RecyclerViewClickListener clickListener;
    public Context context;
    /**
     * Must be non-null before the first bind, or unboxing throws. Binding does not change it.
     */
    public Boolean highlightActive;
    public List<SelectLayoutPlanStatus> statuses;

    public class StatusViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView circleImage;
        public final ImageView dividerImage;
        public final TextView statusDate;
        public final TextView statusName;

        public StatusViewHolder(View itemView) {
            super(itemView);
            this.statusName = (TextView) itemView.findViewById(R.id.status_name);
            this.statusDate = (TextView) itemView.findViewById(R.id.status_date);
            this.circleImage = (ImageView) itemView.findViewById(R.id.circle_image);
            this.dividerImage = (ImageView) itemView.findViewById(R.id.divider_image);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener is set only on the row view, so the code is SEE_MORE_CLICKED only if
            // the row view itself has the see_more id; otherwise -1 is sent.
            int i = -1;
            if (LayoutPlanStatusAdapter.this.clickListener != null) {
                if (view.getId() == R.id.see_more) {
                    i = ClickAction.SEE_MORE_CLICKED;
                }
                LayoutPlanStatusAdapter.this.clickListener.onRecyclerItemClick(view, getLayoutPosition(), i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.statuses.size();
    }

    public StatusViewHolder createViewHolder(ViewGroup parent) {
        return new StatusViewHolder(com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.select_plan_layout_status, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StatusViewHolder statusViewHolder = (StatusViewHolder) holder;
        SelectLayoutPlanStatus selectedStatus = this.statuses.get(position);
        if (selectedStatus != null) {
            // An empty name leaves the previous text in place on a recycled holder.
            if (!TextUtils.isEmpty(selectedStatus.getStatusName())) {
                statusViewHolder.statusName.setText(selectedStatus.getStatusName());
            }
            int lastItemIndex = this.statuses.size() - 1;
            // Steps are drawn green until the current step is reached, grey from there on
            if (this.highlightActive.booleanValue() && !currentStepBefore(position)) {
                // A step with a null isCurrent counts as done; the first step with a non-null
                // value is the current one. For done, done, current, later: circles 0 and 1 are
                // green, divider 0 is green, divider 1 is grey, step 2 is grey and highlighting
                // stops, and step 3 is drawn grey.
                if (this.statuses.get(position).getIsCurrent() == null) {
                    statusViewHolder.circleImage.setColorFilter(ContextCompat.getColor(this.context, R.color.eh_color_green));
                    // The last-index test comes first, so position + 1 is only read when a next
                    // step exists. The divider leading into the current step is grey.
                    if (position == lastItemIndex || this.statuses.get(position + 1).getIsCurrent() != null) {
                        statusViewHolder.dividerImage.setColorFilter(ContextCompat.getColor(this.context, R.color.grey));
                    } else {
                        statusViewHolder.dividerImage.setColorFilter(ContextCompat.getColor(this.context, R.color.eh_color_green));
                    }
                } else {
                    statusViewHolder.circleImage.setColorFilter(ContextCompat.getColor(this.context, R.color.grey));
                    statusViewHolder.dividerImage.setColorFilter(ContextCompat.getColor(this.context, R.color.grey));
                }
            } else if (this.highlightActive.booleanValue()) {
                statusViewHolder.circleImage.setColorFilter(ContextCompat.getColor(this.context, R.color.grey));
                statusViewHolder.dividerImage.setColorFilter(ContextCompat.getColor(this.context, R.color.grey));
            }
            // The last step has no following step, so its divider is hidden.
            if (position == lastItemIndex) {
                statusViewHolder.dividerImage.setVisibility(View.GONE);
            } else {
                statusViewHolder.dividerImage.setVisibility(View.VISIBLE);
            }
            // An empty date leaves the previous text in place on a recycled holder.
            if (!TextUtils.isEmpty(selectedStatus.getDate())) {
                // The trailing Z is matched as literal text, not read as a time zone, so the
                // parser's zone is set to UTC explicitly.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                // Output is day, short month name, year and a 12-hour time with an AM/PM marker.
                // No zone is set on this formatter, so it writes the time in the device's default
                // zone.
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm aaa", Locale.ENGLISH);
                Date date = null;
                try {
                    // A text that does not fit the pattern leaves date null, and the label is then
                    // cleared.
                    date = inputFormat.parse(selectedStatus.getDate());
                } catch (ParseException e) {
                }
                if (date != null) {
                    statusViewHolder.statusDate.setText(outputFormat.format(date));
                } else {
                    statusViewHolder.statusDate.setText("");
                }
            }
        }
    }

    /**
     * Scans only positions 0 to position - 1 and skips null entries, so each call costs up to
     * position reads. For isCurrent values null, null, set: position 2 gives false and position 3
     * gives true.
     */
    private boolean currentStepBefore(int position) {
        for (int i = 0; i < position; i++) {
            SelectLayoutPlanStatus status = this.statuses.get(i);
            if (status != null && status.getIsCurrent() != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }
}
