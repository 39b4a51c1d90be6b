/*
 * Turns a plot area into a construction budget. The area and its unit come from the launching
 * intent and are converted to square feet. For an economical, standard or premium tier, fourteen
 * material rows are built from pricing data held by BudgetingHelper; a custom mode instead lets
 * the user type rates. The total is shown in plain digits, or in lakhs and crores. Five parallel
 * lists (names, units, quantities, amounts, rates) are the shared state: populateEstimateItems
 * fills them, getEstimate and recalculateTotal sum them, and submitBudgetData turns them into a
 * budget PDF request. downloadBudgetFile hands a URL to DownloadManager and, once that download
 * succeeds, opens a bottom sheet of apps collected in onCreate that accept a PDF or plain text
 * through ACTION_SEND.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.adapters.BudgetEstimateRecyclerViewAdapter;
import com.ralrenor.utecPartner.adapters.CustomBudgetSelectColorSpinnerAdapter;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;
import com.ralrenor.utecPartner.communicators.AemContentCommunicator;
import com.ralrenor.utecPartner.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utecPartner.communicators.EstimatorServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utecPartner.listeners.ClickKeyboardDone;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.models.SpinnerObject;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.BudgetInfoRequest;
import com.ralrenor.utecPartner.serviceObjects.budgetDataTableObjects.requestObject.BudgetDataTableRequest;
import com.ralrenor.utecPartner.serviceObjects.budgetDataTableObjects.requestObject.Detail;
import com.ralrenor.utecPartner.serviceObjects.budgetDataTableObjects.requestObject.Material;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

@Instrumented
public class BudgetEstimateTableActivity extends AppCompatActivity implements View.OnClickListener, ClickKeyboardDone, TextWatcher, TraceFieldInterface {
    /**
     * Log tag, the simple class name; used when building the share-app list in the download
     * receiver throws.
     */
    public static final String TAG = BudgetEstimateTableActivity.class.getSimpleName();
    /**
     * Download button; its clicks go through onClick's download case, the same path as the menu's
     * download item.
     */
    public Button downloadPdf;
    public TextView infoIcon;
    /**
     * unitSpinner lists unitNames. estimateTypeSpinner lists estimateTypes, and its selected
     * position picks the tier (0 to 2) or custom mode (3).
     */
    public Spinner unitSpinner, estimateTypeSpinner;
    /**
     * Holds the area in the unit chosen on the spinner, not converted; areaValue holds the
     * square-feet figure.
     */
    public EditText areaEditText;
    /**
     * totalAmountText shows the estimate and is also sent as the total by submitBudgetData;
     * sqFtAreaText shows the square-feet area and is sent as the area.
     */
    public TextView totalAmountText, sqFtAreaText, disclaimerView;
    public LinearLayout screenPart2Layout;
    /**
     * areaValue is the plot area in square feet after the conversion in onCreate. unitMultiplier
     * is the square-feet factor for the unit in the "unit" extra: 1, 1089, 10.7639 or 9.
     */
    public double areaValue, unitMultiplier;
    /**
     * Unit labels in spinner order. Position i must match case i of the unit switch in onCreate,
     * because the same "unit" extra picks both the label and the factor.
     */
    public final List<String> unitNames = new ArrayList<>();
    /**
     * Four estimate types in fixed order. Position 3 is the custom mode that getEstimate,
     * submitBudgetData and populateEstimateItems test for; positions 0 to 2 pick the pricing tier.
     */
    public final List<SpinnerObject> estimateTypes = new ArrayList<>();
    /**
     * itemNames, itemUnits, itemQuantities, itemAmounts and itemRates are parallel: index i in
     * each describes the same material. clearItemLists empties them together, and
     * populateEstimateItems appends to all five in step.
     */
    public final List<String> itemNames = new ArrayList<>();
    public final List<String> itemUnits = new ArrayList<>();
    public final List<String> itemQuantities = new ArrayList<>();
    /**
     * Row totals (quantity times price) as integer strings; the non-custom totals in getEstimate
     * and recalculateTotal sum these.
     */
    public final List<String> itemAmounts = new ArrayList<>();
    /**
     * Per-unit price of each row as an integer string; submitBudgetData sends it whenever no
     * custom rates apply.
     */
    public final List<String> itemRates = new ArrayList<>();
    /**
     * Rates read back from the row edits in custom mode. It is null until the first getEstimate,
     * replaced by a fresh list on every getEstimate, and left empty outside custom mode.
     */
    public List<String> estimatedRates;
    /**
     * Built once in the constructor and handed to each CustomImagePdfAdapter, so every share sheet
     * reports taps to this one listener.
     */
    public final RecyclerViewClickListener shareAppClickListener;
    public boolean areaTextEdited, estimateCleared;
    /**
     * Adapter over estimateTypes; populateEstimateItems notifies it after changing the selected
     * flags.
     */
    public CustomBudgetSelectColorSpinnerAdapter colorSpinnerAdapter;
    public NestedScrollView scrollView;
    public RecyclerView itemsRecyclerView;
    /**
     * Replaced by a new instance on every estimate-type change in populateEstimateItems, which
     * then swaps it into itemsRecyclerView.
     */
    public BudgetEstimateRecyclerViewAdapter itemsAdapter;
    /**
     * Set in onCreate only when both a cached address and a cached pincode are stored; otherwise
     * it stays null and goes to BudgetInfoRequest as null.
     */
    public String cachedPincode;
    /**
     * Pop-up menu holding the share, finalise and download entries. It starts hidden, the menu
     * icon shows it, and each menu action and any touch outside it hide it.
     */
    public FrameLayout menuFrame;
    public ImageView menuIcon;
    public static int selectedTypeCount = 0;
    /**
     * Share targets from both the PDF and the plain-text pass in onCreate. An app that handles
     * both appears twice until the download receiver dedupes the list by package name and replaces
     * this field with the result.
     */
    public ArrayList<ImagePdfDb> shareApps = new ArrayList<>();
    /**
     * Filled only by the plain-text pass in onCreate.
     */
    public final List<ImagePdfDb> allShareApps = new ArrayList<>();
    /**
     * sharePlanLinear, finalisePlanLinear and downloadPlanLinear are the entries inside menuFrame;
     * each routes its click through onClick.
     */
    public TextView sharePlanLinear;
    public TextView finalisePlanLinear;
    public TextView downloadPlanLinear;
    /**
     * A new sheet is created and shown for each successful download.
     */
    public BottomSheetDialog shareSheetDialog;
    public Uri downloadedFileUri;
    /**
     * Preferences store read in onCreate for the cached address and pincode.
     */
    public SharedPreferencesHelper sharedPreferencesHelper;
    public String pendingFileUrl;
    /**
     * Loader overlay shown while a budget PDF request runs; submitBudgetData's error path and the
     * download receiver dismiss it.
     */
    public UtecLoaderView loaderView;
    /**
     * Set to true by the share entry and to false by the download entry right before
     * submitBudgetData, so both actions use the same request path and differ only in this flag.
     */
    public boolean isShareAction = false;

    /**
     * Runs before onCreate, so every view field is still null here; only the flags and the shared
     * share-item listener are set up.
     */
    public BudgetEstimateTableActivity() {
        new Handler();
        areaTextEdited = false;
        estimateCleared = false;
        shareAppClickListener = new ShareItemClickListener(this);
    }

    /**
     * Required by TraceFieldInterface. The body is empty, so a trace passed in is not kept.
     */
    @Override
    public void _nr_setTrace(Trace trace) {
    }

    /**
     * Normalises a unit label from the pricing data. Runs of whitespace collapse to one space and
     * the ends are trimmed, then each word is split out, its first letter uppercased and the rest
     * lowercased. The last letter of a word of two or more letters is followed by a space, so the
     * result ends with one: "KG  bags" becomes "Kg Bags ". An empty string yields an empty string,
     * and null throws NullPointerException at replaceAll.
     */
    public static String formatTitleCase(String name) {
        name = name.replaceAll("\\s+", " ");
        name = name.trim();
        String[] parts = name.split(" ");
        String result = "";
        for (String part : parts) {

            for (int i = 0; i < part.length(); i++) {
                String letter = part.substring(i, i + 1);
                if (i == 0) {
                    result = result + letter.toUpperCase();
                } else if (i == (part.length() - 1)) {

                    result = result + (letter.toLowerCase().toLowerCase() + " ");
                } else {
                    result = result + letter.toLowerCase();
                }

            }
        }
        return result;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Keeps the cursor at the end of the area text after each change. When the field is emptied,
     * the hint "0.0" is set and the cursor moves to position 0.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (areaEditText.getText().toString().isEmpty()) {
            areaEditText.setHint("0.0");
            areaEditText.setSelection(0);
        } else {
            areaEditText.setSelection(areaEditText.getText().length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        if (areaEditText.getText().toString().isEmpty() && areaEditText.getText().toString().equals(null)) {
            areaEditText.setSelection(0);
            areaEditText.setHint("0.0");
            areaEditText.setSelection(0);
        } else {
            // This branch resets areaTextEdited to false and moves the cursor to the end again,
            // repeating what onTextChanged did.
            areaTextEdited = false;
            areaEditText.setSelection(areaEditText.getText().length());
        }
    }

    /**
     * Runs before any child view sees a touch. While the menu frame is visible, a touch whose raw
     * position lies outside the frame's global visible rectangle hides the frame and is consumed
     * by returning true, so that touch does not also press a control underneath. Touches inside
     * the frame, and all touches while it is hidden, take the normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Rect outRect = new Rect();
        menuFrame.getGlobalVisibleRect(outRect);

        if (menuFrame.getVisibility() == View.VISIBLE && !outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
            menuFrame.setVisibility(View.GONE);
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Recomputes and shows the total. Custom mode (estimate-type position 3) reads each row's rate
     * edit and multiplies it by that row's quantity text; the other modes sum itemAmounts. Totals
     * under 100000 are shown with US digit grouping, and larger ones as lakhs or crores through
     * showFormattedAmount.
     */
    @Override
    public void getEstimate() {
        // fullScroll moves to the top, then smoothScrollTo animates the scroll position to offset
        // 0 over 250 ms.
        scrollView.fullScroll(View.FOCUS_UP);
        scrollView.smoothScrollTo(0, 0, 250);
        int totalAmount = 0;
        // A new list on each call, so submitBudgetData sees only the rates of the latest estimate;
        // outside custom mode it stays empty and the tier rates in itemRates are sent instead.
        estimatedRates = new ArrayList<>();
        if (itemAmounts != null) {
            if (estimateTypeSpinner.getSelectedItemPosition() == 3) {
                for (int i = 0; i < itemAmounts.size(); i++) {

                    // Row i is taken as the i-th child view of the RecyclerView, and both its rate
                    // edit and its quantity text are looked up in that child.
                    View linearLayout = itemsRecyclerView.getChildAt(i);
                    EditText itemRate = linearLayout.findViewById(R.id.row_rate);
                    itemRate.clearFocus();
                    TextView itemQuantity = linearLayout.findViewById(R.id.row_qty);
                    // An empty rate counts as 0. "0" is written back into the field and into
                    // estimatedRates, so every row still sends a number.
                    if (itemRate.getText().toString().equals("")) {
                        totalAmount += 0;
                        estimatedRates.add("0");
                        itemRate.setText("0");
                    } else {

                        // The variable named quantity holds the parsed rate, and the row adds rate
                        // times the quantity in R.id.row_qty; rate 350 with quantity 400 adds
                        // 140000. Both texts must be plain integers, or parseInt throws
                        // NumberFormatException.
                        int quantity = Integer.parseInt(itemRate.getText().toString());
                        totalAmount += quantity * Integer.parseInt(itemQuantity.getText().toString());
                        estimatedRates.add(itemRate.getText().toString());
                    }

                    // Focus is cleared and the cursor hidden once the rate is read, leaving the
                    // row edits inactive after the total is shown.
                    itemRate.clearFocus();
                    itemRate.setCursorVisible(false);
                }
            } else {
                // Each stored row total must parse as an int; an empty or decimal string throws
                // NumberFormatException.
                for (String amount : itemAmounts) {
                    int amountValue = Integer.parseInt(amount);
                    totalAmount += amountValue;
                }
            }
        }
        // Example: 45678 shows as "45,678" through Locale.US grouping. Totals of 100000 and above
        // go to showFormattedAmount instead.
        if (totalAmount < 100000) {
            totalAmountText.setText(NumberFormat.getNumberInstance(Locale.US).format(totalAmount));
        } else {
            showFormattedAmount(totalAmount);
        }
    }

    /**
     * Takes a View so it can serve as a click handler; it performs the same action as the system
     * back key.
     */
    public void onBack(View view) {
        onBackPressed();
    }

    /**
     * One click handler for every view that registers this activity, switched on view id. Both
     * disclaimer entries and the finalise entry show the same disclaimer dialog. Download and
     * share both end in submitBudgetData and differ only in isShareAction. Every menu action hides
     * the menu frame first.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.info_icon:
                // Info dialog: it closes on back or an outside touch, its window background is
                // transparent so only the inflated layout shows, and its close icon dismisses it
                // through BudgetEstimateDismissListener.
                Dialog dialog = new Dialog(BudgetEstimateTableActivity.this);
                dialog.setContentView(R.layout.popup_budget_info);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ImageView imageView = dialog.findViewById(R.id.close_icon);
                TextView textView = dialog.findViewById(R.id.content);
                imageView.setOnClickListener(new BudgetEstimateDismissListener(dialog));
                dialog.show();
                break;
            case R.id.screen_part2:
            case R.id.txt_read_disclaimer:
                menuFrame.setVisibility(View.GONE);
                // The disclaimer fetch is sent only when a network is available, and its result
                // goes to BudgetDisclaimerListener. A RestError is swallowed, and the dialog below
                // opens whether or not the fetch was sent.
                if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {

                    try {
                        AemProxyServiceCommunicator.getOrCreate(this).fetchBudgetDisclaimer(AemContentCommunicator.budgetDisclaimerUrl
                                , new BudgetDisclaimerListener(BudgetEstimateTableActivity.this));
                    } catch (RestError ignored) {

                    }
                }
                // Disclaimer dialog built the same way as the info dialog, from
                // read_disclaimer_popup_box; DialogCloseClickListener closes it.
                final Dialog dialog_disc = new Dialog(BudgetEstimateTableActivity.this);
                dialog_disc.setContentView(R.layout.read_disclaimer_popup_box);
                dialog_disc.setCancelable(true);
                dialog_disc.setCanceledOnTouchOutside(true);
                Objects.requireNonNull(dialog_disc.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ImageView close = dialog_disc.findViewById(R.id.close_icon);

                TextView content = dialog_disc.findViewById(R.id.content);

                close.setOnClickListener(new DialogCloseClickListener(dialog_disc));

                dialog_disc.show();
                break;
            case R.id.download_data:
            case R.id.download_plan_linear:
                menuFrame.setVisibility(View.GONE);
                // Download path: the share flag is cleared before the shared request path runs.
                isShareAction = false;
                String estimateType = "";
                if (estimateTypes.size() > estimateTypeSpinner.getSelectedItemPosition()) {
                    SpinnerObject so = estimateTypes.get(estimateTypeSpinner.getSelectedItemPosition());
                    estimateType = so.getName();
                }
                submitBudgetData();
                break;
            case R.id.finalise_plan_linear:
                menuFrame.setVisibility(View.GONE);

                // Finalise runs the same disclaimer fetch and opens the same disclaimer dialog as
                // the disclaimer entries above.
                if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {

                    try {
                        AemProxyServiceCommunicator.getOrCreate(this).fetchBudgetDisclaimer(AemContentCommunicator.budgetDisclaimerUrl
                                , new BudgetDisclaimerListener(BudgetEstimateTableActivity.this));
                    } catch (RestError ignored) {

                    }
                }
                final Dialog dialog_disclaimer = new Dialog(BudgetEstimateTableActivity.this);
                dialog_disclaimer.setContentView(R.layout.read_disclaimer_popup_box);
                dialog_disclaimer.setCancelable(true);
                dialog_disclaimer.setCanceledOnTouchOutside(true);
                Objects.requireNonNull(dialog_disclaimer.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ImageView closeImg = dialog_disclaimer.findViewById(R.id.close_icon);

                TextView contentText = dialog_disclaimer.findViewById(R.id.content);

                closeImg.setOnClickListener(new DialogCloseClickListener(dialog_disclaimer));

                dialog_disclaimer.show();
                break;
            case R.id.share_plan_linear:
                menuFrame.setVisibility(View.GONE);
                // Share path: the flag is set to true, then the same request runs as for download.
                isShareAction = true;
                String shareEstimateType = "";
                if (estimateTypes.size() > estimateTypeSpinner.getSelectedItemPosition()) {
                    SpinnerObject so = estimateTypes.get(estimateTypeSpinner.getSelectedItemPosition());
                    shareEstimateType = so.getName();
                }
                submitBudgetData();
                break;
            case R.id.menu_icon:
                // The one place that opens the menu; dispatchTouchEvent closes it on any touch
                // outside it.
                menuFrame.setVisibility(View.VISIBLE);
                break;


        }
    }

    /**
     * Binds views and wires listeners, converts the incoming area to square feet, asks the
     * estimator service for budget details, sets up the unit and estimate-type spinners and the
     * item list, and collects share targets. setContentView must run before any findViewById. The
     * TraceMachine calls bracket the whole body, and it ends with TraceMachine.exitMethod.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Opens a New Relic trace named after this activity; the NoSuchFieldError branch repeats
        // the same enterMethod call.
        TraceMachine.startTracing("BudgetEstimateTableActivity");
        try {
            TraceMachine.enterMethod(null, "BudgetEstimateTableActivity#onCreate", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "BudgetEstimateTableActivity#onCreate", null);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_budget_estimate_table);
        // Views are looked up only after setContentView; before it, findViewById would return
        // null.
        disclaimerView = findViewById(R.id.txt_read_disclaimer);
        downloadPdf = findViewById(R.id.download_data);

        sharePlanLinear = findViewById(R.id.share_plan_linear);
        finalisePlanLinear = findViewById(R.id.finalise_plan_linear);
        downloadPlanLinear = findViewById(R.id.download_plan_linear);

        scrollView = findViewById(R.id.scroll_view);
        loaderView = findViewById(R.id.utec_loader_view);
        infoIcon = findViewById(R.id.info_icon);
        infoIcon.setOnClickListener(this);
        screenPart2Layout = findViewById(R.id.screen_part2);
        screenPart2Layout.setOnClickListener(this);

        // The cached pincode is used only when a non-empty cached address is stored as well.
        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        if (!TextUtils.isEmpty(sharedPreferencesHelper.getCacheAddress()) && !TextUtils.isEmpty(sharedPreferencesHelper.getCacheAddressPincode())) {
            cachedPincode = sharedPreferencesHelper.getCacheAddressPincode();
        }
        menuFrame = findViewById(R.id.frame_menu);
        menuIcon = findViewById(R.id.menu_icon);
        // The menu starts hidden, so only the menu icon reveals it.
        menuFrame.setVisibility(View.GONE);


        unitSpinner = findViewById(R.id.spinner1);
        unitNames.add(getResources().getString(R.string.bt_sqft));
        unitNames.add(getResources().getString(R.string.bt_guntha));
        unitNames.add(getResources().getString(R.string.bt_sq_meter));
        unitNames.add(getResources().getString(R.string.bt_sq_yard));
        // The closed spinner uses spinner_item_new and the open drop-down uses spinner_item.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_new, unitNames);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        unitSpinner.setAdapter(arrayAdapter);

        // Picks the square-feet factor, indexed like unitNames; 2 guntha times 1089 gives 2178 sq
        // ft. Any other value leaves unitMultiplier at its default of 0.0.
        int unit = getIntent().getIntExtra("unit", 0);
        switch (unit) {
            case 0: // sqft
                unitMultiplier = 1.0;
                break;
            case 1: //guntha
                unitMultiplier = 1089.0;
                break;
            case 2: //sqmeter
                unitMultiplier = 10.7639;
                break;
            case 3: //sqyard
                unitMultiplier = 9.0;
                break;
        }
        areaEditText = findViewById(R.id.et_area);

        // The budget-details request carries cachedPincode, which is null when none is cached, and
        // is answered through BudgetEstimateTableListener. Without a network nothing is requested.
        // A RestError thrown while sending shows the default error toast.
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {

            try {
                BudgetInfoRequest request = new BudgetInfoRequest(cachedPincode);
                EstimatorServiceCommunicator.initialize(this).getBudgetDetails(request, new BudgetEstimateTableListener(BudgetEstimateTableActivity.this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), 3);
            }
        }

        // With extras present, "key" must hold the area as a decimal string: a missing key throws
        // NullPointerException from requireNonNull, and text that is not a number throws
        // NumberFormatException. The edit shows the value in the chosen unit, while areaValue is
        // converted to square feet. Key "1000" with unit 2 puts "1000.0" in the edit and 10763.9
        // into sqFtAreaText.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String key = bundle.getString("key");
            // The spinner selection comes from the same "unit" extra as the multiplier, so the
            // shown label and the factor used agree.
            unitSpinner.setSelection(bundle.getInt("unit"));
            unitSpinner.setEnabled(true);
            Objects.requireNonNull(key);
            areaValue = Double.parseDouble(key);
            areaEditText.setText(Double.toString(areaValue));
            areaValue = areaValue * unitMultiplier;

            sqFtAreaText = findViewById(R.id.sq_ft_area);

            DecimalFormat numberFormat = new DecimalFormat("0.0");
            sqFtAreaText.setText(numberFormat.format(areaValue) + " " + getString(R.string.dl_sqft));

        }
        // Unit changes made after this point go to BudgetSpinnerSelectionListener.
        unitSpinner.setOnItemSelectedListener(new BudgetSpinnerSelectionListener(this));
        estimateTypeSpinner = findViewById(R.id.spinner_item);

        // This order defines the spinner positions: 0 economical, 1 standard, 2 premium, 3 custom.
        // populateEstimateItems reads the economical, medium and premium pricing for positions 0,
        // 1 and 2.
        estimateTypes.add(new SpinnerObject(getResources().getString(R.string.fm_economical), "", false));
        estimateTypes.add(new SpinnerObject(getResources().getString(R.string.be_Standard), "", false));
        estimateTypes.add(new SpinnerObject(getResources().getString(R.string.fm_premium), "", false));
        estimateTypes.add(new SpinnerObject(getResources().getString(R.string.be_custom), "", false));
        // populateEstimateItems changes the selected flags on these SpinnerObjects and then
        // notifies this adapter.
        colorSpinnerAdapter = new CustomBudgetSelectColorSpinnerAdapter(this, estimateTypes, true);
        estimateTypeSpinner.setAdapter(colorSpinnerAdapter);
        estimateTypeSpinner.setOnItemSelectedListener(new BudgetEstimateSpinnerListener(this));

        // Each of these four lists starts with one empty string, giving the first adapter one
        // entry per list before a tier is chosen; itemRates starts empty.
        itemNames.add("");
        itemUnits.add("");
        itemQuantities.add("");
        itemAmounts.add("");
        itemsRecyclerView = findViewById(R.id.recyclerView);
        // Fixed size is off because the row count changes from the initial single entry to
        // fourteen materials.
        itemsRecyclerView.setHasFixedSize(false);
        itemsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The initial adapter gets itemAmounts as its fourth list, while populateEstimateItems
        // later passes itemRates in that slot.
        itemsAdapter = new BudgetEstimateRecyclerViewAdapter(itemNames, itemUnits, itemQuantities, itemAmounts, false, this, this);
        itemsRecyclerView.setAdapter(itemsAdapter);
        RelativeLayout linearLayout = findViewById(R.id.relLayout1);
        linearLayout.setOnClickListener(this);
        totalAmountText = findViewById(R.id.amount_text);
        // The local variable is reused: relLayout1 is wired to this activity's onClick, and
        // rl_getestimate to BudgetEstimateClickListener.
        linearLayout = findViewById(R.id.rl_getestimate);
        linearLayout.setOnClickListener(new BudgetEstimateClickListener(this));


        // First pass collects every activity that accepts ACTION_SEND with type application/pdf.
        // For each one the label falls back to the package name when ApplicationInfo cannot be
        // loaded, and the icon is set only when PackageInfo loads. The icon resource id is stored
        // through setVersionCode and the activity class name through setVersionName. No matching
        // activities leaves shareApps empty.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        PackageManager pm = getPackageManager();
        List<ResolveInfo> activityList = pm.queryIntentActivities(intent, 0);
        for (final ResolveInfo app : activityList) {
            ImagePdfDb imagePdf = new ImagePdfDb();
            PackageInfo packageInfo = null;
            ApplicationInfo applicationInfo = null;

            // NameNotFoundException is ignored and leaves both infos null, which the checks below
            // handle.
            try {
                packageInfo = getPackageManager().getPackageInfo(app.activityInfo.packageName, 0);
                applicationInfo = getPackageManager().getApplicationInfo(app.activityInfo.packageName, 0);
            } catch (final PackageManager.NameNotFoundException ignored) {
            }
            if (applicationInfo != null) {
                final String appname = getPackageManager().getApplicationLabel(applicationInfo).toString();

                imagePdf.setAppname(appname);
            } else {
                imagePdf.setAppname(app.activityInfo.packageName);
            }
            imagePdf.setPackageName(app.activityInfo.packageName);
            imagePdf.setVersionCode(app.activityInfo.getIconResource());
            imagePdf.setVersionName(app.activityInfo.name);
            if (packageInfo != null)
                imagePdf.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            // PDF entries are added before the text pass, so for an app found in both passes its
            // PDF entry comes first and is the one the later dedupe keeps.
            shareApps.add(imagePdf);
            Intent targetIntent = new Intent(intent);

            targetIntent.setComponent(new ComponentName(app.activityInfo.packageName, app.activityInfo.name));
            targetIntent.setPackage(app.activityInfo.packageName);
        }
        // Second pass over text/plain senders; each entry is added to both shareApps and
        // allShareApps.
        Intent intentImg = new Intent(Intent.ACTION_SEND);

        intentImg.setType("text/plain");

        PackageManager pmImg = getPackageManager();
        List<ResolveInfo> activityListImg = pmImg.queryIntentActivities(intentImg, 0);
        for (final ResolveInfo app : activityListImg) {
            ImagePdfDb imagePdf = new ImagePdfDb();

            PackageInfo packageInfo = null;
            ApplicationInfo applicationInfo = null;
            try {
                packageInfo = getPackageManager().getPackageInfo(app.activityInfo.packageName, 0);
                applicationInfo = getPackageManager().getApplicationInfo(app.activityInfo.packageName, 0);
            } catch (final PackageManager.NameNotFoundException ignored) {
            }
            final String appname = getPackageManager().getApplicationLabel(applicationInfo).toString();

            imagePdf.setAppname(appname);

            imagePdf.setPackageName(app.activityInfo.packageName);
            imagePdf.setVersionCode(app.activityInfo.getIconResource());
            imagePdf.setVersionName(app.activityInfo.name);
            if (packageInfo != null)
                imagePdf.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            shareApps.add(imagePdf);
            Intent targetIntent = new Intent(intentImg);
            targetIntent.setComponent(new ComponentName(app.activityInfo.packageName, app.activityInfo.name));
            targetIntent.setPackage(app.activityInfo.packageName);
            allShareApps.add(imagePdf);
        }
        // The disclaimer, download, menu and menu-entry clicks all go to onClick's switch.
        disclaimerView.setOnClickListener(this);
        downloadPdf.setOnClickListener(this);
        menuIcon.setOnClickListener(this);
        sharePlanLinear.setOnClickListener(this);
        finalisePlanLinear.setOnClickListener(this);
        downloadPlanLinear.setOnClickListener(this);
        // Closes the trace opened at the top of onCreate.
        TraceMachine.exitMethod();
    }

    /**
     * Shows totals of 100000 and more in lakhs or crores. It takes only the leading digits of the
     * decimal string, divides them by 100, and formats with at most one decimal (DecimalFormat
     * rounds half-even). 234567 takes "234" and shows 2.3 lakhs; 1234567 takes "1234" and shows
     * 12.3 lakhs; 12345678 takes "123" and shows 1.2 crores; 123456789 takes "1234" and shows 12.3
     * crores. Values below 100000 leave the text unchanged.
     */
    public final void showFormattedAmount(int totalAmount) {
        DecimalFormat decimalFormat;
        String resp = String.valueOf(totalAmount);
        if (totalAmount >= 100000 && totalAmount < 1000000) {
            float amount = Float.parseFloat(resp.substring(0, 3)) / 100;
            totalAmountText.setText(new DecimalFormat("##.#").format(amount) + " " + getResources().getString(R.string.lakhs));
            decimalFormat = new DecimalFormat("##.#");
            String discPrice = decimalFormat.format(amount);
        } else if (totalAmount >= 1000000 && totalAmount < 10000000) {
            float amount = Float.parseFloat(resp.substring(0, 4)) / 100;
            totalAmountText.setText(new DecimalFormat("##.#").format(amount) + " " + getResources().getString(R.string.lakhs));
            decimalFormat = new DecimalFormat("##.#");
            String discPrice = decimalFormat.format(amount);
        } else if (totalAmount >= 10000000 && totalAmount < 100000000) {
            float amount = Float.parseFloat(resp.substring(0, 3)) / 100;
            totalAmountText.setText(new DecimalFormat("##.#").format(amount) + " " + getResources().getString(R.string.crores));
            decimalFormat = new DecimalFormat("##.#");
            String discPrice = decimalFormat.format(amount);
        } else if (totalAmount >= 100000000 && totalAmount < 1000000000) {
            float amount = Float.parseFloat(resp.substring(0, 4)) / 100;
            totalAmountText.setText(new DecimalFormat("##.#").format(amount) + " " + getResources().getString(R.string.crores));
            decimalFormat = new DecimalFormat("##.#");
            String discPrice = decimalFormat.format(amount);
        } else if (totalAmount >= 1000000000) {
            float amount = Float.parseFloat(resp.substring(0, 5)) / 100;
            totalAmountText.setText(new DecimalFormat("##.#").format(amount) + " " + getResources().getString(R.string.crores));
            decimalFormat = new DecimalFormat("##.#");
            String discPrice = decimalFormat.format(amount);
        }
    }

    /**
     * Empties all five lists at once, before a tier refills them in step.
     */
    public final void clearItemLists() {
        itemNames.clear();
        itemUnits.clear();
        itemQuantities.clear();
        itemAmounts.clear();
        itemRates.clear();
    }

    /**
     * Shows the loader overlay; the dismiss calls are in the download receiver and in
     * submitBudgetData's error path.
     */
    public final void showLoader() {
        loaderView.showUtecLoader(this);
    }

    /**
     * Enqueues the file at urlStr with DownloadManager and, once that download succeeds, offers
     * the file for sharing in a bottom sheet. Nothing is enqueued for a null or empty URL, or when
     * no MIME type is known for the URL's extension. Each call registers its own receiver, which
     * stays registered until its own download's completion broadcast arrives.
     */
    public final void downloadBudgetFile(Context mContext, final String urlStr) {
        if (urlStr != null && !urlStr.isEmpty()) {
            String extends_data = "";
            // Spaces become %20 before the extension lookup and the request, so "Budget 1.pdf"
            // becomes "Budget%201.pdf".
            String url = urlStr.replace(" ", "%20");
            try {
                // A failure here is swallowed and leaves extends_data empty, which skips the
                // download. getMimeTypeFromExtension returns null for an unknown extension, which
                // skips it too; "pdf" maps to "application/pdf".
                String extension = MimeTypeMap.getFileExtensionFromUrl(url);
                if (extension != null) {
                    extends_data = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                }
            } catch (Exception ignored) {

            }
            if (extends_data != null && !extends_data.isEmpty()) {
                // The download is listed in the system Downloads UI, allowed over Wi-Fi or mobile
                // data but not while roaming, and scanned by the media scanner. Its notification
                // shows while it runs and after it completes.
                DownloadManager.Request mRequest = new DownloadManager.Request(Uri.parse(url));
                mRequest.setDescription(mContext.getResources().getString(R.string.et_file_downloded_msg));
                mRequest.setTitle("Budget Details Download");
                mRequest.setVisibleInDownloadsUi(true);
                mRequest.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                mRequest.setAllowedOverRoaming(false);
                mRequest.allowScanningByMediaScanner();
                mRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // The extension of the URL's path, with a leading dot; a query string is left out.
                // A MIME type was found above, so the extension is not empty.
                // Resulting name: "Budget Details<millis>_file.pdf".
                String fileExtension = "." + MimeTypeMap.getFileExtensionFromUrl(url);
                String sharedFileName = "Budget Details" + new Date().getTime() + "_file" + fileExtension;
                if (sharedFileName.contains("..")) {
                    sharedFileName = sharedFileName.replace("..", ".");
                }
                // root is built at every SDK level but read only in the pre-Q branch below, where
                // the folder is created. The request's destination is inside the app-specific
                // external files directory in both branches.
                String root = null;
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) { //Downloading files in public storage
                    root = Environment.getExternalStorageDirectory().toString();
                    root = root + "/" + "Utec";
                } else { //Downloading files in private storage i.e (/Android/data/*package Name*/)
                    root = mContext.getExternalFilesDir(null).getAbsolutePath();
                    root = root + "/" + "Utec";
                }
                // From Android 10 (Q) the file goes to the Downloads folder of the app's external
                // files; earlier versions use a "Utec" folder there. The file name is
                // sharedFileName either way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    mRequest.setDestinationInExternalFilesDir(mContext
                            , Environment.DIRECTORY_DOWNLOADS, sharedFileName);
                } else {
                    // Creates the root folder and any missing parents when it does not exist.
                    File myDir = new File(root);
                    if (!myDir.exists()) {
                        myDir.mkdirs();
                    }
                    mRequest.setDestinationInExternalFilesDir(mContext
                            , "/" + "Utec", sharedFileName);
                }
                // The MIME type found from the extension is set on the request.
                mRequest.setMimeType(extends_data);
                final DownloadManager downloadManager = (DownloadManager) mContext
                        .getSystemService(Context.DOWNLOAD_SERVICE);
                // enqueue returns the id that the receiver below compares against each completion
                // broadcast.
                final long enqueuedId = downloadManager.enqueue(mRequest);
                // Registered on mContext with WRITE_EXTERNAL_STORAGE as the broadcast permission,
                // so only senders holding that permission reach it. The null scheduler makes
                // onReceive run on the main thread, where it touches views and dialogs.
                mContext.registerReceiver(new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        String action = intent.getAction();
                        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                            // Another download's completion is left alone; only the id that
                            // enqueue returned is queried.
                            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0) != enqueuedId)
                                return;
                            // The loader is dismissed for any outcome of this download, before the
                            // status is checked.
                            loaderView.dismissUtecLoader(BudgetEstimateTableActivity.this);
                            long downloadId = intent.getLongExtra(DownloadManager
                                    .EXTRA_DOWNLOAD_ID, 0);
                            // The row for this id is read back from DownloadManager. Only
                            // STATUS_SUCCESSFUL leads to the share sheet; any other status ends
                            // with the cursor closed and nothing shown.
                            DownloadManager.Query query = new DownloadManager.Query();
                            query.setFilterById(downloadId);
                            Cursor c = downloadManager.query(query);
                            if (c.moveToFirst()) {
                                int columnIndex = c
                                        .getColumnIndex(DownloadManager.COLUMN_STATUS);
                                if (DownloadManager.STATUS_SUCCESSFUL == c
                                        .getInt(columnIndex)) {
                                    AndroidDesignHelper.showStatusToast(context, context.getString(R.string.getting_file_ready), 1);
                                    String fileUri = c.getString(c.getColumnIndex("local_uri"));
                                    downloadedFileUri = FileProvider.getUriForFile(
                                            context,
                                            context.getApplicationContext().getPackageName() + ".fileprovider",
                                            new File(Uri.parse(fileUri).getPath()));
                                    // A new bottom sheet per download, styled with
                                    // R.style.mydialog and inflated from
                                    // dialog_box_image_pdf_list.
                                    shareSheetDialog = new BottomSheetDialog(BudgetEstimateTableActivity.this, R.style.mydialog);

                                    View shareSheetView = LayoutInflater.from(BudgetEstimateTableActivity.this).inflate(R.layout.dialog_box_image_pdf_list, null);
                                    shareSheetDialog.setContentView(shareSheetView);
                                    shareSheetDialog.show();
                                    // Dedupes by package name in first-seen order:
                                    // LinkedHashSet.add returns false for a repeat, so that entry
                                    // is skipped. An app from both passes keeps its PDF entry.
                                    ArrayList<ImagePdfDb> noDuplicates = new ArrayList<>();
                                    Set<String> set = new LinkedHashSet<>();
                                    for (ImagePdfDb shareApp : shareApps) {

                                        if (set.add(shareApp.getPackageName()))
                                            noDuplicates.add(shareApp);

                                    }
                                    // shareApps then refers to the deduped list, so later
                                    // downloads start from it instead of the onCreate list.
                                    shareApps.clear();
                                    shareApps = noDuplicates;
                                    RecyclerView recyclerView = shareSheetView.findViewById(R.id.lst_selct_file_apps);
                                    try {
                                        // On Android 11 (R) and up, apps whose label contains
                                        // "Manager", "manager", "files" or "Files" are removed.
                                        // The removal acts on noDuplicates, which shareApps now
                                        // refers to, so these apps are also gone from later
                                        // sheets. An exception here is only logged, and the sheet
                                        // still gets its adapter.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                                            Iterator<ImagePdfDb> iterator = noDuplicates.iterator();
                                            while (iterator.hasNext()) {
                                                ImagePdfDb shareApp = iterator.next();
                                                if (shareApp.getAppname().contains("Manager") || shareApp.getAppname().contains("manager") || shareApp.getAppname().contains("files") || shareApp.getAppname().contains("Files")) {
                                                    iterator.remove();


                                                }
                                            }
                                        }
                                    }catch (Exception e){
                                        Log.e(TAG, "CustomImagePdfAdapter: " + e);
                                    }
                                    // The adapter gets the filtered list and the shared click
                                    // listener, so a tap on an app reaches ShareItemClickListener.
                                    RecyclerView.Adapter<CustomImagePdfAdapter.LearnTopicSelectionViewHolder> adapter = new CustomImagePdfAdapter(noDuplicates, shareAppClickListener, BudgetEstimateTableActivity.this);

                                    recyclerView.setAdapter(adapter);

                                    adapter.notifyDataSetChanged();
                                    // Cancelling the sheet, including by a touch outside it, goes
                                    // to BudgetEstimateCancelListener.
                                    shareSheetDialog.setOnCancelListener(new BudgetEstimateCancelListener(BudgetEstimateTableActivity.this));
                                    shareSheetDialog.setCanceledOnTouchOutside(true);
                                }
                            }
                            // The cursor is closed whether or not a row was found.
                            c.close();
                        }
                        // The receiver unregisters itself after its download's broadcast, whether
                        // or not that download succeeded.
                        context.unregisterReceiver(this);
                    }
                }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Manifest.permission.WRITE_EXTERNAL_STORAGE, null);
            }
        }
    }

    /**
     * Only request code 1 is handled. A grant retries the budget request through submitBudgetData;
     * a denial or an empty result shows a toast asking for storage permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                submitBudgetData();
            } else {
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.enable_storage_permission), 2);
            }
        }
    }

    /**
     * Sums itemAmounts and shows the total the way getEstimate does outside custom mode, without
     * scrolling or reading any row edits. Every entry must parse as an integer; amounts "140000"
     * and "60000" give 200000, shown as 2 with the lakhs text.
     */
    public final void recalculateTotal() {
        int totalAmount = 0;
        for (int i = 0; i < itemAmounts.size(); i++) {
            totalAmount += Integer.valueOf(itemAmounts.get(i));
        }
        String resp = String.valueOf(totalAmount);
        if (totalAmount < 100000) {
            totalAmountText.setText(NumberFormat.getNumberInstance(Locale.US).format(totalAmount));
        } else {
            showFormattedAmount(totalAmount);
        }
    }

    /**
     * Builds a BudgetDataTableRequest with one Material per row and a Detail holding the displayed
     * area and total, then sends it while the loader shows. BudgetTableResponseListener receives
     * the answer. Every quantity must parse as an integer, and the rate list in use needs an entry
     * for each row.
     */
    public final void submitBudgetData() {
        // Without a stored token the user is logged out and no request is built.
        boolean isLoggedIn = !TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(this).getAccessToken());
        if (!isLoggedIn) {
            AccountManagerHelper.logout(this);
            return;
        }
        ArrayList<Material> materialList = new ArrayList<>();
        // Rows are counted by itemNames, and the other lists are read at the same index.
        for (int i = 0; i < itemNames.size(); i++) {
            Material materials = new Material();
            materials.setItem(itemNames.get(i));
            materials.setUnit(itemUnits.get(i));
            // Quantity text is parsed with Integer.valueOf, so an empty or decimal string throws
            // NumberFormatException here.
            materials.setQuantity(Integer.valueOf(itemQuantities.get(i)));
            // With position 3 selected, estimatedRates must hold one entry per item, and only
            // getEstimate in custom mode fills it. While it is null or empty, the tier prices in
            // itemRates are sent instead.
            if (estimatedRates != null && !estimatedRates.isEmpty() && estimateTypeSpinner.getSelectedItemPosition() == 3) {
                materials.setRate(Integer.valueOf(estimatedRates.get(i)));
            } else if (itemRates != null) {
                materials.setRate(Integer.valueOf(itemRates.get(i)));
            }
            materialList.add(materials);
        }

        Detail detail = new Detail();
        // Area and total are sent as the displayed text, not as numbers: a total of 234567 goes
        // out as the lakhs text that starts with "2.3".
        detail.setArea(sqFtAreaText.getText().toString());
        detail.setTotalEstimation(totalAmountText.getText().toString());
        BudgetDataTableRequest budgetDataTableRequest = new BudgetDataTableRequest();
        budgetDataTableRequest.setMaterial(materialList);
        budgetDataTableRequest.setDetail(detail);

        try {


            // The loader goes up before sending. On RestError it is dismissed here and the default
            // error toast is shown.
            loaderView.showUtecLoader(this);
            EstimatorServiceCommunicator.initialize(getApplicationContext()).generateBudgetPdf(budgetDataTableRequest, new BudgetTableResponseListener(this));
        } catch (RestError restError) {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);

        }
    }

    /**
     * Rebuilds the item rows for the chosen estimate type. Positions 0, 1 and 2 clear the lists
     * and refill fourteen materials, from cement to sand, using the economical, medium or premium
     * block of BudgetingHelper's budget calculator data. Position 3 keeps the current rows and
     * swaps in a new adapter with true as its fifth argument. Each material row gets its unit from
     * formatTitleCase(metrics), quantity round(quantityMultiplier times areaValue), amount
     * quantity times price, and rate the price.
     */
    public final void populateEstimateItems(int selectedItem) {
        int size = estimateTypes.size();

        // Choosing the type that is already selected flips its flag off; choosing another selects
        // it and clears the rest. With standard selected, picking standard again leaves none
        // selected, and the rows are rebuilt either way.
        for (int i = 0; i < estimateTypes.size(); i++) {
            if (i == selectedItem)
                estimateTypes.get(i).setSelected(!estimateTypes.get(i).isSelected());
            else
                estimateTypes.get(i).setSelected(false);
        }
        // Notified after the flag loop so the type spinner redraws its selection state.
        colorSpinnerAdapter.notifyDataSetChanged();
        switch (selectedItem) {
            case 0:
                // Clearing first keeps the five lists in step before the fourteen rows are
                // appended.
                clearItemLists();
                itemNames.add(getResources().getString(R.string.fm_cement));
                // Unit label for the row, normalised by formatTitleCase, so "BAGS" becomes "Bags
                // ".
                String quantityUnitC = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getEconomical().getMetrics());
                itemUnits.add(quantityUnitC);
                // Multiplier "0.4" and areaValue 1000 give Math.round(400.0), so quantity "400";
                // price "350" then gives amount "140000". The multiplier must parse as a float and
                // the price as an int, or parsing throws NumberFormatException.
                String quantityValueTxt = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getEconomical().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxt);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxt) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getEconomical().getPrice())));
                // The rate is the price after an int round trip, so "0350" is stored as "350".
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getEconomical().getPrice())));

                // The other thirteen materials repeat the same four steps with their own
                // economical pricing: steel, bricks, flooring, windows and doors, electrical,
                // painting, bathroom fixtures, plumbing, kitchen, services, labour, aggregates and
                // sand.
                itemNames.add(getResources().getString(R.string.fm_steel));
                String quantityUnitS = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getEconomical().getMetrics());
                itemUnits.add(quantityUnitS);
                String quantityValueTxtS = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getEconomical().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtS);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtS) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getEconomical().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getEconomical().getPrice())));
                itemNames.add(getResources().getString(R.string.b_brick_block));
                String quantityUnitB = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getEconomical().getMetrics());
                itemUnits.add(quantityUnitB);
                String quantityValueTxtB = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getEconomical().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtB);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtB) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getEconomical().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getEconomical().getPrice())));
                itemNames.add(getResources().getString(R.string.md_flooring));
                String quantityUnitM = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getEconomical().getMetrics());
                itemUnits.add(quantityUnitM);
                String quantityValueTxtM = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getEconomical().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtM);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtM) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getEconomical().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getEconomical().getPrice())));
                itemNames.add(getResources().getString(R.string.b_window_door));
                String quantityUnitW = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getEconomical().getMetrics());
                itemUnits.add(quantityUnitW);
                String quantityValueTxtW = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getEconomical().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtW);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtW) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getEconomical().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getEconomical().getPrice())));
                itemNames.add(getResources().getString(R.string.b_electrical));
                String quantityUnitE = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getEconomical().getMetrics());
                itemUnits.add(quantityUnitE);
                String quantityValueTxtE = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getEconomical().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtE);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtE) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getEconomical().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getEconomical().getPrice())));
                itemNames.add(getResources().getString(R.string.b_painting));
                String quantityUnitPn = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getEconomical().getMetrics());
                itemUnits.add(quantityUnitPn);
                String quantityValueTxtPn = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getEconomical().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtPn);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtPn) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getEconomical().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getEconomical().getPrice())));
                itemNames.add(getResources().getString(R.string.b_bathroom_fixture));
                String quantityUnitBf = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getEconomical().getMetrics());
                itemUnits.add(quantityUnitBf);
                String quantityValueTxtBf = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getEconomical().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtBf);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtBf) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getEconomical().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getEconomical().getPrice())));
                itemNames.add(getResources().getString(R.string.b_plumbing));
                String quantityUnitPb = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getEconomical().getMetrics());
                itemUnits.add(quantityUnitPb);
                String quantityValueTxtPb = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getEconomical().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtPb);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtPb) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getEconomical().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getEconomical().getPrice())));
                itemNames.add(getResources().getString(R.string.b_kitchen));
                String quantityUnitK = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getEconomical().getMetrics());
                itemUnits.add(quantityUnitK);
                String quantityValueTxtK = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getEconomical().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtK);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtK) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getEconomical().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getEconomical().getPrice())));
                itemNames.add(getResources().getString(R.string.b_services));
                String quantityUnitSr = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getEconomical().getMetrics());
                itemUnits.add(quantityUnitSr);
                String quantityValueTxtSe = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getEconomical().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtSe);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtSe) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getEconomical().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getEconomical().getPrice())));
                itemNames.add(getResources().getString(R.string.b_labour));
                String quantityUnitLb = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getEconomical().getMetrics());
                itemUnits.add(quantityUnitLb);
                String quantityValueTxtL = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getEconomical().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtL);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtL) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getEconomical().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getEconomical().getPrice())));
                itemNames.add(getResources().getString(R.string.b_aggregates));
                String quantityUnitAg = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getEconomical().getMetrics());
                itemUnits.add(quantityUnitAg);
                String quantityValueTxtAg = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getEconomical().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtAg);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtAg) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getEconomical().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getEconomical().getPrice())));
                itemNames.add(getResources().getString(R.string.b_sand));
                String quantityUnitSand = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getEconomical().getMetrics());
                itemUnits.add(quantityUnitSand);
                String quantityValueTxtSand = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getEconomical().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtSand);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtSand) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getEconomical().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getEconomical().getPrice())));

                // The old adapter is notified before it is replaced. The new one gets itemRates as
                // its fourth list, and swapAdapter with false does not force the existing row
                // views to be removed and recycled first.
                itemsAdapter.notifyDataSetChanged();
                itemsAdapter = new BudgetEstimateRecyclerViewAdapter(itemNames, itemUnits, itemQuantities, itemRates, false, this, this);
                itemsRecyclerView.swapAdapter(itemsAdapter, false);
                break;
            // Same fourteen materials, order and arithmetic as case 0, each read from its medium
            // pricing block.
            case 1:
                clearItemLists();
                itemNames.add(getResources().getString(R.string.fm_cement));
                String quantityUnitCm = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getMedium().getMetrics());
                itemUnits.add(quantityUnitCm);
                String quantityValueTxtCm = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getMedium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtCm);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtCm) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getMedium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getMedium().getPrice())));

                itemNames.add(getResources().getString(R.string.fm_steel));
                String quantityUnitSm = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getMedium().getMetrics());
                itemUnits.add(quantityUnitSm);
                String quantityValueTxtSm = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getMedium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtSm);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtSm) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getMedium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getMedium().getPrice())));
                itemNames.add(getResources().getString(R.string.b_brick_block));
                String quantityUnitBm = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getMedium().getMetrics());
                itemUnits.add(quantityUnitBm);
                String quantityValueTxtBm = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getMedium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtBm);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtBm) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getMedium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getMedium().getPrice())));
                itemNames.add(getResources().getString(R.string.md_flooring));
                String quantityUnitMm = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getMedium().getMetrics());
                itemUnits.add(quantityUnitMm);
                String quantityValueTxtMm = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getMedium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtMm);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtMm) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getMedium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getMedium().getPrice())));
                itemNames.add(getResources().getString(R.string.b_window_door));
                String quantityUnitWm = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getMedium().getMetrics());
                itemUnits.add(quantityUnitWm);
                String quantityValueTxtWm = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getMedium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtWm);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtWm) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getMedium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getMedium().getPrice())));
                itemNames.add(getResources().getString(R.string.b_electrical));
                String quantityUnitEm = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getMedium().getMetrics());
                itemUnits.add(quantityUnitEm);
                String quantityValueTxtEm = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getMedium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtEm);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtEm) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getMedium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getMedium().getPrice())));
                itemNames.add(getResources().getString(R.string.b_painting));
                String quantityUnitPnm = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getMedium().getMetrics());
                itemUnits.add(quantityUnitPnm);
                String quantityValueTxtPnm = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getMedium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtPnm);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtPnm) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getMedium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getMedium().getPrice())));
                itemNames.add(getResources().getString(R.string.b_bathroom_fixture));
                String quantityUnitBfm = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getMedium().getMetrics());
                itemUnits.add(quantityUnitBfm);
                String quantityValueTxtBfm = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getMedium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtBfm);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtBfm) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getMedium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getMedium().getPrice())));
                itemNames.add(getResources().getString(R.string.b_plumbing));
                String quantityUnitPbm = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getMedium().getMetrics());
                itemUnits.add(quantityUnitPbm);
                String quantityValueTxtPbm = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getMedium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtPbm);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtPbm) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getMedium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getMedium().getPrice())));
                itemNames.add(getResources().getString(R.string.b_kitchen));
                String quantityUnitKm = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getMedium().getMetrics());
                itemUnits.add(quantityUnitKm);
                String quantityValueTxtKm = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getMedium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtKm);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtKm) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getMedium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getMedium().getPrice())));
                itemNames.add(getResources().getString(R.string.b_services));
                String quantityUnitSrm = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getMedium().getMetrics());
                itemUnits.add(quantityUnitSrm);
                String quantityValueTxtSem = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getMedium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtSem);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtSem) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getMedium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getMedium().getPrice())));
                itemNames.add(getResources().getString(R.string.b_labour));
                String quantityUnitLbm = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getMedium().getMetrics());
                itemUnits.add(quantityUnitLbm);
                String quantityValueTxtLm = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getMedium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtLm);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtLm) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getMedium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getMedium().getPrice())));
                itemNames.add(getResources().getString(R.string.b_aggregates));
                String quantityUnitAgm = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getMedium().getMetrics());
                itemUnits.add(quantityUnitAgm);
                String quantityValueTxtAgm = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getMedium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtAgm);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtAgm) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getMedium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getMedium().getPrice())));
                itemNames.add(getResources().getString(R.string.b_sand));
                String quantityUnitSandm = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getMedium().getMetrics());
                itemUnits.add(quantityUnitSandm);
                String quantityValueTxtSandm = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getMedium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtSandm);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtSandm) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getMedium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getMedium().getPrice())));

                itemsAdapter.notifyDataSetChanged();
                itemsAdapter = new BudgetEstimateRecyclerViewAdapter(itemNames, itemUnits, itemQuantities, itemRates, false, this, this);
                itemsRecyclerView.swapAdapter(itemsAdapter, false);
                break;
            // Same fourteen materials, order and arithmetic again, each read from its premium
            // pricing block.
            case 2:
                clearItemLists();
                itemNames.add(getResources().getString(R.string.fm_cement));
                String quantityUnitCp = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getPremium().getMetrics());
                itemUnits.add(quantityUnitCp);
                String quantityValueTxtCp = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getPremium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtCp);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtCp) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getPremium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getPremium().getPrice())));

                itemNames.add(getResources().getString(R.string.fm_steel));
                String quantityUnitSp = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getPremium().getMetrics());
                itemUnits.add(quantityUnitSp);
                String quantityValueTxtSp = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getPremium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtSp);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtSp) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getPremium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getPremium().getPrice())));
                itemNames.add(getResources().getString(R.string.b_brick_block));
                String quantityUnitBp = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getPremium().getMetrics());
                itemUnits.add(quantityUnitBp);
                String quantityValueTxtBp = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getPremium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtBp);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtBp) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getPremium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getPremium().getPrice())));
                itemNames.add(getResources().getString(R.string.md_flooring));
                String quantityUnitMp = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getPremium().getMetrics());
                itemUnits.add(quantityUnitMp);
                String quantityValueTxtMp = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getPremium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtMp);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtMp) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getPremium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getPremium().getPrice())));
                itemNames.add(getResources().getString(R.string.b_window_door));
                String quantityUnitWp = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getPremium().getMetrics());
                itemUnits.add(quantityUnitWp);
                String quantityValueTxtWp = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getPremium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtWp);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtWp) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getPremium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getPremium().getPrice())));
                itemNames.add(getResources().getString(R.string.b_electrical));
                String quantityUnitEp = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getPremium().getMetrics());
                itemUnits.add(quantityUnitEp);
                String quantityValueTxtEp = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getPremium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtEp);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtEp) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getPremium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getPremium().getPrice())));
                itemNames.add(getResources().getString(R.string.b_painting));
                String quantityUnitPnp = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getPremium().getMetrics());
                itemUnits.add(quantityUnitPnp);
                String quantityValueTxtPnp = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getPremium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtPnp);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtPnp) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getPremium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getPremium().getPrice())));
                itemNames.add(getResources().getString(R.string.b_bathroom_fixture));
                String quantityUnitBfp = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getPremium().getMetrics());
                itemUnits.add(quantityUnitBfp);
                String quantityValueTxtBfp = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getPremium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtBfp);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtBfp) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getPremium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getPremium().getPrice())));
                itemNames.add(getResources().getString(R.string.b_plumbing));
                String quantityUnitPbp = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getPremium().getMetrics());
                itemUnits.add(quantityUnitPbp);
                String quantityValueTxtPbp = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getPremium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtPbp);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtPbp) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getPremium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getPremium().getPrice())));
                itemNames.add(getResources().getString(R.string.b_kitchen));
                String quantityUnitKp = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getPremium().getMetrics());
                itemUnits.add(quantityUnitKp);
                String quantityValueTxtKp = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getPremium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtKp);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtKp) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getPremium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getPremium().getPrice())));
                itemNames.add(getResources().getString(R.string.b_services));
                String quantityUnitSrp = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getPremium().getMetrics());
                itemUnits.add(quantityUnitSrp);
                String quantityValueTxtSep = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getPremium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtSep);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtSep) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getPremium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getPremium().getPrice())));
                itemNames.add(getResources().getString(R.string.b_labour));
                String quantityUnitLbp = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getPremium().getMetrics());
                itemUnits.add(quantityUnitLbp);
                String quantityValueTxtLp = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getPremium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtLp);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtLp) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getPremium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getPremium().getPrice())));
                itemNames.add(getResources().getString(R.string.b_aggregates));
                String quantityUnitAgp = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getPremium().getMetrics());
                itemUnits.add(quantityUnitAgp);
                String quantityValueTxtAgp = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getPremium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtAgp);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtAgp) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getPremium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getPremium().getPrice())));
                itemNames.add(getResources().getString(R.string.b_sand));
                String quantityUnitSandp = formatTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getPremium().getMetrics());
                itemUnits.add(quantityUnitSandp);
                String quantityValueTxtSandp = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getPremium().getQuantityMultiplier()) * areaValue));
                itemQuantities.add(quantityValueTxtSandp);
                itemAmounts.add(Integer.toString(Integer.parseInt(quantityValueTxtSandp) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getPremium().getPrice())));
                itemRates.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getPremium().getPrice())));
                itemsAdapter.notifyDataSetChanged();
                itemsAdapter = new BudgetEstimateRecyclerViewAdapter(itemNames, itemUnits, itemQuantities, itemRates, false, this, this);
                itemsRecyclerView.swapAdapter(itemsAdapter, false);
                break;
            // Custom mode leaves the lists untouched, so the rows keep the last tier's materials
            // and rates, or the initial entries if no tier has run yet. getEstimate then reads the
            // row_rate edits of this adapter's rows.
            case 3:
                itemsAdapter = new BudgetEstimateRecyclerViewAdapter(itemNames, itemUnits, itemQuantities, itemRates, true, this, this);
                itemsRecyclerView.swapAdapter(itemsAdapter, false);
                break;
        }
    }

    /**
     * Only calls through; the download receivers unregister themselves on completion rather than
     * here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reports each start to ApplicationStateMonitor, paired with activityStopped in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
