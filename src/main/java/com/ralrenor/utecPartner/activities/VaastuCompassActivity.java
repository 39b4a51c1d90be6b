/*
 * Shows a live compass that turns with the device's orientation sensor and names the heading as
 * one of eight 45-degree sectors. Once a room has been chosen, it also rates that heading as
 * favourable, neutral or unfavourable. Sensor readings arrive in onSensorChanged between onResume
 * and onPause, and each one updates the heading text, the status box and the rotation of both the
 * main and the tutorial compass layouts. Rooms are chosen in a picker activity started with
 * request code 8122, and its result triggers a room-details service call. Tutorial overlays are
 * shown or skipped according to flags in shared preferences, and turning the device by 90 degrees
 * moves them on.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.VaastuServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.requestObjects.RoomDetailsRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for every button, the sensor listener for orientation readings and
 * the value-selection listener for both pie charts; all three roles share the fields below.
 */
public class VaastuCompassActivity extends BaseActivity implements View.OnClickListener,
        SensorEventListener, OnChartValueSelectedListener {
    //class variable declarations
    public float currentRotation = 0f;
    /**
     * Obtained in onCreate and used to register and unregister this activity for orientation
     * events.
     */
    public SensorManager sm;
    public ImageView backButton;
    public TextView clickDirectionText;
    public TextView roomSelectedText;
    public TextView selectRoomButton;
    public RelativeLayout compassLayout;
    public RelativeLayout compassTutorialLayout;
    public TextView directionHeadingText;
    public TextView directionDegreeText;
    public LinearLayout favourableLayout;
    public TextView centerOfHomeText;
    public TextView centerOfHomeTutorialText;
    /**
     * Hyphenated name of the current heading, in the same form as the direction names stored on
     * the chart entries (for example "North-East").
     */
    public String directionName = "North";
    /**
     * Matched against directionLabel by exact string, so entries must use its spaced form ("North
     * East"); the lists start empty, and while they are empty no status branch in onSensorChanged
     * matches.
     */
    public List<String> favourableDirections = new ArrayList<>();
    public List<String> neutralDirections = new ArrayList<>();
    public List<String> unfavourableDirections = new ArrayList<>();
    /**
     * Read by resetDisplay to pick the room layout over the default layout.
     */
    public boolean roomSelected = false;
    /**
     * Display name shown on screen; roomNameEnglish below is the name sent to the service and to
     * the details screen.
     */
    public String roomName = "";
    public String roomNameEnglish = "";
    public TextView clearText;
    public TextView changeText;
    public TextView viewLine;
    public TextView statusText;
    /**
     * Colour strings parsed by setRoomColors; each must be in a format Color.parseColor accepts
     * before the room layout is drawn.
     */
    public String northColor;
    public String westColor;
    public String southColor;
    public String eastColor;
    public String edgeColor;
    public String highlightColor;
    public String northWestColor;
    public String southWestColor;
    public PieChart compassChart;
    public PieDataSet dataSet;
    public PieData chartData;
    public PieChart tutorialChart;
    public PieDataSet tutorialDataSet;
    public PieData tutorialChartData;
    /**
     * Raw lists of eight PieEntry objects, rebuilt by buildEntries each time a chart is set up.
     */
    public ArrayList entries;
    public ArrayList tutorialEntries;
    /**
     * Slice colours applied by position to the entries of the same index.
     */
    public List<Integer> sliceColors;
    public List<Integer> tutorialSliceColors;
    public TextView northText;
    public TextView northTutorialText;
    public ImageView legendInfoIcon;
    public RelativeLayout tutorialLayout;
    public RelativeLayout roomTutorialLayout;
    public TextView okayButton;
    public TextView okayButton2;
    public LinearLayout blackBackground;
    public TextView selectRoomTutorialButton;
    /**
     * Spaced heading name compared with the three direction lists.
     */
    public String directionLabel = "North";
    public ImageView plusSign;
    /**
     * 0 for the default layout, 1 for the room layout; set by resetDisplay and read by
     * setupTutorialChart and by the legend icon handler.
     */
    public int roomMode = 0;
    public ImageView plusSignTutorial;
    public TextView compassDescText;
    /**
     * 1 once the tutorial's baseline heading has been captured, 0 until then.
     */
    public int initialAzimuthSet = 0;
    public float initialAzimuth = 0f;
    /**
     * 1 while the output tutorial is open; this changes what the okay button and a 90-degree turn
     * do.
     */
    public int outputTutorialStep = 0;

    public static final String TAG = VaastuCompassActivity.class.getSimpleName();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 8122, the code used by every room picker
        // launch in onClick, is handled; other results and a null intent are ignored.
        if (Activity.RESULT_OK == resultCode) {
            if (8122 == requestCode) {
                if (data != null) {
                    // The picker returns both a display name and an English name; the display name
                    // is shown, and the English name goes into the request.
                    roomName = data.getStringExtra("roomName");
                    roomNameEnglish = data.getStringExtra("roomNameEng");

                    //value changed to room
                    roomSelectedText.setText(roomName);

                    //fetching the details of the selected room
                    String selectedRoomNameFinal = roomNameEnglish;
                    NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(VaastuCompassActivity.this);
                    // Without a network the request is skipped, but the selected room name stays
                    // on screen.
                    if (networkHelper.isNetworkAvailable(true)) {
                        try {
                            //getting room details from the service
                            RoomDetailsRequest request = new RoomDetailsRequest();
                            request.setRoomName(selectedRoomNameFinal);
                            VaastuServiceCommunicator vaastuServiceCommunicator = VaastuServiceCommunicator.getOrCreateInstance(getApplicationContext());
                            // The reply is handled by a listener that holds a reference to this
                            // activity.
                            vaastuServiceCommunicator.getRoomDetails(request, new VaastuDirectionsResponseListener(VaastuCompassActivity.this));
                        } catch (RestError restError) {
                            //Showing the error messsage.
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", 3);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; onSensorChanged also calls this directly with
        // okayButton to close the output tutorial.
        switch (v.getId()){
            case R.id.back_button:
                // Back closes the screen without setting a result.
                finish();
                break;
            case R.id.select_room:
                Intent intent = new Intent(VaastuCompassActivity.this, VaastuSingleRoomSelectActivity.class);
                // Request code 8122 routes the picker's result to onActivityResult.
                startActivityForResult(intent, 8122);
                break;
            case R.id.favourable_layout:
                Intent roomDetailsIntent = new Intent(VaastuCompassActivity.this, VaastuRoomDetailsActivity.class);
                // The details screen receives both the English name and the translated display
                // name.
                roomDetailsIntent.putExtra("roomName", roomNameEnglish);
                roomDetailsIntent.putExtra("room_name_translated", roomName);
                startActivity(roomDetailsIntent);
                break;
            case R.id.clear_tv:
                // Clear redraws according to roomSelected; because resetDisplay cleared that flag
                // after drawing the room layout, this normally returns to the default layout.
                resetDisplay();
                break;
            case R.id.change_tv:
                Intent mapIntent = new Intent(VaastuCompassActivity.this, VaastuSingleRoomSelectActivity.class);
                // Changing the room reopens the same picker, passing the current display name.
                mapIntent.putExtra("roomName", roomName);
                startActivityForResult(mapIntent, 8122);
                break;
            case R.id.legend_info:
                // In the default layout every tutorial flag is reset to "no" so the whole sequence
                // replays from the compass step; in the room layout only the output tutorial flag
                // is reset, and that tutorial is shown.
                if (roomMode == 0) {
                    SharedPreferences.Editor editor = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.edit();
                    editor.putString("vaastuCompassTutorial", "no");
                    editor.commit();
                    editor.apply();
                    SharedPreferences.Editor editorRoom = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.edit();
                    editorRoom.putString("vaastuCompassRoomTutorial", "no");
                    editorRoom.commit();
                    editorRoom.apply();
                    SharedPreferences.Editor editorOutput = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.edit();
                    editorOutput.putString("vaastuCompassOutputTutorial", "no");
                    editorOutput.commit();
                    editorOutput.apply();

                    // Runs after the flags are written, so showTutorial reads "no" and opens the
                    // overlay.
                    showTutorial();
                } else {
                    SharedPreferences.Editor editorOutput = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.edit();
                    editorOutput.putString("vaastuCompassOutputTutorial", "no");
                    editorOutput.commit();
                    editorOutput.apply();
                    showOutputTutorial();
                }
                break;
            case R.id.select_room_tutorial:
                // The room tutorial is hidden and marked as seen before the picker opens.
                hideRoomTutorial();
                Intent roomPickerIntent = new Intent(VaastuCompassActivity.this, VaastuSingleRoomSelectActivity.class);
                startActivityForResult(roomPickerIntent, 8122);
                break;
            case R.id.okay_btn:
                // Inside the output tutorial the button closes it and marks it as seen; otherwise
                // it schedules a VaastuCompassRefreshTask 500 ms later on a Handler for the
                // current thread.
                if (outputTutorialStep == 1) {
                    outputTutorialStep = 0;
                    tutorialLayout.setVisibility(View.GONE);
                    blackBackground.setVisibility(View.GONE);
                    SharedPreferences.Editor editor = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.edit();
                    editor.putString("vaastuCompassOutputTutorial", "yes");
                    editor.apply();
                } else {
                    new Handler().postDelayed(new VaastuCompassRefreshTask(VaastuCompassActivity.this), 500L);
                }
                // In both cases the description returns to the standard compass text that
                // showOutputTutorial replaced.
                compassDescText.setText(getResources().getString(R.string.compass_point));
                break;
            case R.id.okay_btn_2:
                hideRoomTutorial();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaastu_compass);

        //assign pointers [calling layout widgets]
        compassLayout = (RelativeLayout) findViewById(R.id.imageViewCompass);
        // Every view used by the other methods is looked up here, so those methods must not run
        // before onCreate reaches this point.
        directionDegreeText = (TextView) findViewById(R.id.direction_degree);
        directionHeadingText = (TextView) findViewById(R.id.direction_heading);
        // The sensor service is fetched once here; onResume and onPause use it.
        sm = (SensorManager) getSystemService(SENSOR_SERVICE);
        compassChart = (PieChart) findViewById(R.id.pieChart);
        backButton = (ImageView) findViewById(R.id.back_button);
        selectRoomButton = (TextView) findViewById(R.id.select_room);
        favourableLayout = (LinearLayout) findViewById(R.id.favourable_layout);
        clickDirectionText = (TextView) findViewById(R.id.click_direction);
        roomSelectedText = (TextView) findViewById(R.id.room_selected);
        clearText = (TextView) findViewById(R.id.clear_tv);
        changeText = (TextView) findViewById(R.id.change_tv);
        viewLine = (TextView) findViewById(R.id.view_line);
        statusText = (TextView) findViewById(R.id.text_status);
        legendInfoIcon = (ImageView) findViewById(R.id.legend_info);
        tutorialLayout = (RelativeLayout) findViewById(R.id.tutorial_layout);
        okayButton = (TextView) findViewById(R.id.okay_btn);
        compassTutorialLayout = (RelativeLayout) findViewById(R.id.imageViewCompassTutorial);
        tutorialChart = findViewById(R.id.pieChartTutorial);
        roomTutorialLayout = (RelativeLayout) findViewById(R.id.tutorial_layout_room);
        blackBackground = (LinearLayout) findViewById(R.id.blackbg);
        selectRoomTutorialButton = (TextView) findViewById(R.id.select_room_tutorial);
        okayButton2 = (TextView) findViewById(R.id.okay_btn_2);
        plusSign = (ImageView) findViewById(R.id.plus_sign);
        centerOfHomeText = (TextView) findViewById(R.id.center_of_home);
        northText = (TextView) findViewById(R.id.north_text);
        northTutorialText = (TextView) findViewById(R.id.north_text_tutorial);
        compassDescText = (TextView) findViewById(R.id.compass_desc);
        centerOfHomeTutorialText = (TextView) findViewById(R.id.center_of_home_tutorial);
        plusSignTutorial = (ImageView) findViewById(R.id.plus_sign_tutorial);

        //event listener assigning calls
        backButton.setOnClickListener(this);
        // All of these buttons route to this activity's onClick.
        selectRoomButton.setOnClickListener(this);
        favourableLayout.setOnClickListener(this);
        clearText.setOnClickListener(this);
        changeText.setOnClickListener(this);
        legendInfoIcon.setOnClickListener(this);
        okayButton.setOnClickListener(this);
        selectRoomTutorialButton.setOnClickListener(this);
        okayButton2.setOnClickListener(this);

        //resetting the display
        setupTutorialChart();
        // setupTutorialChart has already run while roomMode was still 0, so the tutorial chart
        // starts in default colours; resetDisplay then draws the main chart and, with no room
        // chosen, keeps roomMode at 0.
        resetDisplay();

        //Call to vist the compass tutorial to display the tutorial
        showTutorial();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here stops sensor callbacks while the activity is not in the foreground;
        // onResume registers it again.
        sm.unregisterListener(VaastuCompassActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // TYPE_ORIENTATION reports the azimuth in degrees in values[0]; SENSOR_DELAY_GAME gives
        // frequent updates, which keeps the rotation smooth.
        sm.registerListener(VaastuCompassActivity.this, sm.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME);
    }

    // updates the compass, the heading and the favourable status from the sensor readings
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Rounded to a whole degree, so the sector bounds below in effect compare integers: 22
        // stays North and 23 becomes North-East.
        float azimuth = Math.round(event.values[0]);
        //dismiss the compass tutorial once the device has been turned by 90 degrees
        if (tutorialLayout.getVisibility() == View.VISIBLE) {
            // The first reading after the tutorial appears becomes the baseline. showTutorial and
            // showOutputTutorial clear the flag, so a later tutorial measures the turn from its
            // own first reading.
            if (initialAzimuthSet == 0) {
                // Stores the current heading as the baseline; the turn is measured from the next
                // reading onward.
                initialAzimuth = azimuth;
                initialAzimuthSet = 1;
            } else {
                // The difference is folded across the 0/360 seam. From a baseline of 350 to a
                // reading of 80, the raw difference is 270 and the shorter arc is 90, so the
                // tutorial advances; from 10 to 95 the arc is 85 and nothing happens.
                float turn = Math.abs(azimuth - initialAzimuth);
                if (Math.min(turn, 360f - turn) >= 90.0f) {
                    // During the output tutorial the turn acts like pressing okay; during the
                    // first tutorial it hides the overlay and moves on to the room tutorial.
                    if (outputTutorialStep == 1) {
                        onClick(okayButton);
                    } else {
                        tutorialLayout.setVisibility(View.GONE);
                        blackBackground.setVisibility(View.GONE);
                        showRoomTutorial();
                    }
                }
            }
        }

        //Updating the degree value with the azimuth deg, Displays only the integer part, windrose divided in 8 sectors of 45deg each
        if (azimuth >= 22.49 && azimuth <= 67.49) {
            // Each branch writes the whole-degree text, a localised heading, and the spaced and
            // hyphenated names; a reading of 90 falls in 67.49–112.49 and shows East.
            directionDegreeText.setText(String.valueOf((int) azimuth) + "\u00b0");
            directionHeadingText.setText(getResources().getString(R.string.north_east_small));
            directionLabel = "North East";
            directionName = "North-East";
        } else if (azimuth >= 67.49 && azimuth <= 112.49) {
            directionDegreeText.setText(String.valueOf((int) azimuth) + "\u00b0");
            directionHeadingText.setText(getResources().getString(R.string.east));
            directionLabel = "East";
            directionName = "East";
        } else if (azimuth >= 112.49 && azimuth <= 157.49) {
            directionDegreeText.setText(String.valueOf((int) azimuth) + "\u00b0");
            directionHeadingText.setText(getResources().getString(R.string.south_east_small));
            directionLabel = "South East";
            directionName = "South-East";
        } else if (azimuth >= 157.49 && azimuth <= 202.49) {
            directionDegreeText.setText(String.valueOf((int) azimuth) + "\u00b0");
            directionHeadingText.setText(getResources().getString(R.string.south));
            directionLabel = "South";
            directionName = "South";
        } else if (azimuth >= 202.49 && azimuth <= 247.49) {
            directionDegreeText.setText(String.valueOf((int) azimuth) + "\u00b0");
            directionHeadingText.setText(getResources().getString(R.string.south_west_small));
            directionLabel = "South West";
            directionName = "South-West";
        } else if (azimuth >= 247.49 && azimuth <= 292.49) {
            directionDegreeText.setText(String.valueOf((int) azimuth) + "\u00b0");
            directionHeadingText.setText(getResources().getString(R.string.west));
            directionLabel = "West";
            directionName = "West";
        } else if (azimuth >= 292.49 && azimuth <= 337.49) {
            directionDegreeText.setText(String.valueOf((int) azimuth) + "\u00b0");
            directionHeadingText.setText(getResources().getString(R.string.north_west_small));
            directionLabel = "North West";
            directionName = "North-West";
        } else if (azimuth >= 0 && azimuth <= 360) {
            // Catches the readings the seven ranges above miss, 0 to 22 and 338 to 360, and shows
            // them as North.
            directionDegreeText.setText(String.valueOf((int) azimuth) + "\u00b0");
            directionHeadingText.setText(getResources().getString(R.string.north));
            directionLabel = "North";
            directionName = "North";
        }

        //Updating the status of the favourable layout, For getting the favourable state while changing direction
        if (favourableDirections.contains(directionLabel)) {
            // The lists are checked in the order favourable, neutral, unfavourable, so a label
            // found in several lists takes the first; a label found in none leaves the previous
            // background and status text in place.
            favourableLayout.setBackground(getResources().getDrawable(R.drawable.button_background_dark_faded_blue));
            statusText.setText(getResources().getString(R.string.favourable));
            statusText.setTextColor(Color.parseColor("#15B525"));
        } else if (neutralDirections.contains(directionLabel)) {
            favourableLayout.setBackground(getResources().getDrawable(R.drawable.button_background_faded_neutral));
            statusText.setText(getResources().getString(R.string.neutral));
            statusText.setTextColor(Color.parseColor("#FFCD02"));
        } else if (unfavourableDirections.contains(directionLabel)) {
            favourableLayout.setBackground(getResources().getDrawable(R.drawable.button_background_faded_unfavourable));
            statusText.setText(getResources().getString(R.string.unfavourable));
            statusText.setTextColor(Color.parseColor("#D11E4C"));
        }

        //code added to rotate the image smoothly, when changing the direction by azimuth
        float rotndeg = currentRotation;
        // Rotates about the view's centre from the last angle to the negative heading, so the dial
        // turns against the device: at heading 90 the layouts end at -90 and their north mark
        // keeps pointing north.
        RotateAnimation rotnanim = new RotateAnimation(rotndeg, -azimuth, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //keep the final rotation after the animation ends
        rotnanim.setDuration(210);
        rotnanim.setFillAfter(true);
        compassLayout.startAnimation(rotnanim);
        // The same animation object drives both layouts, which keeps the tutorial compass aligned
        // with the main one.
        compassTutorialLayout.startAnimation(rotnanim);
        // Stored so the next reading animates from this angle.
        currentRotation = -azimuth;
    }

    // to set the colour encoding of the pie chart GUI to default
    public final void setDefaultColors() {
        // Eight colours, one per slice, all the same, so no sector stands out before a room is
        // chosen.
        sliceColors = new ArrayList<>();
        sliceColors.add(Color.parseColor("#FFFFFF"));
        sliceColors.add(Color.parseColor("#FFFFFF"));
        sliceColors.add(Color.parseColor("#FFFFFF"));
        sliceColors.add(Color.parseColor("#FFFFFF"));
        sliceColors.add(Color.parseColor("#FFFFFF"));
        sliceColors.add(Color.parseColor("#FFFFFF"));
        sliceColors.add(Color.parseColor("#FFFFFF"));
        sliceColors.add(Color.parseColor("#FFFFFF"));

        tutorialSliceColors = new ArrayList<>();
        tutorialSliceColors.add(Color.parseColor("#FFFFFF"));
        tutorialSliceColors.add(Color.parseColor("#FFFFFF"));
        tutorialSliceColors.add(Color.parseColor("#FFFFFF"));
        tutorialSliceColors.add(Color.parseColor("#FFFFFF"));
        tutorialSliceColors.add(Color.parseColor("#FFFFFF"));
        tutorialSliceColors.add(Color.parseColor("#FFFFFF"));
        tutorialSliceColors.add(Color.parseColor("#FFFFFF"));
        tutorialSliceColors.add(Color.parseColor("#FFFFFF"));
    }

    // to set the colour encoding of the pie chart GUI on Room selection
    public final void setRoomColors() {
        // Colour i paints entry i from buildEntries, so the order of this list decides which
        // sector gets which colour; Color.parseColor throws IllegalArgumentException for a string
        // it cannot parse.
        sliceColors = new ArrayList<>();
        sliceColors.add(Color.parseColor(highlightColor));
        sliceColors.add(Color.parseColor(northColor));
        sliceColors.add(Color.parseColor(eastColor));
        sliceColors.add(Color.parseColor(westColor));
        sliceColors.add(Color.parseColor(southColor));
        sliceColors.add(Color.parseColor(northWestColor));
        sliceColors.add(Color.parseColor(southWestColor));
        sliceColors.add(Color.parseColor(edgeColor));

        tutorialSliceColors = new ArrayList<>();
        tutorialSliceColors.add(Color.parseColor(highlightColor));
        tutorialSliceColors.add(Color.parseColor(northColor));
        tutorialSliceColors.add(Color.parseColor(eastColor));
        tutorialSliceColors.add(Color.parseColor(westColor));
        tutorialSliceColors.add(Color.parseColor(southColor));
        tutorialSliceColors.add(Color.parseColor(northWestColor));
        tutorialSliceColors.add(Color.parseColor(southWestColor));
        tutorialSliceColors.add(Color.parseColor(edgeColor));
    }

    // to construct the primitive input to the pie chart GUI view
    public final void buildEntries() {
        // Eight equal values of 12.5 sum to 100, which gives eight 45-degree slices; the labels
        // are empty and each direction name is kept as the entry's data object, so no text is
        // drawn on the slices.
        entries = new ArrayList<>();
        entries.add(new PieEntry(12.5f, "", "North"));
        entries.add(new PieEntry(12.5f, "", "North-East"));
        entries.add(new PieEntry(12.5f, "", "East"));
        entries.add(new PieEntry(12.5f, "", "South-East"));
        entries.add(new PieEntry(12.5f, "", "South"));
        entries.add(new PieEntry(12.5f, "", "South-West"));
        entries.add(new PieEntry(12.5f, "", "West"));
        entries.add(new PieEntry(12.5f, "", "North-West"));

        tutorialEntries = new ArrayList<>();
        tutorialEntries.add(new PieEntry(12.5f, "", "North"));
        tutorialEntries.add(new PieEntry(12.5f, "", "North-East"));
        tutorialEntries.add(new PieEntry(12.5f, "", "East"));
        tutorialEntries.add(new PieEntry(12.5f, "", "South-East"));
        tutorialEntries.add(new PieEntry(12.5f, "", "South"));
        tutorialEntries.add(new PieEntry(12.5f, "", "South-West"));
        tutorialEntries.add(new PieEntry(12.5f, "", "West"));
        tutorialEntries.add(new PieEntry(12.5f, "", "North-West"));
    }

    // Method to reset display [both before setting the initial colour/direction and after updating the display upon user entries]
    public final void resetDisplay() {
        // Fresh entries are built every time because the PieDataSet created below takes this list.
        buildEntries();

        if (roomSelected == false) {
            // Default layout: the plus sign and degree reading are visible, the status box and
            // clear/change controls are hidden, and the room text is reset to none.
            plusSign.setVisibility(View.VISIBLE);
            centerOfHomeText.setVisibility(View.GONE);
            directionDegreeText.setVisibility(View.VISIBLE);
            northText.setTextColor(getResources().getColor(R.color.orange_dark));
            setDefaultColors();
            favourableLayout.setVisibility(View.GONE);
            clickDirectionText.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.GONE);
            changeText.setVisibility(View.GONE);
            clearText.setVisibility(View.GONE);
            selectRoomButton.setVisibility(View.VISIBLE);
            roomSelectedText.setTextSize(12);
            roomSelectedText.setText(getResources().getString(R.string.none_room));
            roomSelectedText.setTextColor(getResources().getColor(R.color.record_timertext_color));
            roomMode = 0;
        } else {
            // Room layout: the degree reading is hidden, the centre-of-home label is shown, and
            // the status box and change/clear controls appear.
            plusSign.setVisibility(View.GONE);
            centerOfHomeText.setVisibility(View.VISIBLE);
            directionDegreeText.setVisibility(View.INVISIBLE);
            northText.setTextColor(getResources().getColor(R.color.white));
            roomMode = 1;
            // Cleared so that the next call, for example from the clear button, returns to the
            // default layout unless the flag is set again.
            roomSelected = false;
            // Requires the colour fields to be set; see setRoomColors.
            setRoomColors();
            favourableLayout.setVisibility(View.VISIBLE);
            clickDirectionText.setVisibility(View.GONE);
            viewLine.setVisibility(View.VISIBLE);
            changeText.setVisibility(View.VISIBLE);
            clearText.setVisibility(View.VISIBLE);
            selectRoomButton.setVisibility(View.GONE);
            roomSelectedText.setTextSize(14);
            roomSelectedText.setTextColor(getResources().getColor(R.color.text_color_black_shade));
        }

        // The data set and chart data are rebuilt rather than updated, so the new entries and
        // colours fully replace the old ones.
        dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0f);
        chartData = new PieData(dataSet);
        compassChart.setData(chartData);

        dataSet.setColors(sliceColors);
        // A selection shift of zero stops a tapped slice from moving out of the ring.
        dataSet.setSelectionShift(0);
        dataSet.setValueTextColor(Color.parseColor("#666666"));
        // A value text size of 0 hides the numeric 12.5 on each slice.
        dataSet.setValueTextSize(0f);

        // A hole and transparent circle of 30 turn the pie into a ring with a see-through centre.
        compassChart.setHoleRadius(30f);
        compassChart.setTransparentCircleRadius(30f);
        compassChart.setHoleColor(Color.TRANSPARENT);
        compassChart.setExtraOffsets(
                20f,
                20f,
                20f,
                20f);

        // Touch rotation is off so a finger cannot spin the chart.
        compassChart.setRotationEnabled(false);
        compassChart.setDrawCenterText(true);
        compassChart.setDrawEntryLabels(true);
        compassChart.setDrawMarkers(false);
        compassChart.getDescription().setEnabled(false);
        dataSet.setValueTypeface(Typeface.DEFAULT_BOLD);

        compassChart.getLegend().setEnabled(false);

        compassChart.setOnChartValueSelectedListener(VaastuCompassActivity.this);
        compassChart.setEntryLabelColor(Color.BLACK);
        compassChart.setEntryLabelTextSize(16f);
        compassChart.setEntryLabelTypeface(Typeface.DEFAULT_BOLD);
        // notifyDataSetChanged followed by invalidate makes the chart recompute and redraw with
        // the new data.
        compassChart.notifyDataSetChanged();
        compassChart.invalidate();
    }

    // Method to reset display and add customised colours to existing TutorialChart entries (names)
    public final void setupTutorialChart() {
        // The mode comes from roomMode rather than roomSelected, so the tutorial chart matches the
        // layout last drawn by resetDisplay.
        buildEntries();
        if (roomMode == 0) {
            setDefaultColors();
            northTutorialText.setTextColor(getResources().getColor(R.color.orange_dark));
            plusSignTutorial.setVisibility(View.VISIBLE);
            centerOfHomeTutorialText.setVisibility(View.GONE);
        } else {
            setRoomColors();
            northTutorialText.setTextColor(getResources().getColor(R.color.white));
            plusSignTutorial.setVisibility(View.GONE);
            centerOfHomeTutorialText.setVisibility(View.VISIBLE);
        }

        tutorialDataSet = new PieDataSet(entries, "");
        tutorialDataSet.setSliceSpace(0f);
        tutorialChartData = new PieData(tutorialDataSet);
        tutorialChart.setData(tutorialChartData);

        tutorialDataSet.setColors(sliceColors);
        tutorialDataSet.setSelectionShift(0);
        tutorialDataSet.setValueTextColor(Color.parseColor("#666666"));
        tutorialDataSet.setValueTextSize(0f);

        tutorialChart.setHoleRadius(30f);
        tutorialChart.setTransparentCircleRadius(30f);
        tutorialChart.setHoleColor(Color.TRANSPARENT);
        tutorialChart.setExtraOffsets(
                20f,
                20f,
                20f,
                20f);

        tutorialChart.setRotationEnabled(false);
        tutorialChart.setDrawCenterText(true);
        tutorialChart.setDrawEntryLabels(true);
        tutorialChart.setDrawMarkers(false);
        tutorialChart.getDescription().setEnabled(false);
        tutorialDataSet.setValueTypeface(Typeface.DEFAULT_BOLD);

        tutorialChart.getLegend().setEnabled(false);

        tutorialChart.setOnChartValueSelectedListener(VaastuCompassActivity.this);
        tutorialChart.setEntryLabelColor(Color.BLACK);
        tutorialChart.setEntryLabelTextSize(16f);
        tutorialChart.setEntryLabelTypeface(Typeface.DEFAULT_BOLD);

        tutorialChart.notifyDataSetChanged();
        tutorialChart.invalidate();
    }

    //Unused interface methods
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Chart taps are delivered here but have no effect.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }

    // Method to show the initial descriptive compass-entirely based on the layouting (on UI)
    public final void showTutorial() {
        //Checking if the tutorial was shown earlier, by checking the shared use preferenes key
        SharedPreferences sp = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences;
        // A null, empty or "no" flag means the tutorial is due; any other stored value, such as
        // "yes", suppresses it.
        String compassTutorialShown = sp.getString("vaastuCompassTutorial", null);
        // The tutorial chart is refreshed even when the overlay stays hidden.
        setupTutorialChart();

        if (compassTutorialShown == null || compassTutorialShown.equals("") || compassTutorialShown.equals("no")) {
            initialAzimuthSet = 0;
            tutorialLayout.setVisibility(View.VISIBLE);
            blackBackground.setVisibility(View.VISIBLE);
            Animation showInfo = AnimationUtils.loadAnimation(VaastuCompassActivity.this, R.anim.vaastu_score_check_tutorial_animation);
            tutorialLayout.startAnimation(showInfo);
        }
    }

    // Method to show the descriptive compass on user request-entirely based on the layouting (on UI)
    public final void showOutputTutorial() {
        //Checking if the tutorial was shown earlier, by checking the shared use preferenes key
        SharedPreferences sp = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences;
        String compassTutorialShown = sp.getString("vaastuCompassOutputTutorial", null);

        // The baseline is cleared whether or not the overlay opens.
        initialAzimuth = 0;
        initialAzimuthSet = 0;

        if (compassTutorialShown == null || compassTutorialShown.equals("") || compassTutorialShown.equals("no")) {
            setupTutorialChart();
            // Replaces the description with the output tutorial text until the okay button
            // restores it.
            compassDescText.setText(getResources().getString(R.string.tutorial_compass_output));
            // Marks the output tutorial as active, so the okay button and a 90-degree turn close
            // it instead of scheduling a refresh or starting the room tutorial.
            outputTutorialStep = 1;
            tutorialLayout.setVisibility(View.VISIBLE);
            blackBackground.setVisibility(View.VISIBLE);
            Animation showInfo = AnimationUtils.loadAnimation(VaastuCompassActivity.this, R.anim.vaastu_score_check_tutorial_animation);
            tutorialLayout.startAnimation(showInfo);
        }
    }

    // Method to mark the compass tutorial as shown and show the room selection tutorial (on UI)
    public final void showRoomTutorial() {
        // Hides the compass tutorial and stores "yes" so that it does not appear again on later
        // launches.
        tutorialLayout.setVisibility(View.GONE);
        SharedPreferences.Editor editor = (SharedPreferencesHelper.getOrCreateInstance(getApplicationContext())).preferences.edit();
        editor.putString("vaastuCompassTutorial", "yes");
        editor.commit();
        editor.apply();
        //Checking if the tutorial was shown earlier, by checking the shared use preferenes key
        SharedPreferences sp = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences;
        String compassTutorialShown = sp.getString("vaastuCompassRoomTutorial", null);
        // If the room tutorial was already seen, only the dim background is removed, because the
        // compass tutorial no longer needs it.
        if (compassTutorialShown == null || compassTutorialShown.equals("") || compassTutorialShown.equals("no")) {
            roomTutorialLayout.setVisibility(View.VISIBLE);
            blackBackground.setVisibility(View.VISIBLE);
            Animation showInfo = AnimationUtils.loadAnimation(VaastuCompassActivity.this, R.anim.highlight_view_animation);
            roomTutorialLayout.startAnimation(showInfo);
        } else {
            blackBackground.setVisibility(View.GONE);
        }
    }

    // Method to hide the room selection tutorial and mark it as shown
    public final void hideRoomTutorial() {
        // Hides the room tutorial and the dim background and stores "yes" so the room tutorial is
        // skipped next time; both its okay button and its room button call this.
        roomTutorialLayout.setVisibility(View.GONE);
        blackBackground.setVisibility(View.GONE);
        SharedPreferences.Editor editor = (SharedPreferencesHelper.getOrCreateInstance(getApplicationContext())).preferences.edit();
        editor.putString("vaastuCompassRoomTutorial", "yes");
        editor.apply();
    }
}
