/*
 * Lists change requests as numbered rows with a status, a reformatted request date and an optional
 * issue id, and reports taps to a listener with an action code. Each bind reads the request at its
 * position from the list held by reference. The count is always set, but a null request leaves
 * every other field as the recycled holder had it. The date is parsed from a timestamp with
 * milliseconds and a trailing Z, then printed as day, month abbreviation and year in English.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.RequestForChangeAttemptDataRequest;
import com.ralrenor.utecPartner.values.ClickAction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class RequestForChangeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final RecyclerViewClickListener clickListener;
    public final ArrayList<RequestForChangeAttemptDataRequest> requests;

    public RequestForChangeAdapter(Context context, ArrayList<RequestForChangeAttemptDataRequest> requests, RecyclerViewClickListener mListener) {
        this.context = context;
        this.requests = requests;
        this.clickListener = mListener;
    }

    //region Binding Helpers
    public ViewHolder createViewHolder(ViewGroup parent) {
        // Inflates with the adapter's context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_row_plan_change, parent, false);
        return new ViewHolder(view);
    }
    //endregion

    //region Override Methods
    @Override
    public int getItemCount() {
        return requests.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        final RequestForChangeAttemptDataRequest item = requests.get(position);

        // Numbering starts at 1, so position 0 shows "1"; it is set even when the request is null.
        h.countText.setText(position + 1 + "");
        if (item != null) {

            if (item.getRequestStatus() != null) {
                h.statusText.setText(item.getRequestStatus());
            } else {
                h.statusText.setText("");
            }

            // A null date leaves the date view untouched, so a recycled row can still show an
            // earlier date.
            if (item.getRequestDate() != null) {
                // The Z is matched as a literal, so no zone shift occurs: parsing and formatting
                // both use the device's default zone, and "2021-03-05T14:30:00.000Z" keeps day 05.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                Date date;
                try {
                    // Output looks like "05 Mar YYYY". If parsing fails, the date view is
                    // cleared.
                    date = sdf.parse(item.getRequestDate());
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                    String statusDate = dateFormat.format(date);
                    h.statusDateText.setText(statusDate);
                } catch (ParseException e) {
                    h.statusDateText.setText("");
                }
            }

            // An issue id of 42 shows as "#42"; a null id hides both the divider and the id view.
            if (item.getIssueId() != null) {
                h.divider.setVisibility(View.VISIBLE);
                h.issueIdText.setVisibility(View.VISIBLE);
                h.issueIdText.setText(new StringBuilder("#").append(item.getIssueId()).toString());
            } else {
                h.divider.setVisibility(View.GONE);
                h.issueIdText.setVisibility(View.GONE);
            }
        }
    }
    //endregion

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView countText;
        public final TextView statusText;
        public final TextView statusDateText;
        public final TextView issueIdText;
        public final TextView divider;

        public ViewHolder(View itemView) {
            super(itemView);

            countText = itemView.findViewById(R.id.count_text);
            statusText = itemView.findViewById(R.id.status_text);
            statusDateText = itemView.findViewById(R.id.status_date_text);
            issueIdText = itemView.findViewById(R.id.issue_id_text);
            divider = itemView.findViewById(R.id.v_line);
            final LinearLayout requestChangeLinear = itemView.findViewById(R.id.request_change_linear);

            // The row and the request area share one handler.
            itemView.setOnClickListener(this);
            requestChangeLinear.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // REQUEST_CHANGE means the request_change_linear area was tapped. A tap elsewhere
                // on the row sends -1.
                int type = -1;
                switch (v.getId()) {
                    case R.id.request_change_linear:
                        type = ClickAction.REQUEST_CHANGE;
                        break;
                }
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), type);
            }
        }
    }
}
