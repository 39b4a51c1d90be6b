/*
 * Lists seven construction stages as selectable services and, on proceed, opens a confirmation
 * dialog that shows the chosen services, the plot address and the date. onCreate reads the stage,
 * stage date and plot address extras, then fills the services list and hands it, with
 * proceedButton, to AdvisoryPackageServiceAdapter; item clicks go to PackageServiceClickListener.
 * onClick checks the static selectedServices and the adapter's services before it builds the
 * dialog, whose confirm button uses DebouncedClickListener and whose close icon uses
 * DismissDialogClickListener13. selectedDate and selectedServices are static and are not assigned
 * here, so they must be filled before proceed is tapped.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.AdvisoryPackageServiceAdapter;
import com.ralrenor.utecPartner.adapters.TagAdapter;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.PackageServicesResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ListOfPackageService extends BaseActivity implements View.OnClickListener {
    public static final String TAG = ListOfPackageService.class.getSimpleName();
    public AdvisoryPackageServiceAdapter adapter;
    public RecyclerView recyclerView;
    public ImageView backButton;
    public Button proceedButton;
    /**
     * Expected in yyyy-MM-dd form, because onClick parses it with that pattern.
     */
    public static String selectedDate;
    /**
     * Shared across instances; its entries become the tags in the dialog, and its size picks the
     * singular or plural heading.
     */
    public static List<String> selectedServices;
    /**
     * Owned by this activity and passed to the adapter before any items are added.
     */
    public final List<PackageServicesResult> services = new ArrayList<>();
    public String stageOfConstruction;
    public String stageDate;
    public String plotAddress;
    public Dialog confirmDialog;


    {
        Calendar.getInstance();
    }

    /**
     * Elapsed-realtime timestamp of the last accepted proceed tap; starting at 0 lets the first
     * tap through.
     */
    public long lastClickTime = 0;
    public long lastRequestTime = 0;
    public final RecyclerViewClickListener itemClickListener = new PackageServiceClickListener(this);

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.proceed_button:
                // Taps less than a second apart are ignored. For example, with lastClickTime at
                // 5000, a tap at 5600 is dropped and one at 6200 is accepted and recorded.
                // elapsedRealtime is unaffected by wall-clock changes.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                if (!selectedServices.isEmpty()) {

                    boolean unselectedDate = false;

                    // Only the first selected service decides
                    for (int i = 0; i < adapter.getAllServices().size(); i++) {
                        if (adapter.getAllServices().get(i).getSelectstatus().toString().equalsIgnoreCase("true")) {
                            if (adapter.getAllServices().get(i).getSelectstatus() && !(adapter.getAllServices().get(i).isHasDate())) {

                                unselectedDate = false;
                                break;
                            } else {
                                unselectedDate = true;
                                break;
                            }
                        }
                    }


                    if (unselectedDate) {

                        // A new dialog is built on every accepted tap and kept in confirmDialog;
                        // touches outside it do not close it.
                        confirmDialog = new Dialog(this);
                        confirmDialog.setContentView(R.layout.confirm_package_service_popup_window);
                        confirmDialog.setCanceledOnTouchOutside(false);
                        Window window = confirmDialog.getWindow();
                        // A transparent window background lets the layout's own background shape
                        // show.
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        confirmDialog.show();

                        RecyclerView requestServicesList = confirmDialog.findViewById(R.id.requested_service);
                        TextView requestedService = confirmDialog.findViewById(R.id.request_service_txt);
                        TextView ServicePlotAddress = confirmDialog.findViewById(R.id.location_address);
                        TextView ServiceDate = confirmDialog.findViewById(R.id.service_date);
                        ServicePlotAddress.setText(plotAddress);
                        // Turns yyyy-MM-dd into day, full English month name and year; on
                        // ParseException the date view keeps its layout text.
                        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        Date convertDate = null;
                        try {
                            convertDate = sf.parse(selectedDate);
                            SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
                            ServiceDate.setText(format.format(convertDate));
                        } catch (ParseException e) {
                        }
                        Button confirmPopupBtn = confirmDialog.findViewById(R.id.confirm_popup_btn);

                        ImageView closeIconToggle = confirmDialog.findViewById(R.id.close_img_popup);
                        closeIconToggle.setOnClickListener(new DismissDialogClickListener13(this));

                        // One service uses the singular heading; two or more use the plural one.
                        if (selectedServices.size() == 1) {
                            requestedService.setText(R.string.as_requested_service);
                        } else {
                            requestedService.setText(R.string.as_requested_services);

                        }

                        // Refers to the same static list, not a copy.
                        List<String> selectedServiceList = selectedServices;
                        // A row-direction flexbox lets the service tags wrap onto several lines.
                        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
                        layoutManager.setFlexDirection(FlexDirection.ROW);
                        requestServicesList.setLayoutManager(layoutManager);

                        TagAdapter tagAdapter = new TagAdapter(this, selectedServiceList);
                        requestServicesList.setAdapter(tagAdapter);

                        confirmPopupBtn.setOnClickListener(new DebouncedClickListener(this));
                    } else {
                        // A selection exists, but the deciding service has no date, so only a
                        // toast is shown.
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.empty_date_selected), 2);
                    }

                } else {
                    // Nothing is selected, so the dialog is never built.
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.as_empty_stages_msg), 2);
                }
                break;

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list_of_package_service);
        String packageTabSelected = getIntent().getStringExtra("Select_Service_Type");
        SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        stageOfConstruction = getIntent().getStringExtra("selectedStageOfConstruction");
        stageDate = getIntent().getStringExtra("selectedDateStageOfConstruction");

        if (preferencesHelper.getCustomerId() != null) {
            int userId = Integer.parseInt(preferencesHelper.getCustomerId());
        }

        plotAddress = getIntent().getStringExtra("PLOT_ADDRESS");

        backButton = findViewById(R.id.back_button);
        proceedButton = findViewById(R.id.proceed_button);
        // The button starts enabled with the normal background; the adapter is also given the
        // button.
        proceedButton.setEnabled(true);
        proceedButton.setClickable(true);
        proceedButton.setBackgroundResource(R.drawable.button_background);


        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_listof_packages);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);


        // The adapter receives the still-empty list; the items are added below, and
        // notifyDataSetChanged makes them visible.
        adapter = new AdvisoryPackageServiceAdapter(this,services, stageOfConstruction, itemClickListener,proceedButton);

        recyclerView.setAdapter(adapter);

        // Each stage pairs an id and an English key with its localized label, and every entry
        // carries the same stageDate from the intent.
        services.add(new PackageServicesResult("0", "Excavation", getResources().getString(R.string.excavation), stageDate, true, false));
        services.add(new PackageServicesResult("1", "Foundation", getResources().getString(R.string.foundation), stageDate, true, false));
        services.add(new PackageServicesResult("2", "Plinth - Beam", getResources().getString(R.string.plinth_beam), stageDate, true, false));
        services.add(new PackageServicesResult("1", "Column", getResources().getString(R.string.column), stageDate, true, false));
        services.add(new PackageServicesResult("2", "Slab & Roof", getResources().getString(R.string.slab_roof), stageDate, true, false));
        services.add(new PackageServicesResult("3", "Brickwork/Blocks", getResources().getString(R.string.brickwork_blocks), stageDate, true, false));
        services.add(new PackageServicesResult("4", "Plastering", getResources().getString(R.string.plastering), stageDate, true, false));

        // Required because the items were added after setAdapter, and the adapter is otherwise not
        // told about them.
        adapter.notifyDataSetChanged();


        // Both buttons go through onClick, which switches on the view id.
        proceedButton.setOnClickListener(this);
        backButton.setOnClickListener(this);


    }


}
