/*
 * Shows one chosen 2D layout plan and lets the partner archive it. The ids read from the intent in
 * onCreate go into an archive request with stage "2D", and the loader covers the screen while it
 * is sent. The reply goes to ArchiveResponseListener. A static reference to the live screen is set
 * on create and cleared on destroy.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.RequestForArchieve;
import com.ralrenor.utecPartner.views.UtecLoaderView;

/**
 * One selected 2D layout plan of a request (extras "requestId", "layoutId"): Archive moves the plan
 * to the archive, and ArchiveResponseListener closes the screen on success. The running screen is
 * kept in instance for the media scan callback of its downloads.
 */
public class GetLayoutSelectPlanActivity extends BaseActivity {
    /**
     * Points at the most recently created screen, and onDestroy clears it only while it still
     * points at that screen.
     */
    public static GetLayoutSelectPlanActivity instance;
    public UtecLoaderView loaderHelper;
    public long requestId;
    public int layoutId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_layout_select_plan);
        instance = this;
        // Both ids fall back to 0 when the extras are missing.
        requestId = getIntent().getLongExtra("requestId", 0);
        layoutId = getIntent().getIntExtra("layoutId", 0);
        loaderHelper = findViewById(R.id.utec_loader_view);
        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(v -> finish());
        Button archiveButton = findViewById(R.id.archive_button);
        archiveButton.setOnClickListener(v -> archivePlan());
    }

    public final void archivePlan() {
        RequestForArchieve request = new RequestForArchieve();
        request.setRequestId(requestId);
        request.setStage("2D");
        request.setPlanId(layoutId);
        // Shown before the call; the catch below dismisses it when sending fails straight away.
        loaderHelper.showUtecLoader(this);
        try {
            DesignLibraryServiceCommunicator.initialize(getApplicationContext()).archiveRequest(request, new ArchiveResponseListener(this));
        } catch (RestError restError) {
            loaderHelper.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), 3);
        }
    }

    @Override
    public void onDestroy() {
        // The check keeps a newer screen's reference when that screen was created before this one
        // is destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
