package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.Typeface;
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
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.data.NotificationData;
import com.ralrenor.utecPartner.values.ClickAction;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NotificationAdapter extends RecyclerView.Adapter {
    public final RecyclerViewClickListener clickListener;
    public final List<NotificationData> notifications;
    public final Context context;

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public NotificationAdapter(Context context, List<NotificationData> notificationDataList, RecyclerViewClickListener recyclerViewClickListener) {
        this.context = context;
        notifications = notificationDataList;
        this.clickListener = recyclerViewClickListener;
    }

    /**
     * Each position is its own view type, so a holder is only rebound at the position it was built
     * for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public NotificationViewHolder createNotificationViewHolder(ViewGroup parent) {
        View serviceView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false);
        return new NotificationViewHolder(serviceView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createNotificationViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {
        // getStatus() is dereferenced without a null check, so every item needs a non-null status.
        // "unread" makes the title, text and view-now label bold.
        NotificationViewHolder holder = (NotificationViewHolder) genericHolder;
        NotificationData data = notifications.get(position);
        // Set Icon Image
        if (!TextUtils.isEmpty(data.getNotificationModule())) {
            // Module names match case-insensitively. Unknown or empty modules get the default
            // icon.
            if (data.getNotificationModule().toLowerCase().equals("detailestimate")) {
                holder.iconImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_detailed_est_new));
            } else if (data.getNotificationModule().toLowerCase().equals("advisoryservice")) {
                holder.iconImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_advisory_serv_new));
            } else if (data.getNotificationModule().toLowerCase().equals("visualization")) {
                holder.iconImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_design_library_new));
            } else if (data.getNotificationModule().toLowerCase().equals("financialservice")) {
                holder.iconImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_financial_service_new));
            } else {
                holder.iconImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_notification_default));
            }
        } else {
            holder.iconImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_notification_default));
        }

        if (!TextUtils.isEmpty(data.getTitle())) {
            if (data.getStatus().equals("unread")) {
                holder.heading.setTypeface(holder.heading.getTypeface(), Typeface.BOLD);
            }
            holder.heading.setText(data.getTitle());
        } else {
            holder.heading.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getNotificationText())) {
            if (data.getStatus().equals("unread")) {
                holder.information.setTypeface(holder.information.getTypeface(), Typeface.BOLD);
            }
            holder.information.setText(data.getNotificationText());
        } else {
            holder.information.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getDate())) {

            // The date must contain 'T' and a later '.', or substring throws. The part before 'T'
            // and the part between 'T' and '.' are joined, so "yyyy-MM-ddTHH:mm:ss.SSS" becomes
            // "yyyy-MM-dd HH:mm:ss".
            String rawDate = data.getDate();
            String date = rawDate.substring(0, rawDate.indexOf('T'));
            String timer = rawDate.substring(rawDate.indexOf('T') + 1, rawDate.indexOf('.'));
            String dateTime = date + " " + timer;
            SimpleDateFormat sdfTo = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.ENGLISH);
            Date now = new Date();
            Date notificationTime = new Date();
            try {
                Date parsedDate = sdfTo.parse(dateTime);
                Calendar calendarfirst = Calendar.getInstance();
                calendarfirst.setTime(parsedDate);
                // The parsed time is moved forward by 5 h 30 min before the elapsed time is taken.
                // If parsing fails, notificationTime stays at the current time, so the difference
                // is under a second and the label is empty.
                calendarfirst.add(Calendar.HOUR_OF_DAY, 5);
                calendarfirst.add(Calendar.MINUTE, 30);
                notificationTime = calendarfirst.getTime();
            } catch (Exception e) {
            }
            // Only the largest non-zero unit is shown: 90,061,000 ms is 1 d 1 h 1 min 1 s and
            // reads "1d ago". A future timestamp gives negative units and an empty label.
            long millis = now.getTime() - notificationTime.getTime();
            long days;
            days = millis / (24 * 60 * 60 * 1000);
            long msMinus = millis % (24 * 60 * 60 * 1000);
            long hours = msMinus / (60 * 60 * 1000);
            long msMinusH = msMinus % (60 * 60 * 1000);
            long minutes = msMinusH / (60 * 1000);
            long msMinusHM = msMinusH % (60 * 1000);
            long seconds = msMinusHM / 1000;
            String times = "";
            if (days > 0) {
                times = days + "d ago";
            } else if (hours > 0) {
                times = hours + "h ago";
            } else if (minutes > 0) {
                times = minutes + "m ago";
            } else if (seconds > 0) {
                times = seconds + "s ago";
            }
            holder.time.setText(times);
        } else {
            holder.time.setVisibility(View.GONE);
        }
        if (data.getNotificationObject() != null) {
            // "View now" appears only when a design path or a service request id exists. Otherwise
            // it keeps its layout visibility.
            if (!TextUtils.isEmpty(data.getNotificationObject().getDesignResourcePath()) || data.getNotificationObject().getServiceRequestId() != null) {
                holder.viewNow.setVisibility(View.VISIBLE);
            }
        }
        if (data.getStatus().equals("unread")) {
            holder.viewNow.setTypeface(holder.viewNow.getTypeface(), Typeface.BOLD);
        }
        // The last row hides its bottom bar.
        if ((position + 1) == getItemCount()) {
            holder.viewBar.setVisibility(View.INVISIBLE);
        }
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView iconImage;
        public final TextView heading;
        public final TextView information;
        public final TextView time;
        public final TextView viewNow;
        public final View viewBar;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            this.iconImage = (ImageView) itemView.findViewById(R.id.image_icon);
            this.heading = (TextView) itemView.findViewById(R.id.heading);
            this.information = (TextView) itemView.findViewById(R.id.information);
            this.time = (TextView) itemView.findViewById(R.id.time);
            this.viewNow = (TextView) itemView.findViewById(R.id.view_now);
            this.viewBar = itemView.findViewById(R.id.view_bar);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), ClickAction.ROW_CLICKED);
            }
        }
    }
}
