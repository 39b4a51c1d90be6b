/*
 * Screen where a partner finds a buyer or registers a new one, then claims a cash payout for QR
 * codes already stored in shared preferences. onCreate binds the views, totals the stored reward
 * points and collects their codes; later taps use these values. Picking a row in the search
 * results sends the buyer's mobile, the points total and the codes to the cash payout verify call.
 * The new-user form collects a name, a profession radio choice and, for contractors, a sub-type,
 * and the proceed button posts them as a create-user request. A contact picker, shown only once
 * the contacts permission is granted, can fill the name and mobile fields.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.SearchedBuyerAdapter;
import com.ralrenor.utecPartner.communicators.BuyerSearchRefferalCommunicator;
import com.ralrenor.utecPartner.communicators.CashPayoutCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.models.BPDRewardModel;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.buyerRefferalServiceObject.requestObject.BuyerSearchRequest;
import com.ralrenor.utecPartner.serviceObjects.buyerRefferalServiceObject.requestObject.CreateNewUserRequest;
import com.ralrenor.utecPartner.serviceObjects.buyerRefferalServiceObject.responseObject.CreateNewUserResponse;
import com.ralrenor.utecPartner.serviceObjects.buyerRefferalServiceObject.responseObject.Payload;
import com.ralrenor.utecPartner.serviceObjects.cashPayoutServiceObjects.requsetObjects.CashPayoutVerifyOtpRequest;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

@Instrumented
public class BuyerDetailsSearchActivity extends AppCompatActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, RecyclerViewClickListener, TraceFieldInterface {
    /**
     * Simple class name, usable as a log tag.
     */
    public static final String classTag = BuyerDetailsSearchActivity.class.getSimpleName();

    public RadioButton architectRadio;
    public RadioButton engineerRadio;
    public RadioButton contractorRadio;
    public EditText nameInput;
    public EditText mobileInput;
    public ImageView backButton;
    public ImageView calendarButton;
    public BuyerSearchRequest searchRequest;
    public SearchedBuyerAdapter searchedBuyerAdapter;
    public RecyclerView buyerListView;
    public UtecLoaderView loaderView;
    public View newUserLayout;
    public View professionLayout;
    public TextView mobileNumberView;
    public Spinner professionSpinner;

    /**
     * Holds the English profession label sent in the create-user request; stays null until a radio
     * button is checked.
     */
    public String profession = null;
    /**
     * Contractor sub-type sent with the request; cleared to null whenever a non-contractor
     * profession is chosen.
     */
    public String professionSubType = null;
    /**
     * Codes of every stored reward, gathered in onCreate and sent whole with each cash payout
     * request.
     */
    public List<String> qrCodes = new ArrayList<>();
    /**
     * List that onRecyclerItemClick indexes by adapter position, so it must hold the same items,
     * in the same order, as the list given to the adapter.
     */
    public List<Payload> searchedPayloads;
    public List<BPDRewardModel> rewardModels;
    /**
     * Flag set from 0 to 1 once any profession radio button is checked.
     */
    public int professionSelected = 0;
    /**
     * Sum of the reward points of every stored reward, used as both the cashback amount and points
     * in the payout request.
     */
    public int totalRewardPoints;
    public RadioGroup personaTypeGroup;
    public Button proceedButton;

    public final List<Payload> payloads = new ArrayList<>();


    /**
     * Called by the search result adapter, which gets this activity as its click listener in
     * showSearchResults; only the tapped buyer's mobile is used, and it starts the payout
     * verification.
     */
    @Override
    public void onRecyclerItemClick(View view, int position, int action) {
        String buyer_name = searchedPayloads.get(position).getName();

        verifyCashPayout(searchedPayloads.get(position).getMobile());
    }


    /**
     * Fills the name and mobile fields from a contact chosen in pickContact. The first row of the
     * returned cursor is read, spaces and dashes are removed, one leading plus is dropped, and a
     * number longer than ten digits keeps only its last ten. For example "+91 98765-43210" becomes
     * "919876543210", twelve digits, and then "9876543210".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled pick, leaves the fields unchanged.
        if (requestCode == Constants.PICK_CONTACT && resultCode == RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                String phoneNo;
                String name;

                if (uri != null) {
                    Cursor cursor = getContentResolver().query(uri, null, null, null, null);

                    if (cursor != null) {
                        cursor.moveToFirst();

                        phoneNo = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);

                        phoneNo = phoneNo.replaceAll("\\s", "");
                        phoneNo = phoneNo.replaceAll("-", "");

                        if (phoneNo.startsWith("+")) {
                            phoneNo = phoneNo.substring(1);
                        }
                        name = cursor.getString(nameIndex);
                        cursor.close();

                        if (phoneNo.startsWith("+") || phoneNo.length() > 10) {
                            String stripCode = phoneNo.substring(0, 3);
                            phoneNo = phoneNo.substring(phoneNo.length() - 10).trim(); // Keep the last ten digits, dropping the country code
                        } else {
                            phoneNo = phoneNo.trim();
                        }
                        // The fields are cleared first so the new values replace, rather than
                        // follow, any text the watchers have already seen.
                        nameInput.setText("");
                        mobileInput.setText("");

                        String mobileFinal = phoneNo;
                        nameInput.setText(name);
                        mobileInput.setText(mobileFinal.replaceAll("[()\\s-]+", ""));

                    }
                }

            }
        }
    }



    /**
     * Starts ScanBuyerQrOrMobile before the default back handling finishes this screen, so back
     * always leads to that screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(BuyerDetailsSearchActivity.this, ScanBuyerQrOrMobile.class);
        startActivity(intent);
        super.onBackPressed();
    }

    /**
     * Keeps the profession, the proceed button and the sub-type layout in step with the checked
     * radio button.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        RadioButton radioButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
        // The button text is only a first value; for the three known ids the switch below replaces
        // it with a fixed English label.
        profession = radioButton.getText().toString();

        professionSelected = 1;

        // Proceed is enabled only if a name is already typed; this handler never disables it
        // again.
        if (nameInput.getText().length() > 0) {
            proceedButton.setEnabled(true);
            proceedButton.setBackgroundResource(R.drawable.rounded_blue_button);
        }

        // Only the contractor choice shows the sub-type spinner, found by comparing the button
        // text with the contractor string resource.
        if (radioButton.getText().equals(getString(R.string.sf_contractor))) {
            professionLayout.setVisibility(View.VISIBLE);
        } else {
            professionSubType = null;
            professionLayout.setVisibility(View.GONE);
        }

        int colorBlack = getResources().getColor(R.color.black);
        int colorPurpleBlue = getResources().getColor(R.color.purpleBlue);
        // Highlights the chosen option in purple-blue and turns the other two black; the argument
        // order is architect, engineer, contractor.
        switch (radioGroup.getCheckedRadioButtonId()) {

            case R.id.radioArchitech:
                profession = "Architect";
                setProfessionColors(colorPurpleBlue, colorBlack, colorBlack);
                break;
            case R.id.radioContractor:
                profession = "Contractor";
                setProfessionColors(colorBlack, colorBlack, colorPurpleBlue);
                break;
            case R.id.radioEngineer:
                profession = "Engineer";
                setProfessionColors(colorBlack, colorPurpleBlue, colorBlack);
                break;
            default:
                break;
        }
    }

    /**
     * Handles the back and proceed buttons; the calendar image case asks for contacts access
     * before opening the picker.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.proceed_button:
                // The mobile comes from mobileNumberView in the new-user layout, not from the
                // mobileInput search field.
                CreateNewUserRequest createNewUserRequest = new CreateNewUserRequest();
                createNewUserRequest.setAppId(null);
                createNewUserRequest.setMobile_no(mobileNumberView.getText().toString());
                createNewUserRequest.setPartner_name(nameInput.getText().toString());
                createNewUserRequest.setPartner_profession(profession);
                createNewUserRequest.setPartner_sub_type(professionSubType);

                NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(BuyerDetailsSearchActivity.this);
                // If the network check fails, no request is sent and the loader is never shown.
                if(networkHelper.isNetworkAvailable(true)) {
                    try {
                        loaderView.showUtecLoader(BuyerDetailsSearchActivity.this);
                        BuyerSearchRefferalCommunicator communicator = BuyerSearchRefferalCommunicator.initInstance(BuyerDetailsSearchActivity.this);
                        BuyerDetailsResponseListener listener = new BuyerDetailsResponseListener(BuyerDetailsSearchActivity.this);
                        // The reply goes to BuyerDetailsResponseListener; if sending throws, the
                        // catch below only hides the loader again.
                        NetworkManager.getOrCreateInstance(communicator.context)
                                .executeBPDDetailsRequest(1, "https://api.buyer-service.example/v1/user/createUser", createNewUserRequest,
                                        CreateNewUserResponse.class, Boolean.FALSE, Boolean.TRUE, listener);
                    } catch (Exception e) {
                        loaderView.dismissUtecLoader(BuyerDetailsSearchActivity.this);
                    }
                }
                break;
            case R.id.calendar_image:
                checkContactPermission();
                break;
        }
    }

    /**
     * Binds the views and listeners, totals the stored rewards and fills the contractor sub-type
     * spinner, all inside a trace for this method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("BuyerDetailsSearchActivity");
        TraceMachine.enterMethod(null, "BuyerDetailsSearchActivity#onCreate", null);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_details_search);
        buyerListView = findViewById(R.id.buyerDetails);
        mobileInput = findViewById(R.id.mobile_no);
        loaderView = findViewById(R.id.utec_loader_view);
        newUserLayout = findViewById(R.id.newUser);
        backButton = findViewById(R.id.back_button);
        calendarButton = findViewById(R.id.calendar_image);
        rewardModels = SharedPreferencesHelper.getOrCreateInstance(this).getBpdRewardList(this);
        rewardModels.size();
        rewardModels.toString();
        totalRewardPoints = 0;
        // Each reward's points string must parse as an int, or Integer.parseInt throws and
        // onCreate fails. For example rewards of "50" and "25" give totalRewardPoints 75 and two
        // entries in qrCodes.
        if (rewardModels.size() > 0) {
            for (BPDRewardModel model : rewardModels) {
                totalRewardPoints = totalRewardPoints + Integer.parseInt(model.getReward_points());

                qrCodes.add(model.getCode());
                System.out.println(model.getCode());
            }
        }

        // These views are children of the new-user layout, so they are looked up through it rather
        // than through the activity.
        personaTypeGroup = newUserLayout.findViewById(R.id.radioPersonaType);
        mobileNumberView = newUserLayout.findViewById(R.id.mobile_number);
        architectRadio = newUserLayout.findViewById(R.id.radioArchitech);
        contractorRadio = newUserLayout.findViewById(R.id.radioContractor);
        engineerRadio = newUserLayout.findViewById(R.id.radioEngineer);
        professionLayout = newUserLayout.findViewById(R.id.profession_relative);
        proceedButton = newUserLayout.findViewById(R.id.proceed_button);
        professionSpinner = newUserLayout.findViewById(R.id.profession_spinner);
        nameInput = newUserLayout.findViewById(R.id.dob_value);
        searchRequest = new BuyerSearchRequest();

        personaTypeGroup.setOnCheckedChangeListener(BuyerDetailsSearchActivity.this);
        backButton.setOnClickListener(BuyerDetailsSearchActivity.this);
        proceedButton.setOnClickListener(BuyerDetailsSearchActivity.this);
        calendarButton.setOnClickListener(new BuyerSearchClickListener(BuyerDetailsSearchActivity.this));
        mobileInput.addTextChangedListener(new BuyerDetailsSearchTextWatcher(BuyerDetailsSearchActivity.this));
        nameInput.addTextChangedListener(new BuyerSearchTextWatcher(BuyerDetailsSearchActivity.this));

        professionSpinner.setOnItemSelectedListener(new BuyerContractorTypeSelectionListener(BuyerDetailsSearchActivity.this));
        // The first entry is the contractor type header string and the others are the sub-types;
        // the listener on the spinner handles each selection.
        List<String> professionStringList = Arrays.asList(getString(R.string.constractor_type), getString(R.string.civil_con)
                , getString(R.string.paintin_con), getString(R.string.plumbing_con)
                , getString(R.string.ele_con), getString(R.string.aplica_con), getString(R.string.builder));
        ArrayAdapter<String> professionAdapter = new BuyerDetailsDropdownAdapter(BuyerDetailsSearchActivity.this, BuyerDetailsSearchActivity.this, R.layout.spinner_item, professionStringList);
        professionAdapter.setDropDownViewResource(R.layout.spinner_item);
        professionSpinner.setAdapter(professionAdapter);
        TraceMachine.exitMethod();
    }

    /**
     * Code 5 matches the request made in checkContactPermission; a grant opens the contact picker,
     * and a denial only shows a short toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 5) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickContact();
            } else {
                Toast.makeText(this, getString(R.string.no_permissions), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows a full-screen dialog on a translucent dark backdrop. It cannot be cancelled, so the
     * user leaves it only through the close or scan button, and both open QrScannerActivity with
     * flag 1 and finish this screen.
     */
    public final void showOtpFailedDialog() {
        final Dialog dialog = new Dialog(this);
        final TextView contactNumberView;
        dialog.setContentView(R.layout.otp_generation_failed_dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#73000000")));
        }
        dialog.setCancelable(false);
        ImageView closeButton = dialog.findViewById(R.id.close);
        Button scanQrCodeButton = dialog.findViewById(R.id.btn_scan_qr_code);
        TextView buyerAccountAlreadyExists = dialog.findViewById(R.id.redemption_message_failed);
        contactNumberView = dialog.findViewById(R.id.contact_number);
        // Tapping the shown contact number opens the dialer with it filled in; ACTION_DIAL does
        // not place the call itself.
        contactNumberView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + contactNumberView.getText().toString().trim()));
                startActivity(intent);
            }
        });
        buyerAccountAlreadyExists.setText(getResources().getString(R.string.redemption_failed));

        scanQrCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Activity activity = BuyerDetailsSearchActivity.this;
                Objects.requireNonNull(activity);
                Intent qrScannerIntent = new Intent(activity, QrScannerActivity.class);
                qrScannerIntent.putExtra("flag", 1);
                activity.startActivity(qrScannerIntent);
                activity.finish();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Activity activity = BuyerDetailsSearchActivity.this;
                Objects.requireNonNull(activity);
                Intent possibleReferralIntent = new Intent(activity, QrScannerActivity.class);
                possibleReferralIntent.putExtra("flag", 1);
                activity.startActivity(possibleReferralIntent);
                activity.finish();
            }
        });
        dialog.show();

    }


    /**
     * Sends a cash payout verify request for the given buyer mobile with the totals gathered in
     * onCreate. The loader stays up until BuyerDetailsOtpListener handles the reply. If the
     * network check fails, only a long toast is shown.
     */
    public void verifyCashPayout(String mobile) {

        List<String> qr_code = qrCodes;
        int cashBack = totalRewardPoints;
        Context context = BuyerDetailsSearchActivity.this;

        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        if(networkHelper.isNetworkAvailable(true)) {
            // The mobile must hold only digits that fit in a long; this parse runs outside the
            // try, so a NumberFormatException is not caught here.
            long phone_no = Long.parseLong(mobile);
            CashPayoutVerifyOtpRequest cashPayoutVerifyOtpRequest = new CashPayoutVerifyOtpRequest();
            cashPayoutVerifyOtpRequest.setOtp("1111");
            cashPayoutVerifyOtpRequest.setPartner_mobile_number(phone_no);
            cashPayoutVerifyOtpRequest.setCashback_amount(cashBack);
            cashPayoutVerifyOtpRequest.setCashback_points(cashBack);
            cashPayoutVerifyOtpRequest.setQr_codes(qr_code);
            cashPayoutVerifyOtpRequest.setAppId(null);
            try {
                loaderView.showUtecLoader(context);
                CashPayoutCommunicator communicator = CashPayoutCommunicator.initInstance(context.getApplicationContext());
                BuyerDetailsOtpListener listener;
                listener = new BuyerDetailsOtpListener(BuyerDetailsSearchActivity.this);
                communicator.verifyOtp(cashPayoutVerifyOtpRequest, listener);
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(context);
                AndroidDesignHelper.showStatusToast(context.getApplicationContext(),
                        context.getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showLongToast(context, context.getResources().getString(R.string.common_no_internet_message));
        }
    }

    /**
     * Before Android M the permission is granted at install, so the picker opens at once. From M
     * on, a missing grant shows a rationale dialog, whose dismiss listener takes over, or asks for
     * the permission with code 5.
     */
    public final void checkContactPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.READ_CONTACTS)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(BuyerDetailsSearchActivity.this);
                    builder.setTitle(getString(R.string.contact_access_needed));
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.setMessage(getString(R.string.please_confirm_contacts_access));
                    builder.setOnDismissListener(new ContactsPermissionDismissListener3(BuyerDetailsSearchActivity.this));
                    builder.show();
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.READ_CONTACTS},
                            5);
                }
            } else {
                pickContact();
            }
        } else {
            pickContact();
        }
    }

    /**
     * Picks from the phone-number table, so each returned row has the Phone.NUMBER and
     * DISPLAY_NAME columns that onActivityResult reads.
     */
    public void pickContact() {
        Intent pickContactIntent = new Intent(Intent.ACTION_PICK,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(pickContactIntent, Constants.PICK_CONTACT);
    }

    /**
     * Builds a new layout manager and adapter on each call, passing this activity as the click
     * listener so that row taps reach onRecyclerItemClick.
     */
    public void showSearchResults(List<Payload> results) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(BuyerDetailsSearchActivity.this);
        buyerListView.setLayoutManager(layoutManager);
        searchedBuyerAdapter = new SearchedBuyerAdapter(BuyerDetailsSearchActivity.this, results, BuyerDetailsSearchActivity.this);
        buyerListView.setAdapter(searchedBuyerAdapter);
        searchedBuyerAdapter.notifyDataSetChanged();
    }

    /**
     * Lets code off the main thread show a message, since MessageDisplayRunnable is posted to the
     * UI thread.
     */
    public final void showMessageOnUiThread(final String message) {
        runOnUiThread(new MessageDisplayRunnable(this, message));
    }

    /**
     * Takes one text color for each radio button, in architect, engineer, contractor order.
     */
    public final void setProfessionColors(int architectColor, int engineerColor, int contractorColor) {
        architectRadio.setTextColor(architectColor);
        engineerRadio.setTextColor(engineerColor);
        contractorRadio.setTextColor(contractorColor);
    }

    /**
     * Tells the application state monitor that this activity has started; onStop below reports the
     * matching stop.
     */
    @Override
    public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

}
