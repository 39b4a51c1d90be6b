/*
 * Lists rooms with their vaastu directions, lets the user mark favourable directions per room,
 * then moves on to call scheduling. onCreate binds a VaastuGuidelineRoomAdapter over roomInfoList
 * and requests the room list through VaastuServiceCommunicator with a VaastuGuidelineLoadCallback.
 * Tapping a room's direction opens a PlansDirectionsBottomSheet for that room.
 * onDirectionSelected, this activity's PlansDirection method, rewrites that room's favourable
 * flags and refreshes the list. Next either returns RESULT_OK in refresh mode or saves a draft
 * and, on a success status, starts the intent held in pendingIntent.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.VaastuGuidelineRoomAdapter;
import com.ralrenor.utecPartner.communicators.VaastuServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.PlansDirection;
import com.ralrenor.utecPartner.fragments.PlansDirectionsBottomSheet;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.PlansRoomInfoList;
import com.ralrenor.utecPartner.models.RoomDirectionInfo;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class PlansVastuGuidelineDetailActivity extends BaseActivity implements View.OnClickListener, PlansDirection, CommonApiClass.ReturnSaveDraftInterface {


    public static final String TAG = PlansVastuGuidelineDetailActivity.class.getSimpleName();
    public PlansDirection directionCallback;
    public LinearLayout crossLinear;
    public ImageView nextArrow, prevArrow, callImage;
    public RecyclerView recyclerView;
    public VaastuGuidelineRoomAdapter roomAdapter;
    public List<String> roomNames = new ArrayList<>();
    /**
     * The adapter shares this list by reference, so edits to its rooms appear after
     * notifyDataSetChanged without a new adapter.
     */
    public List<PlansRoomInfoList> roomInfoList = new ArrayList<>();
    public List<RoomDirectionInfo> roomDirectionList = new ArrayList<>();
    public UtecLoaderView loaderView;
    /**
     * A value of 1, from the refresh extra, makes next return a result without saving; otherwise
     * next saves a draft first.
     */
    public int refreshMode = 0;
    /**
     * Set to the TwodCallScheduleActivity intent just before saveDraft is called, then started
     * from onSaveDraftResponse.
     */
    public Intent pendingIntent = new Intent();

    @Override
    public void onSaveDraftResponse(SaveDraftResponseThreeD result) {
        Intent intent = pendingIntent;
        // Only a non-null result whose status is exactly success moves on; any other response
        // leaves the screen as it is. Calling equals on the constant keeps a null status from
        // throwing.
        if (result != null) {
            if ("success".equals(result.getStatus())) {
                startActivity(intent);
            }

        }
    }

    @Override
    public void onDirectionSelected(String firstDirection, String secondDirection, int position) {

        StringBuilder roomDirectionsLog = new StringBuilder();
        roomDirectionsLog.append("getDirection: ").append(roomInfoList.get(position).getRoomDirectionInfoList());
        for (int i = 0; i < roomInfoList.size(); i++) {
            if (i == position) {
                for (int j = 0; j < roomInfoList.get(i).getRoomDirectionInfoList().size(); j++) {
                    if (roomInfoList.get(i).getRoomDirectionInfoList().get(j).getRoomDirection().equals(firstDirection) ||
                            roomInfoList.get(i).getRoomDirectionInfoList().get(j).getRoomDirection().equals(secondDirection)) {
                        roomInfoList.get(i).getRoomDirectionInfoList().get(j).setFavourable(true);
                    } else {
                        roomInfoList.get(i).getRoomDirectionInfoList().get(j).setFavourable(false);

                    }
                }
            }
        }

        StringBuilder roomsLog = new StringBuilder();
        roomsLog.append("getDirection: ").append(roomInfoList);
        // The adapter holds this same list, so one full refresh shows the changed flags.
        roomAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cross_linear:

              AppPreferences.showRequirementsDialog(PlansVastuGuidelineDetailActivity.this, getApplicationContext());

                break;
            case R.id.next_arrow_iv:
                /**
                 * new Intent.. lets call TwodCallScheduleActivity
                 */


                if (refreshMode == 1) {
                    // Refresh mode returns with no data and saves no draft.
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    Intent intent = new Intent(PlansVastuGuidelineDetailActivity.this, TwodCallScheduleActivity.class);
                    if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                        pendingIntent = intent;
                        // This draft sets only the service request id; no tab or vaastu fields are
                        // sent.
                        SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
                        saveDraftRequestThreeD.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                        CommonApiClass.saveDraft(PlansVastuGuidelineDetailActivity.this, saveDraftRequestThreeD, loaderView);
                    }
                }

                break;
            case R.id.prev_arrow_iv:
                finish();
                break;

            case R.id.call_image:
                // Below API 23, CALL_PHONE is granted at install, so the call goes straight
                // through; from API 23 on, it is checked at runtime.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(PlansVastuGuidelineDetailActivity.this,
                            Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {

                        // When the permission is missing, this tap only asks for it, with request
                        // code 3, and places no call.
                        ActivityCompat.requestPermissions(PlansVastuGuidelineDetailActivity.this,
                                new String[]{Manifest.permission.CALL_PHONE},
                                3);
                    } else {
                        callSupport();
                    }
                } else {
                    callSupport();
                }

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plans_vastu_guideline_details);
        crossLinear = (LinearLayout) findViewById(R.id.cross_linear);
        nextArrow = (ImageView) findViewById(R.id.next_arrow_iv);
        prevArrow = (ImageView) findViewById(R.id.prev_arrow_iv);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        callImage = (ImageView) findViewById(R.id.call_image);
        crossLinear.setOnClickListener(this);
        nextArrow.setOnClickListener(this);
        prevArrow.setOnClickListener(this);
        callImage.setOnClickListener(this);



        directionCallback = this;
        LinearLayoutManager layoutManager= new LinearLayoutManager(PlansVastuGuidelineDetailActivity.this);
        recyclerView.setLayoutManager(layoutManager);

        // roomClickListener is a field initializer, and Java runs those before the constructor
        // body, so the listener is already set when onCreate passes it here.
        roomAdapter = new VaastuGuidelineRoomAdapter(PlansVastuGuidelineDetailActivity.this, roomInfoList, roomClickListener,0);
        recyclerView.setAdapter(roomAdapter);

        // The request carries no query parameters. The loader is shown first, and if RestError is
        // thrown it is dismissed and a toast explains the failure.
        if (NetworkHelper.getOrCreateInstance(PlansVastuGuidelineDetailActivity.this).isNetworkAvailable(true)) {
            try {
                loaderView.showUtecLoader(PlansVastuGuidelineDetailActivity.this);
                final SimpleGetRequest request = new SimpleGetRequest();

                VaastuServiceCommunicator.getOrCreateInstance(getApplicationContext()).getRoomList(request,
                        new VaastuGuidelineLoadCallback(PlansVastuGuidelineDetailActivity.this));
            } catch (final RestError e) {
                loaderView.dismissUtecLoader(PlansVastuGuidelineDetailActivity.this);
                AndroidDesignHelper.showLongToast(getApplicationContext(), "Something went wrong!");
            }
        }
        // Read after the room request has started; it only changes what next does, so this order
        // doesn't affect loading.
        if(getIntent()!=null){
            refreshMode = getIntent().getIntExtra("refresh", 0);
        }

    }

    public final void callSupport() {
        // ACTION_CALL dials at once without the dialer asking for confirmation, which is why
        // CALL_PHONE is required. NEW_TASK starts the call in its own task.
        Intent callIntent = new Intent("android.intent.action.CALL");
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        callIntent.setData(Uri.parse("tel:18005550100"));
        startActivity(callIntent);
    }

    /**
     * Row clicks do nothing. A direction click opens the direction sheet for the room at that
     * position in the list the adapter passes, and also stores the position in the sheet's
     * arguments. The direction argument isn't read.
     */
    public final RoomClickListener roomClickListener = new RoomClickListener() {

        @Override
        public void onRecyclerItemClick(View view, int adapterType, int position) {
        }

        @Override
        public void onClickDirection(String direction, int position, List<PlansRoomInfoList> roomInfoList) {
            PlansDirectionsBottomSheet directionDialog = new PlansDirectionsBottomSheet(PlansVastuGuidelineDetailActivity.this, PlansVastuGuidelineDetailActivity.this, roomInfoList.get(position));
            Bundle arguments = new Bundle();
            arguments.putInt("position", position);
            directionDialog.setArguments(arguments);
            directionDialog.show(getSupportFragmentManager(), "");

        }

    };

    /**
     * The room list's clicks: row clicks, and clicks on a room's direction, which the adapter
     * reports with the room's current direction, its position and the whole list.
     */
    public interface RoomClickListener extends RecyclerViewClickListener {
        void onClickDirection(String direction, int position, List<PlansRoomInfoList> roomInfoList);
    }

    /**
     * Replaces roomDirectionList with a new list of nine directions in a fixed order: Center,
     * East, North East, South East, South, South West, North, North West, West. Each is favourable
     * when its flag says so. These names must match exactly the strings that onDirectionSelected
     * compares against. Code holding the old list keeps that old list.
     */
    public final void initRoomDirections(boolean centreBool, boolean eastBool, boolean northEastBool, boolean southEastBool,
                                         boolean southBool, boolean southWestBool, boolean northBool, boolean northWestBool,
                                         boolean westBool) {
        roomDirectionList = new ArrayList<>();
        RoomDirectionInfo centre = new RoomDirectionInfo();
        centre.setRoomDirection("Center");
        centre.setFavourable(centreBool);

        RoomDirectionInfo east = new RoomDirectionInfo();
        east.setRoomDirection("East");
        east.setFavourable(eastBool);

        RoomDirectionInfo northEast = new RoomDirectionInfo();
        northEast.setRoomDirection("North East");
        northEast.setFavourable(northEastBool);

        RoomDirectionInfo southEast = new RoomDirectionInfo();
        southEast.setRoomDirection("South East");
        southEast.setFavourable(southEastBool);

        RoomDirectionInfo south = new RoomDirectionInfo();
        south.setRoomDirection("South");
        south.setFavourable(southBool);

        RoomDirectionInfo southWest = new RoomDirectionInfo();
        southWest.setRoomDirection("South West");
        southWest.setFavourable(southWestBool);

        RoomDirectionInfo north = new RoomDirectionInfo();
        north.setRoomDirection("North");
        north.setFavourable(northBool);

        RoomDirectionInfo northWest = new RoomDirectionInfo();
        northWest.setRoomDirection("North West");
        northWest.setFavourable(northWestBool);

        RoomDirectionInfo west = new RoomDirectionInfo();
        west.setRoomDirection("West");
        west.setFavourable(westBool);

        roomDirectionList.add(centre);
        roomDirectionList.add(east);
        roomDirectionList.add(northEast);
        roomDirectionList.add(southEast);
        roomDirectionList.add(south);
        roomDirectionList.add(southWest);
        roomDirectionList.add(north);
        roomDirectionList.add(northWest);
        roomDirectionList.add(west);

    }

}
