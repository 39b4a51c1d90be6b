package com.ralrenor.utecPartner.activities.construction_advisory.listeners;

import android.view.View;

/**
 * Taps in the vehicle allotment of an on-site consultancy booking: a service removed from a
 * vehicle, or a vehicle picked to book a date and slot for. clickAction tells the tapped control.
 */
public interface ConsultancyServicesClickListener {
    void onServiceRemoved(View v, int vehiclePosition, int servicePosition, int clickAction);

    void onVehicleSelected(View v, int position, int clickAction, String vehicleId);
}
