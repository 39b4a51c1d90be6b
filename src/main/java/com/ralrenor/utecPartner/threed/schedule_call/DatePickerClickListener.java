/*
 * Opens the date picker for the schedule-date field after clearing any chosen time slot, so a slot
 * never carries over to a newly picked date. The activity's canOpenDatePicker flag blocks a second
 * dialog while one is open, and the activity's dateSetListener sets it back to true once a date is
 * chosen.
 */
package com.ralrenor.utecPartner.threed.schedule_call;

import android.app.DatePickerDialog;
import android.view.View;

import com.ralrenor.utecPartner.R;

import java.util.Calendar;
import java.util.Locale;

public final class DatePickerClickListener implements View.OnClickListener {
    public final ScheduleCallActivity3D activity;

    public DatePickerClickListener(ScheduleCallActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.selectedTimeSlot = null;
        activity.binding.tenToTwelve.setChecked(false);
        activity.binding.tweleveToTwo.setChecked(false);
        activity.binding.twoToFour.setChecked(false);
        activity.binding.fourToSix.setChecked(false);
        // Makes English the process-wide default locale and sets it on the activity's
        // configuration before the dialog is built.
        Locale.setDefault(new Locale("en"));
        activity.getResources().getConfiguration().setLocale(Locale.ENGLISH);
        activity.binding.scheduleDate.setEnabled(true);
        if (activity.canOpenDatePicker) {
            activity.canOpenDatePicker = false;
            DatePickerDialog dialog = new DatePickerDialog(activity, R.style.DatePickerDialogTheme, activity.dateSetListener,
                    activity.calendar.get(Calendar.YEAR), activity.calendar.get(Calendar.MONTH),
                    activity.calendar.get(Calendar.DAY_OF_MONTH));
            dialog.setOnCancelListener(activity.onCancelListener);
            // Days before today cannot be picked; today stays selectable.
            dialog.getDatePicker().setMinDate(System.currentTimeMillis());
            dialog.show();
        }
    }
}
