/*
 * Shows one row per vehicle mapping, each with its booking and a nested list of its linked
 * services. A row with no vehicleId switches to a no-vehicle layout; otherwise the booking date is
 * reformatted and joined with the slot's opening and closing times. Each bind builds a new
 * OnSiteServicesAdapter sharing the same listener and referred flag, so service removals and
 * vehicle edits reach one ConsultancyServicesClickListener.
 */
package com.ralrenor.utecPartner.activities.construction_advisory.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.construction_advisory.listeners.ConsultancyServicesClickListener;
import com.ralrenor.utecPartner.activities.construction_advisory.model.response.MclFetchVehicleMappingObj;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class VehicleAllotmentAdapter extends RecyclerView.Adapter<VehicleAllotmentAdapter.ViewHolder>{

    public Context context;
    public List<MclFetchVehicleMappingObj> vehicles;
    /**
     * Handed to every nested OnSiteServicesAdapter, where true hides the close icons. The Boolean
     * constructor argument is unboxed into it, so passing null throws.
     */
    public boolean referred=false;
    public ConsultancyServicesClickListener listener;
    /**
     * Holds only the nested adapter built by the most recent bind; each row keeps its own through
     * its RecyclerView.
     */
    public OnSiteServicesAdapter servicesAdapter;

    public VehicleAllotmentAdapter(Context context, List<MclFetchVehicleMappingObj> services, ConsultancyServicesClickListener listener,Boolean referred) {
        this.context = context;
        this.vehicles = services;
        this.listener = listener;
        this.referred = referred;
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    /**
     * Creates a view holder by inflating the recycler view item layout.
     *
     * @param parent A view group - the recycler view.
     * @return The created view holder.
     */
    public ViewHolder createViewHolder(final ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_allotment_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // A null vehicleId selects the no-vehicle state: booking views and the edit icon are
        // hidden and the human1 image is shown.
        if (vehicles.get(position).getVehicleId() == null) {
            holder.vehicleNumber.setVisibility(View.GONE);
            holder.dateAndTime.setVisibility(View.GONE);
            holder.editIcon.setVisibility(View.GONE);
            holder.vehicleAllotmentText.setVisibility(View.GONE);
            holder.noVehicleText.setVisibility(View.VISIBLE);
            holder.calendarIcon.setVisibility(View.GONE);
            holder.vehicleImage.setImageResource(R.drawable.human1);
        } else {
            String dateTime = "";
            String date = "";
            // The booking date arrives as yyyy-MM-dd and is rewritten as dd MMMM, yyyy in English,
            // so day 05 of month 03 becomes "05 March, " followed by the year.
            String cdate = vehicles.get(position).getBookingDate();
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMMM, yyyy", Locale.ENGLISH);
            try {
                date = outputFormat.format(inputFormat.parse(cdate));
            } catch (ParseException e) {
                // On a parse failure, date stays empty and the text built below starts with " | ".
                e.getMessage();
            }
            // Opening and closing times are lower-cased and joined as date | opening to closing,
            // with two trailing spaces; e.g. "10:00 AM" gives "10:00 am". getBookingSlot must be
            // non-null here.
            dateTime = new StringBuilder().append(date).append(" | ").append(vehicles.get(position).getBookingSlot().getOpeningTime().toLowerCase())
                    .append(" to ").append(vehicles.get(position).getBookingSlot().getClosingTime().toLowerCase())
                    .append("  ").toString();
            holder.vehicleNumber.setVisibility(View.VISIBLE);
            holder.dateAndTime.setVisibility(View.VISIBLE);
            holder.editIcon.setVisibility(View.VISIBLE);
            // String.valueOf turns a null vehicle name into the text "null" rather than throwing.
            holder.vehicleNumber.setText(String.valueOf(vehicles.get(position).getVehicleName()));
            holder.dateAndTime.setText(dateTime);
            holder.noVehicleText.setVisibility(View.GONE);
            holder.vehicleImage.setImageResource(R.drawable.mcl_truck);
            holder.calendarIcon.setVisibility(View.VISIBLE);
        }

        // The nested list is set up on every bind in both states, so a row without a vehicle still
        // lists its services.
        holder.servicesRecyclerView.setHasFixedSize(true);
        holder.servicesRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // position is forwarded as vehiclePosition so removals from this nested list name the
        // parent row.
        servicesAdapter = new OnSiteServicesAdapter(context, vehicles.get(position).getAssociatedSRs(), position, listener,referred);
        holder.servicesRecyclerView.setAdapter(servicesAdapter);
        servicesAdapter.notifyDataSetChanged();
        // The listener gets the bind-time position, the code 146 and the vehicleId as text. In the
        // no-vehicle state the icon is hidden but still holds this listener.
        holder.editIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onVehicleSelected(v, position, 146, String.valueOf(vehicles.get(position).getVehicleId()));
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView editIcon, vehicleImage, calendarIcon;
        public RecyclerView servicesRecyclerView;
        public TextView vehicleNumber, dateAndTime, noVehicleText, vehicleAllotmentText;

        public ViewHolder(View view) {
            super(view);
            editIcon = view.findViewById(R.id.edit);
            servicesRecyclerView = view.findViewById(R.id.servcies_recyclerview);
            vehicleNumber = view.findViewById(R.id.vehicle_number);
            dateAndTime = view.findViewById(R.id.date_and_time);
            noVehicleText = view.findViewById(R.id.no_vehicle_text);
            vehicleAllotmentText = view.findViewById(R.id.vehical_allotment_text);
            vehicleImage = view.findViewById(R.id.vehicle_img);
            calendarIcon = view.findViewById(R.id.calendar_icon);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createViewHolder(parent);
    }
}
