/*
 * Lets the user place rooms in nine directions of a home and then request a vaastu score for that
 * layout. Tapping a direction card records its code (1 to 9) in selectedDirection and opens the
 * room-selection screen with that direction's current list. The result callback then uses the
 * stored code to replace the matching list and redraw its card. The calculate button is enabled
 * only while at least one list holds a room. Calculating maps the shown, translated room names
 * back to service names through the static latestRoomsResponse and starts VaastuScoreActivity with
 * the result. A first-run tutorial overlay blocks the cards until dismissed, and a preference flag
 * stops it from appearing again. The nine lists survive activity recreation through the
 * saved-state keys rooms1 to rooms9.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.ActivityVaastuScoreCheckBinding;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.data.RoomDirectionSelection;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.responseObjects.GetRoomsListLatestResponse;

import java.util.ArrayList;

/**
 * Screen for selecting direction and rooms to get the vaastu score.
 */
public class VaastuScoreCheckActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Generated binding for activity_vaastu_score_check. It is set in onCreate, and every method
     * that touches views goes through it.
     */
    public ActivityVaastuScoreCheckBinding binding;
    /**
     * One list per direction, holding room names as shown to the user. applyCheckedRooms replaces
     * their contents in place, so the list objects created in onCreate are kept for the life of
     * the activity.
     */
    public ArrayList<String> northWestRooms, northRooms, northEastRooms, westRooms, centerRooms,
            eastRooms, southWestRooms, southRooms, southEastRooms;

    /**
     * Static, so one value is shared by every instance and outlives this screen. While it is null,
     * translateRoomNames returns an empty list for every direction.
     */
    public static GetRoomsListLatestResponse latestRoomsResponse;
    /**
     * The direction label currently shown in orange. The next card tap resets this label to the
     * hint colour, so only one label is highlighted from card taps.
     */
    public TextView selectedDirectionView;

    // Direction selector - 1 = north west, 2 = north...
    public int selectedDirection = -1;

    /**
     * Registered as a field initialiser so registration happens before the activity starts, as the
     * result API requires. The callback runs after the selection screen closes, so by then the
     * card click has already stored selectedDirection.
     */
    public ActivityResultLauncher<Intent> roomSelectionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Cancelled or other results, and results without data or without the "bundle"
                    // extra, leave every list and card unchanged.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        if (intent != null) {
                            Bundle bundle = intent.getBundleExtra("bundle");
                            if (bundle != null) {
                                // "checkedlist" is the same key openRoomSelection uses to send the
                                // current list out, so the selection screen is expected to return
                                // its list under it.
                                ArrayList<String> checkedList = (ArrayList<String>) bundle.getSerializable("checkedlist");
                                applyCheckedRooms(checkedList);
                            }


                        }
                    }
                }
            });


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vaastu_score_check);

        binding.backArrow.setOnClickListener(this);
        binding.questionMark.setOnClickListener(this);
        binding.calculateScoreButton.setOnClickListener(this);
        binding.northWestCard.setOnClickListener(this);
        binding.northCard.setOnClickListener(this);
        binding.northEastCard.setOnClickListener(this);
        binding.westCard.setOnClickListener(this);
        binding.centerCard.setOnClickListener(this);
        binding.eastCard.setOnClickListener(this);
        binding.southWestCard.setOnClickListener(this);
        binding.southCard.setOnClickListener(this);
        binding.southEastCard.setOnClickListener(this);
        binding.okayBtn.setOnClickListener(this);
        binding.northWestCardTutorial.setOnClickListener(this);
        binding.questionMark.setOnClickListener(this);
        binding.resetAll.setOnClickListener(this);

        // The flag holds "yes" once the tutorial has been dismissed. A missing value, an empty
        // string or "no" all count as not yet seen.
        SharedPreferencesHelper helper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        String tutorialDone = helper.preferences.getString("vaastuscorechecktutorial", null);

        // When the tutorial shows, the cards stay disabled until dismissTutorial enables them
        // again.
        if (tutorialDone==null || tutorialDone.equals("") || tutorialDone.equals("no")) {
            showTutorial();
        } else {
            setButtonsEnabled(true);
        }
        // The lists must exist before the restore below, because applyCheckedRooms clears and
        // fills them.
        northWestRooms = new ArrayList<String>();
        northRooms = new ArrayList<String>();
        northEastRooms = new ArrayList<String>();
        westRooms = new ArrayList<String>();
        centerRooms = new ArrayList<String>();
        eastRooms = new ArrayList<String>();
        southWestRooms = new ArrayList<String>();
        southRooms = new ArrayList<String>();
        southEastRooms = new ArrayList<String>();

        // Each pass sets selectedDirection to i so applyCheckedRooms sends saved list "rooms"+i to
        // the matching direction and redraws its card. Keys rooms1 to rooms9 use the same
        // numbering as the direction codes in onSaveInstanceState.
        if (savedInstanceState != null) {
            for (int i = 1; i < 10; i++) {
                selectedDirection = i;
                applyCheckedRooms(savedInstanceState.getStringArrayList("rooms" + i));
            }
            // The loop leaves selectedDirection at 9, so the saved value is restored only after
            // it; a missing value gives -1. The highlighted label reference is not part of the
            // saved state.
            selectedDirection = savedInstanceState.getInt("selectedDirection", -1);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The direction code is saved so a selection result that arrives after recreation still
        // goes to the right list.
        outState.putInt("selectedDirection", selectedDirection);
        outState.putStringArrayList("rooms1", northWestRooms);
        outState.putStringArrayList("rooms2", northRooms);
        outState.putStringArrayList("rooms3", northEastRooms);
        outState.putStringArrayList("rooms4", westRooms);
        outState.putStringArrayList("rooms5", centerRooms);
        outState.putStringArrayList("rooms6", eastRooms);
        outState.putStringArrayList("rooms7", southWestRooms);
        outState.putStringArrayList("rooms8", southRooms);
        outState.putStringArrayList("rooms9", southEastRooms);
    }

    /**
     * Copies checkedList into the list picked by selectedDirection and redraws that card. A code
     * outside 1 to 9, such as -1 after a reset, changes no list. The calculate button is still
     * refreshed.
     */
    public final void applyCheckedRooms(ArrayList<String> checkedList) {
        switch (selectedDirection) {
            case 1:
                northWestRooms.clear();
                northWestRooms.addAll(checkedList);
                updateDirectionCard(binding.northWestCard, binding.northWestDirectionText, binding.northWestRoomsText, northWestRooms);
                break;
            case 2:
                northRooms.clear();
                northRooms.addAll(checkedList);
                updateDirectionCard(binding.northCard, binding.northDirectionText, binding.northRoomsText, northRooms);
                break;
            case 3:
                northEastRooms.clear();
                northEastRooms.addAll(checkedList);
                updateDirectionCard(binding.northEastCard, binding.northEastDirectionText, binding.northEastRoomsText, northEastRooms);
                break;
            case 4:
                westRooms.clear();
                westRooms.addAll(checkedList);
                updateDirectionCard(binding.westCard, binding.westDirectionText, binding.westRoomsText, westRooms);
                break;
            case 5:
                centerRooms.clear();
                centerRooms.addAll(checkedList);
                updateDirectionCard(binding.centerCard, binding.centerDirectionText, binding.centerRoomsText, centerRooms);
                break;
            case 6:
                eastRooms.clear();
                eastRooms.addAll(checkedList);
                updateDirectionCard(binding.eastCard, binding.eastDirectionText, binding.eastRoomsText, eastRooms);
                break;
            case 7:
                southWestRooms.clear();
                southWestRooms.addAll(checkedList);
                updateDirectionCard(binding.southWestCard, binding.southWestDirectionText, binding.southWestRoomsText, southWestRooms);
                break;
            case 8:
                southRooms.clear();
                southRooms.addAll(checkedList);
                updateDirectionCard(binding.southCard, binding.southDirectionText, binding.southRoomsText, southRooms);
                break;
            case 9:
                southEastRooms.clear();
                southEastRooms.addAll(checkedList);
                updateDirectionCard(binding.southEastCard, binding.southEastDirectionText, binding.southEastRoomsText, southEastRooms);
                break;
        }
        // This runs for every code, so the calculate button always matches the lists after any
        // result, restore or reset.
        updateCalculateButton();
    }

    /**
     * Disables the nine cards and the question mark, shows the tutorial layout over a dimming
     * overlay, and starts the blink animation from resources.
     */
    public final void showTutorial() {

        setButtonsEnabled(false);

        binding.tutorialLayout.setVisibility(View.VISIBLE);
        binding.tutorialOverlay.setVisibility(View.VISIBLE);
        Animation blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.vaastu_score_check_tutorial_animation);
        binding.tutorialLayout.startAnimation(blinkAnimation);
    }

    /**
     * Hides the tutorial views and enables the cards again. It then stores "yes" so that later
     * launches skip the tutorial in onCreate.
     */
    public final void dismissTutorial() {
        binding.tutorialLayout.setVisibility(View.GONE);
        binding.tutorialOverlay.setVisibility(View.GONE);

        setButtonsEnabled(true);

        SharedPreferencesHelper helper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        // apply() writes the flag in the background; the in-memory preference value is updated at
        // once.
        helper.preferences.edit().putString("vaastuscorechecktutorial", "yes").apply();
    }

    /**
     * Maps displayed room names back to service room names. It relies on getRoomListTranslated()
     * and payload.data.getRoomList() being aligned by index. For example, with translated
     * ["Rasoi","Shayan"] and room list ["Kitchen","Bedroom"], the input ["Shayan"] gives
     * ["Bedroom"].
     */
    public final ArrayList<String> translateRoomNames(ArrayList<String> rooms) {
        ArrayList<String> translatedRooms = new ArrayList<>();
        // With no response loaded, every input, even a non-empty one, gives an empty list.
        if (latestRoomsResponse != null) {
            for (int i = 0; i < rooms.size(); i++) {
                for (int j = 0; j < latestRoomsResponse.payload.getRoomListTranslated().size(); j++) {

                    String room = latestRoomsResponse.payload.getRoomListTranslated().get(j);
                    // Names with no match are dropped. A name listed twice in the translated list
                    // adds both matching service names. The output keeps the input order.
                    if (room.equals(rooms.get(i))) {
                        translatedRooms.add(latestRoomsResponse.payload.data.getRoomList().get(j));
                    }
                }
            }
        }

        return translatedRooms;
    }

    /**
     * Sends the localised direction label under "direction" and the direction's current list under
     * "checkedlist" inside a "bundle" extra. The launcher callback reads the reply under those
     * same keys.
     */
    public final void openRoomSelection(String direction, ArrayList<String> alreadySelectedRooms) {

        Bundle args = new Bundle();

        Intent intent = new Intent(VaastuScoreCheckActivity.this, VaastuScoreRoomSelectionActivity.class);
        intent.putExtra("direction", direction);
        args.putSerializable("checkedlist", alreadySelectedRooms);
        intent.putExtra("bundle", args);
        // No launch options are passed; the result comes back through roomSelectionLauncher.
        roomSelectionLauncher.launch(intent, null);

    }

    /**
     * Covers the nine direction cards and the question mark only. Back, reset, calculate and the
     * tutorial's own buttons are not affected.
     */
    public final void setButtonsEnabled(boolean isEnabled) {
        binding.northWestCard.setEnabled(isEnabled);
        binding.northCard.setEnabled(isEnabled);
        binding.northEastCard.setEnabled(isEnabled);
        binding.westCard.setEnabled(isEnabled);
        binding.centerCard.setEnabled(isEnabled);
        binding.eastCard.setEnabled(isEnabled);
        binding.southWestCard.setEnabled(isEnabled);
        binding.southCard.setEnabled(isEnabled);
        binding.southEastCard.setEnabled(isEnabled);
        binding.questionMark.setEnabled(isEnabled);
    }

    /**
     * Builds the card text from at most the first three names, joined by ",\n", with a "+N" line
     * when more remain. For example, [A,B,C,D,E] gives "A,\nB,\nC\n+2 " followed by " " and the
     * rooms label, while [A,B] gives "A,\nB".
     */
    public final void updateDirectionCard(ConstraintLayout mainLayout,
                                     TextView directionText,
                                     TextView roomText,
                                     ArrayList<String> selectedRooms) {

        String roomName = "";
        int count = 0;
        for (String room : selectedRooms) {
            roomName = roomName + room;
            count++;
            // After the third name the loop stops, and rem counts the names left out; both rem
            // branches append the same text.
            if (count == 3) {
                int rem = selectedRooms.size() - count;
                if (rem > 0) {
                    if (rem == 1) {
                        roomName += "\n+" + rem + " ";
                    } else {
                        roomName += "\n+" + rem + " ";
                    }
                }
                break;
            } else if (count < selectedRooms.size()) {
                roomName = roomName + ",\n";
            }

        }
        // Empty text, meaning no rooms (or only empty names), shows the no-rooms message. It also
        // resets the direction label to the hint colour, which clears any orange highlight, and
        // paints the card white.
        if (roomName.isEmpty()) {
            roomText.setText(getResources().getString(R.string.no_rooms_selected));
            directionText.setTextColor(ContextCompat.getColor(VaastuScoreCheckActivity.this, R.color.hint_font));

            roomText.setTextColor(ContextCompat.getColor(VaastuScoreCheckActivity.this, R.color.gray_shade_999999));
            mainLayout.setBackgroundResource(R.color.white);

        } else {
            // A non-empty card gets an orange direction label and a shaded background, so selected
            // directions stand out from empty ones.
            StringBuilder sb = new StringBuilder().append(roomName).append(" ");
            sb.append(getResources().getString(R.string.hd_rooms));
            roomText.setText(sb.toString());
            directionText.setTextColor(ContextCompat.getColor(VaastuScoreCheckActivity.this, R.color.icon_orange_dark));
            roomText.setTextColor(ContextCompat.getColor(VaastuScoreCheckActivity.this, R.color.hint_font));
            mainLayout.setBackgroundResource(R.color.card_shadow_color);

        }
    }

    /**
     * Enables the button when any of the nine lists is non-empty. It sets both enabled and
     * clickable, and swaps the background between the orange and disabled drawables.
     */
    public final void updateCalculateButton()
    {
        boolean isEnabled = false;
        if (northWestRooms.size()>0 || northRooms.size()>0 || northEastRooms.size()>0 || westRooms.size() >0 ||
                centerRooms.size()>0 || eastRooms.size()>0 || southWestRooms.size()>0 || southRooms.size()>0 ||
                southEastRooms.size()>0) {

            isEnabled = true;
        }
        binding.calculateScoreButton.setEnabled(isEnabled);
        binding.calculateScoreButton.setClickable(isEnabled);
        if(isEnabled)
        {
            binding.calculateScoreButton.setBackground(ContextCompat.getDrawable(VaastuScoreCheckActivity.this, R.drawable.orange_button));
        }
        else
        {
            binding.calculateScoreButton.setBackground(ContextCompat.getDrawable(VaastuScoreCheckActivity.this, R.drawable.button_background_disabled));
        }
    }


    @Override
    public void onClick(View view) {
        // Each direction card passes its localised label and its own list to openRoomSelection,
        // then stores its code for the result callback.
        switch (view.getId()) {
            case R.id.back_arrow:
                finish();
                break;
            case R.id.question_mark:
                showTutorial();
                break;
            case R.id.okay_btn:
                dismissTutorial();
                break;
            // Clears every list and then redraws all nine cards with empty lists. Because the
            // empty redraw also resets each direction label's colour, the highlight reference can
            // simply be dropped afterwards.
            case R.id.reset_all:
                northWestRooms.clear();
                northRooms.clear();
                northEastRooms.clear();
                westRooms.clear();
                centerRooms.clear();
                eastRooms.clear();
                southWestRooms.clear();
                southRooms.clear();
                southEastRooms.clear();
                for(int i =1; i<10;i++)
                {
                    selectedDirection = i;
                    applyCheckedRooms(new ArrayList<String>());
                }
                // -1 matches no direction, so a stray result arriving after a reset does not
                // change any list.
                selectedDirection = -1;
                selectedDirectionView = null;
                updateCalculateButton();

                break;
            // The button can be tapped only while at least one list holds a room, since
            // updateCalculateButton disables it otherwise.
            case R.id.calculate_score_button:
                String nwestRooms = "";
                String nRooms = "";
                String neastRooms = "";
                String wRooms = "";
                String centreRooms = "";
                String eRooms = "";
                String swestRooms = "";
                String sRooms = "";
                String seastRooms = "";

                if (northWestRooms.size() > 0) {
                    nwestRooms = getResources().getString(R.string.north_west);
                }
                if (northRooms.size() > 0) {
                    nRooms = getResources().getString(R.string.north);
                }
                if (northEastRooms.size() > 0) {
                    neastRooms = getResources().getString(R.string.north_east);
                }
                if (westRooms.size() > 0) {
                    wRooms = getResources().getString(R.string.west);
                }
                if (centerRooms.size() > 0) {
                    centreRooms = getResources().getString(R.string.centre_of_the_home);
                }
                if (eastRooms.size() > 0) {
                    eRooms = getResources().getString(R.string.east);
                }
                if (southWestRooms.size() > 0) {
                    swestRooms = getResources().getString(R.string.south_west);
                }
                if (southRooms.size() > 0) {
                    sRooms = getResources().getString(R.string.south);
                }
                if (southEastRooms.size() > 0) {
                    seastRooms = getResources().getString(R.string.south_east);
                }

                // The lists hold the names the user saw; each one is mapped back through
                // translateRoomNames before it goes into the selection sent for scoring.
                RoomDirectionSelection roomDirectionSelection = new RoomDirectionSelection();

                // Translate back !!

                roomDirectionSelection.setNorthWest(translateRoomNames(northWestRooms));
                roomDirectionSelection.setNorth(translateRoomNames(northRooms));
                roomDirectionSelection.setNorthEast(translateRoomNames(northEastRooms));
                roomDirectionSelection.setWest(translateRoomNames(westRooms));
                roomDirectionSelection.setCenterOfHome(translateRoomNames(centerRooms));
                roomDirectionSelection.setEast(translateRoomNames(eastRooms));
                roomDirectionSelection.setSouthWest(translateRoomNames(southWestRooms));
                roomDirectionSelection.setSouth(translateRoomNames(southRooms));
                roomDirectionSelection.setSouthEast(translateRoomNames(southEastRooms));


                // VaastuScoreActivity reads this object with getSerializableExtra under the same
                // "roomDirectionList" key. It is started without a result launcher, so this screen
                // receives no result from it.
                Intent intent = new Intent(VaastuScoreCheckActivity.this, VaastuScoreActivity.class);
                intent.putExtra("roomDirectionList", roomDirectionSelection);

                startActivity(intent);

                break;
            // The selection screen opens before selectedDirection is set, which is fine because
            // its result is delivered only after this handler returns.
            case R.id.north_west_card:
                openRoomSelection(getResources().getString(R.string.north_west), northWestRooms);
                selectedDirection = 1;
                binding.northWestDirectionText.setTextColor(ContextCompat.getColor(VaastuScoreCheckActivity.this, R.color.icon_orange_dark));
                // The previous label is reset only when it is a different view, so tapping the
                // same card twice keeps it orange.
                if(selectedDirectionView != null && selectedDirectionView != binding.northWestDirectionText)
                {
                    selectedDirectionView.setTextColor(ContextCompat.getColor(VaastuScoreCheckActivity.this, R.color.hint_font));
                }
                selectedDirectionView = binding.northWestDirectionText;
                break;
            case R.id.north_card:
                openRoomSelection(getResources().getString(R.string.north), northRooms);
                selectedDirection = 2;
                binding.northDirectionText.setTextColor(ContextCompat.getColor(VaastuScoreCheckActivity.this, R.color.icon_orange_dark));
                if(selectedDirectionView != null && selectedDirectionView != binding.northDirectionText)
                {
                    selectedDirectionView.setTextColor(ContextCompat.getColor(VaastuScoreCheckActivity.this, R.color.hint_font));
                }
                selectedDirectionView = binding.northDirectionText;

                break;
            case R.id.north_east_card:
                openRoomSelection(getResources().getString(R.string.north_east), northEastRooms);
                selectedDirection = 3;
                binding.northEastDirectionText.setTextColor(ContextCompat.getColor(VaastuScoreCheckActivity.this, R.color.icon_orange_dark));
                if(selectedDirectionView != null && selectedDirectionView != binding.northEastDirectionText)
                {
                    selectedDirectionView.setTextColor(ContextCompat.getColor(VaastuScoreCheckActivity.this, R.color.hint_font));
                }
                selectedDirectionView = binding.northEastDirectionText;
                break;
            case R.id.west_card:
                openRoomSelection(getResources().getString(R.string.west), westRooms);
                selectedDirection = 4;
                binding.westDirectionText.setTextColor(ContextCompat.getColor(VaastuScoreCheckActivity.this, R.color.icon_orange_dark));
                if(selectedDirectionView != null && selectedDirectionView != binding.westDirectionText)
                {
                    selectedDirectionView.setTextColor(ContextCompat.getColor(VaastuScoreCheckActivity.this, R.color.hint_font));
                }
                selectedDirectionView = binding.westDirectionText;
                break;
            case R.id.center_card:
                openRoomSelection(getResources().getString(R.string.centre_of_the_home), centerRooms);
                selectedDirection = 5;
                binding.centerDirectionText.setTextColor(ContextCompat.getColor(VaastuScoreCheckActivity.this, R.color.icon_orange_dark));
                if(selectedDirectionView != null && selectedDirectionView != binding.centerDirectionText)
                {
                    selectedDirectionView.setTextColor(ContextCompat.getColor(VaastuScoreCheckActivity.this, R.color.hint_font));
                }
                selectedDirectionView = binding.centerDirectionText;
                break;
            case R.id.east_card:
                openRoomSelection(getResources().getString(R.string.east), eastRooms);
                selectedDirection = 6;
                binding.eastDirectionText.setTextColor(ContextCompat.getColor(VaastuScoreCheckActivity.this, R.color.icon_orange_dark));
                if(selectedDirectionView != null && selectedDirectionView != binding.eastDirectionText)
                {
                    selectedDirectionView.setTextColor(ContextCompat.getColor(VaastuScoreCheckActivity.this, R.color.hint_font));
                }
                selectedDirectionView = binding.eastDirectionText;
                break;
            case R.id.south_west_card:
                openRoomSelection(getResources().getString(R.string.south_west), southWestRooms);
                selectedDirection = 7;
                binding.southWestDirectionText.setTextColor(ContextCompat.getColor(VaastuScoreCheckActivity.this, R.color.icon_orange_dark));
                if(selectedDirectionView != null && selectedDirectionView != binding.southWestDirectionText)
                {
                    selectedDirectionView.setTextColor(ContextCompat.getColor(VaastuScoreCheckActivity.this, R.color.hint_font));
                }
                selectedDirectionView = binding.southWestDirectionText;
                break;
            case R.id.south_card:
                openRoomSelection(getResources().getString(R.string.south), southRooms);
                selectedDirection = 8;
                binding.southDirectionText.setTextColor(ContextCompat.getColor(VaastuScoreCheckActivity.this, R.color.icon_orange_dark));
                if(selectedDirectionView != null && selectedDirectionView != binding.southDirectionText)
                {
                    selectedDirectionView.setTextColor(ContextCompat.getColor(VaastuScoreCheckActivity.this, R.color.hint_font));
                }
                selectedDirectionView = binding.southDirectionText;
                break;
            case R.id.south_east_card:
                openRoomSelection(getResources().getString(R.string.south_east), southEastRooms);
                selectedDirection = 9;
                binding.southEastDirectionText.setTextColor(ContextCompat.getColor(VaastuScoreCheckActivity.this, R.color.icon_orange_dark));
                if(selectedDirectionView != null && selectedDirectionView != binding.southEastDirectionText)
                {
                    selectedDirectionView.setTextColor(ContextCompat.getColor(VaastuScoreCheckActivity.this, R.color.hint_font));
                }
                selectedDirectionView = binding.southEastDirectionText;
                break;
            // Opens the north-west selection straight from the tutorial and dismisses the
            // tutorial, which also saves the seen flag. The north-west label is not recorded as
            // the highlighted view here.
            case R.id.north_west_card_tutorial:
                openRoomSelection(getResources().getString(R.string.north_west), northWestRooms);
                selectedDirection = 1;
                dismissTutorial();
                break;
        }
    }
}
