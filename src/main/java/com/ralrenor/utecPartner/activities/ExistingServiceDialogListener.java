/*
 * Handles the reply to the existing-service lookup for an on-site consultancy request. The loader
 * is dismissed first. On success with a non-null result, an empty list goes straight to
 * submitOrReschedule. A non-empty list either calls submitOrReschedule at once, when the
 * activity's flag is "reschedule", or, with no flag, opens a dialog that shows the booking already
 * scheduled and asks whether to add the newly chosen services to it. A non-success status shows
 * the default error toast. A success with a null result does nothing more.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ExistingServiceTagAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.ExistingServiceDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.ExistingServiceList;

import java.util.ArrayList;
import java.util.List;

public final class ExistingServiceDialogListener implements NetworkManagerListener {
    public final OnSiteConsultancyCollectInfoActivity activity;
    public ExistingServiceDialogListener(OnSiteConsultancyCollectInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        if ("success".equals(response.getStatus())){
            ExistingServiceDetailsResponse existingServiceDetailsResponse = (ExistingServiceDetailsResponse)response;
            if (existingServiceDetailsResponse.getResult() != null){
                if (existingServiceDetailsResponse.getResult().size() > 0){

                    // A non-empty flag other than "reschedule" ends the handler here: no dialog
                    // appears and nothing is submitted.
                    if (!TextUtils.isEmpty(activity.flag)) {
                        if (activity.flag.equalsIgnoreCase("reschedule")) {
                            activity.submitOrReschedule();
                        }
                    } else {
                        List<ExistingServiceList> resultList = existingServiceDetailsResponse.getResult();
                        final Dialog dialog = new Dialog(activity);
                        dialog.setContentView(R.layout.service_already_schedule_dialog);
                        // The helper calls are given wrap-content size, centred gravity and a
                        // transparent colour for the dialog window, and the view they return for
                        // close_relative is cast to the close layout.
                        RelativeLayout closeLayout = (RelativeLayout) AppHelpers.showDialogAndFindView(Color.TRANSPARENT, AppHelpers.configureDialogWindowNullCheck(dialog, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER), dialog, R.id.close_relative);

                        TextView bookingInfoText = dialog.findViewById(R.id.booking_info_tv);
                        RecyclerView existingServiceRecycler = dialog.findViewById(R.id.existing_service_recyclerview);
                        TextView addBookingText = dialog.findViewById(R.id.add_booking_tv);
                        Button proceedButton = dialog.findViewById(R.id.proceed_btn);
                        TextView selectAnotherDateText = dialog.findViewById(R.id.select_another_date_tv);

                        ArrayList<String> tempArrayList = new ArrayList<>();
                        String serviceDynamicString = "";

                        // Each service the user picked is turned into display text. The eight
                        // known English names, matched ignoring case, are replaced by their string
                        // resources, and any other name passes through unchanged.
                        for (int i = 0; i < activity.services.size(); i++) {

                            String service = activity.services.get(i).getServiceName();
                            if (service.equalsIgnoreCase("Water Quality Check")) {
                                service = activity.context.getString(R.string.mcl_service1);
                            } else if (service.equalsIgnoreCase("Site Demo for Column and Foundation")) {
                                service = activity.context.getString(R.string.mcl_service2);
                            } else if (service.equalsIgnoreCase("Sand Quality Check")) {
                                service = activity.context.getString(R.string.mcl_service3);
                            } else if (service.equalsIgnoreCase("Coarse Aggregates Quality Check")) {
                                service = activity.context.getString(R.string.mcl_service4);
                            } else if (service.equalsIgnoreCase("Concrete Mix Proportioning")) {
                                service = activity.context.getString(R.string.mcl_service5);
                            } else if (service.equalsIgnoreCase("Roof Slab Concreting Assistance")) {
                                service = activity.context.getString(R.string.mcl_service6);
                            } else if (service.equalsIgnoreCase("Concrete Compressive Strength Test")) {
                                service = activity.context.getString(R.string.mcl_service7);
                            } else if (service.equalsIgnoreCase("Site Demo For Mansory and Plastering")) {
                                service = activity.context.getString(R.string.mcl_service8);
                            }

                            tempArrayList.add(service);
                        }

                        ArrayList<String> serviceArrayList = new ArrayList<>();
                        // The recycler lists the request types of the bookings that already exist.
                        // Entries whose type is null are skipped.
                        for (int i = 0; i < resultList.size(); i++) {
                            if (resultList.get(i).getRequestType() != null) {
                                serviceArrayList.add(resultList.get(i).getRequestType());
                            }
                        }

                        // ArrayList.toString gives "[A, B]". Swapping "[" for a space and dropping
                        // "]" yields " A, B", which is placed inside the "add to same booking"
                        // sentence.
                        serviceDynamicString = tempArrayList.toString();

                        if (serviceDynamicString != null) {
                            serviceDynamicString = serviceDynamicString.replace("[", " ").replace("]", "");
                        }

                        if (resultList.size() > 0) {
                            String timeSlot = null;
                            String dateOfVisit = null;
                            // Only the first existing booking supplies the date and time slot. A
                            // null or empty value leaves the local variable null, and string
                            // concatenation then writes it as the word null.
                            if (!TextUtils.isEmpty(resultList.get(0).getTimeSlot())) {
                                timeSlot = resultList.get(0).getTimeSlot();
                            }
                            if (!TextUtils.isEmpty(resultList.get(0).getDateOfVisit())) {
                                dateOfVisit = resultList.get(0).getDateOfVisit();
                            }

                            // The sentence is built as: booking text, date, "from", time slot,
                            // "for following services", each part separated by a space.
                            bookingInfoText.setText(activity.getResources().getString(R.string.str_you_have_booking) + " " + dateOfVisit + " " + activity.getResources().getString(R.string.str_from) + " " + timeSlot + " " + activity.getResources().getString(R.string.str_for_following_services));
                            addBookingText.setText(activity.getResources().getString(R.string.str_do_you_want_to_add) + " " + serviceDynamicString + " " + activity.getResources().getString(R.string.str_to_same_booking));

                            existingServiceRecycler.setHasFixedSize(true);
                            existingServiceRecycler.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));

                            // The adapter receives the existing bookings' request types, not the
                            // services being added.
                            RecyclerView.Adapter adapter = new ExistingServiceTagAdapter(activity,serviceArrayList);
                            existingServiceRecycler.setAdapter(adapter);
                            if (activity.services != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }

                        // "Select another date" and the close icon are each given a listener built
                        // from the dialog alone. The proceed button's listener also receives the
                        // activity.
                        selectAnotherDateText.setOnClickListener(new DialogDismissClickListener12(dialog));
                        closeLayout.setOnClickListener(new OnSiteInfoDialogClickListener(dialog));

                        proceedButton.setOnClickListener(new DismissDialogClickListener4(activity, dialog));
                    }
                }else {
                    // No existing bookings, so the request goes ahead without showing a dialog.
                    activity.submitOrReschedule();
                }
            }
        }else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
