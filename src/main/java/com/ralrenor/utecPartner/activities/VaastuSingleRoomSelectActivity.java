/*
 * Lets the user pick one room from a list loaded from the room service and returns that choice to
 * the caller. onCreate finds the views, reads an optional "roomName" extra, attaches a
 * VaastuSingleRoomAdapter over the shared rooms list, requests the room list, then greys out the
 * check button with state 15. Row taps go to roomClickListener and the tutorial radio button to a
 * RoomCheckedChangeListener, each built with this activity. The check button returns roomName and
 * roomNameEng as RESULT_OK extras.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.VaastuSingleRoomAdapter;
import com.ralrenor.utecPartner.communicators.VaastuServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.VaastuRoom;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;

import java.util.ArrayList;

public class VaastuSingleRoomSelectActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = VaastuSingleRoomSelectActivity.class.getSimpleName();
    public ImageView backButton;
    public RecyclerView recyclerView;
    public Button checkButton;
    public TextView okayButton;
    public RelativeLayout tutorialLayout;
    public LinearLayout blackBackground;
    /**
     * The adapter is built over this same list instance, so entries added to it appear once the
     * adapter is notified.
     */
    public ArrayList<VaastuRoom> rooms = new ArrayList<>();
    public ArrayList<String> roomNames = new ArrayList<>();
    public VaastuSingleRoomAdapter adapter;
    public RadioButton selectRoomTutorial;
    /**
     * Both names start empty and the check button returns whatever they hold at that moment, so a
     * caller can receive empty strings if nothing assigned them.
     */
    public String roomName = "";
    public String roomNameEng = "";
    /**
     * Replaced by the "roomName" extra in onCreate; getStringExtra gives null when the extra is
     * absent.
     */
    public String preselectedRoomName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaastu_single_room_select);
        backButton = (ImageView) findViewById(R.id.back_button);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        checkButton = (Button) findViewById(R.id.check_vaastu);
        okayButton = (TextView) findViewById(R.id.okay_btn);
        tutorialLayout = (RelativeLayout) findViewById(R.id.tutorial_layout);
        blackBackground = (LinearLayout) findViewById(R.id.blackbg);
        selectRoomTutorial = (RadioButton) findViewById(R.id.select_room_tutorial);
        backButton.setOnClickListener(this);
        checkButton.setOnClickListener(this);
        okayButton.setOnClickListener(this);
        selectRoomTutorial.setOnCheckedChangeListener(new RoomCheckedChangeListener(VaastuSingleRoomSelectActivity.this));
        if (getIntent() != null)
            preselectedRoomName = getIntent().getStringExtra("roomName");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(VaastuSingleRoomSelectActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // roomClickListener is a field initialiser, so it already exists here; field initialisers
        // run before onCreate is called.
        adapter = new VaastuSingleRoomAdapter(VaastuSingleRoomSelectActivity.this, rooms, roomClickListener);
        recyclerView.setAdapter(adapter);
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(VaastuSingleRoomSelectActivity.this);
        if (networkHelper.isNetworkAvailable(true)) {
            try {
                SimpleGetRequest getRequest = new SimpleGetRequest();
                VaastuServiceCommunicator.getOrCreateInstance(getApplicationContext()).getRoomList(getRequest, new VaastuRoomListResponseListener(this));
            } catch (RestError rE) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", 3);
            }
        }
        // Runs whether or not the room request was sent, so the screen always opens with the
        // button disabled and grey.
        setButtonState(15);
    }

    /**
     * One listener per activity instance, built with a reference to it.
     */
    public final RecyclerViewClickListener roomClickListener = new RoomClickListener(this);

    public final void hideTutorial() {
        blackBackground.setVisibility(View.GONE);
        tutorialLayout.setVisibility(View.GONE);
        // apply() writes the flag asynchronously, so hiding the tutorial does not wait for
        // storage.
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.edit().putString("vaastuSingleRoomSelection", "yes").apply();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_button) {
            finish();
        } else if (view.getId() == R.id.check_vaastu) {
            Intent intent = new Intent();
            // States 14 and 15 disable the button, so this branch runs only while state 13 has
            // been set.
            intent.putExtra("roomName", roomName);
            intent.putExtra("roomNameEng", roomNameEng);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.okay_btn) {
            hideTutorial();
        }
    }

    // 13 enables the button, 14 shows it active but disabled, 15 disables and greys it out
    public final void setButtonState(int state) {
        // Any value other than 13, 14 or 15 leaves the button unchanged.
        switch (state) {
            case 15:
                checkButton.setEnabled(false);
                checkButton.setBackgroundResource(R.drawable.grey_button);
                break;
            case 13:
                checkButton.setEnabled(true);
                checkButton.setBackgroundResource(R.drawable.orange_button);
                break;
            case 14:
                checkButton.setEnabled(false);
                checkButton.setBackgroundResource(R.drawable.orange_button);
                break;
        }
    }
}
