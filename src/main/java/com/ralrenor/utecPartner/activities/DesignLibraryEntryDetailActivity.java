/*
 * Collects a customer's house and family choices for a design-library request, lets the user
 * attach images, and hands the result to SummaryPlanDetailActivityNew. onCreate binds the views,
 * starts a family-members fetch and a house-details fetch whose responses go to listener objects
 * holding this activity, and reads the design status and customer extras from the launching
 * Intent. The click and toggle handlers keep all selection state in fields: member and room
 * counts, one parity counter per member group, floorSelection and houseBudget. The image lists are
 * filled in onActivityResult and trimmed through attachImageClickListener. The continue button
 * turns that state into a SummaryPlanDetails, and handleUpdateHouseResponse reads an update-house
 * response, logging analytics events on success and showing toasts on errors.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.share.internal.ShareContentValidation;
import com.jaygoo.widget.RangeSeekBar;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.AttachImageAdapter;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.SummaryPlanDetails;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.requestObjects.UpdateFamilyDetailsRequestNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.HouseData;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetHouseDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetPersonalDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateHouseDetailsRequestNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateHouseDetailsResponse;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A single onClick switch on the view ID serves every clickable view registered in onCreate, and
 * onCheckedChanged serves the four floor toggles. The state fields are public and mutable, and the
 * response and seek-bar listener objects are constructed with this activity.
 */
@Instrumented
public class DesignLibraryEntryDetailActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static final String logTag = DesignLibraryEntryDetailActivity.class.getSimpleName();

    public RangeSeekBar budgetSeekBar;
    public SharedPreferencesHelper preferencesHelper;
    public TextView titleView, memberValueView, roomValueView, plotAddressView, plotAreaView, attachContentText;
    public ProgressDialog loadingDialog;
    public RelativeLayout detailRelativeLayout, infantsLayout, kidsLayout, adultsLayout, seniorLayout;
    public ImageView infantTick, kidTick, adultTick, seniorTick;
    public ToggleButton groundToggle, ground1Toggle, ground2Toggle, ground3Toggle;
    /**
     * Member count shown in memberValueView. It never drops below 0 because the minus branch acts
     * only when the count is nonzero. Values below 2 get the singular fd_member label.
     */
    public int memberCount = 0;
    /**
     * Read once and compared against JELLY_BEAN (API 16) to choose between setBackgroundDrawable
     * and setBackground, since setBackground exists only from that level.
     */
    public final int sdkVersion = Build.VERSION.SDK_INT;
    // click counters of the member groups; an odd value means the group is selected
    public int infantCount = 0, kidCount = 0, adultCount = 0, seniorCount = 0, roomCount = 1;
    /**
     * floorSelection starts as "", becomes "0" to "3" when a floor toggle is checked, and becomes
     * null when one is unchecked. buildSummaryAndOpen treats both "" and null as no floor through
     * TextUtils.isEmpty. houseBudget starts at "1" and is used as text in both the summary and the
     * update request.
     */
    public String designLibraryStatus, floorSelection = "", houseBudget = "1";
    /**
     * Handed as it stands to both summary objects in buildSummaryAndOpen.
     */
    public final HashMap<String, String> feedbackImages = new HashMap<>();
    /**
     * Rebuilt by collectMemberLabels on each call. Because the field is final, the list is cleared
     * and refilled rather than replaced.
     */
    public final ArrayList<String> memberLabels = new ArrayList<>();
    /**
     * summaryDetailsForUpdate is created in onCreate and only receives the image list and feedback
     * map. summaryPlanDetails is assigned only in buildSummaryAndOpen, so it is null until the
     * first summary is built.
     */
    public SummaryPlanDetails summaryDetailsForUpdate, summaryPlanDetails;
    /**
     * Read by the proceed branch to fill the house update request. When it is null, every request
     * field except budget, floor and rooms is sent as null.
     */
    public HouseData houseData;
    public String customerName = "", customerNumber = "";
    /**
     * attachedImages holds the attached image URI strings newest-first and backs the adapter. Both
     * lists are created in onCreate after the two fetches have been started.
     */
    public ArrayList<String> attachedImages, selectedImagesList;
    /**
     * Holds the same URI strings as attachedImages but oldest-first, because entries are appended
     * here and inserted at index 0 there. The CLEAR_IMAGE index arithmetic depends on the two
     * lists staying the same length in this mirrored order.
     */
    public final ArrayList<String> selectedImagePaths = new ArrayList<>();
    public RecyclerView attachImagesRecyclerView;
    public AttachImageAdapter attachImageAdapter;
    /**
     * Reused buffer in handleUpdateHouseResponse. It is cleared and refilled with the details of
     * an E422 error before they are shown.
     */
    public final List<ErrorDetails> errorDetails = new ArrayList<>();

    /**
     * Routes results by request code. Code 16 returns from the plot address screen, code 1 is a
     * gallery pick, and code 203 is read as a crop result. Both image branches add the URI string
     * to the front of attachedImages and the end of selectedImagePaths, and then refresh the
     * adapter.
     */
    @Override
    public void onActivityResult(int requestCode,int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // For code 16, the values come from preferencesHelper rather than from the returned
        // Intent. An empty address or area leaves the current text in place, so an earlier value
        // is kept. The text size of 18 is applied only when an area is present.
        if (RESULT_OK== resultCode && 16 ==requestCode){
            String address;
            String plotArea;
            address = preferencesHelper.getPlotAddress();
            plotArea=preferencesHelper.getPlotArea();
            if (!TextUtils.isEmpty(address)) {
                plotAddressView.setText(address);
            }
            if (!TextUtils.isEmpty(plotArea)  ) {
                plotAreaView.setText(plotArea);
                plotAreaView.setTextSize(18);
            }

        }
        else if (requestCode == 1)
        {
            if (resultCode == RESULT_OK)
            {
                if (data != null) {

                    // The picked URI is queried against MediaStore for its DATA column. The
                    // entries stored below are the URI string, not this column value.
                    Uri selectedImage = data.getData();
                    String[] filePath = {MediaStore.Images.Media.DATA};
                    Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
                    c.moveToFirst();
                    int columnIndex = c.getColumnIndex(filePath[0]);
                    String picturePath = c.getString(columnIndex);
                    c.close();
                    try {

                        // The bitmap is not used further, but decoding it comes before the adds.
                        // An image that fails to decode is never attached, and the exception text
                        // is shown to the user.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                        // Appending here while inserting at index 0 in attachedImages keeps the
                        // two lists mirrored. For example, picking A and then B gives [A, B] here
                        // and [B, A] in the adapter list.
                        selectedImagePaths.add(String.valueOf(selectedImage));
                        attachedImages.add(0, String.valueOf(selectedImage));
                        attachImageAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), e.toString(), 3);
                    }

                }
            }
        }else if (requestCode == 203) {
            com.theartofdev.edmodo.cropper.CropImage.ActivityResult result = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(data);
            // A cancelled crop or a null result leaves both lists and the adapter untouched.
            if (resultCode == RESULT_OK && result != null) {
                Uri resultUri = result.getUri();
                String imgPath = resultUri.getPath();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                    // Same mirrored insertion as in the request-1 branch, so a cropped image can
                    // be cleared by the same index rule.
                    selectedImagePaths.add(String.valueOf(resultUri));
                    attachedImages.add(0, String.valueOf(resultUri));
                    attachImageAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // As in the request-1 branch, a decode failure here shows the exception text
                    // to the user.
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), e.toString(), 3);
                }
            }
        }
    }

    /**
     * Steps run in this order: inflate and bind the views, register the listeners, set the initial
     * texts and backgrounds, show the loading dialog, start both fetches, build the image grid,
     * and finally apply the Intent extras to the title and layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design_library_entry_detail);
        // Shared helper instance. onActivityResult later reads the plot address and area from it.
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        ImageView backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setOnClickListener(this);
        memberValueView = (TextView) findViewById(R.id.member_value);
        ImageView minusImageMember = (ImageView) findViewById(R.id.minus_linear_members);
        ImageView plusImageMember = (ImageView) findViewById(R.id.plus_linear_members);
        infantsLayout = (RelativeLayout) findViewById(R.id.infants);
        kidsLayout = (RelativeLayout) findViewById(R.id.kids);
        adultsLayout = (RelativeLayout) findViewById(R.id.adults);
        seniorLayout = (RelativeLayout) findViewById(R.id.senior);
        infantTick = (ImageView) findViewById(R.id.infant_tick);
        kidTick = (ImageView) findViewById(R.id.kid_tick);
        adultTick = (ImageView) findViewById(R.id.adult_tick);
        seniorTick = (ImageView) findViewById(R.id.senior_tick);
        ImageView backButtonDL = (ImageView) findViewById(R.id.back_button);
        titleView = (TextView) findViewById(R.id.title);
        Button continueButton = (Button) findViewById(R.id.continue_button);
        attachContentText= (TextView)findViewById(R.id.attach_content_text);
        detailRelativeLayout = (RelativeLayout) findViewById(R.id.detail_relative);

        minusImageMember.setOnClickListener(this);
        plusImageMember.setOnClickListener(this);
        infantsLayout.setOnClickListener(this);
        kidsLayout.setOnClickListener(this);
        adultsLayout.setOnClickListener(this);
        seniorLayout.setOnClickListener(this);
        backButtonDL.setOnClickListener(this);
        continueButton.setOnClickListener(this);

        plotAreaView = (TextView) findViewById(R.id.select);
        TextView editAddress = (TextView) findViewById(R.id.edit);
        plotAddressView = (TextView) findViewById(R.id.plot_address);
        budgetSeekBar = (RangeSeekBar) findViewById(R.id.budget_seekbar);
        // With decimal format "0" and a string format of "%s " followed by the lakh text, a
        // seek-bar value of 25 is shown as "25" followed by a space and that text.
        budgetSeekBar.setIndicatorTextDecimalFormat("0");
        budgetSeekBar.setIndicatorTextStringFormat(new StringBuilder().append("%s ").append(getString(R.string.lakh)).toString());
        groundToggle = (ToggleButton) findViewById(R.id.ground);
        ground1Toggle = (ToggleButton) findViewById(R.id.ground_1);
        ground2Toggle = (ToggleButton) findViewById(R.id.ground_2);
        ground3Toggle = (ToggleButton) findViewById(R.id.ground_3);
        ImageView minusImageRoom = (ImageView) findViewById(R.id.minus_linear_rooms);
        roomValueView = (TextView) findViewById(R.id.room_value);
        ImageView plusImageRoom = (ImageView) findViewById(R.id.plus_linear_rooms);
        editAddress.setOnClickListener(this);
        minusImageRoom.setOnClickListener(this);
        plusImageRoom.setOnClickListener(this);
        groundToggle.setOnCheckedChangeListener(this);
        ground1Toggle.setOnCheckedChangeListener(this);
        ground2Toggle.setOnCheckedChangeListener(this);
        ground3Toggle.setOnCheckedChangeListener(this);
        ImageView uploadIdeaImage = (ImageView) findViewById(R.id.attach_image);
        attachImagesRecyclerView= (RecyclerView) findViewById(R.id.recyclerView);
        uploadIdeaImage.setOnClickListener(this);
        // All four ticks start on the grey circle. This matches counters of 0, which the click
        // handlers treat as unselected.
        Drawable grayCircle = getResources().getDrawable(R.drawable.grey_circle);
        // Starts with the fd_0_members text. Later texts are built from memberCount followed by
        // fd_member or fd_members.
        memberValueView.setText(getString(R.string.fd_0_members));
        if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
            infantTick.setBackgroundDrawable(grayCircle);
            kidTick.setBackgroundDrawable(grayCircle);
            adultTick.setBackgroundDrawable(grayCircle);
            seniorTick.setBackgroundDrawable(grayCircle);
        } else {
            infantTick.setBackground(grayCircle);
            kidTick.setBackground(grayCircle);
            adultTick.setBackground(grayCircle);
            seniorTick.setBackground(grayCircle);
        }

        // roomCount starts at 1, so the singular hd_room label is used.
        roomValueView.setText(roomCount + " " + getResources().getString(R.string.hd_room));
        budgetSeekBar.setOnRangeChangedListener(new DesignLibrarySeekBarListener(DesignLibraryEntryDetailActivity.this));
        summaryDetailsForUpdate = new SummaryPlanDetails();
        Dialog dialog= new Dialog(DesignLibraryEntryDetailActivity.this);
        // The last two arguments make the dialog determinate and not cancelable, so the user
        // cannot dismiss it. Within this method, only the house-details failure paths dismiss it.
        loadingDialog = ProgressDialog.show(this, getResources().getString(R.string.common_loading), getResources().getString(R.string.common_progress_message), false, false);
        // When online, the family members are requested with FamilyDetailsResponseListener2 given
        // this activity. A RestError thrown while sending produces the generic toast.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            GetPersonalDetailsRequest getPersonalDetailsRequest = new GetPersonalDetailsRequest();
            try {
                UserProfileServiceCommunicator.initInstance(getApplicationContext()).getFamilyMembers(getPersonalDetailsRequest, new FamilyDetailsResponseListener2(this));
            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", 3);
            }

        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), "No internet connection!", 3);

        }

        // A separate network check for the house-details request. When offline, both this check
        // and the earlier one show the "No internet connection!" toast.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {

            GetHouseDetailsRequest getHouseDetailsRequest = new GetHouseDetailsRequest();
            try {
                UserProfileServiceCommunicator.initInstance(getApplicationContext()).getHouseDetails(getHouseDetailsRequest, new DesignLibraryEntryDetailResponseListener(this));
            } catch (RestError e) {
                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }
                AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", 3);
            }

        } else {
            if (null != loadingDialog) {
                loadingDialog.dismiss();
            }
            AndroidDesignHelper.showStatusToast(getApplicationContext(), "No internet connection!", 3);
        }
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.violet));

        // The attached images are laid out three per row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(DesignLibraryEntryDetailActivity.this, 3);
        attachImagesRecyclerView.setLayoutManager(layoutManager);
        attachedImages = new ArrayList<>();
        selectedImagesList = new ArrayList<>();
        // The adapter receives these list references. The image branches of onActivityResult and
        // the CLEAR_IMAGE case change attachedImages and then call notifyDataSetChanged.
        attachImageAdapter = new AttachImageAdapter(DesignLibraryEntryDetailActivity.this, attachedImages, attachImageClickListener,selectedImagesList);
        attachImagesRecyclerView.setAdapter(attachImageAdapter);

        if(getIntent() !=null){
            Intent intent = getIntent();
            // getStringExtra returns null for a missing key, so customerName and customerNumber
            // can replace their "" defaults with null.
            designLibraryStatus=intent.getStringExtra("CURRENT_DESIGN_LIBRARY_STATUS");
            customerName=intent.getStringExtra("CUSTOMER_NAME");
            customerNumber =intent.getStringExtra("CUSTOMER_NUMBER");

            // "Idea to 2D" asks for a rough sketch and shows the detail section, while "2D to 3D"
            // asks for a 2D plan and hides it. Any other non-empty status becomes the title as it
            // is, and the layout's default attach text and visibility are kept.
            if(!TextUtils.isEmpty(designLibraryStatus)){
                if(designLibraryStatus.equals("Idea to 2D")){
                    titleView.setText(getResources().getString(R.string.idea_2d));
                    attachContentText.setText(R.string.dl_upload_rough_sketch);
                    detailRelativeLayout.setVisibility(View.VISIBLE);
                }else if(designLibraryStatus.equals("2D to 3D")){
                    titleView.setText(getResources().getString(R.string.two_to_three));
                    attachContentText.setText(R.string.upload_2d_plan);
                    detailRelativeLayout.setVisibility(View.GONE);
                }else{
                    titleView.setText(designLibraryStatus);
                }
            }
        }
    }


    /**
     * Action CLEAR_IMAGE removes the entry at the clicked position from both image lists. Action
     * ATTACH_IMAGE sets R.string.save on the builder from
     * com.theartofdev.edmodo.cropper.CropImage.activity() before passing it this activity. Any
     * other action is ignored.
     */
    public final RecyclerViewClickListener attachImageClickListener = new RecyclerViewClickListener(){
        @Override
        public void onRecyclerItemClick(View view, int position, int clickedAction) {
            switch (clickedAction){
                case ClickAction.CLEAR_IMAGE:
                    attachedImages.remove(position);
                    // attachedImages is shortened first, but the index uses the unchanged size of
                    // selectedImagePaths. For example, with selectedImagePaths [A, B, C] and
                    // attachedImages [C, B, A], clearing position 0 removes C, and the index is 3
                    // - 1 - 0 = 2, which is also C.
                    selectedImagePaths.remove(selectedImagePaths.size() - 1 - position);
                    attachImageAdapter.notifyDataSetChanged();
                    break;
                case ClickAction.ATTACH_IMAGE:
                    com.theartofdev.edmodo.cropper.CropImage.ActivityBuilder activityBuilder = com.theartofdev.edmodo.cropper.CropImage.activity();
                    activityBuilder.options.cropMenuCropButtonTitle = getResources().getString(R.string.save);
                    activityBuilder.start(DesignLibraryEntryDetailActivity.this);
                    break;
            }
        }
    };

    /**
     * Keeps at most one floor toggle checked. Calling setChecked(false) on a toggle that was
     * checked fires this listener again with isChecked false, which sets floorSelection to null.
     * The assignment therefore has to come after the unchecks. For example, if ground_1 is checked
     * and ground_2 is tapped, ground_1 is unchecked (null), and then floorSelection becomes "2".
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.ground:
                if (isChecked){
                    ground1Toggle.setChecked(false);
                    ground2Toggle.setChecked(false);
                    ground3Toggle.setChecked(false);
                    floorSelection = "0";
                }else {
                    // Unchecking the toggle that is currently checked leaves no floor selected.
                    floorSelection = null;
                }

                break;
            case R.id.ground_1:
                if (isChecked){
                    groundToggle.setChecked(false);
                    ground2Toggle.setChecked(false);
                    ground3Toggle.setChecked(false);
                    floorSelection = "1";
                }else{
                    floorSelection = null;
                }
                break;
            case R.id.ground_2:
                if (isChecked){
                    ground1Toggle.setChecked(false);
                    groundToggle.setChecked(false);
                    ground3Toggle.setChecked(false);
                    floorSelection = "2";
                }else{
                    floorSelection = null;
                }
                break;
            case R.id.ground_3:
                if (isChecked){
                    ground1Toggle.setChecked(false);
                    ground2Toggle.setChecked(false);
                    groundToggle.setChecked(false);
                    floorSelection = "3";
                }else floorSelection = null;
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.minus_linear_members:
                // At zero the click does nothing, so the count and its text stay unchanged.
                if (0 != memberCount) {

                    memberCount = memberCount - 1;
                    // For example, going from 2 to 1 shows "1 " followed by fd_member. Going from
                    // 1 to 0 also uses fd_member, not the fd_0_members text set in onCreate.
                    if (memberCount < 2) {
                        memberValueView.setText(memberCount + " " + getResources().getString(R.string.fd_member));
                    } else {
                        memberValueView.setText(memberCount + " " + getResources().getString(R.string.fd_members));
                    }
                }

                break;
            case R.id.plus_linear_members:

                memberCount = memberCount + 1;
                if (memberCount < 2) {
                    memberValueView.setText(memberCount + " " + getResources().getString(R.string.fd_member));
                } else {
                    memberValueView.setText(memberCount + " " + getResources().getString(R.string.fd_members));
                }

                break;
            case R.id.infants:

                // The drawables are loaded again from resources on each click, and the next three
                // cases reuse these variables.
                Resources res = getResources();
                Drawable greenTick = res.getDrawable(R.drawable.ic_green_tick);
                Drawable offToggle = res.getDrawable(R.drawable.curved_toggle_image_off);
                Drawable onToggle = res.getDrawable(R.drawable.curved_toggle_image_on);
                Drawable grayCircle = res.getDrawable(R.drawable.grey_circle);

                if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                    // An even counter means unselected, so this click shows the green tick and the
                    // on background and then makes the counter odd. For example, a first click
                    // takes the counter from 0 to 1 (selected), and a second click takes it to 2
                    // (unselected, grey circle).
                    if ((infantCount % 2) == 0) {
                        infantTick.setBackgroundDrawable(greenTick);
                        infantsLayout.setBackgroundDrawable(onToggle);
                    } else {
                        infantTick.setBackgroundDrawable(grayCircle);
                        infantsLayout.setBackgroundDrawable(offToggle);

                    }
                    infantCount = infantCount + 1;
                } else {
                    if ((infantCount % 2) == 0) {
                        infantTick.setBackground(greenTick);
                        infantsLayout.setBackground(onToggle);
                    } else {
                        infantTick.setBackground(grayCircle);
                        infantsLayout.setBackground(offToggle);
                    }
                    infantCount = infantCount + 1;

                }
                break;
            case R.id.kids:

                res = getResources();
                greenTick = res.getDrawable(R.drawable.ic_green_tick);
                offToggle = res.getDrawable(R.drawable.curved_toggle_image_off);
                onToggle = res.getDrawable(R.drawable.curved_toggle_image_on);
                grayCircle = res.getDrawable(R.drawable.grey_circle);

                if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                    if ((kidCount % 2) == 0) {
                        kidTick.setBackgroundDrawable(greenTick);
                        kidsLayout.setBackgroundDrawable(onToggle);
                    } else {
                        kidTick.setBackgroundDrawable(grayCircle);
                        kidsLayout.setBackgroundDrawable(offToggle);
                    }
                    kidCount = kidCount + 1;
                } else {
                    if ((kidCount % 2) == 0) {
                        kidTick.setBackground(greenTick);
                        kidsLayout.setBackground(onToggle);
                    } else {
                        kidTick.setBackground(grayCircle);
                        kidsLayout.setBackground(offToggle);
                    }
                    kidCount = kidCount + 1;
                }
                break;
            case R.id.adults:

                res = getResources();
                greenTick = res.getDrawable(R.drawable.ic_green_tick);
                offToggle = res.getDrawable(R.drawable.curved_toggle_image_off);
                onToggle = res.getDrawable(R.drawable.curved_toggle_image_on);
                grayCircle = res.getDrawable(R.drawable.grey_circle);
                if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                    if ((adultCount % 2) == 0) {
                        adultTick.setBackgroundDrawable(greenTick);
                        adultsLayout.setBackgroundDrawable(onToggle);
                    } else {
                        adultTick.setBackgroundDrawable(grayCircle);
                        adultsLayout.setBackgroundDrawable(offToggle);
                    }
                    adultCount = adultCount + 1;
                } else {
                    if ((adultCount % 2) == 0) {
                        adultTick.setBackground(greenTick);
                        adultsLayout.setBackground(onToggle);
                    } else {
                        adultTick.setBackground(grayCircle);
                        adultsLayout.setBackground(offToggle);
                    }
                    adultCount = adultCount + 1;
                }
                break;
            case R.id.senior:

                res = getResources();
                greenTick = res.getDrawable(R.drawable.ic_green_tick);
                offToggle = res.getDrawable(R.drawable.curved_toggle_image_off);
                onToggle = res.getDrawable(R.drawable.curved_toggle_image_on);
                grayCircle = res.getDrawable(R.drawable.grey_circle);

                if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                    if ((seniorCount % 2) == 0) {
                        seniorTick.setBackgroundDrawable(greenTick);
                        seniorLayout.setBackgroundDrawable(onToggle);
                    } else {
                        seniorTick.setBackgroundDrawable(grayCircle);
                        seniorLayout.setBackgroundDrawable(offToggle);

                    }

                    seniorCount = seniorCount + 1;
                } else {
                    if ((seniorCount % 2) == 0) {
                        seniorTick.setBackground(greenTick);
                        seniorLayout.setBackground(onToggle);
                    } else {
                        seniorTick.setBackground(grayCircle);
                        seniorLayout.setBackground(offToggle);
                    }
                    seniorCount = seniorCount + 1;

                }
                break;
            case R.id.minus_linear_rooms:

                // Rooms stop at 1. The label below is still rewritten, so it stays singular at the
                // lower bound.
                if (roomCount > 1) {
                    roomCount = roomCount - 1;
                }
                if (roomCount < 2) {
                    roomValueView.setText(roomCount + " " + getResources().getString(R.string.hd_room));
                } else {
                    roomValueView.setText(roomCount + " " + getResources().getString(R.string.hd_rooms));
                }

                break;
            case R.id.plus_linear_rooms:

                roomCount = roomCount + 1;
                // After the increment the count is at least 2, so the plural hd_rooms label is
                // always correct here.
                roomValueView.setText(roomCount + " " + getResources().getString(R.string.hd_rooms));
                break;
            case R.id.edit:
                // Request code 16 matches the plot branch of onActivityResult. isAddressEntered is
                // false only when both the address and the area views are empty.
                Intent goToNextActivity = new Intent(DesignLibraryEntryDetailActivity.this, PlotAddressActivity.class);
                goToNextActivity.putExtra("flagPlotAddress", 0);
                if (plotAddressView.getText().toString().isEmpty() && plotAreaView.getText().toString().isEmpty()) {
                    goToNextActivity.putExtra("isAddressEntered", false);
                } else {
                    goToNextActivity.putExtra("isAddressEntered", true);
                }
                startActivityForResult(goToNextActivity, 16);
                break;
            // Opens the summary with whatever summaryPlanDetails holds at this point, including
            // null before any summary has been built.
            case R.id.cancel_button:
                openSummaryScreen(summaryPlanDetails);
                break;
            case R.id.continue_button:
                // For "2D to 3D", attachedImages must hold more than one entry before the summary
                // opens, otherwise the msg_upload_image toast is shown. A null or any other status
                // builds the summary without this check.
                if (designLibraryStatus!=null && designLibraryStatus.equals("2D to 3D")) {
                    if (attachedImages.size() > 1) {
                        buildSummaryAndOpen();
                    } else {
                        AndroidDesignHelper.showStatusToast(DesignLibraryEntryDetailActivity.this, getResources().getString(R.string.msg_upload_image), 2);
                    }
                }else {
                    buildSummaryAndOpen();
                }
                break;
            case R.id.proceed_button:

                // Takes a snapshot of the group selections by parity and of the counts as strings
                // before building the requests. For example, a memberCount of 3 becomes "3".
                collectMemberLabels();
                boolean infantSelected = (infantCount % 2) != 0;
                boolean kidSelected = (kidCount % 2) != 0;
                boolean adultSelected = (adultCount % 2) != 0;
                boolean seniorSelected = (seniorCount % 2) != 0;

                String memberCounting = new StringBuilder().append(memberCount).append("").toString();
                String houseBudgetTemp = houseBudget;
                String floorTemp = floorSelection;
                String roomCountTemp = new StringBuilder().append(roomCount).append("").toString();

                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                    UpdateFamilyDetailsRequestNew updateFamilyDetailsRequest = new UpdateFamilyDetailsRequestNew();
                    // With no floor toggle checked, the floor is sent as null. This covers both
                    // the initial "" and the null left by unchecking.
                    if (!groundToggle.isChecked() && !ground1Toggle.isChecked() && !ground2Toggle.isChecked() && !ground3Toggle.isChecked()) {
                        floorTemp = null;
                    }
                    UpdateHouseDetailsRequestNew updateHouseDetailsRequest;
                    if (houseData != null) {
                        updateHouseDetailsRequest = new UpdateHouseDetailsRequestNew(houseData.getHousePurpose(), houseData.getFundSource(), houseBudgetTemp, floorTemp, roomCountTemp,
                                houseData.getHasGarden(), houseData.getHasBasement(), houseData.getHasParking(), houseData.getParkingType(),
                                houseData.getTwoWheelerCount(), houseData.getFourWheelerCount());

                    } else {
                        updateHouseDetailsRequest = new UpdateHouseDetailsRequestNew(null, null, houseBudgetTemp, floorTemp, roomCountTemp, null, null, null, null, null, null);
                    }


                    try {
                        // A one-element array, so both listener objects receive the same counter
                        // and any change one of them makes can be read here.
                        final int[] count = new int[]{0};
                        UserProfileServiceCommunicator.initInstance(getApplicationContext()).updateFamilyMembers(updateFamilyDetailsRequest, new FamilyDetailsUpdateListener(this, memberCounting, infantSelected, kidSelected, adultSelected, seniorSelected, count));

                        UserProfileServiceCommunicator.initInstance(getApplicationContext()).updateHouseDetails(updateHouseDetailsRequest, new HouseDetailsUpdateListener(this, memberCounting, infantSelected, kidSelected, adultSelected, seniorSelected, count));

                        // The counter is read right after both requests have been issued, and the
                        // profile_updated toast appears only while it is still below 1.
                        if (count[0] < 1) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.profile_updated), 1);
                        }
                    } catch (RestError e) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", 3);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), "No internet connection!", 3);
                }

                // Runs after the requests are issued or skipped, so the summary opens whatever the
                // network state or any RestError.
                openSummaryScreen(summaryPlanDetails);


                break;
            default:
                break;
        }

    }

    /**
     * Clears memberLabels and then adds one label per selected group, in the fixed order infants,
     * kids, adults, seniors. Each label is the group text, a space and the age text. A group
     * counts as selected when its click counter is odd.
     */
    public final void collectMemberLabels() {
        boolean bInfantSelected = (infantCount % 2) != 0;
        boolean bKidSelected = (kidCount % 2) != 0;
        boolean bAdultSelected = (adultCount % 2) != 0;
        boolean bSeniorSelected = (seniorCount % 2) != 0;

        if (memberLabels != null) {
            memberLabels.clear();
        }

        if (memberLabels != null) {
            if (bInfantSelected) {
                memberLabels.add(getResources().getString(R.string.fd_infants)+" "+getResources().getString(R.string.fd_age_infants));
            }
            if (bKidSelected) {
                memberLabels.add(getResources().getString(R.string.fd_kids)+" "+getResources().getString(R.string.fd_age_kids));
            }
            if (bAdultSelected) {
                memberLabels.add(getResources().getString(R.string.fd_adults)+" "+getResources().getString(R.string.fd_age_adults));
            }
            if (bSeniorSelected) {
                memberLabels.add(getResources().getString(R.string.fd_senior)+" "+getResources().getString(R.string.fd_age_senior));
            }
        }
    }

    /**
     * designLibraryStatus may be null here. Every status other than "Idea to 2D", "2D to 3D" and
     * null included, gets type "2D Plan".
     */
    public final void openSummaryScreen(SummaryPlanDetails planDetail) {
        String type = "Idea to 2D".equals(designLibraryStatus)?"Rough Sketch":"2D Plan";
        Intent sp = new Intent(DesignLibraryEntryDetailActivity.this, SummaryPlanDetailActivityNew.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("summary_plan_details", planDetail);
        bundle.putString("type", type);
        bundle.putString("CUSTOMER_NAME", customerName);
        bundle.putString("CUSTOMER_NUMBER", customerNumber);
        // selectedImagePaths is passed oldest-first, the reverse of the order the adapter shows.
        bundle.putStringArrayList("selectImage", selectedImagePaths);
        
        sp.putExtras(bundle);
        startActivity(sp);
    }

    /**
     * Builds a new SummaryPlanDetails from the texts currently shown and the selection fields,
     * fills the member labels first, and then opens the summary screen with it.
     */
    public final void buildSummaryAndOpen() {
        collectMemberLabels();
        summaryPlanDetails = new SummaryPlanDetails();
        // The plot number is taken from plotAreaView, the R.id.select view that onActivityResult
        // fills with the plot area from preferences.
        summaryPlanDetails.setPlotNumber("" + plotAreaView.getText().toString());
        summaryPlanDetails.setPlotAddress(plotAddressView.getText().toString());
        // For floorSelection "2" this gives the ground_plus text followed by " + 2". With no floor
        // selected it is empty.
        summaryPlanDetails.setFloors(TextUtils.isEmpty(floorSelection) ? "" : getString(R.string.ground_plus) + " " + "+" + " " + floorSelection);
        // With houseBudget "25" this gives "25 " followed by the lakhs text.
        summaryPlanDetails.setHouseBudget(houseBudget + " " + getString(R.string.lakhs));
        // Rooms and member count are copied from the displayed labels, for example "3 " followed
        // by hd_rooms, rather than from the numeric fields.
        summaryPlanDetails.setRooms(roomValueView.getText().toString());
        summaryPlanDetails.setMemberCount(memberValueView.getText().toString());

        boolean bInfantSelected = (infantCount % 2) != 0;
        boolean bKidSelected = (kidCount % 2) != 0;
        boolean bAdultSelected = (adultCount % 2) != 0;
        boolean bSeniorSelected = (seniorCount % 2) != 0;

        String membersList = TextUtils.join(",", memberLabels);
        // Both summary objects are given the attachedImages list, which is in newest-first order.
        summaryPlanDetails.setDesignImage(attachedImages);
        summaryPlanDetails.setFeedbackImages(feedbackImages);
        summaryDetailsForUpdate.setDesignImage(attachedImages);
        summaryDetailsForUpdate.setFeedbackImages(feedbackImages);

        openSummaryScreen(summaryPlanDetails);
    }

    /**
     * Returns true only when the status is "success", the result is non-null and reading its inner
     * result does not throw. Every other path returns false, after a toast unless an exception
     * reached the outer catch.
     */
    public final Boolean handleUpdateHouseResponse(RestResponse restResponse, boolean bInfantSelected, boolean bKidSelected, boolean bAdultSelected, boolean bSeniorSelected) {
        try {
            // The cast assumes a successful response is an UpdateHouseDetailsResponse. A
            // ClassCastException here ends in the outer catch, and the method returns false.
            if ("success".equals(restResponse.getStatus())) {
                UpdateHouseDetailsResponse response = (UpdateHouseDetailsResponse) restResponse;
                if (null != response.getResult()) {
                    // Each value is the group name followed by the boolean. For example, a
                    // selected infants group gives "Infants true".
                    String infants = "Infants " + bInfantSelected;
                    String kids = "Kids " + bKidSelected;
                    String adults = "Adults " + bAdultSelected;
                    String senior = "SeniorCitizens" + bSeniorSelected;
                    HashMap<String, String> map = new HashMap<>();
                    map.put("SeniorCitizens", String.valueOf(senior));
                    HashMap<String, Object> cleverTapMap = new HashMap<>();
                    cleverTapMap.put("SeniorCitizens", senior);
                    map.put("Infants", String.valueOf(infants));
                    cleverTapMap.put("Infants", infants);
                    map.put("Kids", String.valueOf(kids));
                    cleverTapMap.put("Kids", kids);
                    map.put("Adults", String.valueOf(adults));
                    cleverTapMap.put("Adults", adults);
                    // The same event name is sent twice, once with the object-valued map and once
                    // with the string-valued map passed to FacebookUtils.logEvent.
                    BaseApplication.cleverTapApi.pushEvent("Family information", cleverTapMap);
                    FacebookUtils.logEvent("Family information", map, DesignLibraryEntryDetailActivity.this);
                    try {
                        // The inner getResult call is used only as a check. If it throws, the
                        // generic toast is shown and false is returned.
                        response.getResult().getResult();
                        return true;
                    } catch (Exception e) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", 3);
                        return false;
                    }

                }
            } else {
                // For an error code containing "E422", each detail message gets its own toast, or
                // the error's own message is shown when there are no details. This path then falls
                // through to return false.
                if (restResponse.getException().getError().getCode().contains("E422")) {
                    errorDetails.clear();
                    errorDetails.addAll(restResponse.getException().getError().getDetails());
                    if (!errorDetails.isEmpty()) {
                        for (int i = 0; i < errorDetails.size(); i++) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), restResponse.getException().getError().getDetails().get(i).getMessage(), 3);
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), restResponse.getException().getError().getMessage(), 3);

                    }
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", 3);
                    return false;
                }
            }
        } catch (Exception e) {
            e.toString();
        }
        return false;
    }
}
