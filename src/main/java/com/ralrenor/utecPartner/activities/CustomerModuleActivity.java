/*
 * Shows one customer's service requests in a paged list and lets the partner call or text the
 * customer, remove them, or open the details of a request. onCreate routes every tappable view to
 * the single onClick switch, reads customerId from the intent and calls loadCustomerInfo.
 * loadCustomerInfo sends a page request built from customerId, pageSize and pageOffset to the
 * profile service, with a CustomerInfoResponseListener for the reply. The requests list is handed
 * to the adapter, and itemClickListener reads the tapped entry from that list by position to
 * choose which screen to open. The isLoading flag stops a second page request from starting while
 * it is set, and menuFrame is a small options menu that most taps hide again.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.CustomerModuleAdapter;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.requestObjects.CustomerInfoRequest;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.requestObjects.UpdateCustomerStatusRequest;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.ServiceRequestDetails;
import com.ralrenor.utecPartner.values.ClickAction;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class CustomerModuleActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = CustomerModuleActivity.class.getSimpleName();

    public int visibleItemCount, totalItemCount, pastVisibleItems;
    public CircleImageView profileImage;
    public TextView userNameText, dateText;
    public UtecLoaderView loaderView;
    public RecyclerView recyclerView;
    public RelativeLayout emptyView;
    public FrameLayout menuFrame;
    /**
     * customerId comes from the intent extra and is 0 when the extra is absent; pageOffset is sent
     * with each page request and starts at 0.
     */
    public Integer customerId, pageOffset = 0;
    public LinearLayoutManager layoutManager;
    /**
     * onCreate replaces this with an adapter bound to requests; the no-argument instance only
     * keeps the field non-null until then.
     */
    public CustomerModuleAdapter adapter = new CustomerModuleAdapter();
    /**
     * Final, so the list object handed to the adapter in onCreate stays the one this class reads;
     * itemClickListener indexes it by the adapter's row position.
     */
    public final List<ServiceRequestDetails> requests = new ArrayList<>();
    /**
     * Guards loadCustomerInfo: it is set just before a request is sent, and in this class it is
     * cleared only when sending throws RestError.
     */
    public boolean isLoading = false;
    public boolean hasMore = false;
    /**
     * Page size sent with every customer-info request.
     */
    public final Integer pageSize = 10;
    /**
     * Created once and reused; its content view is inflated again each time the remove option is
     * tapped.
     */
    public Dialog removeDialog;
    public String customerPhone;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_module);

        Toolbar header = findViewById(R.id.header);
        userNameText = findViewById(R.id.user_name_text);
        profileImage = findViewById(R.id.profile_pic_user);
        dateText = findViewById(R.id.date_text);
        ImageView callText = findViewById(R.id.call_image);
        ImageView backImage = findViewById(R.id.back_image);
        recyclerView = findViewById(R.id.recycler_view);
        menuFrame = findViewById(R.id.frame_menu);
        TextView messageNav = findViewById(R.id.message);
        TextView removeCustomer = findViewById(R.id.remove_customer);
        LinearLayout optionLinear = findViewById(R.id.option_linear);
        RelativeLayout rootRelative = findViewById(R.id.root_relative);
        emptyView = findViewById(R.id.relative_empty);
        loaderView = findViewById(R.id.utec_loader_view);
        // The options menu starts hidden; option_linear shows it and the header, the background
        // and most actions hide it.
        menuFrame.setVisibility(View.GONE);

        // All of these views share this activity's onClick, which switches on the view id.
        header.setOnClickListener(this);
        messageNav.setOnClickListener(this);
        removeCustomer.setOnClickListener(this);
        optionLinear.setOnClickListener(this);
        callText.setOnClickListener(this);
        backImage.setOnClickListener(this);
        rootRelative.setOnClickListener(this);

        removeDialog = new Dialog(this);
        // Neither the back key nor an outside tap closes the dialog, so it stays open until code
        // dismisses it, as the cancel button does.
        removeDialog.setCancelable(false);
        removeDialog.setCanceledOnTouchOutside(false);

        //get extras
        customerId = getIntent().getIntExtra("customerId",0);

        // The first page is requested here with pageOffset 0, before the list and adapter below
        // are set up.
        loadCustomerInfo();

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the requests list and itemClickListener, which turns row taps into
        // call, detail, report and feedback actions.
        adapter = new CustomerModuleAdapter(CustomerModuleActivity.this, requests, itemClickListener);
        recyclerView.setAdapter(adapter);
        // Scroll handling is delegated to CustomerModuleScrollListener, which is given this
        // activity.
        recyclerView.addOnScrollListener(new CustomerModuleScrollListener(this));

    }

    /**
     * Does nothing while isLoading is true. With network available, it shows the full-screen
     * loader only when the list is still empty, so later pages load without covering the list, and
     * then sends the request. A RestError while sending shows the default error toast, hides the
     * loader and clears isLoading so a later call can retry. Without network it shows the
     * no-internet toast and hides the loader, and isLoading stays false.
     */
    public final void loadCustomerInfo()
    {
        if(!isLoading) {
            if(NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                if(requests == null || requests.isEmpty()) {
                    loaderView.showUtecLoader(CustomerModuleActivity.this);
                }
                try {
                    isLoading = true;
                    // Sends customerId, the fixed page size of 10 and the current pageOffset.
                    CustomerInfoRequest customerInfoRequest = new CustomerInfoRequest(customerId, pageSize, pageOffset);
                    PartnerProfileServiceCommunicator.initialize(getApplicationContext()).getCustomerInfo(customerInfoRequest, new CustomerInfoResponseListener(CustomerModuleActivity.this));
                } catch(RestError restError) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                    loaderView.dismissUtecLoader(CustomerModuleActivity.this);
                    isLoading = false;
                }
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
                loaderView.dismissUtecLoader(CustomerModuleActivity.this);
            }
        }
    }

    /**
     * {@inheritDoc}
     * @param v clicked view
     */
    @Override
    public void onClick(View v) {
        // Every tappable view of the screen and of the remove dialog lands here; ids not listed
        // are ignored.
        switch(v.getId())
        {
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.call_image:
                // The argument 1 selects dialling and 2 selects texting in contactCustomer.
                contactCustomer(1);
                break;

            case R.id.message:
                contactCustomer(2);
                break;

            case R.id.remove_customer:
                // The menu is hidden before the dialog opens so it is not left showing behind it.
                menuFrame.setVisibility(View.GONE);

                //inflate custom dialog when customer is to be removed
                removeDialog.setContentView(R.layout.custom_dialog_customer_remove);

                Window dialogWindow = removeDialog.getWindow();
                // The dialog window wraps its content, is centred, and has a transparent
                // background so the custom layout's own shape shows.
                dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogWindow.setGravity(Gravity.CENTER);
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TextView dialogText = removeDialog.findViewById(R.id.text);
                // The message is the first text, the customer name as shown in the header, and the
                // second text, joined by spaces.
                dialogText.setText(getResources().getString(R.string.cu_first_remove_text) + " " + userNameText.getText().toString() + " " + getResources().getString(R.string.cu_second_remove_text));
                Button cancel = removeDialog.findViewById(R.id.cancel_button);
                Button confirm = removeDialog.findViewById(R.id.confirm_button);
                removeDialog.show();
                // The buttons are bound after each inflation because setContentView creates new
                // button views; their ids route them back to the cancel_button and confirm_button
                // cases of this same method.
                cancel.setOnClickListener(this);
                confirm.setOnClickListener(this);

                break;

            case R.id.cancel_button:
                if(removeDialog != null) removeDialog.dismiss();
                break;

            case R.id.confirm_button:
                // Asks the service to set this customer's status to "removed", with
                // CustomerRemovedResponseListener2 handling the reply; a RestError or missing
                // network only shows a toast.
                UpdateCustomerStatusRequest updateCustomerStatusRequest = new UpdateCustomerStatusRequest(customerId, "removed");
                if(NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                    try {
                        PartnerProfileServiceCommunicator.initialize(getApplicationContext()).updateCustomerStatus(updateCustomerStatusRequest, new CustomerRemovedResponseListener2(CustomerModuleActivity.this));
                    } catch (RestError restError) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
                }
                break;

            case R.id.header:
            // Taps on the header or the background close the options menu.
            case R.id.root_relative:
                menuFrame.setVisibility(View.GONE);
                break;

            case R.id.option_linear:
                menuFrame.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Returns RESULT_OK with an empty intent and closes the screen through finish;
     * super.onBackPressed is not called.
     */
    @Override
    public void onBackPressed() {

        // clear and create a new intent
        Intent i = new Intent();
        setResult(RESULT_OK, i);
        finish();
    }

    /**
     * Every row tap first hides the options menu, then the state value passed by the adapter picks
     * the action, and position indexes the requests list; states not listed do nothing.
     */
    public final RecyclerViewClickListener itemClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View v, int position, final int state) {
            menuFrame.setVisibility(View.GONE);
            switch(state)
            {
                case ClickAction.CALL_ADVISOR:
                    // the contact of the last advisor in progress is dialled
                    String phoneNumber = "";
                    // If no service is "In Progress", phoneNumber stays empty and the dialer opens
                    // with a bare "tel:" URI.
                    for(int iterator = 0; iterator < requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().size(); iterator++)
                    {
                        String status = requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(iterator).getRequestStatus();
                        if(status.equals("In Progress"))
                        {
                            phoneNumber = requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(iterator).getAllotedAdvisor().getContact();
                        }
                    }

                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse("tel:" + phoneNumber));
                    startActivity(dialIntent);

                    break;

                case ClickAction.VIEW_DETAILS_VISUALIZATION:
                    // Three routes: a resource path with plan "VR demo" (any case) opens
                    // MyDesignDetailActivityNew; a resource path with any other plan opens
                    // VisualizationDetailActivityNew; no resource path opens
                    // MyDesignDetailActivityNew with a null resourcePath.
                    if(requests.get(position).getMetadata().getVisualizationDetails().getResourcePath() != null) {

                        if (requests.get(position).getMetadata().getVisualizationDetails().getTypeOfPlan() != null && requests.get(position).getMetadata().getVisualizationDetails().getTypeOfPlan().equalsIgnoreCase("VR demo")) {
                            Intent design = new Intent(CustomerModuleActivity.this, MyDesignDetailActivityNew.class);
                            Bundle resourcePath = new Bundle();
                            resourcePath.putLong("serviceRequestId", requests.get(position).getMetadata().getVisualizationDetails().getServiceRequestId());
                            resourcePath.putString("resourcePath", requests.get(position).getMetadata().getVisualizationDetails().getResourcePath());
                            // IS_FINAL is added only when the design is finalized, so otherwise
                            // the receiver finds the key missing rather than false.
                            if (requests.get(position).getMetadata().getVisualizationDetails().getIsFinalized()) {
                                resourcePath.putBoolean("IS_FINAL", true);
                            }
                            resourcePath.putString("type_of_plan", requests.get(position).getMetadata().getVisualizationDetails().getTypeOfPlan());
                            design.putExtras(resourcePath);
                            startActivity(design);
                        } else {
                            // This screen gets no type_of_plan extra, unlike the two
                            // MyDesignDetailActivityNew routes.
                            Intent design = new Intent(CustomerModuleActivity.this, VisualizationDetailActivityNew.class);
                            Bundle resourcePath = new Bundle();
                            resourcePath.putLong("serviceRequestId", requests.get(position).getMetadata().getVisualizationDetails().getServiceRequestId());
                            resourcePath.putString("resourcePath", requests.get(position).getMetadata().getVisualizationDetails().getResourcePath());
                            if (requests.get(position).getMetadata().getVisualizationDetails().getIsFinalized()) {
                                resourcePath.putBoolean("IS_FINAL", true);
                            }
                            design.putExtras(resourcePath);
                            startActivity(design);
                        }
                    } else {
                        Intent design = new Intent(CustomerModuleActivity.this, MyDesignDetailActivityNew.class);
                        Bundle resourcePath = new Bundle();
                        resourcePath.putLong("serviceRequestId", requests.get(position).getMetadata().getVisualizationDetails().getServiceRequestId());
                        resourcePath.putString("resourcePath", requests.get(position).getMetadata().getVisualizationDetails().getResourcePath());
                        if (requests.get(position).getMetadata().getVisualizationDetails().getIsFinalized()) {
                            resourcePath.putBoolean("IS_FINAL", true);
                        }
                        resourcePath.putString("type_of_plan", requests.get(position).getMetadata().getVisualizationDetails().getTypeOfPlan());
                        design.putExtras(resourcePath);
                        startActivity(design);
                    }

                    break;
                case ClickAction.VIEW_DETAILS_ESTIMATE:
                    Intent estimates;
                    // Only an estimate whose status is exactly "Completed" (case-sensitive) opens;
                    // any other status shows the not-finalized toast.
                    if(requests.get(position).getMetadata().getDetailedEstimateDetails().getStatus().equals("Completed"))
                    {

                        estimates = new Intent(CustomerModuleActivity.this, DetailedEstimateActivity.class);
                        estimates.putExtra("serviceRequestId",requests.get(position).getServiceRequestId());
                        estimates.putExtra("estimate_id",requests.get(position).getMetadata().getDetailedEstimateDetails().getId());
                        // is_finalized is passed as text through String.valueOf, while the same
                        // value is compared with "Finalize" further down.
                        estimates.putExtra("is_finalized",String.valueOf(requests.get(position).getMetadata().getDetailedEstimateDetails().getIsFinalized()));
                        estimates.putExtra("date",requests.get(position).getRequestedOn());
                        String requestedService = requests.get(position).getRequestedService();
                        // The cast drops any fraction, so "1234567.89" becomes 1234567.
                        long amt = (long)Double.parseDouble(requestedService);
                        String amount = String.valueOf(amt);
                        int s = amount.length()-1;
                        int count = 0;
                        int digitsSinceComma = 0;
                        String ans = "";
                        String formattedAmount = "";
                        // builds the amount reversed, with a comma after the first three digits and then after every two
                        for(; s >= 0; s--)
                        {
                            count++;
                            digitsSinceComma++;
                            // Worked through for "1234567": digits are read from the right, so
                            // after 7, 6 and 5 the fourth digit gets a comma before it and the
                            // text is "765,4". After that a comma goes in each time
                            // digitsSinceComma reaches 2, giving "765,43,21", which the second
                            // loop reverses to "12,34,567". Amounts of three digits or fewer get
                            // no comma.
                            if(count == 4)
                            {
                                ans = ans + ",";
                                digitsSinceComma = 0;
                            }
                            // count > 4 keeps this from adding a comma inside the first
                            // three-digit group.
                            if(digitsSinceComma == 2 && count > 4)
                            {
                                ans = ans + ",";
                                digitsSinceComma = 0;
                            }
                            ans = ans.concat(String.valueOf(amount.charAt(s)));
                        }
                        // reverses the grouped amount back into reading order
                        for(s = ans.length()-1; s >= 0; s--)
                        {
                            formattedAmount = formattedAmount + ans.charAt(s);
                        }
                        estimates.putExtra("amount",formattedAmount);
                        estimates.putExtra("title",requests.get(position).getMetadata().getDetailedEstimateDetails().getTitle());
                        estimates.putExtra("status",requests.get(position).getMetadata().getDetailedEstimateDetails().getStatus());
                        estimates.putExtra("plot_area",requests.get(position).getMetadata().getDetailedEstimateDetails().getPlotArea());
                        // Sends 1 when getIsFinalized equals "Finalize", otherwise 0.
                        if(requests.get(position).getMetadata().getDetailedEstimateDetails().getIsFinalized().equals("Finalize")){
                            estimates.putExtra("is_any_estimate_finalized_already",1);
                        } else {
                            estimates.putExtra("is_any_estimate_finalized_already",0);
                        }
                        startActivity(estimates);
                    }
                    else
                    {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.cu_not_finalized), 2);
                    }
                    break;
                case ClickAction.VIEW_REPORT:
                    // Only the first attachment URL is used; a null or empty list shows the
                    // no-report toast.
                    if(requests.get(position).getMetadata().getAdvisoryServiceDetails().getUserAttachmentUrls() != null && !requests.get(position).getMetadata().getAdvisoryServiceDetails().getUserAttachmentUrls().isEmpty()) {
                        String url = requests.get(position).getMetadata().getAdvisoryServiceDetails().getUserAttachmentUrls().get(0);
                        boolean isWebViewImage = true;
                        String normalUrl = null;
                        try {
                            // URLEncoder leaves '.' as it is, so the text after the last dot of
                            // the encoded string is still the file extension; for example
                            // "a/b.pdf" encodes to "a%2Fb.pdf" and yields "pdf".
                            normalUrl = URLEncoder.encode(url, "UTF-8");
                        }
                        catch(UnsupportedEncodingException exception) {
                        }

                        // The match is case-sensitive. A pdf is opened through the online document
                        // viewer prefix, with the encoded URL as its parameter and webViewImage
                        // set to 0; anything else is passed unencoded with webViewImage set to 1.
                        if(normalUrl.substring(normalUrl.lastIndexOf('.') + 1).equals("pdf"))
                        {
                            String urlViewerText = "http://docs.google.com/viewer?url=";
                            normalUrl = urlViewerText + normalUrl;
                            isWebViewImage = false;
                        }

                        Intent intent = new Intent(CustomerModuleActivity.this, WebViewActivity.class);
                        intent.putExtra("webViewImage", isWebViewImage ? 1 : 0);
                        intent.putExtra("TITLE", getResources().getString(R.string.as_view_report));
                        intent.putExtra("URL", isWebViewImage ? url : normalUrl);
                        startActivity(intent);
                    } else {
                        AndroidDesignHelper.showStatusToast(CustomerModuleActivity.this, getResources().getString(R.string.cu_no_report), 3);
                    }
                    break;
                // Hands the advisory details and their requested-services list to
                // AdvisoryServiceTagInfoDetailActivity; the list is cast to Serializable, so its
                // runtime class must implement that interface.
                case 9:

                    Intent detailIntent = new Intent(CustomerModuleActivity.this,AdvisoryServiceTagInfoDetailActivity.class);
                    Bundle detailBundle = new Bundle();
                    detailBundle.putSerializable("all_service_detail_info",requests.get(position).getMetadata().getAdvisoryServiceDetails());
                    detailBundle.putSerializable("service_detail_list", (Serializable) requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested());
                    detailIntent.putExtras(detailBundle);
                    startActivity(detailIntent);

                    break;
                case ClickAction.FEEDBACK:
                    // POSITION is the number of services with status "Completed" minus one when
                    // there are two or more, otherwise 0. For example, three completed services
                    // give 2, and one or none gives 0. Only the count matters here, since every
                    // collected string is "Completed".
                    int posi = 0;
                    ArrayList<String> completedStatuses = new ArrayList<>();
                    for(int i = 0; i < requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().size(); i++)
                    {
                        String status = requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(i).getRequestStatus();

                        if(status.equals("Completed"))
                        {
                            String string = requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(i).getRequestStatus();
                            completedStatuses.add(string);
                        }
                    }
                    if(completedStatuses.size() > 1)
                    {
                        posi = completedStatuses.size() - 1;
                    }

                    Intent intent = new Intent(CustomerModuleActivity.this,ConsultancyFeedbackActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("serviceinfo", requests.get(position).getMetadata().getAdvisoryServiceDetails());
                    bundle.putSerializable("POSITION", posi);
                    intent.putExtras(bundle);
                    startActivity(intent);

                    break;
            }
        }
    };

    /**
     * phone_message 1 dials and 2 texts; other values do nothing. On API 26 and later it first
     * checks CALL_PHONE, and if the permission is not granted it only requests it with request
     * code 3, so nothing is dialled or sent on that tap. Below API 26 it acts directly.
     */
    public final void contactCustomer(int phone_message){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(CustomerModuleActivity.this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        3);
            } else {
                if (phone_message == 1) {
                    dialCustomer();
                } else if (phone_message == 2) {
                    smsCustomer();
                }
            }
        } else {
            if (phone_message == 1){
                dialCustomer();
            } else if (phone_message == 2){
                smsCustomer();
            }
        }
    }

    /**
     * Dials customer
     */
    public final void dialCustomer()
    {
        // TextUtils.isEmpty is true for both null and "", so without a number no dialer opens.
        if(!TextUtils.isEmpty(customerPhone))
        {
            String dial = "tel:" + customerPhone;
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(dial));
            startActivity(intent);
        }

    }

    /**
     * Closes the options menu, then opens a messaging app addressed to customerPhone through an
     * "sms:" URI built with Uri.fromParts.
     */
    public final void smsCustomer()
    {
        menuFrame.setVisibility(View.GONE);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", customerPhone ,null));
        startActivity(intent);
    }
}
