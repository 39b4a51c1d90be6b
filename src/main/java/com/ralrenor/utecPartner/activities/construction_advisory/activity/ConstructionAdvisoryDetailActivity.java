/*
 * Shows one construction advisory service request and lets the user act on it. onCreate binds the
 * views, turns the service name from the intent extras into a localized title and asks
 * GetServiceRequestCommonClass to fetch the request by id. The result arrives in
 * onServiceRequestReceived, which fills the add-on, payment, timeline and visit cards and then
 * sets up the main action button. That button reads serviceStatus, reportUrl, deliveryUrl,
 * s3BasePath, mclVehicleId and visitDate to choose between downloading a file and requesting free
 * dates for the vehicle. Rescheduling runs through a bottom sheet: its calendar is styled by
 * DayDecorator, its slot list comes from loadSlotsForDate filtering onSiteDates, and its confirm
 * button calls rescheduleVisit, with shared fields carrying the picked date and slot between these
 * steps.
 */
package com.ralrenor.utecPartner.activities.construction_advisory.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.facebook.share.internal.ShareContentValidation;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.stacktips.view.CustomCalendarView;
import com.stacktips.view.DayView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.BaseActivity;
import com.ralrenor.utecPartner.activities.GetServiceRequestCommonClass;
import com.ralrenor.utecPartner.activities.construction_advisory.model.request.MclAvailableDatesAndSlotsRequest;
import com.ralrenor.utecPartner.activities.construction_advisory.model.request.ReScheduleCARequest;
import com.ralrenor.utecPartner.activities.construction_advisory.model.response.MclDatesAndSlotsDetailsResponse;
import com.ralrenor.utecPartner.activities.my_project.adapter.AddOnsAdapter;
import com.ralrenor.utecPartner.activities.my_project.adapter.PaymentsAdapterNew;
import com.ralrenor.utecPartner.activities.my_project.pojo.AddOnListObject;
import com.ralrenor.utecPartner.activities.my_project.pojo.GetSrDetailsResponse;
import com.ralrenor.utecPartner.activities.my_project.pojo.PaymentDetailsNew;
import com.ralrenor.utecPartner.activities.my_project.pojo.SRDeliveryDetails;
import com.ralrenor.utecPartner.adapters.AddOnDetailsAdapter;
import com.ralrenor.utecPartner.adapters.ConstructionAdvisoryTimelineAdapter;
import com.ralrenor.utecPartner.adapters.OnSiteSlotAdapter;
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utecPartner.communicators.WaterMarkServiceCommunicator;
import com.ralrenor.utecPartner.helpers.DialogHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.listeners.RecyclerViewSlotClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.OnSiteDateDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.Pair;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.ServiceDetailsMetaData;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.ServiceTimeLineList;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.Slot;
import com.ralrenor.utecPartner.serviceObjects.myProjectBundleSr.AddOnDetails;
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest;
import com.ralrenor.utecPartner.utils.PathUtil;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ConstructionAdvisoryDetailActivity extends BaseActivity implements View.OnClickListener, GetServiceRequestCommonClass.ReturnServiceRequestInterface, AddOnsAdapter.GetItemInterface
{
    public static final String TAG = ConstructionAdvisoryDetailActivity.class.getSimpleName();
    /**
     * Boxed flag for the download section, flipped on each tap in onClick. True means the detail
     * layout has just been hidden, so the next tap shows it again. It starts false, so the first
     * tap hides the layout.
     */
    public Boolean downloadExpanded = false;
    /**
     * True while the timeline list is visible. Only the down_arrow tap changes it, and the list
     * starts hidden.
     */
    public boolean timelineExpanded = false;
    /**
     * Works inverted. When it is true, the next tap on the visit arrow shows the layout and sets
     * it to false. When it is false, the tap hides the layout and sets it to true.
     * showVisitDetails sets it to true.
     */
    public boolean visitDetailExpanded = false;
    public LinearLayout whatsAppLayout;
    public LinearLayout callLayout;
    public RecyclerView timelineRecyclerView;
    public ImageView downArrow;
    public TextView requestStatusText;
    public ImageView visitDetailArrow;
    public TextView visitDateText;
    public TextView visitTimeText;
    public TextView consultantNameText;
    public LinearLayout visitDetailLayout;
    public ImageView backButton;
    public ConstructionAdvisoryTimelineAdapter timelineAdapter;
    /**
     * Copied from the visit details only when present. While it is null or empty, callHelpline
     * returns at once and the WhatsApp tap does nothing.
     */
    public String consultantNumber;
    public String serviceName = null;
    /**
     * Relative path of the report. It is joined to s3BasePath with "/" when the request is
     * completed. onServiceRequestReceived passes "" rather than null when the payload has no link,
     * and showVisitDetails copies that "".
     */
    public String reportUrl = null;
    /**
     * Relative path of a delivery file. showVisitDetails sets it only when non-null, and whenever
     * it is non-empty it takes precedence over the date request in the reschedule branch.
     */
    public String deliveryUrl = null;
    public Button rescheduleButton;
    public UtecLoaderView loaderView;
    public MclDatesAndSlotsDetailsResponse mclDatesDetails;
    /**
     * Vehicle id from the call details, kept only when the payload has one. A later payload
     * without it leaves the old value in place. Both rescheduling branches need it to be non-null
     * together with visitDate.
     */
    public Integer mclVehicleId;
    public String currentYearTextUnused;
    /**
     * Current year and month as numbers, read in onCreate from the device clock. For example, a
     * formatted month of "03" becomes 3.
     */
    public int currentYear;
    public int currentMonth;
    public BottomSheetDialog bottomSheetDialog;
    public AddOnDetailsAdapter addOnAdapter;
    public RecyclerView addOnRecyclerView;
    public TextView titleTextView;
    public String serviceRequestName;
    public String callDate;
    public RelativeLayout downloadDetailLayout;
    public RelativeLayout callDetailsLayout;
    /**
     * Rows that can be downloaded. onItemChecked marks their selection, and the file download
     * button fetches the files of the selected rows only.
     */
    public ArrayList<SRDeliveryDetails> deliveryDetails = new ArrayList<>();
    public ImageView downloadArrow;
    public CheckBox selectAllCheckBox;
    public MaterialButton fileDownloadButton;
    /**
     * Base of every download link, taken from the payload. Until the request loads it stays empty,
     * and the completed branch then will not build a report link.
     */
    public String s3BasePath = "";
    /**
     * English status from the basic details. A case-insensitive "Completed" turns the main button
     * into a report download. It starts as "" so that the comparisons have a value before the
     * request loads.
     */
    public String serviceStatus = "";
    /**
     * Passed to the payments adapter, so item clicks in the payments list go to this listener.
     */
    public final RecyclerViewClickListener documentClickListener = new DocumentDownloadClickListener(this);
    public Long serviceRequestId;
    public List<PaymentDetailsNew> payments = new ArrayList<>();
    public RecyclerView paymentsRecyclerView;
    public PaymentsAdapterNew paymentsAdapter;
    public CardView orderDetailCard;
    /**
     * Extra "refresh" from the intent, 0 when absent. A value of 1 hides the order detail card
     * whatever payments the payload has.
     */
    public Integer refreshFlag;
    public boolean dateSelected = false;
    /**
     * Slots of the day being looked at. loadSlotsForDate clears and refills it on each call with a
     * non-empty date.
     */
    public ArrayList<Slot> selectedSlots = new ArrayList<>();
    public OnSiteSlotAdapter slotAdapter;
    public int slotPosition = 0;
    /**
     * Receives slot taps from OnSiteSlotAdapter. Only action 703 counts as a pick. It stores the
     * slot text, "opening - closing", and calls updateConfirmButton so Confirm turns on.
     */
    public final RecyclerViewSlotClickListener slotClickListener = new RecyclerViewSlotClickListener()
    {
        @Override
        public void onSlotClick(String slot, int position, int action)
        {
            // Action code sent when a slot is picked
            if (action == 703)
            {
                selectedSlot = slot;
                updateConfirmButton();
            }
        }
    };
    public CardView addOnCard;

    /**
     * Picked day in dd/MM/yyyy. It is reset to "" each time the sheet opens, and rescheduleVisit
     * converts it to yyyy-MM-dd before sending.
     */
    public String selectedDateText;
    public CustomCalendarView calendarView;
    public RecyclerView slotsRecyclerView;
    /**
     * selectedCalendar is today when the sheet opens. currentCalendar is today as read in
     * onCreate.
     */
    public Calendar selectedCalendar;
    public Calendar currentCalendar;
    public LinearLayout slotsLayout;
    public Button confirmButton;
    /**
     * Slot text as reported by the adapter. It is null until a pick, and TextUtils.isEmpty treats
     * null and "" alike, so Confirm stays disabled in both cases.
     */
    public String selectedSlot = null;
    /**
     * Raw yyyy-MM-dd visit date from the call details. When it is non-null the rescheduling
     * request may be sent and the button shows the reschedule label. When it is null on an
     * unfinished request, the button is hidden.
     */
    public String visitDate = null;
    /**
     * Dates in yyyy-MM-dd form. DayDecorator compares each calendar day against these strings.
     */
    public ArrayList<String> availableDateTexts = new ArrayList<>();
    public ArrayList<Slot> slots = new ArrayList<>();
    /**
     * Today in dd/MM/yyyy, set in onCreate.
     */
    public String currentDateText;
    public String currentMonthText = null;
    /**
     * Shared parser for "yyyy-MM-dd hh:mm a" in US English. loadSlotsForDate uses it to compare
     * slot opening times with the clock. SimpleDateFormat is not thread-safe, so keep its use on
     * one thread.
     */
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
    /**
     * Date that bounds the calendar. DayDecorator styles days that are on or after it, and
     * showRescheduleSheet uses its month as the limit for month stepping. When it is null,
     * DayDecorator's second pass throws from Date.before(null) and its catch skips that styling.
     */
    public Date minVisitDate;
    public ImageView zoomButtonForImage;
    /**
     * A non-empty list here is what enables DayDecorator's third pass, which matches against
     * availableDateTexts.
     */
    public List<MclDatesAndSlotsDetailsResponse> availableDates = new ArrayList<>();
    public List<MclDatesAndSlotsDetailsResponse> mclDatesList = new ArrayList<>();
    /**
     * Slot lists keyed by yyyy-MM-dd date. loadSlotsForDate gathers the slots of every entry whose
     * date equals the picked day, so two entries for the same day add both sets.
     */
    public List<OnSiteDateDetailsResponse> onSiteDates = new ArrayList<>();
    public TextView plotAddressText = null;
    public CardView visitDetailCard;

    /**
     * Parses inputDate with inputFormat and writes it out with outputFormat, both in English. For
     * example, "07/09/<year>" read with dd/MM/yyyy comes out as "<year>-09-07" with yyyy-MM-dd. On
     * a ParseException it returns "", and callers then match no date. A null input is not a
     * ParseException and is not caught here.
     */
    @SuppressLint("SimpleDateFormat")
    public static String convertDate(String inputFormat, String
            outputFormat, String inputDate)
    {

        SimpleDateFormat inputDateFormat = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        SimpleDateFormat outputDateFormat = new SimpleDateFormat(outputFormat, Locale.ENGLISH);

        Date date = null;
        String formattedDate = "";
        try
        {
            date = inputDateFormat.parse(inputDate);
            formattedDate = outputDateFormat.format(date);

        }
        catch (ParseException e)
        {
            e.getMessage();

        }
        return formattedDate;

    }

    /**
     * Needs a non-empty consultantNumber and otherwise returns without doing anything. ACTION_CALL
     * dials at once and needs the CALL_PHONE permission, which onClick checks before calling this.
     */
    public final void callHelpline()
    {
        if (TextUtils.isEmpty(consultantNumber))
        {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel:18000000000"));
        startActivity(intent);
    }

    public final void openWhatsApp()
    {
        try
        {
            // The package lookup serves only as a check that WhatsApp is installed, and the
            // returned info is never read. If it is not installed, NameNotFoundException goes to
            // the catch, which shows the support error message.
            PackageManager pm = getPackageManager();
            PackageInfo info = pm.getPackageInfo("com.whatsapp", 1);
            Intent sendIntent = new Intent("android.intent.action.VIEW");
            String url = "https://api.whatsapp.com/send?phone=910000000000&text=I%20would%20like%20to%20connect%20with%20live%20agent";
            sendIntent.setData(Uri.parse(url));
            // The view intent for the send URL is not started here. It goes to
            // DialogHelper.showExternalLinkDialog.
            DialogHelper.showExternalLinkDialog(sendIntent, ConstructionAdvisoryDetailActivity.this);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            AndroidDesignHelper.showMessage(ConstructionAdvisoryDetailActivity.this, getResources().getString(R.string.supoort_whatsapp_error_message), 3);
            e.toString();
        }

    }

    /**
     * Copies name, status and colour code from each add-on object into an AddOnDetails, keeping
     * the order. It then installs a new adapter with a vertical LinearLayoutManager on each call.
     * The caller runs it only for a non-null, non-empty list.
     */
    public final void showAddOnDetails(ArrayList<AddOnListObject> addOnObjectLis)
    {
        ArrayList<AddOnDetails> addOnDetails = new ArrayList<>();

        for (int i = 0; i < addOnObjectLis.size(); i++)
        {
            AddOnDetails addOns = new AddOnDetails();
            addOns.setServiceName(addOnObjectLis.get(i).name);
            addOns.setServiceStatus(addOnObjectLis.get(i).status);
            addOns.setStatusColorCode(addOnObjectLis.get(i).colourCode);
            addOnDetails.add(addOns);
        }

        addOnAdapter = new AddOnDetailsAdapter(addOnDetails, ConstructionAdvisoryDetailActivity.this);
        LinearLayoutManager takePhotoLayoutManager = new LinearLayoutManager(getApplicationContext());
        addOnRecyclerView.setLayoutManager(takePhotoLayoutManager);
        addOnRecyclerView.setAdapter(addOnAdapter);

    }

    /**
     * Makes the visit card visible and fills it from visitData. Null name, address and date fall
     * back to "-" or mcl_not_defined. A null slot or status leaves whatever text was there before.
     * Each field is copied into the activity's own fields only when it is non-null, so earlier
     * values survive a null.
     */
    public final void showVisitDetails(ServiceDetailsMetaData visitData)
    {

        visitDetailCard.setVisibility(View.VISIBLE);
        visitDetailExpanded = true;
        if (visitData.getConsultantName() != null)
        {
            consultantNameText.setText(visitData.getConsultantName());
        }
        else
        {
            consultantNameText.setText("-");
        }

        if (visitData.getDateOfVisit() != null)
        {
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat output = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);

            Date date = null;
            String displayDate = null;

            try
            {
                // The visit date arrives as yyyy-MM-dd and is shown as "dd MMM, yyyy", for example
                // "05 Mar, <year>". If parsing fails, displayDate stays null and the text is
                // cleared, while visitDate below still keeps the raw string.
                date = input.parse(visitData.getDateOfVisit());
                displayDate = output.format(date);
            }
            catch (ParseException e)
            {
            }
            visitDateText.setText(displayDate);
            // Stored only when the visit has a date, because both the reschedule branch in onClick
            // and updateRescheduleButton use it as their gate.
            visitDate = visitData.getDateOfVisit();
        }
        else
        {
            visitDateText.setText(getResources().getString(R.string.mcl_not_defined));
        }

        if (visitData.getTimeSlot() != null)
        {
            visitTimeText.setText(visitData.getTimeSlot());
        }
        if (visitData.getPlotAddress() != null)
        {
            plotAddressText.setText(visitData.getPlotAddress());
            visitData.getPlotAddress();
        }
        else
        {
            plotAddressText.setText("-");
        }
        if (visitData.getRequestStatus() != null)
        {
            requestStatusText.setText(visitData.getRequestStatus());
        }

        if (visitData.getConsultantNumber() != null)
        {
            consultantNumber = visitData.getConsultantNumber();
        }

        if (visitData.getServiceName() != null)
        {
            serviceName = visitData.getServiceName();
        }

        if (visitData.getServiceDescription() != null)
        {
            visitData.getServiceDescription();
        }
        if (visitData.getReportUrl() != null)
        {
            reportUrl = visitData.getReportUrl();
        }
        if (visitData.getDeliveryUrl() != null)
        {
            deliveryUrl = visitData.getDeliveryUrl();
        }

        // The call and chat row shows only when both a name and a number are present. Either one
        // missing hides it.
        if (visitData.getConsultantName() != null && visitData.getConsultantNumber() != null)
        {
            callDetailsLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            callDetailsLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Takes a dd/MM/yyyy date. An empty string gives an empty slot list, which is how
     * showRescheduleSheet clears it. The method uses slotsLayout and slotsRecyclerView created by
     * showRescheduleSheet, so call it only after the sheet is built. Each call builds a new layout
     * manager and adapter.
     */
    public final void loadSlotsForDate(String date)
    {
        ArrayList timings = new ArrayList<Pair>();
        if (!date.isEmpty())
        {

            // A date that does not parse becomes "", and "" matches no onSiteDates entry, so the
            // list stays empty.
            String selectedDate = convertDate("dd/MM/yyyy", "yyyy-MM-dd", date);
            selectedSlots.clear();
            for (int i = 0; i < onSiteDates.size(); i++)
            {
                if (selectedDate.equals(onSiteDates.get(i).getDate()))
                {
                    selectedSlots.addAll(onSiteDates.get(i).getSlots());
                }
            }

            //Skip slots that have already passed
            ArrayList<String> freeSlots = new ArrayList<String>();
            freeSlots.clear();
            Calendar c = Calendar.getInstance(Locale.ENGLISH);
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            String formattedDate = df.format(c.getTime());
            // Builds "now" from the 12-hour field with unpadded minutes. For example, 2:05 PM
            // gives "yyyy-MM-dd 2:5 PM", and the default lenient parse of "hh:mm a" accepts that
            // form. If parsing fails, now becomes the epoch, and every slot that does parse counts
            // as upcoming.
            String dateString = formattedDate + " " + c.get(Calendar.HOUR) + ":" + c.get(Calendar.MINUTE) + " " + (c.get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM");
            Date currentTime = null;
            try
            {
                currentTime = dateTimeFormat.parse(dateString);
            }
            catch (ParseException e)
            {
                currentTime = new Date(0);
            }
            for (int i = 0; i < selectedSlots.size(); i++)
            {
                //Only slots with an opening time are listed
                if (selectedSlots.get(i).getOpeningTime() != null && !selectedSlots.get(i).getOpeningTime().isEmpty())
                {

                    // Joins the picked date with the slot's opening time, for example "<date>
                    // 10:00 AM". A slot whose text does not parse falls to the epoch and is then
                    // dropped, since the epoch is not after now.
                    dateString = selectedDate + " " + selectedSlots.get(i).getOpeningTime();
                    Date availableTime = null;
                    try
                    {
                        availableTime = dateTimeFormat.parse(dateString);
                    }
                    catch (ParseException e)
                    {
                        availableTime = new Date(0);
                    }

                    // Only slots that open strictly after now are kept. For example, at 11:15 AM
                    // on the same day a 10:00 AM slot is dropped and a 02:00 PM slot is listed as
                    // "02:00 PM - 04:00 PM". Any slot on a later day is kept.
                    if (availableTime.after(currentTime))
                    {
                        freeSlots.add(selectedSlots.get(i).getOpeningTime() + " - " + selectedSlots.get(i).getClosingTime());

                    }
                }

            }

            //Check zero slot time available or not
            if (freeSlots.size() > 0)
            {
                slotsLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                slotsLayout.setVisibility(View.GONE);
            }

            timings.clear();
            for (int k = 0; k < freeSlots.size(); k++)
            {
                // Each listed slot is marked as available (1), since the ones already past were
                // removed above.
                Pair pair = new Pair();
                pair.setTiming(freeSlots.get(k));
                pair.setIsAvailable(1);
                timings.add(pair);
            }
        }
        else
        {
            timings.clear();
        }
        slotsRecyclerView.setHasFixedSize(true);
        //Set layout manager
        ChipsLayoutManager slotsLayoutManager = ChipsLayoutManager.newBuilder(this).build();
        slotsRecyclerView.setLayoutManager(slotsLayoutManager);
        //Create slot adapter
        slotAdapter = new OnSiteSlotAdapter(slotClickListener, timings, this, "");
        //set adapter
        slotsRecyclerView.setAdapter(slotAdapter);
        slotAdapter.notifyDataSetChanged();
    }

    /**
     * Binds the current payments list to a new adapter. Nested scrolling is switched off so the
     * list scrolls with its parent instead of on its own.
     */
    public final void setupPaymentsList()
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        paymentsRecyclerView.setLayoutManager(layoutManager);
        paymentsAdapter = new PaymentsAdapterNew(this, documentClickListener, payments);
        paymentsRecyclerView.setNestedScrollingEnabled(false);
        paymentsRecyclerView.setAdapter(paymentsAdapter);
    }

    /**
     * Updates one row's selection and then recounts every row. Any selection enables the main
     * button, and the select-all box is ticked only when all rows are selected. For example, with
     * 3 rows, 2 selected enables the button and unticks the box, 3 ticks it, and 0 disables the
     * button. position must be a valid index into deliveryDetails.
     */
    @Override
    public void onItemChecked(int position, boolean checked)
    {
        deliveryDetails.get(position).setSelected(checked);
        int selectionCounter = 0;

        for (int i = 0; i < deliveryDetails.size(); i++)
        {
            if (deliveryDetails.get(i).isSelected())
            {
                selectionCounter++;
            }
        }

        if (selectionCounter > 0)
        {
            enableRescheduleButton();

            if (selectionCounter == deliveryDetails.size())
            {
                selectAllCheckBox.setChecked(true);
            }
            else
            {
                selectAllCheckBox.setChecked(false);
            }
        }
        else
        {
            selectAllCheckBox.setChecked(false);
            disableRescheduleButton();
        }
    }

    @Override
    public void onClick(View v)
    {
        // Sends each tap to a case by view id. Ids with no case do nothing.
        switch (v.getId())
        {

            case R.id.back_button:
                ConstructionAdvisoryDetailActivity.this.finish();
                break;

            case R.id.call_linear:
                // From API 23 the call permission is granted at runtime. Without it, the
                // permission is requested with code 3 and no call is made on this tap. Below API
                // 23 the permission is granted at install, so the call goes ahead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    if (ContextCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED)
                    {
                        callHelpline();
                    }
                    else
                    {

                        ActivityCompat.requestPermissions(this, new String[]{"android.permission.CALL_PHONE"}, 3);
                    }
                }
                else
                {
                    callHelpline();
                }
                break;

            case R.id.down_arrow:
                if (timelineExpanded)
                {
                    downArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_orange));
                    timelineRecyclerView.setVisibility(View.GONE);
                    timelineExpanded = false;
                }
                else
                {
                    downArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_orenge_24dp));
                    timelineRecyclerView.setVisibility(View.VISIBLE);
                    timelineExpanded = true;
                }
                break;

            // The icons are chosen so that the up arrow shows with an open layout and the down
            // arrow with a closed one.
            case R.id.visit_detail_down_arrow:
                if (visitDetailExpanded)
                {
                    visitDetailArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_orenge_24dp));
                    visitDetailLayout.setVisibility(View.VISIBLE);
                    visitDetailExpanded = false;
                }
                else
                {
                    visitDetailArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_orange));
                    visitDetailLayout.setVisibility(View.GONE);
                    visitDetailExpanded = true;
                }
                break;

            case R.id.whats_app_linear:
                if (!TextUtils.isEmpty(consultantNumber))
                {
                    openWhatsApp();
                }
                break;

            // Both the row and its arrow share this toggle, so a tap on either one collapses or
            // expands the same layout.
            case R.id.download_details_relative:
            case R.id.download_down_arrow:
                if (downloadExpanded)
                {
                    downloadExpanded = false;
                    downloadDetailLayout.setVisibility(View.VISIBLE);
                    downloadArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_up));
                }
                else
                {
                    downloadExpanded = true;
                    downloadDetailLayout.setVisibility(View.GONE);
                    downloadArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));
                }
                break;

            // Only rows marked selected are downloaded, each file under s3BasePath. The dialog is
            // dismissed right after the loop in the same call. A file that fails shows an error and
            // the remaining files still download. With no rows, the dialog built first, which was
            // never shown, is dismissed.
            case R.id.file_download_btn_view:
                ProgressDialog progressDialog = new ProgressDialog(this);
                if (deliveryDetails.size() > 0)
                {
                    progressDialog = ProgressDialog.show(this, null, getResources().getString(R.string.common_Downloading), false, false);

                    try
                    {
                        for (int i = 0; i < deliveryDetails.size(); i++)
                        {
                            if (deliveryDetails.get(i).isSelected())
                            {
                                for (String link : deliveryDetails.get(i).getFiles())
                                {
                                    try
                                    {
                                        // Each file is saved under a title made of the row's
                                        // service name followed by " Download".
                                        PathUtil.downloadFile(this, s3BasePath + "/" + link,
                                                deliveryDetails.get(i).getServiceName() + " Download");
                                    }
                                    catch (Exception e)
                                    {
                                        // One file's failure does not stop the remaining files.
                                        e.printStackTrace();
                                        AndroidDesignHelper.showLongToast(this, getString(R.string.common_default_error_message));
                                    }
                                }
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                }
                progressDialog.dismiss();
                break;

            // Checks run in this order. A completed request first tries the report, which needs
            // both s3BasePath and reportUrl, then the delivery file, then the date request. An
            // unfinished request tries the delivery file, then the date request. The date request
            // also needs mclVehicleId, visitDate and a network connection, otherwise the tap does
            // nothing.
            case R.id.reschedule_button:
                if (serviceStatus.equalsIgnoreCase("Completed"))
                {
                    if (!TextUtils.isEmpty(s3BasePath) && !TextUtils.isEmpty(reportUrl))
                    {
                        String link = s3BasePath + "/" + reportUrl;
                        PathUtil.downloadFile(this, link, serviceName);
                    }
                    else
                    {
                        if (!TextUtils.isEmpty(deliveryUrl))
                        {
                            // Only deliveryUrl is checked here, so with an empty s3BasePath the
                            // link is just "/" followed by the path.
                            String link = s3BasePath + "/" + deliveryUrl;
                            PathUtil.downloadFile(this, link, serviceName);
                        }
                        else
                        {
                            if (mclVehicleId != null && visitDate != null)
                            {
                                int vehicleId = mclVehicleId.intValue();
                                if (NetworkHelper.getInstance(this).isNetworkAvailable(true))
                                {
                                    try
                                    {
                                        // The loader is shown before the request is sent. This
                                        // branch takes it down itself only when a RestError is
                                        // thrown while sending.
                                        loaderView.showUtecLoader(this);
                                        MclAvailableDatesAndSlotsRequest mclAvailableDatesAndSlotsRequest = new MclAvailableDatesAndSlotsRequest();
                                        mclAvailableDatesAndSlotsRequest.setVehicleId(vehicleId);
                                        BundleServicesCommunicator.initInstance(getApplicationContext()).getAvailableDatesAndSlots(mclAvailableDatesAndSlotsRequest, new MclAvailableSlotsListener(this));
                                    }
                                    catch (RestError restError)
                                    {
                                        loaderView.dismissUtecLoader(ConstructionAdvisoryDetailActivity.this);
                                        AndroidDesignHelper.showMessage(getApplicationContext(), "Something went wrong!", 3);

                                    }
                                }
                            }
                        }
                    }
                }
                else
                {
                    if (!TextUtils.isEmpty(deliveryUrl))
                    {
                        String link = s3BasePath + "/" + deliveryUrl;
                        PathUtil.downloadFile(this, link, serviceName);
                    }
                    else
                    {
                        if (mclVehicleId != null && visitDate != null)
                        {
                            int vehicleId = mclVehicleId.intValue();
                            if (NetworkHelper.getInstance(this).isNetworkAvailable(true))
                            {
                                try
                                {
                                    loaderView.showUtecLoader(this);
                                    MclAvailableDatesAndSlotsRequest mclAvailableDatesAndSlotsRequest = new MclAvailableDatesAndSlotsRequest();
                                    mclAvailableDatesAndSlotsRequest.setVehicleId(vehicleId);
                                    BundleServicesCommunicator.initInstance(getApplicationContext()).getAvailableDatesAndSlots(mclAvailableDatesAndSlotsRequest, new MclAvailableSlotsListener(this));
                                }
                                catch (RestError restError)
                                {
                                    loaderView.dismissUtecLoader(ConstructionAdvisoryDetailActivity.this);
                                    AndroidDesignHelper.showMessage(getApplicationContext(), "Something went wrong!", 3);
                                }
                            }
                        }
                    }
                }

                break;
        }
    }

    /**
     * Steps must stay in this order. Views are bound before listeners are set and before
     * disableRescheduleButton, which uses rescheduleButton. The extras are read next and the fetch
     * runs last, so onServiceRequestReceived finds every view in place.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construction_advisory_details);

//      Get Current Year
        Calendar c = Calendar.getInstance(Locale.ENGLISH);
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        currentYearTextUnused = yearFormat.format(c.getTime());
        currentYear = Integer.parseInt(new SimpleDateFormat("yyyy").format(c.getTime()));
        currentMonthText = new SimpleDateFormat("MM").format(c.getTime());
        currentMonth = Integer.parseInt(new SimpleDateFormat("MM").format(c.getTime()));
        new SimpleDateFormat("dd").format(c.getTime());
        RelativeLayout downloadButtonLayout = (RelativeLayout) findViewById(R.id.download_btn);
        RecyclerView downloadDocRecyclerView = findViewById(R.id.download_doc_recyclerview);
        CardView downloadDetailCard = findViewById(R.id.download_detail_card);
        fileDownloadButton = findViewById(R.id.file_download_btn_view);
        fileDownloadButton.setOnClickListener(this);
        selectAllCheckBox = findViewById(R.id.selectalldownload_checkbox);

        ImageView zoomButton = findViewById(R.id.viewPagerZoomBtn);

        RecyclerView packageItemsRecycler = findViewById(R.id.my_package_items);
        ViewPager viewPager = findViewById(R.id.viewpager);
        DotsIndicator dotsIndicator = findViewById(R.id.dots_indicator);
        backButton = findViewById(R.id.back_button);
        requestStatusText = findViewById(R.id.request_status_tv);
        timelineRecyclerView = findViewById(R.id.timeline_recyclerview);
        downArrow = findViewById(R.id.down_arrow);
        visitDetailCard = findViewById(R.id.visit_detail_card);
        visitDetailArrow = findViewById(R.id.visit_detail_down_arrow);
        visitDetailLayout = findViewById(R.id.visit_detail_linear);
        visitDateText = findViewById(R.id.visit_date);
        visitTimeText = findViewById(R.id.visit_time);
        consultantNameText = findViewById(R.id.consultant_name_txt);
        whatsAppLayout = findViewById(R.id.whats_app_linear);
        callLayout = findViewById(R.id.call_linear);
        plotAddressText = findViewById(R.id.visit_plot_address_text);

        loaderView = findViewById(R.id.utec_loader_view);
        rescheduleButton = findViewById(R.id.reschedule_button);
        titleTextView = findViewById(R.id.title_tv);
        addOnRecyclerView = findViewById(R.id.add_on_details_option);
        callDetailsLayout = findViewById(R.id.layoutCall);

        backButton.setOnClickListener(this);
        downArrow.setOnClickListener(this);
        visitDetailArrow.setOnClickListener(this);
        whatsAppLayout.setOnClickListener(this);
        callLayout.setOnClickListener(this);
        rescheduleButton.setOnClickListener(this);

        downloadDetailLayout = findViewById(R.id.download_on_detail);
        downloadArrow = findViewById(R.id.download_down_arrow);
        downloadArrow.setOnClickListener(this);

        downArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_orange));
        visitDetailArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_orenge_24dp));
        Drawable upActiveDrawable = getResources().getDrawable(R.drawable.ic_orange_up);
        downloadArrow.setImageDrawable(upActiveDrawable);
        addOnCard = findViewById(R.id.add_on_details_card);
        orderDetailCard = findViewById(R.id.order_detail_card);

        paymentsRecyclerView = findViewById(R.id.additional_payment_recycler);

        // The main button starts disabled. It is enabled only later by onItemChecked or
        // updateRescheduleButton.
        disableRescheduleButton();

        Intent intent = getIntent();
        refreshFlag = intent.getIntExtra("refresh", 0);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            serviceRequestName = bundle.getString("SR");
            // getLong returns 0 when the extra is missing, so the fetch is sent with id 0 in that
            // case.
            serviceRequestId = bundle.getLong("serviceRequestId");

            // Exact English service names, matched case-insensitively, are swapped for the
            // localized strings mcl_service1 to mcl_service8. Any other name is shown as it is.
            // onServiceRequestReceived later overwrites this title with the service name from the
            // payload.
            if (!TextUtils.isEmpty(serviceRequestName))
            {
                serviceName = serviceRequestName;
                String value = serviceName;
                if (value.equalsIgnoreCase("Water Quality Check"))
                {
                    value = getString(R.string.mcl_service1);
                }
                else
                {
                    if (value.equalsIgnoreCase("Site Demo for Column and Foundation"))
                    {
                        value = getString(R.string.mcl_service2);
                    }
                    else
                    {
                        if (value.equalsIgnoreCase("Sand Quality Check"))
                        {
                            value = getString(R.string.mcl_service3);
                        }
                        else
                        {
                            if (value.equalsIgnoreCase("Coarse Aggregates Quality Check"))
                            {
                                value = getString(R.string.mcl_service4);
                            }
                            else
                            {
                                if (value.equalsIgnoreCase("Concrete Mix Proportioning"))
                                {
                                    value = getString(R.string.mcl_service5);
                                }
                                else
                                {
                                    if (value.equalsIgnoreCase("Roof Slab Concreting Assistance"))
                                    {
                                        value = getString(R.string.mcl_service6);
                                    }
                                    else
                                    {
                                        if (value.equalsIgnoreCase("Concrete Compressive Strength Test"))
                                        {
                                            value = getString(R.string.mcl_service7);
                                        }
                                        else
                                        {
                                            if (value.equalsIgnoreCase("Site Demo For Mansory and Plastering"))
                                            {
                                                value = getString(R.string.mcl_service8);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                titleTextView.setText(value);
            }
            else
            {
                serviceName = "";
                titleTextView.setText("");
            }

            // Runs only when the intent has extras. Without extras, no request is fetched and none
            // of the cards are filled.
            GetServiceRequestCommonClass.fetchServiceRequest(this, serviceRequestId, loaderView);
        }

        currentCalendar = Calendar.getInstance();


        //Set current date time
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleMonthFormat = new SimpleDateFormat("MMM");
        String currentMonthOfYear = simpleMonthFormat.format(currentCalendar.getTime());

        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        // Today in dd/MM/yyyy, the same form that is used for selectedDateText.
        currentDateText = formatter.format(currentCalendar.getTime());

        if (currentMonthOfYear.equalsIgnoreCase(getResources().getString(R.string.str_jan)))
        {
        }
        else if (currentMonthOfYear.equalsIgnoreCase(getResources().getString(R.string.str_feb)))
        {
        }
        else if (currentMonthOfYear.equalsIgnoreCase(getResources().getString(R.string.str_mar)))
        {
        }
        else if (currentMonthOfYear.equalsIgnoreCase(getResources().getString(R.string.str_apr)))
        {

        }
        else if (currentMonthOfYear.equalsIgnoreCase(getResources().getString(R.string.str_may)))
        {

        }
        else if (currentMonthOfYear.equalsIgnoreCase(getResources().getString(R.string.str_jun)))
        {

        }
        else if (currentMonthOfYear.equalsIgnoreCase(getResources().getString(R.string.str_jul)))
        {

        }
        else if (currentMonthOfYear.equalsIgnoreCase(getResources().getString(R.string.str_aug)))
        {

        }
        else if (currentMonthOfYear.equalsIgnoreCase(getResources().getString(R.string.str_sept)))
        {

        }
        else if (currentMonthOfYear.equalsIgnoreCase(getResources().getString(R.string.str_oct)))
        {

        }
        else if (currentMonthOfYear.equalsIgnoreCase(getResources().getString(R.string.str_nov)))
        {

        }
        else if (currentMonthOfYear.equalsIgnoreCase(getResources().getString(R.string.str_desc)))
        {

        }

    }


    /**
     * Does nothing without a network connection. Otherwise it shows the loader and sends the URL
     * for watermarking, handing fileName to WatermarkDownloadListener. Any exception while setting
     * up the request takes the loader down and is swallowed.
     */
    public final void downloadWatermarkedFile(String url, String fileName)
    {
        if (NetworkHelper.getInstance(ConstructionAdvisoryDetailActivity.this).isNetworkAvailable(true))
        {
            try
            {
                loaderView.showUtecLoader(ConstructionAdvisoryDetailActivity.this);
                WatermarkRequest watermarkRequest = new WatermarkRequest();
                watermarkRequest.setUrl(url);
                WaterMarkServiceCommunicator.getOrCreateInstance(ConstructionAdvisoryDetailActivity.this)
                        .addWatermark(watermarkRequest, new WatermarkDownloadListener(ConstructionAdvisoryDetailActivity.this, fileName));
            }
            catch (Exception e)
            {
                loaderView.dismissUtecLoader(ConstructionAdvisoryDetailActivity.this);
                e.getMessage();
            }
        }
    }

    /**
     * The visit's vehicle's days in a calendar and the free slots of the picked day. Confirm,
     * enabled once a slot is chosen, moves the visit there. The dismiss and cancel listeners reset
     * the pick.
     */
    public final void showRescheduleSheet()
    {
        // The sheet's views are rebuilt on every open and stored in fields, so loadSlotsForDate
        // and updateConfirmButton always work on the sheet that is currently open.
        LinearLayout sheetView = new LinearLayout(this);
        sheetView.setOrientation(LinearLayout.VERTICAL);
        calendarView = new CustomCalendarView(this);
        slotsLayout = new LinearLayout(this);
        slotsRecyclerView = new RecyclerView(this);
        confirmButton = new Button(this);
        confirmButton.setText(R.string.Confirm);
        slotsLayout.addView(slotsRecyclerView);
        // The slot area starts hidden and appears only once a picked day has at least one slot
        // still to come.
        slotsLayout.setVisibility(View.GONE);
        sheetView.addView(calendarView);
        sheetView.addView(slotsLayout);
        sheetView.addView(confirmButton);

        selectedCalendar = Calendar.getInstance(Locale.ENGLISH);
        List<DayDecorator> decorators = new ArrayList<>();
        // The decorators must be set before refreshCalendar so the first drawing of the month is
        // already styled.
        decorators.add(new DayDecorator());
        calendarView.setDecorators(decorators);
        calendarView.refreshCalendar(selectedCalendar);
        // The month of the last bookable day bounds the month stepping.
        Date lastDay = minVisitDate != null ? minVisitDate : selectedCalendar.getTime();
        calendarView.setCalendarListener(new FinishingDateCalendarListener(this,
                new SimpleDateFormat("MM", Locale.ENGLISH).format(lastDay), new SimpleDateFormat("yyyy", Locale.ENGLISH).format(lastDay)));
        confirmButton.setOnClickListener(v -> rescheduleVisit());
        // Clears any earlier pick once the new views exist. updateConfirmButton needs
        // confirmButton, and loadSlotsForDate needs the slot views.
        selectedDateText = "";
        selectedSlot = null;
        updateConfirmButton();
        loadSlotsForDate("");

        bottomSheetDialog = new BottomSheetDialog(this, R.style.mydialog);
        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.setOnDismissListener(new ConstructionAdvisoryDismissListener(this));
        bottomSheetDialog.setOnCancelListener(new ConstructionAdvisoryCancelListener(this));
        bottomSheetDialog.show();
    }

    /**
     * Sends the picked day (dd/MM/yyyy, sent as yyyy-MM-dd) and slot for this visit.
     */
    public final void rescheduleVisit()
    {
        ReScheduleCARequest request = new ReScheduleCARequest();
        // A selectedDateText that does not parse becomes "", and that empty date is what gets
        // sent.
        request.setDate(convertDate("dd/MM/yyyy", "yyyy-MM-dd", selectedDateText));
        request.setTimeSlot(selectedSlot);
        request.setPlatformId(Constants.PLATFORMID);
        request.setServiceRequestId(serviceRequestId);
        // The request is filled before the sheet is dismissed, so anything the dismiss listener
        // changes does not reach it. The loader stays on screen unless sending throws a RestError.
        bottomSheetDialog.dismiss();
        loaderView.showUtecLoader(this);
        try
        {
            BundleServicesCommunicator.initInstance(getApplicationContext()).rescheduleConstructionAdvisory(request, new RescheduleResponseListener(this));
        }
        catch (RestError restError)
        {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showMessage(getApplicationContext(), "Something went wrong!", 3);
        }
    }

    /**
     * Runs last in onServiceRequestReceived, so its enable or disable replaces the enabled and
     * clickable states set earlier there. A completed request gets the download-report label and
     * is enabled only when reportUrl and s3BasePath are both non-empty. An unfinished one is
     * always enabled, and it is labelled for rescheduling when visitDate exists and hidden
     * otherwise.
     */
    public final void updateRescheduleButton()
    {
        if (serviceStatus.equalsIgnoreCase("Completed"))
        {
            rescheduleButton.setText(getResources().getString(R.string.str_download_report));
            if (reportUrl != null && !reportUrl.equals("") && !TextUtils.isEmpty(s3BasePath))
            {
                enableRescheduleButton();
            }
            else
            {
                disableRescheduleButton();
            }
        }
        else
        {
            enableRescheduleButton();
            if (visitDate != null)
            {
                rescheduleButton.setText(getResources().getString(R.string.str_reschedule));
            }
            else
            {
                rescheduleButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Confirm is enabled only when a slot text is present. Null and "" both give the disabled
     * background. The text colour is white in both states.
     */
    public final void updateConfirmButton()
    {
        if (!TextUtils.isEmpty(selectedSlot))
        {
            confirmButton.setBackgroundResource(R.drawable.violet_button);
            confirmButton.setTextColor(getResources().getColor(R.color.white));
            confirmButton.setClickable(true);
            confirmButton.setEnabled(true);
        }
        else
        {
            confirmButton.setBackgroundResource(R.drawable.button_background_disabled);
            confirmButton.setTextColor(getResources().getColor(R.color.white));
            confirmButton.setClickable(false);
            confirmButton.setEnabled(false);
        }
    }

    /**
     * Everything runs inside one try. If any part of the payload on the way is null, the exception
     * is printed and the steps after it are skipped. A status other than "success" fills nothing,
     * but updateRescheduleButton still runs with the current fields.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onServiceRequestReceived(GetSrDetailsResponse getSrDetailsResponse)
    {

        try
        {
            if ("success".equalsIgnoreCase(getSrDetailsResponse.getStatus()))
            {
                // s3BasePath is stored first because showVisitDetails and updateRescheduleButton
                // build or check download links from it.
                s3BasePath = getSrDetailsResponse.getPayload().getS3BasePath();

                //Set the title of the activity
                titleTextView.setText(getSrDetailsResponse.getPayload().getData().getBasicDetails().getServiceName());

                if (getSrDetailsResponse.getPayload().getData().getAddOnList() != null && getSrDetailsResponse.getPayload().getData().getAddOnList().size() > 0)
                {
                    addOnCard.setVisibility(View.VISIBLE);
                    showAddOnDetails(getSrDetailsResponse.getPayload().getData().getAddOnList());
                }
                else
                {
                    addOnCard.setVisibility(View.GONE);
                }

                // refreshFlag is set in onCreate, so unboxing it here has a value. A value of 1
                // hides the order card before payments are looked at.
                if (refreshFlag == 1)
                {
                    orderDetailCard.setVisibility(View.GONE);
                }
                else
                {
                    if (getSrDetailsResponse.getPayload().getData().getPaymentDetails() != null)
                    {
                        orderDetailCard.setVisibility(View.VISIBLE);
                        // The payments list is replaced with the payload's list, and
                        // setupPaymentsList then builds a new adapter over it.
                        payments = getSrDetailsResponse.getPayload().getData().getPaymentDetails();
                        setupPaymentsList();

                    }
                    else
                    {
                        orderDetailCard.setVisibility(View.GONE);
                    }
                }


                if (getSrDetailsResponse.getPayload().getData().getServiceTimeline() != null)
                {
                    ArrayList<ServiceTimeLineList> list = new ArrayList<>();

                    // Each timeline entry maps its type to the activity name and its date to
                    // loggedAt. Only isCompleted == 1 counts as completed, and any other value
                    // counts as not done.
                    for (int i = 0; i < getSrDetailsResponse.getPayload().getData().getServiceTimeline().size(); i++)
                    {
                        ServiceTimeLineList serviceTimeLineList = new ServiceTimeLineList();
                        serviceTimeLineList.setActivityName(getSrDetailsResponse.getPayload().getData().getServiceTimeline().get(i).getType());
                        if (getSrDetailsResponse.getPayload().getData().getServiceTimeline().get(i).getIsCompleted() == 1)
                        {
                            serviceTimeLineList.setIsCompleted(true);
                        }
                        else
                        {
                            serviceTimeLineList.setIsCompleted(false);
                        }

                        serviceTimeLineList.setLoggedAt(getSrDetailsResponse.getPayload().getData().getServiceTimeline().get(i).getDate());
                        list.add(serviceTimeLineList);
                    }

                    // The timeline adapter is always given false here.
                    Boolean isReschedulable = false;

                    timelineRecyclerView.setNestedScrollingEnabled(false);
                    LinearLayoutManager timeLineLayoutManager = new LinearLayoutManager(this);
                    timelineRecyclerView.setLayoutManager(timeLineLayoutManager);
                    timelineAdapter = new ConstructionAdvisoryTimelineAdapter(this, list, isReschedulable);
                    timelineRecyclerView.setAdapter(timelineAdapter);
                    timelineAdapter.notifyDataSetChanged();
                }

                ServiceDetailsMetaData serviceDetailsMetaData = new ServiceDetailsMetaData();

                // The main button is made clickable only when a vehicle id is present. Without
                // one, mclVehicleId keeps any earlier value.
                if (getSrDetailsResponse.getPayload().getData().getCallDetails().getMclVehicalId() != null)
                {
                    mclVehicleId = getSrDetailsResponse.getPayload().getData().getCallDetails().getMclVehicalId();
                    rescheduleButton.setClickable(true);
                }
                else
                {
                    rescheduleButton.setClickable(false);
                }

                if (getSrDetailsResponse.getPayload().getData().getCallDetails().getDate() != null)
                {
                    callDate = getSrDetailsResponse.getPayload().getData().getCallDetails().getDate().toString();
                    try
                    {
                        String showDate = callDate.split("-")[2];
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                if (getSrDetailsResponse.getPayload().getData().getCallDetails().getSlot() != null)
                {
                    String callSlot = getSrDetailsResponse.getPayload().getData().getCallDetails().getSlot();
                }

                // The visit metadata gets each field only when the payload has it.
                // showVisitDetails then fills in defaults for the ones left null.
                if (getSrDetailsResponse.getPayload().getData().getBasicDetails().getPlotAddress() != null)
                {

                    serviceDetailsMetaData.setPlotAddress(getSrDetailsResponse.getPayload().getData().getBasicDetails().getPlotAddress());
                }

                if (getSrDetailsResponse.getPayload().getData().getCallDetails().getDate() != null)
                {
                    serviceDetailsMetaData.setDateOfVisit(getSrDetailsResponse.getPayload().getData().getCallDetails().getDate().toString());
                }
                if (getSrDetailsResponse.getPayload().getData().getCallDetails().getSlot() != null)
                {
                    serviceDetailsMetaData.setTimeSlot(getSrDetailsResponse.getPayload().getData().getCallDetails().getSlot());
                }
                if (getSrDetailsResponse.getPayload().getData().getCallDetails().getConsultantName() != null)
                {
                    serviceDetailsMetaData.setConsultantName(getSrDetailsResponse.getPayload().getData().getCallDetails().getConsultantName());
                }

                if (getSrDetailsResponse.getPayload().getData().getBasicDetails().getStatus() != null)
                {
                    serviceDetailsMetaData.setRequestStatus(getSrDetailsResponse.getPayload().getData().getBasicDetails().getStatus());
                }
                if (getSrDetailsResponse.getPayload().getData().getCallDetails().getConsultantNumber() != null)
                {
                    serviceDetailsMetaData.setConsultantNumber(getSrDetailsResponse.getPayload().getData().getCallDetails().getConsultantNumber().toString());
                }
                if (serviceName != null)
                {
                    serviceDetailsMetaData.setServiceName(serviceName);
                }

                if (getSrDetailsResponse.getPayload().getData().getBasicDetails().getServiceDescription() != null)
                {
                    serviceDetailsMetaData.setServiceDescription(getSrDetailsResponse.getPayload().getData().getBasicDetails().getServiceDescription());
                }
                if (getSrDetailsResponse.getPayload().getData().getBasicDetails().getReportLinkURL() != null)
                {
                    serviceDetailsMetaData.setReportUrl(getSrDetailsResponse.getPayload().getData().getBasicDetails().getReportLinkURL());
                }
                else
                {
                    // A missing report link becomes "" rather than null, so showVisitDetails still
                    // copies it into reportUrl.
                    serviceDetailsMetaData.setReportUrl("");
                }

                // Must be set before updateRescheduleButton, which decides the button's label and
                // state from it.
                serviceStatus = getSrDetailsResponse.getPayload().getData().getBasicDetails().getServiceStatusEn();
                showVisitDetails(serviceDetailsMetaData);
                // The button is shown only when a vehicle id and a visit date are both present,
                // the same pair that the reschedule branch in onClick requires.
                if (mclVehicleId != null && serviceDetailsMetaData.getDateOfVisit() != null)
                {
                    rescheduleButton.setVisibility(View.VISIBLE);
                    rescheduleButton.setEnabled(true);
                }
                else
                {
                    rescheduleButton.setVisibility(View.GONE);
                    rescheduleButton.setEnabled(false);
                }

            }
            updateRescheduleButton();

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Background, enabled and clickable are changed together, so the look always matches whether
     * the button reacts.
     */
    public final void disableRescheduleButton()
    {
        rescheduleButton.setBackground(getResources().getDrawable(R.drawable.button_background_disabled));
        rescheduleButton.setEnabled(false);
        rescheduleButton.setClickable(false);
    }

    public final void enableRescheduleButton()
    {
        rescheduleButton.setBackground(getResources().getDrawable(R.drawable.rounded_orange_button));
        rescheduleButton.setEnabled(true);
        rescheduleButton.setClickable(true);
    }

    /**
     * Styles each calendar day. A day gets the grey bold style when its date is before today (and
     * not today), when it is not before minVisitDate, or when its yyyy-MM-dd form is listed in
     * availableDateTexts.
     */
    public class DayDecorator implements com.stacktips.view.DayDecorator
    {

        @Override
        public void decorate(DayView dayView)
        {
            // First pass: days before now, other than today, get the grey bold style.
            if ((!android.text.format.DateUtils.isToday(dayView.getDate().getTime()) && dayView.getDate().before(new java.util.Date())))
            {
                Typeface boldTypeface = ResourcesCompat.getFont(ConstructionAdvisoryDetailActivity.this, R.font.notosansbold);
                int grey = Color.parseColor("#a9afb9");
                int white = Color.parseColor("#E2E2E2");

                dayView.setBackgroundColor(grey);
                dayView.setTextColor(white);
                dayView.setTypeface(boldTypeface, Typeface.BOLD);
                dayView.setBackgroundResource(R.drawable.custom_calendar_date_transparent_bg);
            }

            try
            {
                // Second pass: styling is skipped only for a day that is not in the past and falls
                // before minVisitDate. Past days and days on or after minVisitDate get the style.
                // When minVisitDate is null, Date.before throws, the catch prints it, and this
                // pass styles nothing.
                if (!(!android.text.format.DateUtils.isToday(dayView.getDate().getTime()) && dayView.getDate().before(new java.util.Date())) && dayView.getDate().before(minVisitDate))
                {

                }
                else
                {
                    Typeface boldTypeface = ResourcesCompat.getFont(ConstructionAdvisoryDetailActivity.this, R.font.notosansbold);
                    int grey = Color.parseColor("#a9afb9");
                    int white = Color.parseColor("#E2E2E2");

                    dayView.setBackgroundColor(grey);
                    dayView.setTextColor(white);
                    dayView.setTypeface(boldTypeface, Typeface.BOLD);
                    dayView.setBackgroundResource(R.drawable.custom_calendar_date_transparent_bg);
                }

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // Third pass: the day's Date.toString() text is parsed back with the same pattern,
            // formatted as yyyy-MM-dd and compared with each entry in availableDateTexts. A match
            // gets the grey colours and background but not the bold typeface.
            if (availableDates != null && availableDates.size() > 0)
            {
                String availableDate = String.valueOf(dayView.getDate());
                DateFormat df = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
                Date convertedDate = null;
                try
                {
                    convertedDate = df.parse(availableDate);
                }
                catch (ParseException e)
                {
                    e.printStackTrace();
                }
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

                if (availableDateTexts.size() > 0)
                {
                    for (int i = 0; i < availableDateTexts.size(); i++)
                    {
                        if (inputFormat.format(convertedDate).equalsIgnoreCase(availableDateTexts.get(i)))
                        {
                            int grey = Color.parseColor("#a9afb9");
                            int white = Color.parseColor("#E2E2E2");

                            dayView.setBackgroundColor(grey);
                            dayView.setTextColor(white);
                            dayView.setBackgroundResource(R.drawable.custom_calendar_date_transparent_bg);
                        }

                        boolean currentDateSelected = currentDateText.equalsIgnoreCase(convertDate("yyyy-MM-dd", "dd/MM/yyyy", availableDateTexts.get(i)));
                        if (!TextUtils.isEmpty(null))
                        {
                            String selectedDate = convertDate("dd/MM/yyyy", "yyyy-MM-dd", null);
                            if (inputFormat.format(convertedDate).equalsIgnoreCase(selectedDate) && !dateSelected)
                            {
                                dayView.setTextColor(Color.parseColor("#ffffff"));
                                dayView.setBackgroundResource(R.drawable.button_orange_border_transparent_bg);
                                //Set selected date selection
                                calendarView.clearSelectedDay(selectedCalendar);
                                //set current date in month year
                                calendarView.markDayAsSelectedDay(currentCalendar.getTime());
                                //get current date string by default in calendar
                                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                                selectedDateText = formatter.format(currentCalendar.getTime());
                                dateSelected = true;
                                //load slots
                                loadSlotsForDate(selectedDateText);
                            }
                        }
                    }
                }
            }
        }
    }
}
