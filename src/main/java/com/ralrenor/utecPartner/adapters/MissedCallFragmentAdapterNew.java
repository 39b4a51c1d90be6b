/*
 * Shows a mixed list from one list of CallLogs: type 0 entries are call rows and all others are
 * day headers. A call row shows the caller name or a customer label, the start time (plus the date
 * for calls older than yesterday), the address or an NA label, and the avatar loaded through
 * Glide. The call icon gets a MissedCallDialClickListener built with this adapter and the row's
 * CallLogs. A header row shows its entry's name followed by its count in parentheses.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.CallMaskingHelper;
import com.ralrenor.utecPartner.serviceObjects.dashboardCallLogsObjects.data.CallLogs;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * this adapters is used for setting call logs data to recyclerview
 */
public class MissedCallFragmentAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Twelve-hour time with an AM/PM marker in English, such as "09:05 PM".
     */
    public final DateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
    /**
     * An English three-letter month, a comma, then a two-digit day.
     */
    public final DateFormat dateFormat = new SimpleDateFormat("MMM, dd", Locale.ENGLISH);
    public List<CallLogs> callLogDataList;
    public final Context context;
    public CallMaskingHelper callMaskingHelper=null;

    public MissedCallFragmentAdapterNew(Context context, List<CallLogs> callLogDataListData) {
        this.context = context;
        this.callLogDataList = callLogDataListData;
        callMaskingHelper = new CallMaskingHelper(context);
    }

    public List<CallLogs> getCallLogDataList() {
        return callLogDataList;
    }

    /**
     * Only replaces the reference; the caller must call a notify method afterwards so the
     * RecyclerView picks up the new list.
     */
    public void setCallLogDataList(final List<CallLogs> callLogDataList) {
        this.callLogDataList = callLogDataList;
}

@Override
public int getItemCount() {
        // The list must be non-null.
        return callLogDataList.size();
        }

// view type 0 is a call log row, 1 a day header
@Override
public int getItemViewType(int position) {
        // Any type value other than 0 is treated as a header, not only 1.
        return callLogDataList.get(position).getType()==0?0:1;
        }

@Override
public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

         // The holder class is checked here, not the entry's type, so each branch matches the
         // holder that onCreateViewHolder built for that type.
         if (holder instanceof CallLogViewHolder) {
            CallLogs callLogData = callLogDataList.get(position);

        // A null name falls back to the customer string; an empty name is shown as it is.
        if (callLogData.getName() != null) {
        ((CallLogViewHolder) holder).nameView.setVisibility(View.VISIBLE);
        ((CallLogViewHolder) holder).nameView.setText(callLogData.getName());
        } else {
        ((CallLogViewHolder) holder).nameView.setText(context.getString(R.string.customer));
        }

        // A start time of 0 or less counts as unknown, and the time, date and pipe views are all
        // hidden.
        if (callLogData.getStartTime() > 0) {

        long dateTimeStamp = callLogData.getStartTime();

        //Getting call start date
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateTimeStamp);
        //Getting current date
        Calendar calendar = Calendar.getInstance();
        // The clone is moved back one day so the check can accept both today and yesterday.
        Calendar yesterday = (Calendar) calendar.clone();
        // Calendar rolls the year as well, so on the first day of a year, yesterday gets the
        // previous year and its last day-of-year, and both fields still match.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        //check whether the call was today or the day before (year and day of year)
        boolean isSameDay = (calendar.get(Calendar.YEAR) == cal.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)) ||
        (yesterday.get(Calendar.YEAR) == cal.get(Calendar.YEAR) && yesterday.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR));

        // Despite its name, isSameDay is true for today or yesterday, and those calls show the
        // time alone. Older calls also show the date and the pipe separator between the two.
        if (isSameDay) {
        ((CallLogViewHolder) holder).timeView.setVisibility(View.VISIBLE);
        ((CallLogViewHolder) holder).dateView.setVisibility(View.GONE);
        ((CallLogViewHolder) holder).pipeView.setVisibility(View.GONE);
        ((CallLogViewHolder) holder).timeView.setText(timeFormat.format(callLogData.getStartTime()));
        } else {
        ((CallLogViewHolder) holder).timeView.setVisibility(View.VISIBLE);
        ((CallLogViewHolder) holder).dateView.setVisibility(View.VISIBLE);
        ((CallLogViewHolder) holder).pipeView.setVisibility(View.VISIBLE);
        ((CallLogViewHolder) holder).timeView.setText(timeFormat.format(callLogData.getStartTime()));
        ((CallLogViewHolder) holder).dateView.setText(dateFormat.format(callLogData.getStartTime()));
        }
        } else {
        ((CallLogViewHolder) holder).timeView.setVisibility(View.GONE);
        ((CallLogViewHolder) holder).dateView.setVisibility(View.GONE);
        ((CallLogViewHolder) holder).pipeView.setVisibility(View.GONE);

        }

        // Null and empty addresses both show the NA label.
        if (callLogData.getAddress() != null && !callLogData.getAddress().equals("")) {
        ((CallLogViewHolder) holder).addressView.setVisibility(View.VISIBLE);
        String address = callLogData.getAddress();
        ((CallLogViewHolder) holder).addressView.setText(address);
        } else {

        ((CallLogViewHolder) holder).addressView.setText(context.getString(R.string.de_lbl_na));
        }
        if (callLogData.getAvatar() != null) {
        try {
        // The avatar is sized to 720x640, and the group drawable is used as both the placeholder
        // and the error image.
        Glide.with(context)
        .load(callLogData.getAvatar())
        .placeholder(R.drawable.group)
        .override(720, 640)
        .error(R.drawable.group)
        .into(((CallLogViewHolder) holder).avatarView);
        } catch (Exception e) {
        // If the first request throws, the group drawable is loaded through Glide with the same
        // options.
        try {

        Glide.with(context)
        .load(R.drawable.group)
        .placeholder(R.drawable.group)
        .override(720, 640)
        .error(R.drawable.group)
        .into(((CallLogViewHolder) holder).avatarView);
        } catch (Exception e1) {
        // A failure of the fallback request is swallowed, and the view keeps whatever it showed
        // before.
        e1.getMessage();
        }
        }
        } else {
        ((CallLogViewHolder) holder).avatarView.setImageResource(R.drawable.group);
        }

        ((CallLogViewHolder) holder).callIcon.setOnClickListener(new MissedCallDialClickListener(this, callLogData));


        } else {

         DayViewHolder dth = (DayViewHolder) holder;
        CallLogs callLogData = callLogDataList.get(position);
        // For example, a header with name "X" and count 3 shows "X (3)".
        dth.dayLabel.setText(callLogData.getName()+" ("+callLogData.getCount()+")");




        }

}

@NonNull
@Override
public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // Type 0 inflates the call-log row; every other type inflates the day-header layout.
        if (viewType == 0) {
        return new CallLogViewHolder(com.android.tools.r8.AppHelpers.inflateLayout(viewGroup, R.layout.row_item_view_call_logs, viewGroup, false));
        }
        return new DayViewHolder(com.android.tools.r8.AppHelpers.inflateLayout(viewGroup, R.layout.dynamic_tv, viewGroup, false));

        }

/**
 * Holds the call-row views; pipeView is the separator shown between time and date.
 */
public class CallLogViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView,timeView, dateView, addressView;
    public final CircleImageView avatarView;
    public final ImageView callIcon;
    public final View pipeView;

    public CallLogViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.tv_name);
        timeView = itemView.findViewById(R.id.tv_time);
        dateView = itemView.findViewById(R.id.tv_date);
        addressView = itemView.findViewById(R.id.tv_address);
        avatarView = itemView.findViewById(R.id.profile_image);
        callIcon = itemView.findViewById(R.id.iv_call);
        pipeView = itemView.findViewById(R.id.pipe_view);
    }
}

/**
 * Holds the single label of a day-header row.
 */
public class DayViewHolder extends RecyclerView.ViewHolder {
        public final TextView dayLabel;


        public DayViewHolder(View itemView) {
        super(itemView);
        dayLabel = itemView.findViewById(R.id.tv_day);


        }
        }
        }
