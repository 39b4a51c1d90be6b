/*
 * Shows support contact options and turns taps into actions: opening a WhatsApp chat link, copying
 * the email text to the clipboard, placing a phone call, or opening a maps intent. onCreate binds
 * the views and registers this activity as the click listener for the WhatsApp row, the phone row
 * and the email text. When the network is available, it also asks AemProxyServiceCommunicator to
 * fetch support contacts, passing a ComingSoonSupportResponseListener. The WhatsApp and phone
 * actions read whatsappNumber and phoneNumber at the moment of the tap, so they use whatever
 * values are stored by then. Calling goes through callPhone, which may first request permission,
 * and onRequestPermissionsResult retries it under request code 99.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.AemContentCommunicator;
import com.ralrenor.utecPartner.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.requestObjects.GetCustomerCallRequest;
import com.ralrenor.utecPartner.utils.MyClipboardManager;
import com.ralrenor.utecPartner.utils.PathUtil;

public class ComingSoonActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = ComingSoonActivity.class.getSimpleName();
    public TextView phoneNoText, whatsappNoText, phoneNoSubtitleText, emailIdText;
    /**
     * Both start as empty strings rather than null, so the URL and "tel:" concatenations never
     * insert the text "null"; an empty value simply yields a link with no number.
     */
    public String whatsappNumber = "", phoneNumber = "";

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.rl_whatsapp:
                final String url = "https://api.whatsapp.com/send?phone=" + whatsappNumber;
                try {
                    final PackageManager pm = getPackageManager();
                    // getPackageInfo throws NameNotFoundException when the package is not
                    // installed, so this line works as an install check: without the app the
                    // intent is never started and the catch shows the error toast instead.
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    final Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);

                } catch (final PackageManager.NameNotFoundException e) {
                    AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.support_whatsapp_error_message), 3);
                    e.toString();
                }
                break;

            case R.id.email_id:
                // Copies whatever text the email view shows at tap time, so it picks up any value
                // set after the support fetch.
                new MyClipboardManager().copyToClipboard(getApplicationContext(), emailIdText.getText().toString());
                break;

            case R.id.rl_phone:
                callPhone();
                break;
            default:
                break;

        }
    }
    public void onClickGetDirections(View v) {
        // createMapsIntent can return null, and in that case a toast is shown in place of
        // navigation.
        final Intent intent = PathUtil.createMapsIntent(this, "Example Building, 1 Sample Road, Example City 100001");
        if (intent != null)
            startActivity(intent);
        else {
            AndroidDesignHelper.showStatusToast(this, getString(R.string.msg_no_destination_address), 3);
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coming_soon);
        phoneNoText=findViewById(R.id.phone_no);
        RelativeLayout rlWhatsapp = findViewById(R.id.rl_whatsapp);
        RelativeLayout rlPhone = findViewById(R.id.rl_phone);
        emailIdText = findViewById(R.id.email_id);
        whatsappNoText = findViewById(R.id.whatsapp_no_text);
        phoneNoSubtitleText = findViewById(R.id.phone_no_subtitle);
        rlWhatsapp.setOnClickListener(this);
        rlPhone.setOnClickListener(this);
        emailIdText.setOnClickListener(this);
        // The fetch is only started when the network check passes. A RestError thrown while
        // starting it is swallowed, so in both cases the views keep their layout defaults.
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            try {
                GetCustomerCallRequest getCustomerCallRequest = new GetCustomerCallRequest();
                AemProxyServiceCommunicator.getOrCreate(getApplicationContext()).fetchSupport(AemContentCommunicator.supportContactsUrl, new ComingSoonSupportResponseListener(this));
            } catch (RestError restError) {

            }

        }

    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 99 matches the code passed in callPhone. Only the first result is checked, which is
        // CALL_PHONE because it is first in the requested array; the READ_PHONE_STATE outcome is
        // not looked at.
        if (requestCode == 99) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone();

            } else {
                AndroidDesignHelper.showStatusToast(this, "permission not granted", 2);
            }
        }
    }
    public final void callPhone() {
        // Without CALL_PHONE the call is deferred: permissions are requested, and
        // onRequestPermissionsResult calls this method again once they are granted. With the
        // permission, ACTION_CALL dials directly; for example, phoneNumber "12345" becomes the URI
        // tel:12345.
        if (ContextCompat.checkSelfPermission(ComingSoonActivity.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(ComingSoonActivity.this, new String[]{android.Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE}, 99);
        else {
            final Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            final StringBuilder builder = new StringBuilder("tel:");
            builder.append(phoneNumber);
            intent.setData(Uri.parse(builder.toString()));
            startActivity(intent);
        }
    }
}
