/*
 * Shows the details of one room. onCreate reads the room key and its translated title from the
 * launching intent and shows the title. When the network is available, it sends a room-details
 * request through the shared VaastuServiceCommunicator and hands the reply to a
 * RoomDetailsResponseListener bound to this activity. Tapping the back image closes the screen.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.VaastuServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.requestObjects.RoomDetailsRequest;

import java.util.ArrayList;
import java.util.List;

public class VaastuRoomDetailsActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = VaastuRoomDetailsActivity.class.getSimpleName();

    public ImageView backImage;
    public RecyclerView firstRecycler, secondRecycler, thirdRecycler;
    public TextView titleText;
    public TextView aboutRoomText;

    public String roomName = "";
    public List<String> roomListA;
    public List<String> roomListB;
    public List<String> roomListC;

    public VaastuRoomDetailsActivity()
    {
        roomListA = new ArrayList<>();
        roomListB = new ArrayList<>();
        roomListC = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaastu_room_details);
        backImage = findViewById(R.id.back_image);
        firstRecycler = findViewById(R.id.Recycler1);
        secondRecycler = findViewById(R.id.Recycler2);
        thirdRecycler = findViewById(R.id.Recycler3);
        aboutRoomText = findViewById(R.id.about_room);
        backImage.setOnClickListener(this);
        titleText = findViewById(R.id.title);


        if (getIntent()!=null)
        {
            String title = "";
            // getStringExtra returns null when the extra is absent, so roomName then becomes null
            // instead of its "" default, and that null is what goes into the request below.
            roomName = getIntent().getStringExtra("roomName");
            title = getIntent().getStringExtra("room_name_translated");
            titleText.setText(title);
        }

        // With no network, this code sends no request and shows no toast; the screen keeps only
        // its title.
        if(NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true))
        {
            try {
                RoomDetailsRequest requestContent = new RoomDetailsRequest();
                requestContent.setRoomName(roomName);
                VaastuServiceCommunicator.getOrCreateInstance(getApplicationContext())
                        .getRoomDetails(requestContent, new RoomDetailsResponseListener(VaastuRoomDetailsActivity.this));
            } catch (RestError restError) {
                // Only a RestError thrown while the request is being set up or dispatched lands
                // here; what the listener does with the reply is handled outside this method.
                AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", 3);
            }
        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                finish();
                break;
        }
    }
}
