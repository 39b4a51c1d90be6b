/*
 * Shows the details of one service request. onCreate reads the request id from the intent extras
 * and asks GetServiceRequestCommonClass to fetch it. onServiceRequestReceived then fills the title
 * and the delivery-file, add-on, quotation, invoice, payment and timeline cards, hiding each card
 * whose data is absent. Delivery files live in deliveryDetails, whose isSelected flags are shared
 * by the per-row checkboxes (reported through onItemChecked), the select-all checkbox
 * (onCheckedChanged) and the download button, which fetches every selected file through
 * downloadDocument. The selectionMode field lets the two checkbox handlers tell a user unchecking
 * select-all apart from onItemChecked clearing it after a single row was deselected.
 */
package com.ralrenor.utecPartner.activities.my_project.activity;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.BaseActivity;
import com.ralrenor.utecPartner.activities.GetServiceRequestCommonClass;
import com.ralrenor.utecPartner.activities.my_project.adapter.AddOnsAdapter;
import com.ralrenor.utecPartner.activities.my_project.adapter.PaymentsAdapterNew;
import com.ralrenor.utecPartner.activities.my_project.adapter.ServiceTimelineAdapterNew;
import com.ralrenor.utecPartner.activities.my_project.pojo.AddOnListObject;
import com.ralrenor.utecPartner.activities.my_project.pojo.GetSrDetailsResponse;
import com.ralrenor.utecPartner.activities.my_project.pojo.PaymentDetailsNew;
import com.ralrenor.utecPartner.activities.my_project.pojo.SRDeliveryDetails;
import com.ralrenor.utecPartner.activities.my_project.pojo.ServiceTimelineObj;
import com.ralrenor.utecPartner.activities.partner_profile.helper.PartnerProfileHelper;
import com.ralrenor.utecPartner.adapters.AddOnDetailsAdapter;
import com.ralrenor.utecPartner.databinding.ActivitySolarServiceDetailPageBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.myProjectBundleSr.AddOnDetails;
import com.ralrenor.utecPartner.utils.PathUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SolarPanelServiceDetailActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, com.ralrenor.utecPartner.activities.GetServiceRequestCommonClass.ReturnServiceRequestInterface, AddOnsAdapter.GetItemInterface {

    /**
     * Set in onCreate; every later method reaches its views through it.
     */
    public ActivitySolarServiceDetailPageBinding binding;
    public RecyclerView timelineRecyclerView;
    public CardView timelineDetailCard;
    public ServiceTimelineAdapterNew timelineAdapter;
    /**
     * Stays null only when the intent has no extras; a bundle without the key still yields 0,
     * because Bundle.getLong defaults to 0.
     */
    @Nullable
    public Long serviceRequestId;
    public AddOnsAdapter addOnsAdapter;
    @NotNull
    public String s3BasePath = "";
    @NotNull
    public final ArrayList<SRDeliveryDetails> deliveryDetails = new ArrayList<>();
    public PaymentsAdapterNew paymentsAdapter;
    @NotNull
    public List<? extends PaymentDetailsNew> paymentDetails = new ArrayList<>();
    // 10: all or none of the delivery files selected, 12: only some selected
    public int selectionMode = 10;
    /**
     * Stays empty unless a response has a non-empty quotation link; the quotation download control
     * is hidden in that case.
     */
    @NotNull
    public String quotationUrl = "";

    public static final int BASE_CODE = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and then set as the content view, so the binding's views are the
        // ones on screen; the findViewById calls below rely on setContentView having run first.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_solar_service_detail_page, null, false);
        setContentView(binding.getRoot());

        timelineRecyclerView = findViewById(R.id.timeline_recyclerview);
        timelineDetailCard = findViewById(R.id.timeline_detail_card);
        // The timeline and order sections stay hidden until onServiceRequestReceived decides from
        // the response whether to show them.
        timelineDetailCard.setVisibility(View.GONE);
        binding.orderDetailLayout.orderDetailRelative.setVisibility(View.GONE);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            // Boxed into serviceRequestId, so the null check below only skips the fetch when there
            // were no extras at all.
            serviceRequestId = b.getLong("serviceRequestId");
        }
        if (serviceRequestId != null) {
            // The activity is passed as the ReturnServiceRequestInterface callback together with
            // the loader view, which onServiceRequestReceived dismisses.
            GetServiceRequestCommonClass.fetchServiceRequest(SolarPanelServiceDetailActivity.this, serviceRequestId, binding.utecLoaderView);
        }
        // The download button starts disabled; setupDeliveryFiles and the selection handlers turn
        // it on.
        disableActionButton();

        binding.backButton.setOnClickListener(new FinishClickListener(this));
        binding.fileDownloadBtnView.setOnClickListener(new DownloadAllClickListener(this));
        // The activity itself listens to select-all; see onCheckedChanged for how it uses
        // selectionMode.
        binding.selectalldownloadCheckbox.setOnCheckedChangeListener(this);
        binding.quotationDownload.setOnClickListener(new ViewAttachmentClickListener(this));
    }

    static class FinishClickListener implements View.OnClickListener {
        final SolarPanelServiceDetailActivity activity;

        FinishClickListener(SolarPanelServiceDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }

    static class DownloadAllClickListener implements View.OnClickListener {
        final SolarPanelServiceDetailActivity activity;

        DownloadAllClickListener(SolarPanelServiceDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            for (SRDeliveryDetails deliveryDetail : activity.deliveryDetails) {
                // Downloads each file of each selected entry, one downloadDocument call per file.
                // The requireNonNull cannot fail here, because setupDeliveryFiles admits only
                // entries whose files list is non-null.
                if (deliveryDetail.isSelected)
                    for (String file : Objects.requireNonNull(deliveryDetail.files))
                        activity.downloadDocument(file);
            }
        }
    }

    static class ViewAttachmentClickListener implements View.OnClickListener {
        final SolarPanelServiceDetailActivity activity;

        ViewAttachmentClickListener(SolarPanelServiceDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // When the response had no quotation link, quotationUrl is empty and downloadDocument
            // only shows its toast.
            activity.downloadDocument(activity.quotationUrl);
        }
    }

    /**
     * Greys the icon, text and stroke and turns off both enabled and clickable, so the button
     * looks and acts inactive; enableActionButton is the same with orange and both flags on.
     */
    public final void disableActionButton() {
        binding.fileDownloadBtnView.setIconTint(ColorStateList.valueOf(getResources().getColor(R.color.light_grey)));
        binding.fileDownloadBtnView.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.light_grey)));
        binding.fileDownloadBtnView.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.light_grey)));

        binding.fileDownloadBtnView.setEnabled(false);
        binding.fileDownloadBtnView.setClickable(false);
    }

    public final void enableActionButton() {
        binding.fileDownloadBtnView.setIconTint(ColorStateList.valueOf(getResources().getColor(R.color.orange)));
        binding.fileDownloadBtnView.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.orange)));
        binding.fileDownloadBtnView.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.orange)));

        binding.fileDownloadBtnView.setEnabled(true);
        binding.fileDownloadBtnView.setClickable(true);
    }

    /**
     * Builds a fresh adapter on each call; nested scrolling is off so the list does not scroll on
     * its own inside the page.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void setupTimeline(List<? extends ServiceTimelineObj> timeline) {
        timelineRecyclerView.setNestedScrollingEnabled(false);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        timelineRecyclerView.setLayoutManager(linearLayoutManager);
        timelineAdapter = new ServiceTimelineAdapterNew(this, (List<ServiceTimelineObj>) timeline, Boolean.FALSE);
        timelineRecyclerView.setAdapter(timelineAdapter);
        timelineAdapter.notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onServiceRequestReceived(@Nullable GetSrDetailsResponse getSrDetailsResponse) {
        // Dismissed before anything else so the loader closes on every path, including the early
        // returns and the catch block.
        binding.utecLoaderView.dismissUtecLoader(this);
        try {
            // A missing payload or data shows the generic error toast and leaves the page
            // unfilled.
            if (getSrDetailsResponse.payload == null) {
                AndroidDesignHelper.showCenteredToast(this, getString(R.string.common_default_error_message));
                return;
            }
            if (getSrDetailsResponse.payload.data == null) {
                AndroidDesignHelper.showCenteredToast(this, getString(R.string.common_default_error_message));
                return;
            }

            binding.title.setText(getSrDetailsResponse.payload.data.basicDetails.serviceName);

            // Must run before quotationUrl is built.
            s3BasePath = getSrDetailsResponse.payload.s3BasePath;
            if (getSrDetailsResponse.payload.data.srDeliveryDetails == null)
                binding.downloadDetailCard.setVisibility(View.GONE);
            else {
                // The card is shown here, but setupDeliveryFiles hides it again when no entry has
                // files.
                binding.downloadDetailCard.setVisibility(View.VISIBLE);
                setupDeliveryFiles(getSrDetailsResponse.payload.data.srDeliveryDetails);
            }

            if (getSrDetailsResponse.payload.data.addOnList == null || getSrDetailsResponse.payload.data.addOnList.size() <= 0)
                binding.addOnDetailsCard.setVisibility(View.GONE);
            else {
                binding.addOnDetailsCard.setVisibility(View.VISIBLE);
                setupAddOns(getSrDetailsResponse.payload.data.addOnList);
            }


            // The quotation card shows when there is an amount, a non-empty link or both; inside
            // it, the amount row and the download control are each hidden when their own value is
            // missing. Example: amount null and link "q.pdf" shows only the download control, with
            // quotationUrl set to s3BasePath + "/q.pdf".
            if (getSrDetailsResponse.payload.data.quotation.quotedAmount != null || !TextUtils.isEmpty(getSrDetailsResponse.payload.data.quotation.quotationLink)) {
                binding.quotationDetailsCard.setVisibility(View.VISIBLE);
                if (getSrDetailsResponse.payload.data.quotation.quotedAmount == null) {
                    binding.quotationAmountText.setVisibility(View.GONE);
                    binding.quotationAmountValue.setVisibility(View.GONE);
                } else {
                    binding.quotationAmountText.setVisibility(View.VISIBLE);
                    binding.quotationAmountValue.setVisibility(View.VISIBLE);
                    // Locale.ENGLISH keeps '.' as the decimal separator whatever the device
                    // locale; an amount of 1500.5 shows as the rupee-symbol string, a space and
                    // "1500.50".
                    binding.quotationAmountValue.setText(getResources().getString(R.string.str_rupee_symbol) + " " + String.format(Locale.ENGLISH, "%.2f", getSrDetailsResponse.payload.data.quotation.quotedAmount));
                }

                if (TextUtils.isEmpty(getSrDetailsResponse.payload.data.quotation.quotationLink))
                    binding.quotationDownload.setVisibility(View.GONE);
                else {
                    binding.quotationDownload.setVisibility(View.VISIBLE);
                    quotationUrl = s3BasePath + "/" + getSrDetailsResponse.payload.data.quotation.quotationLink;
                }
            } else
                binding.quotationDetailsCard.setVisibility(View.GONE);

            // The invoice card appears only when invoiceAmount is non-null, formatted the same way
            // as the quoted amount.
            if (getSrDetailsResponse.payload.data.quotation.invoiceAmount == null)
                binding.invoiceDetailsCard.setVisibility(View.GONE);
            else {
                binding.invoiceDetailsCard.setVisibility(View.VISIBLE);
                binding.invoiceAmountValue.setText(getResources().getString(R.string.str_rupee_symbol) + " " + String.format(Locale.ENGLISH, "%.2f", getSrDetailsResponse.payload.data.quotation.invoiceAmount));
            }

            if (getSrDetailsResponse.payload.data.paymentDetails == null) {
                binding.orderDetailLayout.orderDetailRelative.setVisibility(View.GONE);
                binding.orderDetailLayout.orderDetailCard.setVisibility(View.GONE);
            } else {
                binding.orderDetailLayout.orderDetailRelative.setVisibility(View.VISIBLE);
                binding.orderDetailLayout.orderDetailCard.setVisibility(View.VISIBLE);
                // Stored in the field first because setupPayments reads paymentDetails rather than
                // taking a parameter.
                paymentDetails = getSrDetailsResponse.payload.data.paymentDetails;
                setupPayments();
            }


            if (getSrDetailsResponse.payload.data.serviceTimeline == null)
                timelineDetailCard.setVisibility(View.GONE);
            else {
                timelineDetailCard.setVisibility(View.VISIBLE);
                setupTimeline(getSrDetailsResponse.payload.data.serviceTimeline);
            }

            // Runs last, so an exception in any earlier step skips the partner view and shows the
            // error toast instead.
            PartnerProfileHelper.Companion.addPartnerView(binding.itemLinear, this, getSrDetailsResponse.payload.data.vendorDetails);


        } catch (Exception e) {
            // Any exception thrown while binding stops at that point and shows the generic error
            // toast; cards already filled keep their state.
            e.printStackTrace();
            AndroidDesignHelper.showCenteredToast(this, getString(R.string.common_default_error_message));
        }
    }

    /**
     * Appends only entries with a non-null files list, decides the card's visibility from that
     * filtered list, and binds AddOnsAdapter to it with the "solar" argument. Example: three
     * entries where one has null files leave two rows, at positions 0 and 1. Exceptions are
     * printed and swallowed, so a failure leaves the card and button in whatever state was
     * reached.
     */
    public final void setupDeliveryFiles(final ArrayList<SRDeliveryDetails> deliveryDetails1) {
        try {
            for (int i = 0, size = deliveryDetails1.size(); i < size; i++) {
                if (deliveryDetails1.get(i).files != null)
                    deliveryDetails.add(deliveryDetails1.get(i));
            }
            if (deliveryDetails.isEmpty())
                binding.downloadDetailCard.setVisibility(View.GONE);
            else binding.downloadDetailCard.setVisibility(View.VISIBLE);
            addOnsAdapter = new AddOnsAdapter(this, deliveryDetails, "solar");
            binding.downloadDocRecyclerview.setAdapter(addOnsAdapter);
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            binding.downloadDocRecyclerview.setLayoutManager(linearLayoutManager);
            // Enabled once the list is bound; DownloadAllClickListener still downloads only
            // entries whose isSelected is true.
            enableActionButton();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemChecked(final int position, final boolean isSelected) {
        // position indexes deliveryDetails directly, since the adapter was built over this same
        // list.
        deliveryDetails.get(position).isSelected = isSelected;
        int checkedState = 0;
        for (int i = 0, size = deliveryDetails.size(); i < size; i++) {
            if (deliveryDetails.get(i).isSelected)
                checkedState++;
        }
        if (checkedState > 0) {
            enableActionButton();
            if (checkedState == deliveryDetails.size())
                selectionMode = 10;
            else
                selectionMode = 12;
        } else {
            // With nothing selected the mode returns to 10, so a later direct uncheck of
            // select-all clears every entry.
            selectionMode = 10;
            disableActionButton();
        }
        // selectionMode must be set before this call, because setChecked fires onCheckedChanged
        // when the state changes and that handler reads selectionMode. Example with three files
        // all selected: unchecking one gives a count of 2 and mode 12, and setChecked(false) then
        // reaches onCheckedChanged, which keeps the other two selected.
        binding.selectalldownloadCheckbox.setChecked(checkedState == deliveryDetails.size());
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCheckedChanged(@Nullable CompoundButton compoundButton, boolean isChecked) {
        // Checking select-all marks every entry selected. Unchecking clears all entries only in
        // mode 10, meaning select-all was turned off while everything was selected; in mode 12 the
        // uncheck came from onItemChecked after one row was deselected, and the remaining
        // selections stay.
        if (isChecked) {
            for (int i = 0, size = deliveryDetails.size(); i < size; i++) {
                deliveryDetails.get(i).isSelected = true;
            }
            enableActionButton();
        } else {
            if (selectionMode == 10) {
                for (int i = 0, size = deliveryDetails.size(); i < size; i++) {
                    deliveryDetails.get(i).isSelected = false;
                }
                disableActionButton();
            }
        }
        // Rows are redrawn from the isSelected flags; addOnsAdapter is created in
        // setupDeliveryFiles, so that method must have run before this handler fires.
        Objects.requireNonNull(addOnsAdapter).notifyDataSetChanged();
    }

    public final void downloadDocument(final String encryptedUrl) {
        // The downloading toast is shown first, even for a null or empty URL, which then downloads
        // nothing.
        AndroidDesignHelper.showToast(this, getResources().getString(R.string.common_Downloading), 1);
        if (!TextUtils.isEmpty(encryptedUrl)) {
            // the name keeps the leading '/'
            final String fileName = encryptedUrl.substring(encryptedUrl.lastIndexOf('/'));
            // Example: "base/docs/report.pdf" gives "/report.pdf", which is passed as both name
            // arguments.
            PathUtil.downloadNamedFile(this, encryptedUrl, fileName, fileName);
        }
    }

    /**
     * Copies name, status and colourCode from each add-on, in order, into a new AddOnDetails and
     * binds the result through AddOnDetailsAdapter; the caller only invokes this for a non-empty
     * list.
     */
    public final void setupAddOns(ArrayList<AddOnListObject> addOns) {
        final ArrayList<AddOnDetails> addOnList = new ArrayList<>();
        for (int i = 0, size = addOns.size(); i < size; i++) {
            final AddOnDetails addOnDetails = new AddOnDetails();
            addOnDetails.serviceName = addOns.get(i).name;
            addOnDetails.serviceStatus = addOns.get(i).status;
            addOnDetails.statusColorCode = addOns.get(i).colourCode;
            addOnList.add(addOnDetails);
        }
        final AddOnDetailsAdapter adapter = new AddOnDetailsAdapter(addOnList, this);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.addOnDetailsOption.setLayoutManager(linearLayoutManager);
        binding.addOnDetailsOption.setAdapter(adapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setupPayments() {
        // The header shows once any entry has an amount; otherwise it is hidden. An empty
        // list leaves it as the caller set it.
        for (PaymentDetailsNew detailsNew : paymentDetails) {
            if (detailsNew.amountPaid == null && detailsNew.netAmount == null && detailsNew.subTotal == null)
                binding.orderDetailLayout.orderDetailRelative.setVisibility(View.GONE);
            else {
                binding.orderDetailLayout.orderDetailRelative.setVisibility(View.VISIBLE);
                break;
            }
        }
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.orderDetailLayout.additionalPaymentRecycler.setLayoutManager(linearLayoutManager);
        // Rebuilt on each call over the current paymentDetails; the adapter reports row clicks to
        // itemClickListener.
        paymentsAdapter = new PaymentsAdapterNew(this, itemClickListener, (List<PaymentDetailsNew>) paymentDetails);

        binding.orderDetailLayout.additionalPaymentRecycler.setNestedScrollingEnabled(false);
        binding.orderDetailLayout.additionalPaymentRecycler.setAdapter(paymentsAdapter);
        paymentsAdapter.notifyDataSetChanged();
    }

    @NotNull
    public final RecyclerViewClickListener itemClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View v, int position, int id) {
            if (v.getId() == R.id.item_payments_adapter_root_layout) {
                try {
                    // Shows the initial-payment message only when the status is "pending call
                    // received" and the action is "Pay", both matched case-insensitively; a null
                    // status or action throws, is caught, and shows nothing.
                    if (paymentDetails.get(position).status.equalsIgnoreCase("pending call received") && paymentDetails.get(position).paymentActionRequired.equalsIgnoreCase("Pay")) {
                        AndroidDesignHelper.showCenteredToast(SolarPanelServiceDetailActivity.this, getResources().getString(R.string.common_lead_initial__payment_message_body));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Clicks on any other view in a row go to a new DocumentClickListener for this
                // activity, with the same view, position and id.
                new DocumentClickListener(SolarPanelServiceDetailActivity.this).onRecyclerItemClick(v, position, id);
            }
        }
    };
}
