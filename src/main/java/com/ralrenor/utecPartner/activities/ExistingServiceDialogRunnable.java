/*
 * Builds and shows a dialog about an existing consultancy booking, but only while the activity is
 * resumed. It turns the activity's chosen services into display names and joins them into a
 * question. It also fills a list with the request types of the existing services. The first
 * existing service supplies the date and time slot shown in the text, and these are written back
 * to the activity's timeSlot field and date view. Three click handlers close the dialog, and one
 * of them also refreshes the activity.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ExistingServiceTagAdapter;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.ExistingServiceList;

import java.util.ArrayList;
import java.util.List;

public final class ExistingServiceDialogRunnable implements Runnable {
    public final OnSiteConsultancyCollectInfoActivityNew onSiteConsultancyActivity;
    public final List existingServices;

    public ExistingServiceDialogRunnable(OnSiteConsultancyCollectInfoActivityNew onSiteConsultancyActivity, List existingServices) {
        this.onSiteConsultancyActivity = onSiteConsultancyActivity;
        this.existingServices = existingServices;
    }

    @Override
    public final void run() {
        // The dialog is built only while the onSiteConsultancyActivity is at least RESUMED.
        // Otherwise the run does nothing, so no dialog is attached to an onSiteConsultancyActivity
        // that is stopping or gone.
        if (onSiteConsultancyActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {

            final Dialog dialog = new Dialog(onSiteConsultancyActivity);
            // setContentView must come before the findViewById calls below, because a dialog looks
            // up views only in its content.
            dialog.setContentView(R.layout.service_already_schedule_dialog);

            // The helper calls are given WRAP_CONTENT by WRAP_CONTENT, Gravity.CENTER and
            // Color.TRANSPARENT for the window. The close_relative view they return becomes a tap
            // target that dismisses the dialog.
            RelativeLayout relativeLayout = (RelativeLayout) AppHelpers.showDialogAndFindView(Color.TRANSPARENT, AppHelpers.configureDialogWindowNullCheck(dialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER), dialog, R.id.close_relative);

            TextView bookingInfoText = dialog.findViewById(R.id.booking_info_tv);
            RecyclerView recyclerView = dialog.findViewById(R.id.existing_service_recyclerview);
            TextView addOtherBookingText = dialog.findViewById(R.id.add_booking_tv);
            Button proceedBtn = dialog.findViewById(R.id.proceed_btn);
            TextView selectDate = dialog.findViewById(R.id.select_another_date_tv);

            ArrayList<String> updatedServiceList = new ArrayList<>();
            // Maps each chosen service, in order, to a display string. The eight known names,
            // matched ignoring case, are replaced by the mcl_service string resources, and any
            // other name is kept as it is. For example, sand quality check becomes the text of
            // mcl_service3. Each compared literal must match the service name exactly apart from
            // case.
            for (int i = 0; i < onSiteConsultancyActivity.services.size(); i++) {
                String selectedService = onSiteConsultancyActivity.services.get(i).getServiceName();
                if (selectedService.equalsIgnoreCase("Water Quality Check")) {
                    selectedService = onSiteConsultancyActivity.context.getString(R.string.mcl_service1);
                } else if (selectedService.equalsIgnoreCase("Site Demo for Column and Foundation")) {
                    selectedService = onSiteConsultancyActivity.context.getString(R.string.mcl_service2);
                } else if (selectedService.equalsIgnoreCase("Sand Quality Check")) {
                    selectedService = onSiteConsultancyActivity.context.getString(R.string.mcl_service3);
                } else if (selectedService.equalsIgnoreCase("Coarse Aggregates Quality Check")) {
                    selectedService = onSiteConsultancyActivity.context.getString(R.string.mcl_service4);
                } else if (selectedService.equalsIgnoreCase("Concrete Mix Proportioning")) {
                    selectedService = onSiteConsultancyActivity.context.getString(R.string.mcl_service5);
                } else if (selectedService.equalsIgnoreCase("Roof Slab Concreting Assistance")) {
                    selectedService = onSiteConsultancyActivity.context.getString(R.string.mcl_service6);
                } else if (selectedService.equalsIgnoreCase("Concrete Compressive Strength Test")) {
                    selectedService = onSiteConsultancyActivity.context.getString(R.string.mcl_service7);
                } else if (selectedService.equalsIgnoreCase("Site Demo For Mansory and Plastering")) {
                    selectedService = onSiteConsultancyActivity.context.getString(R.string.mcl_service8);
                }
                updatedServiceList.add(selectedService);
            }

            /*
             * RequestType of each existing service is stored in ArrayList[requestTypes]
             *
             * */

            String date;
            ArrayList requestTypes = new ArrayList();

            String selectedServices = null;

            // Services with a null request type are skipped, so the tag list can be shorter than
            // existingServices.
            for (int i = 0; i < existingServices.size(); i++) {
                if (((ExistingServiceList) existingServices.get(i)).getRequestType() != null) {
                    requestTypes.add(((ExistingServiceList) existingServices.get(i)).getRequestType());
                }
            }
            String s = updatedServiceList.toString();
            if (s != null) {
                // Turns the list's bracketed form into plain text. For example, [Sand Quality
                // Check, Water Quality Check] becomes " Sand Quality Check, Water Quality Check"
                // with a leading space, and an empty list gives a single space.
                selectedServices = s.replace("[", " ").replace("]", "");
            }

            // With no existing services, the texts, the list and the onSiteConsultancyActivity's
            // slot and date are left untouched. The dismiss listeners are still attached.
            if (existingServices.size() > 0) {
                String timeSlot;
                // Only the first existing service supplies the slot and the date; an empty or null
                // slot becomes null.
                if (!TextUtils.isEmpty(((ExistingServiceList) existingServices.get(0)).getTimeSlot())) {
                    timeSlot = ((ExistingServiceList) existingServices.get(0)).getTimeSlot();
                } else {
                    timeSlot = null;
                }
                date = null;
                // Without a visit date, date stays null here.
                if (!TextUtils.isEmpty(((ExistingServiceList) existingServices.get(0)).getDateOfVisit())) {
                    String dateOfVisit = ((ExistingServiceList) existingServices.get(0)).getDateOfVisit();
                    String datePattern = "dd MMM, yyyy";
                    date = OnSiteConsultancyCollectInfoActivityNew.formatDate("dd MMM, yyyy", datePattern, dateOfVisit);
                }
                // Nulls are swapped for empty text, so a missing date or slot leaves two spaces
                // side by side rather than the word null.
                bookingInfoText.setText(onSiteConsultancyActivity.getResources().getString(R.string.str_you_have_booking) + " " + (date != null ? date : "") + " " + onSiteConsultancyActivity.getResources().getString(R.string.str_from) + " " + (timeSlot != null ? timeSlot : "") + " " + onSiteConsultancyActivity.getResources().getString(R.string.str_for_following_services));
                TextView textView = addOtherBookingText;
                // selectedServices already starts with a space, so the joined names follow two
                // spaces.
                textView.setText(onSiteConsultancyActivity.getResources().getString(R.string.str_do_you_want_to_add) + " " + selectedServices + " " + onSiteConsultancyActivity.getResources().getString(R.string.str_to_same_booking));
                // Set up the RecyclerView

                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(onSiteConsultancyActivity.getApplicationContext()));
                // The adapter gets the collected request types, which are the rows the list shows.
                ExistingServiceTagAdapter existingServiceTagAdapter = new ExistingServiceTagAdapter(onSiteConsultancyActivity, requestTypes);
                recyclerView.setAdapter(existingServiceTagAdapter);
                if (onSiteConsultancyActivity.services != null) {
                    existingServiceTagAdapter.notifyDataSetChanged();
                }

                // The onSiteConsultancyActivity adopts the existing booking's slot and date, so a
                // later submission targets the same visit.
                onSiteConsultancyActivity.timeSlot = timeSlot;
                // Writes the first service's visit date to the activity's date view, passing
                // dd/MM/yyyy as the second pattern, unlike the booking text, which passes dd MMM,
                // yyyy twice.
                onSiteConsultancyActivity.selectedDateTv.setText(OnSiteConsultancyCollectInfoActivityNew.formatDate("dd MMM, yyyy", "dd/MM/yyyy", ((ExistingServiceList) existingServices.get(0)).getDateOfVisit()));
            }

            selectDate.setOnClickListener(new ConsultancyDialogDismissListener(dialog));

            relativeLayout.setOnClickListener(new DialogDismissClickListener27(dialog));

            // Proceed both dismisses the dialog and refreshes the onSiteConsultancyActivity; the
            // other two handlers only dismiss it.
            proceedBtn.setOnClickListener(new DismissAndRefreshClickListener(onSiteConsultancyActivity, dialog));
        }
    }
}
