/*
 * Gathers a fault report and sends it. onCreate takes the fault fields from the intent, then adds
 * the application name and version, the current time, the device maker, model and product, an
 * Android version string built by reflection, the total RAM and a user id decoded from the auth
 * token. The information link passes every field to ErrorInformationActivity for viewing. Send
 * report posts a free-text feedback request to the support service and a full error log to the
 * admin panel service. Ignore either closes the screen or returns to MainActivity, depending on
 * errorRetryCount.
 */
package com.ralrenor.utecPartner.activities;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.communicators.AdminPanelServiceCommunicator;
import com.ralrenor.utecPartner.communicators.SupportServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.adminPanelServiceObjects.requestObjects.PostErrorLogsRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ReportProblemRequest;
import com.ralrenor.utecPartner.utils.Decode;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class ErrorReportingActivity extends BaseActivity implements View.OnClickListener {
    public static final String className = ErrorReportingActivity.class.getSimpleName();

    public TextView informationView;
    public EditText errorReportEditText;
    public CheckBox contactCheckBox;
    public Button sendReportButton;
    public TextView ignoreRetryView;

    public String problemEventName = "";
    public String applicationName = "";
    public String applicationVersion = "";
    public String faultModuleName = "";
    public String faultModuleVersion = "";
    public String faultTimestamp = "";
    public int faultCode = 0;
    public String exceptionErrorCode = "";
    public String deviceName = "";
    public String deviceModel = "";
    public String deviceModelVersion = "";
    public String androidVersion = "";
    public String ram = "";
    public String userId = "";
    /**
     * A non-zero value changes both the ignore label and what the ignore action does; it comes
     * only from the "errorRetryCount" intent extra.
     */
    public int errorRetryCount = 0;

    public ErrorReportingActivity() {
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_reporting);
        informationView = findViewById(R.id.information);
        errorReportEditText = findViewById(R.id.error_report_val);
        contactCheckBox = findViewById(R.id.check_box_contact);
        sendReportButton = findViewById(R.id.send_report);
        ignoreRetryView = findViewById(R.id.ignore_retry);

        informationView.setOnClickListener(this);
        sendReportButton.setOnClickListener(this);
        ignoreRetryView.setOnClickListener(this);
        if (getIntent() != null) {
            errorRetryCount = getIntent().getIntExtra("errorRetryCount", 0);
            problemEventName = getIntent().getStringExtra("problemEventName");
            faultModuleName = getIntent().getStringExtra("faultModuleName");
            faultModuleVersion = getIntent().getStringExtra("faultModuleVersion");
            faultCode = getIntent().getIntExtra("faultCode", 0);
            exceptionErrorCode = getIntent().getStringExtra("exceptionErrorCode");
        }
        // This label change matches the ignore branch in onClick, which goes home whenever the
        // count is non-zero.
        if (errorRetryCount != 0)
            ignoreRetryView.setText(getResources().getString(R.string.err_ignore_back_to_home));
        applicationName = "Utec Partner";
        applicationVersion = "release_v4.0.37.9142";
        // Records when this screen was created, as year-month-day and a 24-hour time; the English
        // locale keeps the digits and layout from changing with the device language.
        faultTimestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Calendar.getInstance().getTime());
        deviceName = android.os.Build.MANUFACTURER;
        // deviceModel joins the manufacturer and the model with a space, and deviceModelVersion
        // holds the product name.
        deviceModel = deviceName + " " + android.os.Build.MODEL;
        deviceModelVersion = android.os.Build.PRODUCT;


        StringBuilder versionCodes = new StringBuilder();
        versionCodes.append("android : ").append(Build.VERSION.RELEASE);

        // Scans every public field of VERSION_CODES; Field.getInt ignores its object argument for
        // static fields. A field that throws keeps -1, which cannot equal SDK_INT. Each constant
        // equal to SDK_INT adds " : NAME : sdk=N", so several names appear if more than one
        // constant shares the value.
        Field[] fields = Build.VERSION_CODES.class.getFields();
        for (Field field : fields) {
            String fieldName = field.getName();
            int fieldValue = -1;

            try {
                fieldValue = field.getInt(new Object());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            if (fieldValue == Build.VERSION.SDK_INT) {
                versionCodes.append(" : ").append(fieldName).append(" : ").append("sdk=").append(fieldValue);
            }
        }
        androidVersion = versionCodes.toString();

        // totalMem is in bytes and is scaled by powers of 1024 down the chain below.
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        long totalMemory = memoryInfo.totalMem;
        double bytes = totalMemory;
        double megaBytes = bytes / 1048576.0;
        double gigaBytes = bytes / 1073741824.0;
        double teraBytes = bytes / 1099511627776.0;
        // Chooses the largest unit whose value is strictly above 1, with at most two decimals.
        // 3221225472 bytes gives "3 GB", and 3758096384 gives "3.5 GB". Exactly 1073741824 bytes
        // is not above 1 GB, so it falls through to "1024 MB".
        if (teraBytes > 1) {
            ram = decimalFormat.format(teraBytes).concat(" TB");
        } else if (gigaBytes > 1) {
            ram = decimalFormat.format(gigaBytes).concat(" GB");
        } else if (megaBytes > 1) {
            ram = decimalFormat.format(megaBytes).concat(" MB");
        } else if (bytes / 1024.0 > 1) {
            ram = decimalFormat.format(bytes / 1024.0).concat(" KB");
        } else {
            ram = decimalFormat.format(totalMemory).concat(" Bytes");
        }

        String userIdVal;
        // The id is the "userId" claim in the auth token's JWT payload. Any failure here (no
        // token, an unreadable payload or a missing claim) leaves an empty string, which later
        // skips the numeric parse.
        try {
            userIdVal = new JSONObject(Decode.decodeJwtPayload(AccountManagerHelper.getOrCreateInstance(getApplicationContext()).getAuthToken(true))).getString("userId");
        } catch (Exception e) {
            e.getMessage();
            userIdVal = "";
        }
        userId = userIdVal;


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.information) {
            Intent intent = new Intent(this, ErrorInformationActivity.class);
            intent.putExtra("problemEventName", problemEventName);
            intent.putExtra("applicationName", applicationName);
            intent.putExtra("applicationVersion", applicationVersion);
            intent.putExtra("faultModuleName", faultModuleName);
            intent.putExtra("faultModuleVersion", faultModuleVersion);
            intent.putExtra("faultTimestamp", faultTimestamp);
            intent.putExtra("faultCode", faultCode);
            intent.putExtra("exceptionErrorCode", exceptionErrorCode);
            intent.putExtra("deviceName", deviceName);
            intent.putExtra("deviceModel", deviceModel);
            intent.putExtra("deviceModelVersion", deviceModelVersion);
            intent.putExtra("androidVersion", androidVersion);
            intent.putExtra("ram", ram);
            intent.putExtra("userId", userId);
            startActivity(intent);
        } else if (v.getId() == R.id.send_report) {
            // The two requests each check the network on their own, so each is sent only if the
            // device is online at that moment.
            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                Map<String, String> reportProblem = new HashMap<>();

                String query = errorReportEditText.getText().toString();
                // The consent sentence is added after a space when the user wrote text, or is used
                // alone when the box is empty.
                if (contactCheckBox.isChecked()) {
                    if (!TextUtils.isEmpty(query)) {
                        query = query.concat(" Allow Utec to contact me with a solution or workaround");
                    } else {
                        query = "Allow Utec to contact me with a solution or workaround";
                    }
                }

                ReportProblemRequest reportProblemRequest = new ReportProblemRequest("App/Account related issues", null
                        , query
                        , 2);

                try {
                    // A RestError thrown while starting the request shows a generic toast; replies
                    // go to ErrorReportResponseListener.
                    SupportServiceCommunicator.initialize(getApplicationContext()).postFeedback(reportProblemRequest, new ErrorReportResponseListener(this));
                } catch (RestError restError) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                }
            }

            // The error log is sent whether or not the feedback request started, and neither
            // request waits for the other.
            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                PostErrorLogsRequest postErrorLogsRequest = new PostErrorLogsRequest();
                postErrorLogsRequest.setMoreInformation(errorReportEditText.getText().toString());
                // The checkbox maps to 1 for contact allowed and 0 otherwise.
                if (contactCheckBox.isChecked()) {
                    postErrorLogsRequest.setContactUser(1);
                } else {
                    postErrorLogsRequest.setContactUser(0);
                }
                postErrorLogsRequest.setProblemEventName(problemEventName);
                postErrorLogsRequest.setApplicationName(applicationName);
                postErrorLogsRequest.setApplicationVersion(applicationVersion);
                postErrorLogsRequest.setFaultModuleName(faultModuleName);
                postErrorLogsRequest.setFaultModuleVersion(faultModuleVersion);
                postErrorLogsRequest.setFaultTimestamp(faultTimestamp);
                postErrorLogsRequest.setFailureCode(faultCode);
                postErrorLogsRequest.setExceptionErrorCode(exceptionErrorCode);
                postErrorLogsRequest.setDeviceName(deviceName);
                postErrorLogsRequest.setDeviceModel(deviceModel);
                postErrorLogsRequest.setDeviceModelVersion(deviceModelVersion);
                postErrorLogsRequest.setAndroidVersion(androidVersion);
                postErrorLogsRequest.setRam(ram);
                // The user id is parsed as a long only when the token yielded one; otherwise the
                // field is left unset on the request.
                if (!TextUtils.isEmpty(userId)) {
                    postErrorLogsRequest.setUserId(Long.parseLong(userId));
                }


                try {
                    AdminPanelServiceCommunicator.getOrCreateInstance(getApplicationContext()).postErrorLogs(postErrorLogsRequest, new ErrorLogResponseListener(this));
                } catch (RestError restError) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                }


            }


        } else if (v.getId() == R.id.ignore_retry) {
            // With a zero count this screen just closes, returning to whatever lies beneath it.
            // Otherwise MainActivity is opened and this screen is closed.
            if (errorRetryCount == 0) {
                finish();
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

}
