/*
 * Shows the customer support screen and turns each tapped entry into an action: opening the FAQ,
 * problem report or issue history screens, opening a WhatsApp chat link, copying the support email
 * to the clipboard, or opening the dialer with the support number. onCreate inflates the layout
 * through data binding and registers this activity as the one click listener for every entry. When
 * the network is available, it also asks the proxy communicator to fetch support contacts, with a
 * SupportResponseListener bound to this activity. The WhatsApp, mail and call branches each record
 * one analytics event before acting. The call branch may detour through a runtime permission
 * request, whose answer arrives in onRequestPermissionsResult, which reads the number from the
 * binding again.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.AemContentCommunicator;
import com.ralrenor.utecPartner.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utecPartner.databinding.ActivitySupportBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.utils.MyClipboardManager;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class holds <code>SupportActivity</code> for customer support details.
 *
 */

public final class SupportActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Request code passed to requestPermissions for CALL_PHONE; onRequestPermissionsResult dials
     * only when the result carries this same code.
     */
    public static final int REQUEST_CODE_PERMISSION = 3;
    public final String logTag = SupportActivity.class.getSimpleName();
    public ActivitySupportBinding binding;
    /**
     * Number appended to the WhatsApp send link. It starts empty and is read at click time, so
     * while it is unset the link ends in phone= with nothing after it.
     */
    @NotNull
    public String whatsAppNumber = "";

    public final static int DEFAULT_SKIP_COUNT = 0;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToParent false, so the root is handed to
        // setContentView on the next line instead.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_support, null, false);
        setContentView(binding.getRoot());
        // Every clickable entry shares this activity as its listener, so onClick tells them apart
        // by view id.
        binding.faqsCardview.setOnClickListener(this);
        binding.reportProblemCardview.setOnClickListener(this);
        binding.writeToUsRelative.setOnClickListener(this);
        binding.whatsUpLayout.setOnClickListener(this);
        binding.mobileNumberRelative.setOnClickListener(this);
        binding.issueHistoryCardView.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
            // Support contacts are requested only when the network helper reports a connection.
            if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
                try {
                    // The response listener is handed this activity; a RestError thrown while
                    // starting the request is caught, so the screen still opens.
                    AemProxyServiceCommunicator.getOrCreate(getApplicationContext()).
                            fetchSupport(AemContentCommunicator.supportContactsUrl, new SupportResponseListener(SupportActivity.this));
                } catch (RestError error) {
                }
            }

    }



    /**
     * This method is implements view from onClick() CallBack
     *
     * @param v -View
     */
    @Override
    public void onClick(@Nullable View v) {
        // Ids that match no case fall through with no action.
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.report_problem_cardview:
                Intent reportIntent = new Intent(SupportActivity.this, ReportProblemActivity.class);
                startActivity(reportIntent);
                break;
            case R.id.faqs_cardview:
                Intent faqIntent = new Intent(SupportActivity.this, FrequentlyAskedQuestionActivity.class);
                startActivity(faqIntent);
                break;
            case R.id.issue_history_card_view:
                Intent intent = new Intent(SupportActivity.this,IssueHistoryListActivity.class);
                startActivity(intent);
                break;
            case R.id.whats_up_layout:
                // Two maps with the same single SupportType entry are built because the two
                // analytics calls below take differently typed maps: String values for one and
                // Object values for the other.
                HashMap<String, String> cateringHashMap = com.android.tools.r8.AppHelpers.singleEntryMapAgain("SupportType", "whatsapp");
                HashMap<String, Object> cateringChashMap = com.android.tools.r8.AppHelpers.singleEntryMapAgain("SupportType", "whatsapp");
                BaseApplication.cleverTapApi.pushEvent("Support section", cateringChashMap); // sending event wise data
                FacebookUtils.logEvent("Support section", cateringHashMap, this);
                String whatsAppSendUrl = "https://api.whatsapp.com/send?phone=";
                // Example: with whatsAppNumber set to 123, the link becomes the send URL ending in
                // ?phone=123.
                String link = com.android.tools.r8.AppHelpers.concatTwoStrings(whatsAppSendUrl, this.whatsAppNumber);
                PackageManager packageManager = getPackageManager();
                Intent i = new Intent(Intent.ACTION_VIEW);

                try {
                    String url = link;
                    // getPackageInfo serves only as an installed check. It throws
                    // NameNotFoundException when the WhatsApp package is absent, which skips the
                    // launch and shows an error toast instead.
                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } catch (PackageManager.NameNotFoundException e) {
                    AndroidDesignHelper.showStatusToast(SupportActivity.this, getResources().getString(R.string.support_whatsapp_error_message), 2);
                    e.toString();

                }
                break;
            case R.id.write_to_us_relative:
                // Mail support does not open an email app; it copies the address shown in the
                // email text view to the clipboard.
                HashMap<String, String> mHashMap = com.android.tools.r8.AppHelpers.singleEntryMapAgain("SupportType", "mail");
                HashMap<String, Object> mchashMap = com.android.tools.r8.AppHelpers.singleEntryMapAgain("SupportType", "mail");
                BaseApplication.cleverTapApi.pushEvent("Support section", mchashMap); // sending event wise data
                FacebookUtils.logEvent("Support section", mHashMap, this);
                MyClipboardManager copyToMessageBox = new MyClipboardManager();
                copyToMessageBox.copyToClipboard(SupportActivity.this, binding.emailAddressText.getText().toString());
                break;
            case R.id.mobile_number_relative:
                HashMap<String, String> supportTypeHashMap = com.android.tools.r8.AppHelpers.singleEntryMapAgain("SupportType", "call");
                HashMap<String, Object> supportTypeChashMap = com.android.tools.r8.AppHelpers.singleEntryMapAgain("SupportType", "call");
                BaseApplication.cleverTapApi.pushEvent("Support section", supportTypeChashMap); // sending event wise data
                FacebookUtils.logEvent("Support section", supportTypeHashMap, this);

                // The number comes from the displayed text view rather than a field, so an empty
                // view shows the unavailable toast and nothing is dialed.
                if (!TextUtils.isEmpty(binding.customerSupportNumberText.getText().toString())) {
                    String telNumber = binding.customerSupportNumberText.getText().toString();

                    // Below Android O the dialer opens at once; from O upward the CALL_PHONE
                    // permission is checked first.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        dialPhoneNumber(telNumber);
                    } else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // When a rationale is due, a dialog explains the need and its dismiss
                        // listener handles what follows; otherwise the system permission prompt is
                        // shown directly.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(SupportActivity.this);
                            alertBuilder.setTitle(getString(R.string.contact_access_needed));
                            alertBuilder.setPositiveButton(android.R.string.ok, null);
                            alertBuilder.setMessage(getString(R.string.please_confirm_phone_call_access));
                            alertBuilder.setOnDismissListener(new SupportDismissPermissionListener(SupportActivity.this));
                            alertBuilder.show();
                        } else {
                            // The request code identifies this request when the permission result
                            // comes back.
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE_PERMISSION);
                        }
                    } else {
                        dialPhoneNumber(telNumber);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(SupportActivity.this, getResources().getString(R.string.cu_mobile_number_unavailable), 2);
                }
                break;

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Dials only when the result belongs to this screen's request, is non-empty (an
        // interrupted request can deliver an empty array) and its first entry, the only permission
        // asked for, was granted. The number is read again in case the view is now empty.
        if (requestCode == REQUEST_CODE_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            String telNumber = binding.customerSupportNumberText.getText().toString();
            if (!TextUtils.isEmpty(telNumber)) {
                dialPhoneNumber(telNumber);
            }
        }
    }

    /**
     * ACTION_DIAL opens the dialer prefilled with a tel: URI such as tel:123 and leaves placing
     * the call to the user.
     */
    public final void dialPhoneNumber(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }
}
