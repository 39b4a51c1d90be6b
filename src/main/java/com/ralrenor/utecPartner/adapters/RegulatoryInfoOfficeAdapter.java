/*
 * Binds regulatory office records to rows, filling in name, address and working hours. The map
 * icon is shown only for offices that have both coordinates. Its listener is built on each bind
 * with this adapter and the office, and is removed again for offices without a location.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.RegulatoryInfoOffice;

import java.util.List;

/**
 * The regulatory offices for a plot: name, address and working hours, and a map icon that opens
 * directions to the office (RegulatoryInfoOfficeMapClickListener).
 */
public class RegulatoryInfoOfficeAdapter extends RecyclerView.Adapter<RegulatoryInfoOfficeAdapter.OfficeViewHolder> {
    public final List<RegulatoryInfoOffice> offices;
    public final Context context;

    public RegulatoryInfoOfficeAdapter(List<RegulatoryInfoOffice> offices, Context context) {
        this.offices = offices;
        this.context = context;
    }

    @Override
    public OfficeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's, so row styling follows
        // that context's theme.
        return new OfficeViewHolder(LayoutInflater.from(context).inflate(R.layout.row_regulatory_info_office, parent, false));
    }

    @Override
    public void onBindViewHolder(OfficeViewHolder holder, int position) {
        RegulatoryInfoOffice office = offices.get(position);
        // Every bind overwrites all three texts, so recycled rows carry nothing over; TextView
        // shows a null value as empty text.
        holder.nameText.setText(office.name);
        holder.addressText.setText(office.address);
        holder.workingHoursText.setText(office.workingHours);
        // Directions need both coordinates.
        boolean located = office.latitude != null && office.longitude != null;
        holder.mapImage.setVisibility(located ? View.VISIBLE : View.GONE);
        // A null listener drops the one a recycled row may hold, so the view keeps no reference to
        // an earlier office.
        holder.mapImage.setOnClickListener(located ? new RegulatoryInfoOfficeMapClickListener(this, office) : null);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return offices == null ? 0 : offices.size();
    }

    public static class OfficeViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView addressText;
        public final TextView workingHoursText;
        public final ImageView mapImage;

        public OfficeViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.office_name);
            addressText = itemView.findViewById(R.id.office_address);
            workingHoursText = itemView.findViewById(R.id.office_working_hours);
            mapImage = itemView.findViewById(R.id.office_map);
        }
    }
}
