/*
 * Edits the store's opening hours as a list of rows, each holding a day label and a start and end
 * time. A row switches between a summary of its days and a set of day chips. It opens a time
 * picker bounded by the other end of the range, and it can be removed unless it is the first row.
 * Every change is written straight into the shared StoreOpenHours objects in hourList and then
 * reported to a hosting PartnerStoreDetailsActivity. Times are stored as 24-hour "HH:mm" strings
 * and shown in 12-hour form.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.PartnerStoreDetailsActivity;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.ClickListener;
import com.ralrenor.utecPartner.models.StoreOpenHours;
import com.ralrenor.utecPartner.views.RangeTimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class StoreOpeningHourAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The caller's list, edited in place: rows are removed and each entry's day and times are set.
     */
    public final ArrayList<StoreOpenHours> hourList;
    public final ClickListener clickListener;

    public StoreOpeningHourAdapter(Context context, ArrayList<StoreOpenHours> storeOpenHourList, ClickListener clickListener) {

        this.context = context;
        this.hourList = storeOpenHourList;
        this.clickListener = clickListener;
    }

    /**
     * Only a PartnerStoreDetailsActivity context is told about changes. Any other context is left
     * unaware.
     */
    public final void notifyActivity() {

        if (context instanceof PartnerStoreDetailsActivity) {
            ((PartnerStoreDetailsActivity) context).onStoreHoursChanged();
        }
    }

    @Override
    public int getItemCount() {

        return hourList.size();
    }

    /**
     * One row. workingDaysLayout shows the chosen days, and workingDaysSelectLayout holds the day
     * chips; the two are shown one at a time.
     */
    public class WorkingHoursViewHolder extends RecyclerView.ViewHolder {
        public final TextView monFriView;
        public final TextView monView;
        public final TextView monSatView;
        public final TextView monSunView;
        public final TextView tueView;
        public final TextView wedView;
        public final TextView thuView;
        public final TextView friView;
        public final TextView satView;
        public final TextView sunView;
        public final TextView workingHoursView;
        public final LinearLayout workingDaysLayout;
        public final LinearLayout workingDaysSelectLayout;
        public final TextView removeView;
        public final ImageView closeWorkSelectImage;
        public final TextView fromTimeView;
        public final LinearLayout workingHourTopLayout;
        public final TextView toTimeView;
        public final TextView workingDaysTextView;
        public final TextView toTextView;
        public final TextView fromTextView;
        public final RelativeLayout toTimeLayout;
        public final RelativeLayout fromTimeLayout;

        public WorkingHoursViewHolder(View itemView) {
            super(itemView);
            workingDaysLayout = itemView.findViewById(R.id.llWorkingDays);
            workingDaysSelectLayout = itemView.findViewById(R.id.llWorkingDaysSelect);
            removeView = itemView.findViewById(R.id.tvRemove);
            monFriView = itemView.findViewById(R.id.tvMonFri);
            monSunView = itemView.findViewById(R.id.tvMonSun);
            monSatView = itemView.findViewById(R.id.tvMonSat);
            monView = itemView.findViewById(R.id.tvMon);
            tueView = itemView.findViewById(R.id.tvTue);
            wedView = itemView.findViewById(R.id.tvWed);
            thuView = itemView.findViewById(R.id.tvThu);
            friView = itemView.findViewById(R.id.tvFri);
            satView = itemView.findViewById(R.id.tvSat);
            sunView = itemView.findViewById(R.id.tvSun);
            workingHoursView = itemView.findViewById(R.id.tvWorkingHours);
            closeWorkSelectImage = itemView.findViewById(R.id.imgCloseWorkSelect);
            workingHourTopLayout = itemView.findViewById(R.id.llWorkingHourTop);
            fromTimeLayout = itemView.findViewById(R.id.rlFromTime);
            toTimeLayout = itemView.findViewById(R.id.rlToTime);
            fromTimeView = itemView.findViewById(R.id.tvStoreTimeFrom);
            toTimeView = itemView.findViewById(R.id.tvStoreTimeTo);
            workingDaysTextView = itemView.findViewById(R.id.tvWorkingDaysText);
            toTextView = itemView.findViewById(R.id.tvToText);
            fromTextView = itemView.findViewById(R.id.tvFromText);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return inflateViewHolder(parent);
    }

    public WorkingHoursViewHolder inflateViewHolder(ViewGroup parent) {

        return new WorkingHoursViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_store_details_working_hours, parent, false));
    }

    /**
     * Returns the same list object, so it already holds every edit made through the rows.
     */
    public ArrayList<StoreOpenHours> getStoreOpenHourList() {
        return hourList;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        WorkingHoursViewHolder holder = (WorkingHoursViewHolder) viewHolder;

        // The listeners below capture this entry object, so their edits land in the shared list.
        final StoreOpenHours storeTimeList = hourList.get(position);

        SpannableString workingDaysLabel = new SpannableString(context.getString(R.string.mp_sd_working_days));
        SpannableString fromLabel = new SpannableString(context.getString(R.string.mp_sd_from));
        SpannableString toLabel = new SpannableString(context.getString(R.string.mp_sd_to));
        // Colours only the last character of each label. An empty
        // label string gives a start index of -1, and setSpan throws.
        workingDaysLabel.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange_partner)), workingDaysLabel.length() - 1, workingDaysLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fromLabel.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange_partner)), fromLabel.length() - 1, fromLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        toLabel.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange_partner)), toLabel.length() - 1, toLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.workingDaysTextView.setText(workingDaysLabel);
        holder.fromTextView.setText(fromLabel);
        holder.toTextView.setText(toLabel);
        holder.workingHoursView.setText(storeTimeList.getDay());
        // Each entry must have a non-null time object, or this call throws NullPointerException. A
        // start or end that fails to parse is shown as empty text.
        if (storeTimeList.getTime().getStart() != null)
            holder.fromTimeView.setText(formatTime(storeTimeList.getTime().getStart()));
        else
            holder.fromTimeView.setText("");
        if (storeTimeList.getTime().getEnd() != null)
            holder.toTimeView.setText(formatTime(storeTimeList.getTime().getEnd()));
        else
            holder.toTimeView.setText("");
        // The first row never gets a remove button, so the list cannot be emptied through the row
        // controls.
        if (position == 0) {
            holder.removeView.setVisibility(View.GONE);
        } else {
            holder.removeView.setVisibility(View.VISIBLE);
        }

        // Only the last row's top layout is enabled. All earlier rows have it disabled.
        if (position < hourList.size() - 1) {
            holder.workingHourTopLayout.setEnabled(false);
        } else {
            holder.workingHourTopLayout.setEnabled(true);
        }

        holder.workingDaysLayout.setOnClickListener(v -> {
            holder.workingDaysLayout.setVisibility(View.GONE);
            holder.workingDaysSelectLayout.setVisibility(View.VISIBLE);
        });
        holder.removeView.setOnClickListener(v -> {
            // Removes by the position captured at bind time. notifyDataSetChanged rebinds every
            // row, so later rows get their new positions; removing row 1 of 3 moves the old row 2
            // to index 1, and its button then removes index 1.
            hourList.remove(position);
            notifyDataSetChanged();
            notifyActivity();
        });
        // Each chip's listener passes its day label from the string resources that the range
        // checks compare against; Saturday and Sunday have their own checks.
        holder.monFriView.setOnClickListener(new StoreOpeningHourWeekdayListener(this, holder, storeTimeList));
        holder.monSatView.setOnClickListener(new StoreOpeningHourDayListener(this, holder, storeTimeList));
        holder.monSunView.setOnClickListener(new StoreHoursMonSunClickListener(this, holder, storeTimeList));
        holder.monView.setOnClickListener(new StoreOpeningHourMondayListener(this, holder, storeTimeList));
        holder.tueView.setOnClickListener(new StoreOpeningHourTuesdayClickListener(this, holder, storeTimeList));
        holder.wedView.setOnClickListener(new StoreWednesdayHoursClickListener(this, holder, storeTimeList));
        holder.thuView.setOnClickListener(new StoreHoursClickListener(this, holder, storeTimeList));
        holder.friView.setOnClickListener(new StoreOpeningHourFridayClickListener(this, holder, storeTimeList));
        holder.satView.setOnClickListener(new StoreOpeningHourClickListener(this, holder, storeTimeList));
        holder.sunView.setOnClickListener(new StoreHoursSundayClickListener(this, holder, storeTimeList));
        // Closes the chip selector without changing the chosen day.
        holder.closeWorkSelectImage.setOnClickListener(v -> {
            holder.workingDaysLayout.setVisibility(View.VISIBLE);
            holder.workingDaysSelectLayout.setVisibility(View.GONE);
        });
        // true opens the picker for the start time and false for the end time.
        holder.fromTimeLayout.setOnClickListener(v -> showTimePicker(holder, true, storeTimeList));
        holder.toTimeLayout.setOnClickListener(v -> showTimePicker(holder, false, storeTimeList));
    }

    /**
     * Opens the picker at 0 hours and 0 minutes. On a pick, it stores the time through
     * setTimeAndFormat, writes the 12-hour label into the matching field and notifies the
     * activity. The end picker is bounded below by a set start time, and the start picker above by
     * a set end time.
     */
    public final void showTimePicker(final WorkingHoursViewHolder holder, final boolean isFromTime, final StoreOpenHours storeTimeList) {

        // Updates the model and the label directly, without rebinding the row.
        RangeTimePickerDialog mTimePicker = new RangeTimePickerDialog(context, (view, hourOfDay, minute) -> {
            String time = setTimeAndFormat(storeTimeList, isFromTime, hourOfDay, minute);
            if (isFromTime) {
                holder.fromTimeView.setText(time);
            } else {
                holder.toTimeView.setText(time);
            }
            notifyActivity();
        }, 00, 00, false);
        // The end time is bounded below by the start time, the start time above by the end time.
        if (!isFromTime) {

            // The end picker's minimum is the start time, when one is set. A set start must be
            // numeric, or parseInt throws.
            if (storeTimeList.getTime().getStart() != null && !storeTimeList.getTime().getStart().isEmpty())
                mTimePicker.setMin(Integer.parseInt(getTimePart(storeTimeList, true, true)), Integer.parseInt(getTimePart(storeTimeList, false, true)));

        } else if (storeTimeList != null && storeTimeList.getTime() != null && storeTimeList.getTime().getEnd() != null && !storeTimeList.getTime().getEnd().isEmpty())
            mTimePicker.setMax(Integer.parseInt(getTimePart(storeTimeList, true, false)), Integer.parseInt(getTimePart(storeTimeList, false, false)));
        mTimePicker.show();
    }

    /**
     * isMin chooses the source, not the part: true reads the start and false the end. isHour then
     * takes the text before or after the first colon. A start of "09:30" gives "09" and "30", so
     * the end picker gets setMin(9, 30). A value without a colon, such as "9", gives "9" as the
     * hour and "00" as the minute. A null value throws at contains.
     */
    public final String getTimePart(StoreOpenHours storeOpenHours, boolean isHour, boolean isMin) {

        String valueToSplit;
        if (isMin) {
            valueToSplit = storeOpenHours.getTime().getStart();
        } else {
            valueToSplit = storeOpenHours.getTime().getEnd();
        }

        if (isHour) {
            if (valueToSplit.contains(":")) {
                return valueToSplit.substring(0, valueToSplit.indexOf(':'));
            }
            return valueToSplit;
        } else {
            if (valueToSplit.contains(":")) {
                return valueToSplit.substring(valueToSplit.indexOf(':') + 1);
            }
            return "00";
        }
    }

    /**
     * Returns the row to its summary view. A non-empty label becomes the entry's day. An empty
     * label clears the day and shows the select-days hint instead.
     */
    public final void applyDay(String displayText, WorkingHoursViewHolder holder, StoreOpenHours storeTimeList) {

        holder.workingDaysLayout.setVisibility(View.VISIBLE);
        holder.workingDaysSelectLayout.setVisibility(View.GONE);
        if (!displayText.equals("")) {
            holder.workingHoursView.setText(displayText);
            storeTimeList.setDay(displayText);
        } else {
            holder.workingHoursView.setText("");
            holder.workingHoursView.setHint(context.getString(R.string.mp_sd_select_working_days));
            storeTimeList.setDay("");
        }
    }

    /**
     * Reads "HH:mm" and writes "hh:mm a" in English, so "14:05" becomes "02:05 PM".
     * SimpleDateFormat is lenient by default, so "25:00" rolls over to "01:00 AM". Text that fails
     * to parse returns "".
     */
    public final String formatTime(String time) {

        String _24HourTime = time;
        SimpleDateFormat _24HourSDF = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        SimpleDateFormat _12HourSDF = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

        Date _24HourDt = null;

        try {
            _24HourDt = _24HourSDF.parse(_24HourTime);
            _24HourDt.toString();
            _12HourSDF.format(_24HourDt);
            return _12HourSDF.format(_24HourDt);
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * Stores the picked time as zero-padded "HH:mm" in the start or end field, then returns the
     * 12-hour label. 0:05 is stored as "00:05" and returns "12:05 AM". 12:00 returns "12:00 PM".
     * 17:30 is stored as "17:30" and returns "05:30 PM".
     */
    public final String setTimeAndFormat(StoreOpenHours storeTimeList, boolean isFromTime, int hours, int minutes) {

        if (isFromTime)
            storeTimeList.getTime().setStart(String.format("%02d", hours) + ":" + String.format("%02d", minutes));
        else
            storeTimeList.getTime().setEnd(String.format("%02d", hours) + ":" + String.format("%02d", minutes));

        String am_pm;
        // Hour 0 becomes 12 AM, hour 12 stays 12 PM, and hours 13–23 drop by 12 and are PM.
        if (hours == 0) {
            hours = hours + 12;
            am_pm = "AM";
        } else if (hours == 12) {
            am_pm = "PM";
        } else if (hours > 12) {
            hours = hours - 12;
            am_pm = "PM";
        } else {
            am_pm = "AM";
        }

        return String.format("%02d", hours) + ":" + String.format("%02d", minutes) + " " + am_pm;
    }

    /**
     * Applies a chosen day label only if no row conflicts with it, then notifies the activity. The
     * scan covers every row, including the one being edited. The first row found that holds any of
     * the three week-range labels stops the apply with that range's toast. Otherwise, a row whose
     * day text contains the chosen label stops it as already added. A null day in any row throws
     * NullPointerException at contains.
     */
    public final void validateAndAddDay(WorkingHoursViewHolder holder, StoreOpenHours storeTimeList, String displayText) {

        // With only one row, no check is made and the label is applied at once.
        if (hourList.size() > 1) {
            for (StoreOpenHours storeOpenHours : hourList) {
                if (context.getString(R.string.mp_sd_mon_fri).equals(storeOpenHours.getDay())) {
                    AndroidDesignHelper.showStatusToast(context, context.getString(R.string.str_mon_fri), 2);
                    return;
                } else if(context.getString(R.string.mp_sd_mon_sat).equals(storeOpenHours.getDay())){
                    AndroidDesignHelper.showStatusToast(context, context.getString(R.string.str_mon_sat), 2);
                    return;
                }else if(context.getString(R.string.mp_sd_mon_sun).equals(storeOpenHours.getDay())){
                    AndroidDesignHelper.showStatusToast(context, context.getString(R.string.str_mon_sun), 2);
                    return;
                }
                else if (storeOpenHours.getDay().contains(displayText)) {

                    AndroidDesignHelper.showStatusToast(context, displayText + " " + context.getResources().getString(R.string.str_store_time_already_added), 2);
                    return;
                }
            }
        }

        applyDay(displayText, holder, storeTimeList);
        notifyActivity();
    }
}
