/*
 * Opens a themed date picker for one package service row. The choice is handled by a
 * PackageDateSetListener that gets the same adapter, result, position and holder. Each click
 * resets the adapter's shared calendar to now. The dialog starts on today and forbids earlier
 * dates.
 */
package com.ralrenor.utecPartner.adapters;

import android.app.DatePickerDialog;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.PackageServicesResult;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class PackageDateClickListener implements View.OnClickListener {

    public final AdvisoryPackageServiceAdapter adapter;
    public final PackageServicesResult packageResult;
    public final int position;
    public final AdvisoryPackageServiceAdapter.serviceViewHolder viewHolder;

    public PackageDateClickListener(AdvisoryPackageServiceAdapter adapter, PackageServicesResult packageResult, int position, AdvisoryPackageServiceAdapter.serviceViewHolder viewHolder) {

        this.adapter = adapter;
        this.packageResult = packageResult;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        // Reset on every click, so both the dialog's first date and its minimum date are the
        // moment of the click.
        adapter.calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(adapter.context, R.style.DatePickerDialogTheme,
                new PackageDateSetListener(adapter, packageResult, position, viewHolder),
                adapter.calendar.get(Calendar.YEAR), adapter.calendar.get(Calendar.MONTH),
                adapter.calendar.get(Calendar.DAY_OF_MONTH));
        // Built from adapter.parsedDate's year, month and day, which therefore must be non-null.
        // The month is reduced by one because Calendar months start at 0, so a date in March (03)
        // is set as 2.
        Calendar startCalendar = Calendar.getInstance();
        String day = new SimpleDateFormat("dd", Locale.ENGLISH).format(adapter.parsedDate);
        String month = new SimpleDateFormat("MM", Locale.ENGLISH).format(adapter.parsedDate);
        startCalendar.set(Integer.parseInt(new SimpleDateFormat("yyyy", Locale.ENGLISH).format(adapter.parsedDate)),
                Integer.parseInt(month) - 1, Integer.parseInt(day));
        // The minimum is the click time from adapter.calendar, not startCalendar, so only today
        // and later can be picked.
        dialog.getDatePicker().setMinDate(adapter.calendar.getTimeInMillis());
        dialog.show();
    }
}
