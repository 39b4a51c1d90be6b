/*
 * Shows a logged-in user's points totals for a month range and lets the user change that range. On
 * creation it reads the saved pincode and mobile number from shared preferences and, when the
 * network is up, starts a technical-assistant lookup and a claim-summary fetch through
 * communicator singletons with callback listeners. It then works out a default range that starts
 * in April and ends at the current month, and passes it to requestPoints. requestPoints checks the
 * order, turns month names into "yyyy-MM" strings through monthToNumber, stores them in
 * fromDate/toDate and sends the points request. onClick routes taps: points tiles open a detail
 * screen carrying the stored range, the icons dial or open a messaging link, and the range
 * container builds a month/year picker dialog whose arrows, spinners and buttons use listener
 * objects built with this activity.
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
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.BpdPointsCommunicator;
import com.ralrenor.utecPartner.communicators.UTCLCornerCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.requestObjects.GetAllPointsRequest;
import com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.requestObjects.TtsmDetailRequest;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.requestObjects.MobileNumberRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Activity whose fields are all public and mutable. The dialog listeners and response listeners
 * are built with this instance as an argument, so the month arrays, indexes, dialog views and date
 * strings act as state shared between this class and those objects.
 */
@Instrumented
public class UTCLCornerMainActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * A "yyyy-MM" start month, such as "2024-04", written only by requestPoints once a request is
     * actually sent; it stays null until then.
     */
    public String fromDate;
    /**
     * A "yyyy-MM" end month, set together with fromDate in requestPoints and forwarded with it to
     * the points detail screen.
     */
    public String toDate;
    public String className = UTCLCornerMainActivity.class.getSimpleName();
    public ImageView whatsappIcon, callIcon, backButton;
    public TextView cementPoints, bpdPoints, rmcPoints, bpdPurchasePoints, clpId;
    public LinearLayout cementLayout, rmcLayout, bpdLayout, bpdPurchaseLayout, ttsmDetailsLayout, openRangeCalLayout;
    public RelativeLayout openRangeCalContainer;
    public TextView dateRangeText, ttsmNameText, ttsmMobileText;
    public UtecLoaderView loaderView;
    public int pendingCount = 0;
    /**
     * Selected position in the from-year spinner; the dialog resets it to 0 when only one year is
     * offered.
     */
    public int fromYearIndex = 0;
    public TextView fromMonthText, toMonthText;
    public Spinner fromYearSpinner, toYearSpinner;
    /**
     * Filled by getLocationOnScreen with the range container's x and y screen coordinates, then
     * reused as the dialog window offset. The array is reused each time the dialog opens.
     */
    public int[] screenLocation = new int[2];
    /**
     * Index into fromMonths; the arrow handlers keep it between 0 and fromMonths.length - 1.
     */
    public int fromMonthIndex = 0;
    /**
     * Index into toMonths; in the dialog it starts at the entry for the current month, which is
     * the last selectable one.
     */
    public int toMonthIndex = 0;
    /**
     * Full month name formatted with the default locale. In the shown code it is only passed to
     * areInputsValid, which checks only that it is not empty.
     */
    public String currentMonthName;
    /**
     * currentMonth holds the zero-based Calendar.MONTH value, so 0 is January and 3 is April;
     * every range rule in this class tests it against 3.
     */
    public int currentYear, currentMonth;
    /**
     * The year and month option arrays are rebuilt both in onCreate and each time the range dialog
     * opens, so their contents always reflect the clock at the latest rebuild.
     */
    public Integer fromYears[];
    public Integer toYears[];
    public String fromMonths[];
    public String toMonths[];
    /**
     * A new Dialog is created on every tap of the range layout, and its child views are looked up
     * into the dialog* and arrow fields below.
     */
    public Dialog dialog;
    /**
     * Sent as CONTACT_NO in requestPoints; it is assigned only when the stored preference value is
     * non-null.
     */
    public String mobileNumber;
    public Spinner dialogFromYearSpinner, dialogToYearSpinner;
    public TextView dialogToMonthText, dialogFromMonthText;
    public Button applyButton, cancelButton;
    public LinearLayout fromLeftArrow, fromRightArrow, toLeftArrow, toRightArrow;
    public ImageView fromLeftArrowImage, fromRightArrowImage, toLeftArrowImage, toRightArrowImage;
    /**
     * Read by the messaging-icon tap and appended to the send link after a fixed prefix.
     */
    public String whatsappNumber;
    /**
     * Read by the call-icon tap and passed to dialNumber.
     */
    public String callNumber;

    /**
     * Binds views, registers this activity as the click listener, starts the two profile lookups
     * and then requests points for the default range. The lookups are asynchronous, so their
     * listeners may return before or after the points request is sent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_utclcorner_main);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        cementPoints = findViewById(R.id.cement_points);
        bpdPoints = findViewById(R.id.bpd_points);
        rmcPoints = findViewById(R.id.rmc_points);
        bpdPurchasePoints = findViewById(R.id.bpd_purchase_points);
        clpId = findViewById(R.id.clp_id);
        cementLayout = findViewById(R.id.cement_lr);
        rmcLayout = findViewById(R.id.rmc_lr);
        bpdLayout = findViewById(R.id.bpd_lr);
        bpdPurchaseLayout = findViewById(R.id.bpd_purchase_lr);
        ttsmDetailsLayout = findViewById(R.id.ll_ttsm_details);
        whatsappIcon = findViewById(R.id.whatsapp_icon);
        callIcon = findViewById(R.id.call_icon);
        backButton = findViewById(R.id.back_button);
        openRangeCalLayout = findViewById(R.id.ll_open_range_Cal);
        openRangeCalContainer = findViewById(R.id.rl_open_range_Cal);
        dateRangeText = findViewById(R.id.tv_date_Range);
        loaderView = findViewById(R.id.utec_loader_view);
        ttsmNameText = findViewById(R.id.ttsm_name);
        ttsmMobileText = findViewById(R.id.ttsm_mobile);
        TextView allPoints = findViewById(R.id.tv_all_points);
        // Each of these views sends its taps to onClick, which switches on the view id.
        callIcon.setOnClickListener(this);
        whatsappIcon.setOnClickListener(this);
        cementPoints.setOnClickListener(this);
        bpdPoints.setOnClickListener(this);
        rmcPoints.setOnClickListener(this);
        cementLayout.setOnClickListener(this);
        rmcLayout.setOnClickListener(this);
        bpdLayout.setOnClickListener(this);
        bpdPurchaseLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        openRangeCalLayout.setOnClickListener(this);
        openRangeCalContainer.setOnClickListener(this);
        // The pincode getter returns a boxed value that may be null, so it is null-checked before
        // toString() and before being unboxed into a long below.
        if (SharedPreferencesHelper.getInstance().getOfficeAddressPincode() != null &&
                !SharedPreferencesHelper.getInstance().getOfficeAddressPincode().toString().isEmpty()) {
            long mRequestString = SharedPreferencesHelper.getInstance()
                    .getOfficeAddressPincode();
            Long pinCode = mRequestString;
            // The assistant lookup is skipped entirely when there is no network; nothing is
            // retried later in this method.
            boolean isNetworkConnected = NetworkHelper.getInstance(UTCLCornerMainActivity.this).isNetworkAvailable(true);
            if (isNetworkConnected) {
                try {

                    // The lookup request carries the pincode and a fixed request type. Its result
                    // is delivered to UtclCornerDetailResponseListener, which receives this
                    // activity.
                    TtsmDetailRequest ttsmDetailRequest = new TtsmDetailRequest();
                    ttsmDetailRequest.setPincode(pinCode);
                    ttsmDetailRequest.setRequestType("UTCL Corner");
                    final UTCLCornerCommunicator communicator = UTCLCornerCommunicator.getOrCreate(getApplicationContext());
                    UtclCornerDetailResponseListener ttsmDetailsResponse = new UtclCornerDetailResponseListener(UTCLCornerMainActivity.this);
                    communicator.getTechnicalAssistant(ttsmDetailRequest, ttsmDetailsResponse);
                } catch (RestError restError) {
                    // On a RestError the loader is dismissed and a generic toast is shown.
                    loaderView.dismissUtecLoader(UTCLCornerMainActivity.this);
                    AndroidDesignHelper.showShortToast(getApplicationContext(), "Something went wrong!");
                }
            }
            // Writes the pincode to standard output.
            System.out.println("loggedInUser pincode: " + mRequestString);
        }
        // mobileNumber is set here only when a value is stored; requestPoints later sends this
        // field.
        if (SharedPreferencesHelper.getInstance().getMobileNumber() != null) {
            mobileNumber = SharedPreferencesHelper.getInstance().getMobileNumber();
            System.out.println("loggedInUser: " + mobileNumber);
        }
        // The number is read again here, through the context-taking getInstance, and used whether
        // or not the check above passed.
        String mRequestString = SharedPreferencesHelper.getInstance(UTCLCornerMainActivity.this)
                .getMobileNumber();
        boolean isNetworkConnected = NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true);
        if (isNetworkConnected) {
            try {

                MobileNumberRequest mobileNumberRequest = new MobileNumberRequest(mRequestString);
                BpdPointsCommunicator communicator = BpdPointsCommunicator.getOrCreate(getApplicationContext());

                BpdPointsResponseListener bpdPointsResponse = new BpdPointsResponseListener(UTCLCornerMainActivity.this,
                        mRequestString);
                // Starts the claim-summary fetch. BpdPointsResponseListener receives both this
                // activity and the number it was sent for.
                communicator.fetchClaimSummary(mobileNumberRequest, bpdPointsResponse);

            } catch (RestError restError) {
                // On a RestError only a status toast with the common default error text is shown.
                AndroidDesignHelper.showStatusToast(getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message),
                        3);
            }
        }
        new ArrayList<>();
        new ArrayList<>();
        // These main-layout views are the ones the from/to arrow cases and the apply case in
        // onClick read and update, as opposed to the dialog's own copies.
        fromMonthText = findViewById(R.id.from_month);
        toMonthText = findViewById(R.id.to_month);
        fromYearSpinner = findViewById(R.id.from_year_spinner);
        toYearSpinner = findViewById(R.id.to_year_spinner);
        Button applayButton = findViewById(R.id.dp_apply_btn);
        // "MMMM" gives the full month name, for example "August", in the device's default locale.
        SimpleDateFormat monthNameSimpleDateFormat = new SimpleDateFormat("MMMM");
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonthName = monthNameSimpleDateFormat.format(calendar.getTime());
        int Mcurrentmonth = calendar.get(Calendar.MONTH);
        currentMonth = Mcurrentmonth;
        // From April (3) to December (11) the default range stays inside the current year and runs
        // from April to the current month.
        if (currentMonth >= 3) {
            fromYears = new Integer[]{currentYear};
            toYears = new Integer[]{currentYear};
            fromMonths = new String[]{"April", "May", "June", "July", "August", "September", "October", "November", "December"};

            // The to-month list ends at the current month; for example, currentMonth 7 (August)
            // gives April through August.
            switch (currentMonth) {
                case 4:
                    toMonths = new String[]{"April", "May"};
                    break;
                case 5:
                    toMonths = new String[]{"April", "May", "June"};
                    break;
                case 6:
                    toMonths = new String[]{"April", "May", "June", "July"};
                    break;
                case 7:
                    toMonths = new String[]{"April", "May", "June", "July", "August"};
                    break;
                case 8:
                    toMonths = new String[]{"April", "May", "June", "July", "August", "September"};
                    break;
                case 9:
                    toMonths = new String[]{"April", "May", "June", "July", "August", "September", "October"};
                    break;
                case 10:
                    toMonths = new String[]{"April", "May", "June", "July", "August", "September", "October", "November"};
                    break;
                case 11:
                    toMonths = new String[]{"April", "May", "June", "July", "August", "September", "October", "November", "December"};
                    break;
                default:
                    break;
            }

            // All four values come from constants and the calendar, so the emptiness checks in
            // areInputsValid pass in this branch.
            boolean inputsValid = areInputsValid(fromMonths[0], currentMonthName, currentYear + "", currentYear + "");
            if (inputsValid) {
                String fromMonth = fromMonths[0];

                String toMonth = "Jan";

                // Maps the zero-based month to its English name. The switch covers every value
                // from 0 to 11, so the "Jan" start value is always replaced.
                switch (currentMonth) {
                    case 0:
                        toMonth = "January";
                        break;
                    case 1:
                        toMonth = "February";
                        break;
                    case 2:
                        toMonth = "March";
                        break;
                    case 3:
                        toMonth = "April";
                        break;
                    case 4:
                        toMonth = "May";
                        break;
                    case 5:
                        toMonth = "June";
                        break;
                    case 6:
                        toMonth = "July";
                        break;
                    case 7:
                        toMonth = "August";
                        break;
                    case 8:
                        toMonth = "September";
                        break;
                    case 9:
                        toMonth = "October";
                        break;
                    case 10:
                        toMonth = "November";
                        break;
                    case 11:
                        toMonth = "December";
                        break;
                }

                String fromYear = currentYear + "";
                String toYear = currentYear + "";

                // For August of year Y this sends requestPoints("April", "August", "Y", "Y"),
                // which also sets the range label and fromDate/toDate.
                requestPoints(fromMonth, toMonth, fromYear, toYear);
            } else {
                AndroidDesignHelper.showShortToast(getApplicationContext(), "Please provide valid inputs");
            }
        } else if (currentMonth < 3) {
            fromYears = new Integer[]{currentYear - 1, currentYear};
            toYears = new Integer[]{currentYear - 1, currentYear};
            fromMonths = new String[]{"April", "May", "June", "July", "August", "September", "October", "November", "December"};
            toMonths = new String[]{"January", "February", "March"};
            String fromMonth = fromMonths[0];
            // currentMonth is 0, 1 or 2 here and indexes January to March directly. For example,
            // February (1) gives toMonths[1] = "February" with fromYear Y-1 and toYear Y.
            String toMonth = toMonths[currentMonth];
            String fromYear = currentYear - 1 + "";
            String toYear = currentYear + "";

            boolean inputsValid = areInputsValid(fromMonth, toMonth, fromYear, toYear);
            if (inputsValid) {
                requestPoints(fromMonth, toMonth, fromYear, toYear);
            } else {
                AndroidDesignHelper.showShortToast(getApplicationContext(), "Please provide valid inputs");
            }
        }
    }

    /**
     * Dispatches on view id. The points tiles and their text views share cases so that either one
     * opens the same detail screen. The range layout builds and shows the picker dialog, and the
     * remaining cases move month indexes or apply the main-layout selection.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each tile passes its points type, the last requested "yyyy-MM" range and the total
            // currently shown on screen to UTCLPointsDataActivity.
            case R.id.rmc_lr:
            case R.id.rmc_points:
                Intent rmcIntent = new Intent(UTCLCornerMainActivity.this, UTCLPointsDataActivity.class);
                rmcIntent.putExtra("pointsType", "RMC");
                rmcIntent.putExtra("fromDate", fromDate);
                rmcIntent.putExtra("toDate", toDate);
                rmcIntent.putExtra("totalPoints", rmcPoints.getText().toString());
                startActivity(rmcIntent);
                break;
            case R.id.call_icon:
                try {
                    String mRequestString = callNumber;
                    // From API 23 on, CALL_PHONE is checked at runtime. If it is missing, the
                    // permission is requested with request code 3 and this tap does not dial.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(UTCLCornerMainActivity.this,
                                Manifest.permission.CALL_PHONE) !=
                                PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(UTCLCornerMainActivity.this,
                                    new String[]{Manifest.permission.CALL_PHONE},
                                    3);
                        } else {
                            dialNumber(mRequestString);
                        }
                    } else {
                        // Below API 23 the permission is granted at install time, so the number is
                        // dialed straight away.
                        dialNumber(mRequestString);
                    }
                } catch (Exception e) {
                    // Any exception thrown while checking or dialing is only printed, so a failed
                    // tap leaves the screen unchanged.
                    e.printStackTrace();
                }
                break;
            case R.id.whatsapp_icon:

                String mNumber = whatsappNumber;
                // The number is appended after a fixed two-digit prefix in the send link.
                String url = "https://api.whatsapp.com/send?phone=91" + mNumber;
                try {
                    // getPackageInfo throws NameNotFoundException when the messaging app's package
                    // is not installed. That skips the VIEW intent and shows the error toast
                    // instead.
                    getApplicationContext().getPackageManager().getPackageInfo("com.whatsapp",
                            PackageManager.GET_ACTIVITIES);
                    Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
                    whatsappIntent.setData(Uri.parse(url));
                    startActivity(whatsappIntent);
                } catch (PackageManager.NameNotFoundException e) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(),
                            getResources().getString(R.string.support_whatsapp_error_message),
                            2);
                    e.toString();
                }
                break;
            case R.id.cement_lr:
            case R.id.cement_points:
                Intent cementIntent = new Intent(UTCLCornerMainActivity.this, UTCLPointsDataActivity.class);
                cementIntent.putExtra("pointsType", "CEMENT");
                cementIntent.putExtra("fromDate", fromDate);
                cementIntent.putExtra("toDate", toDate);
                cementIntent.putExtra("totalPoints", cementPoints.getText().toString());
                startActivity(cementIntent);
                break;
            case R.id.bpd_lr:
            case R.id.bpd_points:
                Intent bpdIntent = new Intent(UTCLCornerMainActivity.this, UTCLPointsDataActivity.class);
                bpdIntent.putExtra("pointsType", "BPD");
                bpdIntent.putExtra("fromDate", fromDate);
                bpdIntent.putExtra("toDate", toDate);
                bpdIntent.putExtra("totalPoints", bpdPoints.getText().toString());
                startActivity(bpdIntent);
                break;
            // The purchase tile opens UtecCornerBPDPointsActivity with only a points type; no date
            // range is passed.
            case R.id.bpd_purchase_lr:
                Intent bpdPurchaseIntent = new Intent(UTCLCornerMainActivity.this, UtecCornerBPDPointsActivity.class);
                bpdPurchaseIntent.putExtra("pointsType", "BPDPurchase");
                startActivity(bpdPurchaseIntent);
                break;
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.ll_open_range_Cal:
                // Draws a border on the range layout while the picker is being set up.
                openRangeCalLayout.setBackground(getResources().getDrawable(R.drawable.customer_border));
                dialog = new Dialog(UTCLCornerMainActivity.this);
                dialog.setContentView(R.layout.drop_down_month_year);
                dialogFromYearSpinner = dialog.findViewById(R.id.from_year_spinner);
                dialogToYearSpinner = dialog.findViewById(R.id.to_year_spinner);
                dialogToMonthText = dialog.findViewById(R.id.to_month);
                dialogFromMonthText = dialog.findViewById(R.id.from_month);
                applyButton = dialog.findViewById(R.id.dp_apply_btn);
                cancelButton = dialog.findViewById(R.id.dp_cancel_btn);
                fromLeftArrow = dialog.findViewById(R.id.fromleft_arrow);
                fromRightArrow = dialog.findViewById(R.id.fromright_arrow);
                toLeftArrow = dialog.findViewById(R.id.toleft_arrow);
                toRightArrow = dialog.findViewById(R.id.toright_arrow);
                fromLeftArrowImage = dialog.findViewById(R.id.img_fromleft_arrow);
                fromRightArrowImage = dialog.findViewById(R.id.img_fromright_arrow);
                toLeftArrowImage = dialog.findViewById(R.id.img_toleft_arrow);
                toRightArrowImage = dialog.findViewById(R.id.img_toright_arrow);
                new ArrayList<>();
                new ArrayList<>();

                SimpleDateFormat monthNameSimpleDateFormat = new SimpleDateFormat("MMMM");
                Calendar calendar = Calendar.getInstance();
                currentYear = calendar.get(Calendar.YEAR);
                currentMonthName = monthNameSimpleDateFormat.format(calendar.getTime());
                int Mcurrentmonth = calendar.get(Calendar.MONTH);
                currentMonth = Mcurrentmonth;
                // From April onward, only the current year is offered, so the year spinners have a
                // single entry.
                if (currentMonth >= 3) {
                    // One year each; the from-year spinner is disabled and not clickable because
                    // it has nothing else to choose.
                    fromYears = new Integer[]{currentYear};
                    toYears = new Integer[]{currentYear};
                    ArrayAdapter<Integer> fromPreviousYearsAdapter = new UtcLCornerSpinnerAdapter(UTCLCornerMainActivity.this,
                            UTCLCornerMainActivity.this, R.layout.utcl_spinner_item, fromYears);
                    ArrayAdapter<Integer> toPreviousYearsAdapter = new HighlightedDropDownAdapter(UTCLCornerMainActivity.this,
                            UTCLCornerMainActivity.this, R.layout.utcl_spinner_item, toYears);
                    fromPreviousYearsAdapter.setDropDownViewResource(R.layout.utcl_spinner_item);
                    toPreviousYearsAdapter.setDropDownViewResource(R.layout.utcl_spinner_item);
                    dialogFromYearSpinner.setAdapter(fromPreviousYearsAdapter);
                    dialogToYearSpinner.setAdapter(toPreviousYearsAdapter);
                    dialogFromYearSpinner.setSelection(0);
                    dialogToYearSpinner.setSelection(0);
                    fromYearIndex = 0;
                    dialogFromYearSpinner.setEnabled(false);
                    dialogFromYearSpinner.setClickable(false);
                    dialogFromYearSpinner.setBackground(getResources().getDrawable(R.drawable.utcl_spinner));
                    // In this branch only the to-year spinner gets a selection listener.
                    dialogToYearSpinner.setOnItemSelectedListener(new UTCLCornerItemSelectedListener(UTCLCornerMainActivity.this));
                    // Both month lists run from April to the current month, and toMonthIndex
                    // points at the last entry. For example, currentMonth 6 (July) gives four
                    // entries, shows "July" and sets toMonthIndex to 3.
                    switch (currentMonth) {
                        case 3:
                            toMonths = new String[]{"April"};
                            fromMonths = new String[]{"April"};
                            dialogToMonthText.setText(toMonths[0]);
                            toMonthIndex = 0;
                            break;
                        case 4:
                            toMonths = new String[]{"April", "May"};
                            fromMonths = new String[]{"April", "May"};
                            dialogToMonthText.setText(toMonths[1]);
                            toMonthIndex = 1;
                            break;
                        case 5:
                            toMonths = new String[]{"April", "May", "June"};
                            fromMonths = new String[]{"April", "May", "June"};
                            dialogToMonthText.setText(toMonths[2]);
                            toMonthIndex = 2;
                            break;
                        case 6:
                            toMonths = new String[]{"April", "May", "June", "July"};
                            fromMonths = new String[]{"April", "May", "June", "July"};
                            dialogToMonthText.setText(toMonths[3]);
                            toMonthIndex = 3;
                            break;
                        case 7:
                            toMonths = new String[]{"April", "May", "June", "July", "August"};
                            fromMonths = new String[]{"April", "May", "June", "July", "August"};
                            dialogToMonthText.setText(toMonths[4]);
                            toMonthIndex = 4;
                            break;
                        case 8:
                            toMonths = new String[]{"April", "May", "June", "July", "August", "September"};
                            fromMonths = new String[]{"April", "May", "June", "July", "August", "September"};
                            dialogToMonthText.setText(toMonths[5]);
                            toMonthIndex = 5;
                            break;
                        case 9:
                            toMonths = new String[]{"April", "May", "June", "July", "August", "September", "October"};
                            fromMonths = new String[]{"April", "May", "June", "July", "August", "September", "October"};
                            dialogToMonthText.setText(toMonths[6]);
                            toMonthIndex = 6;
                            break;
                        case 10:
                            toMonths = new String[]{"April", "May", "June", "July", "August", "September", "October", "November"};
                            fromMonths = new String[]{"April", "May", "June", "July", "August", "September", "October", "November"};
                            dialogToMonthText.setText(toMonths[7]);
                            toMonthIndex = 7;
                            break;
                        case 11:
                            toMonths = new String[]{"April", "May", "June", "July", "August", "September", "October", "November", "December"};
                            fromMonths = new String[]{"April", "May", "June", "July", "August", "September", "October", "November", "December"};
                            dialogToMonthText.setText(toMonths[8]);
                            toMonthIndex = 8;
                            break;
                    }
                    // The from month starts at April (index 0), so its left arrow is disabled. The
                    // to month starts at the current month, the last allowed entry, so its right
                    // arrow is disabled.
                    dialogFromMonthText.setText(fromMonths[0]);
                    fromMonthIndex = 0;
                    fromLeftArrowImage.setEnabled(false);
                    fromLeftArrowImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_disabled_previous_month));
                    toRightArrowImage.setEnabled(false);
                    toRightArrowImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_disabled_next_month));
                } else if (currentMonth < 3) {
                    int prevYear = currentYear - 1;
                    fromYears = new Integer[]{prevYear, currentYear};
                    toYears = new Integer[]{prevYear, currentYear};
                    ArrayAdapter<Integer> fromPreviousYearsAdapter = new HighlightedSpinnerAdapter(UTCLCornerMainActivity.this,
                            UTCLCornerMainActivity.this, android.R.layout.simple_spinner_item, fromYears);
                    ArrayAdapter<Integer> toPreviousYearsAdapter = new UtecCornerSpinnerAdapter(UTCLCornerMainActivity.this,
                            UTCLCornerMainActivity.this, android.R.layout.simple_spinner_item, toYears);
                    fromPreviousYearsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    toPreviousYearsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    dialogFromYearSpinner.setAdapter(fromPreviousYearsAdapter);
                    dialogToYearSpinner.setAdapter(toPreviousYearsAdapter);
                    dialogFromYearSpinner.setSelection(0);
                    // Index 1 is the current year, so the comparison below takes the else branch
                    // when the dialog opens, and toMonths becomes January to March.
                    dialogToYearSpinner.setSelection(1);
                    fromMonths = new String[]{"April", "May", "June", "July", "August", "September", "October", "November", "December"};
                    if (dialogToYearSpinner.getSelectedItem().toString().equals(prevYear + "")) {
                        toMonths = new String[]{"April", "May", "June", "July", "August", "September", "October", "November", "December"};
                    } else {
                        toMonths = new String[]{"January", "February", "March"};
                    }
                    dialogFromMonthText.setText(fromMonths[0]);
                    // Mcurrentmonth is 0 to 2 here and indexes January to March directly; for
                    // example, March (2) shows "March" with toMonthIndex 2.
                    dialogToMonthText.setText(toMonths[Mcurrentmonth]);
                    toRightArrowImage.setEnabled(false);
                    toRightArrowImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_disabled_next_month));
                    fromMonthIndex = 0;
                    toMonthIndex = Mcurrentmonth;
                    // Both year listeners receive the previous year so they can tell which year
                    // the user picked.
                    dialogToYearSpinner.setOnItemSelectedListener(new PreviousYearSpinnerListener(UTCLCornerMainActivity.this, prevYear));
                    dialogFromYearSpinner.setOnItemSelectedListener(new UtcCornerYearSelectedListener(UTCLCornerMainActivity.this, prevYear));
                }
                // The dialog's arrows and buttons get dedicated listener objects rather than this
                // activity's onClick; each one receives this activity.
                fromLeftArrow.setOnClickListener(new MonthNavigationClickListener(UTCLCornerMainActivity.this));
                fromRightArrow.setOnClickListener(new UTCLCornerNextMonthClickListener(UTCLCornerMainActivity.this));
                toLeftArrow.setOnClickListener(new UtclCornerPreviousMonthListener(UTCLCornerMainActivity.this));
                toRightArrow.setOnClickListener(new NextMonthClickListener(UTCLCornerMainActivity.this));
                applyButton.setOnClickListener(new UtecCornerSubmitClickListener(UTCLCornerMainActivity.this));
                cancelButton.setOnClickListener(new CancelDialogClickListener(UTCLCornerMainActivity.this));
                Window window = dialog.getWindow();
                // Full-width, wrap-height window with a transparent background, so only the
                // layout's own drawables are visible around the picker.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
                // LEFT|TOP gravity makes x and y absolute offsets from the top-left corner, so the
                // dialog opens at the range container's screen position.
                openRangeCalContainer.getLocationOnScreen(screenLocation);
                wmlp.gravity = Gravity.LEFT | Gravity.TOP;
                wmlp.x = screenLocation[0];
                wmlp.y = screenLocation[1];
                // The back key and touches outside the dialog do not dismiss it.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                break;
            case R.id.fromleft_arrow:
                // Moves the main-layout from month back one step, stopping at index 0; the break
                // inside the inner check leaves the switch just as the outer break does.
                if (fromMonthIndex > 0) {
                    fromMonthIndex--;
                    fromMonthText.setText(fromMonths[fromMonthIndex]);
                    if (fromMonths[fromMonthIndex].equalsIgnoreCase("April")) {
                        // the first month has been reached; nothing more to do
                        break;
                    }
                }
                break;
            case R.id.fromright_arrow:
                // Moves the from month forward one step, never past the last entry in fromMonths.
                if (fromMonthIndex < fromMonths.length - 1) {
                    fromMonthIndex++;
                    fromMonthText.setText(fromMonths[fromMonthIndex]);
                    if (fromMonths[fromMonthIndex].equalsIgnoreCase("December")) {
                        // the last month has been reached; nothing more to do
                        break;
                    }
                }
                break;
            case R.id.toleft_arrow:
                // Moves the to month back one step, stopping at index 0.
                if (toMonthIndex > 0) {
                    toMonthIndex--;
                    toMonthText.setText(toMonths[toMonthIndex]);
                }
                break;
            case R.id.toright_arrow:
                // Moves the to month forward one step, stopping at the last entry, which is the
                // current month when the list was built for the current year.
                if (toMonthIndex < toMonths.length - 1) {
                    toMonthIndex++;
                    toMonthText.setText(toMonths[toMonthIndex]);
                }
                break;
            case R.id.dp_apply_btn:
                // Reads the month texts and the selected year items from the main-layout views.
                // Ordering is checked later, inside requestPoints.
                if (areInputsValid(fromMonthText.getText().toString(), toMonthText.getText().toString(), fromYearSpinner.getSelectedItem().toString(),
                        toYearSpinner.getSelectedItem().toString())) {
                    requestPoints(fromMonthText.getText().toString(), toMonthText.getText().toString(), fromYearSpinner.getSelectedItem().toString(),
                            toYearSpinner.getSelectedItem().toString());
                } else {
                    AndroidDesignHelper.showShortToast(getApplicationContext(), "Please provide valid inputs");
                }
                break;
        }
    }

    /**
     * Rejects a range whose start year is after its end year, or whose start month is after its
     * end month in the same year. For example, May Y to April Y compares 5 > 4 and shows the
     * invalid-selection toast, while December Y-1 to January Y passes because the years differ. A
     * valid range with a network connection shows the loader, stores fromDate/toDate and sends the
     * request.
     */
    public final void requestPoints(String fromMonth, String toMonth, String fromYear, String toYear) {
        // Month names become integers through monthToNumber's two-digit strings, so "09" parses as
        // 9.
        int fMonthInNumber = Integer.parseInt(monthToNumber(fromMonth));
        int tMonthInNumber = Integer.parseInt(monthToNumber(toMonth));
        int fYearInNumber = Integer.parseInt(fromYear);
        int tYearInNumber = Integer.parseInt(toYear);
        if (fYearInNumber > tYearInNumber) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(),
                    getResources().getString(R.string.str_invalid_months_selection),
                    3);
        } else if (fYearInNumber == tYearInNumber && fMonthInNumber > tMonthInNumber) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(),
                    getResources().getString(R.string.str_invalid_months_selection),
                    3);
        } else {
            boolean isNetworkConnected =
                    NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true);
            // With no network nothing is sent, and the stored range and label keep their earlier
            // values.
            if (isNetworkConnected) {
                try {
                    loaderView.showUtecLoader(UTCLCornerMainActivity.this);
                    System.out.println("utecloadershow called");
                    GetAllPointsRequest getAllPointsRequest = new GetAllPointsRequest();
                    // The same conversions are kept as zero-padded strings so the dates take the
                    // "yyyy-MM" form, for example "2024-04".
                    String monthInNumberSelected = monthToNumber(fromMonth);
                    String toInNumber = monthToNumber(toMonth);
                    getAllPointsRequest.setCONTACT_NO(mobileNumber);
                    getAllPointsRequest.setServiceName("CLP_INF_CARD_NO_POINTS");
                    getAllPointsRequest.setFROM_DATE(fromYear + "-" + monthInNumberSelected);
                    getAllPointsRequest.setTO_DATE(toYear + "-" + toInNumber);
                    fromDate = fromYear + "-" + monthInNumberSelected;
                    toDate = toYear + "-" + toInNumber;
                    getAllPointsRequest.setAppId(null);
                    // The label reads like "April, Y-August, Y" and is updated before the response
                    // arrives.
                    dateRangeText.setText(fromMonth + ", " + fromYear + "-" + toMonth + ", " + toYear);
                    UTCLCornerCommunicator communicator = UTCLCornerCommunicator.getOrCreate(getApplicationContext());
                    UtclPointsResponseListener bpdPointsDetailResponse = new UtclPointsResponseListener(UTCLCornerMainActivity.this);
                    NetworkManager networkManager = NetworkManager.getOrCreateInstance(communicator.context);
                    Boolean flag = Boolean.TRUE;
                    // Sends the points request through NetworkManager; the result is handled by
                    // UtclPointsResponseListener, which receives this activity.
                    networkManager.executeUTClRequest(1, "https://ms-api.partner.example/doservice", getAllPointsRequest, flag, flag,
                            bpdPointsDetailResponse);
                } catch (RestError restError) {
                    // On a RestError only the common error toast is shown.
                    AndroidDesignHelper.showStatusToast(getApplicationContext(),
                            getResources().getString(R.string.common_default_error_message),
                            3);
                }
            }
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
     * starting it does not itself need CALL_PHONE.
     */
    public final void dialNumber(String mRequestString) {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + mRequestString));
        startActivity(callIntent);
    }

    /**
     * Case-sensitive match on English full month names, returning two-digit strings, for example
     * "September" gives "09". Any other non-null name returns "Jan", and a null name throws from
     * the string switch.
     */
    public final String monthToNumber(String fromMonth) {
        String monthInNumberSelected;
        switch (fromMonth) {
            case "January":
                monthInNumberSelected = "01";
                break;
            case "February":
                monthInNumberSelected = "02";
                break;
            case "March":
                monthInNumberSelected = "03";
                break;
            case "April":
                monthInNumberSelected = "04";
                break;
            case "May":
                monthInNumberSelected = "05";
                break;
            case "June":
                monthInNumberSelected = "06";
                break;
            case "July":
                monthInNumberSelected = "07";
                break;
            case "August":
                monthInNumberSelected = "08";
                break;
            case "September":
                monthInNumberSelected = "09";
                break;
            case "October":
                monthInNumberSelected = "10";
                break;
            case "November":
                monthInNumberSelected = "11";
                break;
            case "December":
                monthInNumberSelected = "12";
                break;
            default:
                monthInNumberSelected = "Jan";
                break;
        }
        return monthInNumberSelected;
    }

    /**
     * Checks only that each value is non-empty and never compares months or years; that ordering
     * check lives in requestPoints. A null argument throws when isEmpty is called on it.
     */
    public final boolean areInputsValid(String fMonth, String tMonth, String fYear, String tYear) {
        if (fMonth.isEmpty()) {
            return false;
        }
        if (tMonth.isEmpty()) {
            return false;
        }
        if (fYear.isEmpty()) {
            return false;
        }
        if (tYear.isEmpty()) {
            return false;
        }
        return true;
    }
}
