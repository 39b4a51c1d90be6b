/*
 * Screen that lists the about-us documents in a vertical RecyclerView. On creation it starts a
 * proxy fetch for the about-us documents URL when the network is available, handing the result to
 * AboutUtechResponseListener along with this activity. It then attaches an AboutUtechListAdapter
 * over the documents list. Both back paths lead to AboutActivity.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.AboutUtechListAdapter;
import com.ralrenor.utecPartner.communicators.AemContentCommunicator;
import com.ralrenor.utecPartner.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.DocumentDetails;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.requestObjects.AboutUtechRequest;

import java.util.ArrayList;

public class AboutUtechActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = AboutUtechActivity.class.getSimpleName();

    public RecyclerView aboutDescList;
    public ImageView backButton;

    /**
     * Final, so the list object given to the adapter in onCreate stays the same for the life of
     * the activity; it starts empty.
     */
    public final ArrayList<DocumentDetails> documents = new ArrayList<>();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this,AboutActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // The back button starts AboutActivity but, unlike onBackPressed, leaves this activity on
        // the stack.
        switch (view.getId()) {
            case R.id.back_button:
                Intent intent=new Intent(this,AboutActivity.class);
                startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_utech);

        aboutDescList = findViewById(R.id.aboutDescList);
        backButton = findViewById(R.id.back_button);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        aboutDescList.setLayoutManager(linearLayoutManager);

        backButton.setOnClickListener(this);
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            AboutUtechRequest aboutUtechRequest = new AboutUtechRequest(AemContentCommunicator.aboutUsDocumentsUrl,"");
            try {
                AemProxyServiceCommunicator.getOrCreate(this).fetchAboutUtech(aboutUtechRequest, new AboutUtechResponseListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
        }
        // The adapter is attached whether or not a fetch was started, so when offline or on error
        // the list is shown over the empty documents list.
        AboutUtechListAdapter aboutUtechListAdapter = new AboutUtechListAdapter(getApplicationContext(), documents);
        aboutDescList.setAdapter(aboutUtechListAdapter);

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) { }
}
