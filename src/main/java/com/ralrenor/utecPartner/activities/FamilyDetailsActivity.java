/*
 * Drives a family-details screen where the user sets a member count with plus and minus buttons
 * and toggles four age categories on and off. onCreate binds every view, routes all their clicks
 * to this activity's onClick, resets each category tick to a grey circle and shows zero members.
 * If the network reports available, it also asks the profile service for family members and passes
 * a FamilyDetailsResponseListener built with this activity. onClick changes the shared fields
 * memberCount and the four toggle counters, and redraws the matching label or backgrounds. The
 * update button starts disabled and is enabled by the first category tap.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetPersonalDetailsRequest;

/**
 * A single activity instance serves as the click listener for every interactive view, so onClick
 * must tell them apart by view id.
 */
public class FamilyDetailsActivity extends BaseActivity implements View.OnClickListener{

    public static final String TAG = FamilyDetailsActivity.class.getSimpleName();

    public TextView memberValue;
    public Button updateButton;
    /**
     * Mirrors the number shown in memberValue; plus raises it, minus lowers it but stops at zero,
     * so it is never negative through these clicks.
     */
    public int memberCount = 0;

    public RelativeLayout infantsLayout, kidsLayout, adultsLayout, seniorLayout;
    public ImageView infantTick, kidTick, adultTick, seniorTick;
    /**
     * Read once when the activity is constructed; every background change branches on it, using
     * setBackgroundDrawable below API 16 (JELLY_BEAN) and setBackground from API 16 upward.
     */
    public final int sdkVersion = Build.VERSION.SDK_INT;

    // each counter's parity tells whether its category is currently selected
    public int infantToggles = 0, kidToggles = 0, adultToggles = 0, seniorToggles = 0;


    /**
     * Returns RESULT_OK with the launching intent to the caller, the same result the on-screen
     * back button sets in onClick.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, getIntent());
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_details);

        memberValue = (TextView) findViewById(R.id.member_value);

        // The minus and plus buttons are local, because onClick only ever needs their ids, not the
        // views.
        ImageView minusButton = (ImageView) findViewById(R.id.minus);
        ImageView plusButton = (ImageView) findViewById(R.id.plus);

        infantsLayout = (RelativeLayout) findViewById(R.id.infants);
        kidsLayout = (RelativeLayout) findViewById(R.id.kids);
        adultsLayout = (RelativeLayout) findViewById(R.id.adults);
        seniorLayout = (RelativeLayout) findViewById(R.id.senior);

        infantTick = (ImageView) findViewById(R.id.infant_tick);
        kidTick = (ImageView) findViewById(R.id.kid_tick);
        adultTick = (ImageView) findViewById(R.id.adult_tick);
        seniorTick = (ImageView) findViewById(R.id.senior_tick);

        ImageView backButton = (ImageView) findViewById(R.id.back_button);

        updateButton = (Button) findViewById(R.id.update_button);

        minusButton.setOnClickListener(this);
        plusButton.setOnClickListener(this);
        infantsLayout.setOnClickListener(this);
        kidsLayout.setOnClickListener(this);
        adultsLayout.setOnClickListener(this);
        seniorLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        updateButton.setOnClickListener(this);

        // One Drawable instance is loaded here and given to all four tick views.
        Drawable grey_circle = getResources().getDrawable(R.drawable.grey_circle); // grey circle image for all



        // Starts the label at the zero-members string so it agrees with memberCount's initial 0.
        memberValue.setText(getResources().getString(R.string.fd_0_members));
        if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
            infantTick.setBackgroundDrawable(grey_circle);
            kidTick.setBackgroundDrawable(grey_circle);
            adultTick.setBackgroundDrawable(grey_circle);
            seniorTick.setBackgroundDrawable(grey_circle);

        } else {
            infantTick.setBackground(grey_circle);
            kidTick.setBackground(grey_circle);
            adultTick.setBackground(grey_circle);
            seniorTick.setBackground(grey_circle);

        }

        // Attached after the initial setText above, so that first text change does not reach the
        // watcher.
        memberValue.addTextChangedListener(new FamilyFormTextWatcher(this));

        // The family-members request goes out only when the network helper reports a connection;
        // otherwise the user gets the no-internet toast and no request is made.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            GetPersonalDetailsRequest familyDetailsRequest = new GetPersonalDetailsRequest();

            try {
                // A RestError thrown by getFamilyMembers itself is caught here and shown as the
                // generic error toast; the activity stays open either way.
                UserProfileServiceCommunicator.initInstance(getApplicationContext()).getFamilyMembers(familyDetailsRequest, new FamilyDetailsResponseListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message),
                        3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message),
                    3);
        }

        // Update stays disabled, with the disabled background, until the user taps one of the four
        // category rows.
        updateButton.setEnabled(false);
        updateButton.setBackgroundResource(R.drawable.button_background_disabled);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.violet));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Dispatches on the clicked view's id; every case ends in break, so exactly one branch runs
     * per click, and unknown ids fall to default and do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                setResult(RESULT_OK, getIntent());
                finish();
                break;
            // The label uses the singular string only when the new count is exactly 1: going from
            // 0 to 1 shows "1 " plus fd_member, and going from 1 to 2 shows "2 " plus fd_members.
            case R.id.plus:
                ++memberCount;
                if (memberCount == 1)
                    memberValue.setText(memberCount + " " + getResources().getString(R.string.fd_member));
                else
                    memberValue.setText(memberCount + " " + getResources().getString(R.string.fd_members));
                break;
            case R.id.minus:
                // At zero the click is ignored and the label is left unchanged. Going from 1 to 0
                // sets "0 " plus fd_members, a different string from the fd_0_members text shown
                // at start.
                if (memberCount != 0) {
                    --memberCount;
                    if (memberCount == 1)
                        memberValue.setText(memberCount + " " + getResources().getString(R.string.fd_member));
                    else
                        memberValue.setText(memberCount + " " + getResources().getString(R.string.fd_members));
                }
                break;
            case R.id.infants:
                // Each category tap loads fresh Drawable instances from resources before choosing
                // which pair to apply.
                Resources res = getResources();
                Drawable green_tick = res.getDrawable(R.drawable.ic_green_tick); // green tick image
                Drawable circle_off = res.getDrawable(R.drawable.curved_toggle_image_off); // curved_toggle_image_off image
                Drawable circle_on = res.getDrawable(R.drawable.curved_toggle_image_on); // curved_toggle_image_on image
                Drawable grey_circle = res.getDrawable(R.drawable.grey_circle); // grey circle image for all

                if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                    // An even counter means the row is currently off, so this tap turns it on with
                    // the green tick and the on background. An odd counter turns it back off. For
                    // example, the first tap sees 0 and selects, leaving 1; the second sees 1 and
                    // deselects, leaving 2.
                    if (infantToggles % 2 == 0) {
                        infantTick.setBackgroundDrawable(green_tick);
                        infantsLayout.setBackgroundDrawable(circle_on);
                    } else {
                        infantTick.setBackgroundDrawable(grey_circle);
                        infantsLayout.setBackgroundDrawable(circle_off);
                    }
                    ++infantToggles;
                } else {
                    if (infantToggles % 2 == 0) {
                        infantTick.setBackground(green_tick);
                        infantsLayout.setBackground(circle_on);
                    } else {
                        infantTick.setBackground(grey_circle);
                        infantsLayout.setBackground(circle_off);
                    }
                    ++infantToggles;
                }
                // Any category tap enables update, including one that deselects, so the button
                // stays enabled even after every category is switched off again.
                updateButton.setEnabled(true);
                updateButton.setBackgroundResource(R.drawable.button_background);

                break;

            // Same toggle as infants, driven by kidToggles and applied to the kids row and its
            // tick.
            case R.id.kids:
                res = getResources();
                green_tick = res.getDrawable(R.drawable.ic_green_tick); // green tick image
                circle_off = res.getDrawable(R.drawable.curved_toggle_image_off); // curved_toggle_image_off image
                circle_on = res.getDrawable(R.drawable.curved_toggle_image_on); // curved_toggle_image_on image
                grey_circle = res.getDrawable(R.drawable.grey_circle); // grey circle image for all


                if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                    if (kidToggles % 2 == 0) {
                        kidTick.setBackgroundDrawable(green_tick);
                        kidsLayout.setBackgroundDrawable(circle_on);
                    } else {
                        kidTick.setBackgroundDrawable(grey_circle);
                        kidsLayout.setBackgroundDrawable(circle_off);
                    }
                    ++kidToggles;
                } else {
                    if (kidToggles % 2 == 0) {
                        kidTick.setBackground(green_tick);
                        kidsLayout.setBackground(circle_on);
                    } else {
                        kidTick.setBackground(grey_circle);
                        kidsLayout.setBackground(circle_off);
                    }
                    ++kidToggles;
                }
                updateButton.setEnabled(true);
                updateButton.setBackgroundResource(R.drawable.button_background);

                break;

            // Same toggle as infants, driven by adultToggles and applied to the adults row and its
            // tick.
            case R.id.adults:
                res = getResources();
                green_tick = res.getDrawable(R.drawable.ic_green_tick); // green tick image
                circle_off = res.getDrawable(R.drawable.curved_toggle_image_off); // curved_toggle_image_off image
                circle_on = res.getDrawable(R.drawable.curved_toggle_image_on); // curved_toggle_image_on image
                grey_circle = res.getDrawable(R.drawable.grey_circle); // grey circle image for all


                if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                    if (adultToggles % 2 == 0) {
                        adultTick.setBackgroundDrawable(green_tick);
                        adultsLayout.setBackgroundDrawable(circle_on);
                    } else {
                        adultTick.setBackgroundDrawable(grey_circle);
                        adultsLayout.setBackgroundDrawable(circle_off);
                    }
                    ++adultToggles;
                } else {
                    if (adultToggles % 2 == 0) {
                        adultTick.setBackground(green_tick);
                        adultsLayout.setBackground(circle_on);
                    } else {
                        adultTick.setBackground(grey_circle);
                        adultsLayout.setBackground(circle_off);
                    }
                    ++adultToggles;
                }
                updateButton.setEnabled(true);
                updateButton.setBackgroundResource(R.drawable.button_background);

                break;

            // Same toggle as infants, driven by seniorToggles and applied to the senior row and
            // its tick.
            case R.id.senior:
                res = getResources();
                green_tick = res.getDrawable(R.drawable.ic_green_tick); // green tick image
                circle_off = res.getDrawable(R.drawable.curved_toggle_image_off); // curved_toggle_image_off image
                circle_on = res.getDrawable(R.drawable.curved_toggle_image_on); // curved_toggle_image_on image
                grey_circle = res.getDrawable(R.drawable.grey_circle); // grey circle image for all


                if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                    if (seniorToggles % 2 == 0) {
                        seniorTick.setBackgroundDrawable(green_tick);
                        seniorLayout.setBackgroundDrawable(circle_on);
                    } else {
                        seniorTick.setBackgroundDrawable(grey_circle);
                        seniorLayout.setBackgroundDrawable(circle_off);
                    }
                    ++seniorToggles;
                } else {
                    if (seniorToggles % 2 == 0) {
                        seniorTick.setBackground(green_tick);
                        seniorLayout.setBackground(circle_on);
                    } else {
                        seniorTick.setBackground(grey_circle);
                        seniorLayout.setBackground(circle_off);
                    }
                    ++seniorToggles;
                }
                updateButton.setEnabled(true);
                updateButton.setBackgroundResource(R.drawable.button_background);

                break;

            case R.id.update_button:
                // Each remainder is 1 when that category is currently selected and 0 when it is
                // not; for example, adultToggles of 3 gives 1, meaning selected.
                int infantsEvenOdd = infantToggles % 2;
                int kidsEvenOdd = kidToggles % 2;
                int adultsEvenOdd = adultToggles % 2;
                int seniorEvenOdd = seniorToggles % 2;

                break;

            default:
                break;
        }
    }

    /**
     * Inner, non-static class, so it can read the enclosing activity's memberValue directly; the
     * context passed in at construction is the activity itself.
     */
    class FamilyFormTextWatcher implements TextWatcher {

        Context context;

        FamilyFormTextWatcher(Context context) {
            this.context = context;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Reads the label through the outer memberValue field rather than the editable
            // argument; both refer to the text that has just changed.
            String membersNum = memberValue.getText().toString();
        }
    }
}
