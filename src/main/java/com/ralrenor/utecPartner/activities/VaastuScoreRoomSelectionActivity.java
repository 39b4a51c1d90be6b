/*
 * Lets the user tick rooms for the compass direction passed in the launching intent, then returns
 * the ticked room names to the caller as an activity result. onCreate reads the "direction" extra
 * and any earlier ticked names from the "bundle" extra, wires the views, and requests the room
 * list. The adapter shares the rooms list and reports row toggles through onDirectionRoomChecked,
 * which keeps each room's check status and checkedRoomNames in step. The select button returns
 * that list under "checkedlist". A tutorial over the first two rooms can be shown, and is
 * dismissed once both are checked, storing a preference flag.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.VaastuScoreRoomSelectionAdapter;
import com.ralrenor.utecPartner.communicators.VaastuServiceCommunicator;
import com.ralrenor.utecPartner.databinding.ActivityVaastuScoreRoomSelectionBinding;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.VaastuRoom;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;

import java.util.ArrayList;

public class VaastuScoreRoomSelectionActivity extends BaseActivity implements View.OnClickListener, VaastuScoreRoomSelectionAdapter.onDirectionRoomCheckedListener, CompoundButton.OnCheckedChangeListener {
    public static final String TAG = VaastuScoreRoomSelectionActivity.class.getSimpleName();
    public ActivityVaastuScoreRoomSelectionBinding binding;
    public String direction;
    /**
     * Starts empty in onCreate and is the same list instance given to the adapter, so positions
     * the adapter reports index straight into it.
     */
    public ArrayList<VaastuRoom> rooms;
    public ArrayList<String> roomNames = new ArrayList<>();
    public VaastuScoreRoomSelectionAdapter adapter;
    /**
     * Names returned by the select button; onDirectionRoomChecked adds a name only when it is
     * absent, and removes it on untick.
     */
    public ArrayList<String> checkedRoomNames;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(VaastuScoreRoomSelectionActivity.this, R.layout.activity_vaastu_score_room_selection);
        // Created before the intent is read so the list exists when no "bundle" extra is passed.
        checkedRoomNames = new ArrayList<>();
        // Without a direction there is nothing to show, so the activity finishes at once.
        if (getIntent().getStringExtra("direction") != null) {
            direction = getIntent().getStringExtra("direction");
            // Reads the same "bundle"/"checkedlist" pair the select button writes, so a selection
            // returned earlier can be handed back in to restore the ticks.
            if (getIntent().getBundleExtra("bundle") != null)
                checkedRoomNames = (ArrayList<String>) getIntent().getBundleExtra("bundle").getSerializable("checkedlist");
            binding.D.setText(direction);
            // Appends the lowercased direction and a question mark to the layout's existing text,
            // e.g. "Rooms in" with direction "North" becomes "Rooms in north?".
            String text = binding.M.getText().toString() + " " + direction.toLowerCase() + "?";
            binding.M.setText(text);
            binding.F.setOnClickListener(this);
            binding.B.setOnClickListener(this);
            binding.K.setOnClickListener(this);
            binding.E.setOnCheckedChangeListener(this);
            binding.J.setOnCheckedChangeListener(this);
            binding.H.setOnClickListener(this);
            binding.K.setBackground(ContextCompat.getDrawable(VaastuScoreRoomSelectionActivity.this, R.drawable.orange_button));
            binding.K.setClickable(true);
            binding.K.setEnabled(true);
            binding.G.setOnClickListener(this);
            rooms = new ArrayList<>();
            // The adapter gets this activity as its check listener, so every row toggle lands in
            // onDirectionRoomChecked.
            adapter = new VaastuScoreRoomSelectionAdapter(VaastuScoreRoomSelectionActivity.this, rooms, this);
            binding.I.setAdapter(adapter);
            // Requested only after the adapter has been set up over the rooms list.
            getRoomsList();
        } else
            finish();
    }

    @Override
    public void onClick(View view) {
        // okay_btn, hideTutorial and onCheckedChanged all write the same
        // "vaasturoomselectiontutorial" = "yes" flag when the tutorial is dismissed.
        switch (view.getId()) {
            case R.id.back_arrow:
                finish();
                break;
            case R.id.okay_btn:
                binding.L.setVisibility(View.GONE);
                binding.C.setVisibility(View.GONE);
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.edit().putString("vaasturoomselectiontutorial", "yes").apply();
                break;
            case R.id.question_mark:
                showTutorial();
                break;
            case R.id.read_now:
                // Opens the direction's detail screen on top of this one, so back returns here
                // with the current ticks intact.
                Intent intent = new Intent(VaastuScoreRoomSelectionActivity.this, VaastuDirectionDetailsActivity.class);
                intent.putExtra("direction", direction);
                startActivity(intent);
                break;
            case R.id.select_rooms_button:
                Intent newIntent = new Intent();
                Bundle b = new Bundle();
                for (String i : checkedRoomNames) {
                }
                // Written under the same bundle and key that onCreate reads, so the caller can
                // pass the list back in unchanged.
                b.putSerializable("checkedlist", checkedRoomNames);
                newIntent.putExtra("bundle", b);
                // RESULT_OK is set only on this path; finishing through the back arrow sets no
                // result, so the caller gets RESULT_CANCELED.
                setResult(Activity.RESULT_OK, newIntent);
                finish();
                break;
        }
    }

    @Override
    public void onDirectionRoomChecked(boolean isChecked, int roomPos) {

        // Each toggle updates both the room model and the returned name list. Example: ticking the
        // room at position 3 twice leaves one entry for its name because of the contains check;
        // unticking removes the first entry equal to that name.
        String room = rooms.get(roomPos).getRoomName();
        if (isChecked) {
            rooms.get(roomPos).setCheckStatus(true);
            if (!checkedRoomNames.contains(rooms.get(roomPos).getRoomName()))
                checkedRoomNames.add(room);
        } else {
            rooms.get(roomPos).setCheckStatus(false);
            if (checkedRoomNames.size() > 0)
                checkedRoomNames.remove(rooms.get(roomPos).getRoomName());
        }
    }

    public void getRoomsList() {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(VaastuScoreRoomSelectionActivity.this);
        // With no network reported, no request is made and the rooms list stays empty.
        if (networkHelper.isNetworkAvailable(true)) {
            try {
                SimpleGetRequest getRequest = new SimpleGetRequest();
                VaastuServiceCommunicator.getOrCreateInstance(getApplicationContext()).getRoomList(getRequest, new RoomsListResponseListener(this));
            } catch (RestError rE) {
                // A RestError while building or sending the request shows a status toast and
                // leaves the rooms list as it was.
                AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", 3);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean b) {
        // Each tutorial checkbox marks its matching room (first or second in the list) as checked
        // and refreshes the adapter; once both of those rooms are checked the tutorial is
        // dismissed and the flag stored, the same steps hideTutorial takes.
        switch (button.getId()) {
            case R.id.first_checkbox:
                rooms.get(0).setCheckStatus(true);
                adapter.notifyDataSetChanged();
                if (rooms.size() >= 2)
                    if (rooms.get(0).getCheckStatus() && rooms.get(1).getCheckStatus()) {
                        binding.L.setVisibility(View.GONE);
                        binding.C.setVisibility(View.GONE);
                        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.edit().putString("vaasturoomselectiontutorial", "yes").apply();
                    }
                break;
            case R.id.second_checkbox:
                rooms.get(1).setCheckStatus(true);
                adapter.notifyDataSetChanged();
                if (rooms.size() >= 2)
                    if (rooms.get(0).getCheckStatus() && rooms.get(1).getCheckStatus()) {
                        binding.L.setVisibility(View.GONE);
                        binding.C.setVisibility(View.GONE);
                        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.edit().putString("vaasturoomselectiontutorial", "yes").apply();
                    }
                break;
        }
    }

    public final void showTutorial() {
        // With two rooms or fewer nothing happens, so the get(0) and get(1) lookups below always
        // find an entry.
        if (rooms.size() > 2) {
            binding.L.setVisibility(View.VISIBLE);
            binding.C.setVisibility(View.VISIBLE);

            Animation animation = AnimationUtils.loadAnimation(VaastuScoreRoomSelectionActivity.this, R.anim.vaastu_room_selection_animation);
            String room_one_name = rooms.get(0).getRoomName();
            String room_two_name = rooms.get(1).getRoomName();
            binding.E.setText(room_one_name);
            binding.J.setText(room_two_name);
            binding.L.startAnimation(animation);
        }
    }


    public final void hideTutorial() {
        // The null and size checks let this run before the room list has loaded; it dismisses the
        // tutorial only when both of the first two rooms are checked.
        if (rooms != null && rooms.size() >= 2 && rooms.get(0).getCheckStatus() && rooms.get(1).getCheckStatus()) {
            binding.L.setVisibility(View.GONE);
            binding.C.setVisibility(View.GONE);
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.edit().putString("vaasturoomselectiontutorial", "yes").apply();
        }
    }
}
