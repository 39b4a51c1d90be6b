/*
 * Takes the date picked for one package service and writes it into the adapter's shared calendar.
 * From the calendar it builds a display text ("dd MMMM yyyy") and a server text ("yyyy-MM-dd"),
 * both kept on the adapter. The server text goes onto the service, which is then marked as dated,
 * and the row's date label shows the display text.
 */
package com.ralrenor.utecPartner.adapters;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.PackageServicesResult;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class PackageDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final AdvisoryPackageServiceAdapter adapter;
    public final PackageServicesResult packageServices;
    public final int position;
    public final AdvisoryPackageServiceAdapter.serviceViewHolder holder;

    public PackageDateSetListener(AdvisoryPackageServiceAdapter adapter,
                                   PackageServicesResult packageServices,
                                   int position, AdvisoryPackageServiceAdapter.serviceViewHolder holder) {
        this.adapter = adapter;
        this.packageServices = packageServices;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onDateSet(DatePicker view, int year,
                                int monthOfYear, int dayOfMonth) {
        // Only the date fields change, so the time of day already in the calendar stays. The
        // picker's month is zero-based, like Calendar.MONTH, so monthOfYear 0 means January.
        adapter.calendar.set(Calendar.YEAR, year);
        adapter.calendar.set(Calendar.MONTH, monthOfYear);
        adapter.calendar.set(Calendar.DATE, dayOfMonth);
        // The display format uses the device's default locale, so the month name follows the
        // device language. The server format is fixed to English so its digits and layout stay the
        // same on every device.
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMMM yyyy");
        adapter.selectedDateText = formatter.format(adapter.calendar.getTime());
        SimpleDateFormat serverFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        adapter.pendingText = (serverFormatter.format(adapter.calendar.getTime()));
        packageServices.getDate();
        // The service keeps the server form, and hasDate records that a date was chosen.
        packageServices.setDate(adapter.pendingText);
        packageServices.setHasDate(true);
        // Called after the service is updated, so the adapter sees the new date.
        adapter.updateReadMoreButton();
        packageServices.getDate();
        System.out.println("serviceDate" + adapter.selectedDateText);
        // The row label gets the display form, not the server form stored on the service.
        holder.dateText.setText(adapter.selectedDateText);
    }
}
