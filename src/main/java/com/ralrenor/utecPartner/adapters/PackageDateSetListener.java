package com.ralrenor.utecPartner.adapters;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.PackageServicesResult;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Stores the date picked for one package row: the row's date becomes "yyyy-MM-dd" (the form the
 * adapter reads), the row shows it as "dd MMMM yyyy", and the adapter keeps the shown text.
 */
public final class PackageDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final AdvisoryPackageServiceAdapter adapter;
    public final PackageServicesResult packageResult;
    public final int position;
    public final AdvisoryPackageServiceAdapter.serviceViewHolder viewHolder;

    public PackageDateSetListener(AdvisoryPackageServiceAdapter adapter, PackageServicesResult packageResult, int position, AdvisoryPackageServiceAdapter.serviceViewHolder viewHolder) {
        this.adapter = adapter;
        this.packageResult = packageResult;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        adapter.calendar.set(year, month, dayOfMonth);
        packageResult.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(adapter.calendar.getTime()));
        adapter.selectedDateText = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(adapter.calendar.getTime());
        viewHolder.dateText.setText(adapter.selectedDateText);
        adapter.updateReadMoreButton();
    }
}
