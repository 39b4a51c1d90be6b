/*
 * Runs on a scanned QR result and routes its text to one of the scanner activity's actions. Only
 * the first line of the scanned text is used. An empty value shows an invalid-code message, and a
 * value starting with 'P' is either verified as a dealer product or claimed as a code, depending
 * on the stored profession. Texts containing the domain that isAppWebUri checks are parsed as
 * URIs: web links on that host with "qr" in the path get the scan source and user id appended and
 * open in WebScreenActivity, while other such texts use their last '/' segment as a referral code.
 * Every other value is verified directly as a referral code.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.google.common.base.Joiner;
import com.google.zxing.Result;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class QrScanResultHandler implements Runnable {
    public final QrScanResultListener scannerWrapper;
    public final Result result;

    public QrScanResultHandler(QrScanResultListener scannerWrapper, Result result) {
        this.scannerWrapper = scannerWrapper;
        this.result = result;
    }

    @Override
    public final void run() {
        QrScannerActivity activity = scannerWrapper.qrScannerActivity;
        String resultValue = result.getText();
        SharedPreferencesHelper helper = SharedPreferencesHelper.getOrCreateInstance(activity);
        // Keeps only the first line; for example, "P123\nextra" becomes "P123", and text without a
        // newline is kept whole.
        if (resultValue.contains("\n")) {
            resultValue = resultValue.substring(0, resultValue.indexOf("\n"));
        }
        if (resultValue == null || TextUtils.isEmpty(resultValue)) {
            AppHelpers.setQrScannerText(activity, R.string.invalid_qr_code);
        } else if (resultValue.charAt(0) == 'P') {
            // The profession "dealerRetailer" verifies the value as a dealer product; any other
            // profession claims it as a code.
            if (helper.getUserProfession().equals("dealerRetailer")) {
                activity.verifyDealerProduct(resultValue);
            } else {
                activity.claimBpdCode(resultValue);
            }
        } else if (resultValue.contains("acme.example")) {
            Uri uri = Uri.parse(resultValue);
            // Containing the domain text is not enough: the scheme, the host and a path containing
            // "qr" must all match, otherwise the referral branch below runs.
            if (isAppWebUri(uri) && uri.getPath() != null && uri.getPath().contains("qr")) {
                uri.getPath();
                Map<String, String> customParameter = new HashMap<>();
                customParameter.put("scanned_from", "Acme App Android");
                customParameter.put("user_id", String.valueOf(helper.getUserId()));

                String url = uri.toString();

                if (!customParameter.isEmpty()) {
                    for (Map.Entry<String, String> entry : customParameter.entrySet()) {
                        try {
                            // Each value is URI-encoded in place; putting a new value for a key
                            // that already exists does not add entries to the map while it is
                            // being iterated.
                            customParameter.put(entry.getKey().toString(), Uri.encode(entry.getValue().toString()));
                        } catch (Exception e) {
                        }
                    }
                    // Joins the entries as key=value pairs separated by '&', in the map's
                    // iteration order.
                    String variable = Joiner.on("&").withKeyValueSeparator("=").join(customParameter);
                    //Add URL Parameters in Url by Preparing variable String
                    if (!url.contains("?")) {
                        // A '?' is only added when the URL has no query yet, and then '&' and the
                        // joined pairs are appended; for example, a URL ending in "/qr" becomes
                        // ".../qr?&" followed by the pairs.
                        url = AppHelpers.concatTwoStrings(url, "?");
                    }
                    url = AppHelpers.concatThreeStrings(url, "&", variable);

                }
                Uri linkUri = Uri.parse(url);
                try {
                    Set<String> queryParameterNameSet = linkUri.getQueryParameterNames();
                    Object[] queryParameterNameArray = queryParameterNameSet.toArray();
                    String queryParameterName = String.valueOf(queryParameterNameArray[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(activity, WebScreenActivity.class);
                // The URL with the appended parameters is passed to the web screen under the extra
                // "link".
                intent.putExtra("link", url);
                activity.startActivity(intent);
            } else {
                // For example, "a/b/ABC12" splits on '/' and "ABC12" is verified as the referral
                // code.
                String[] urlSections = resultValue.split("/");
                if (urlSections.length > 0) {
                    String referralCode = urlSections[urlSections.length - 1];
                    activity.verifyReferralCode(referralCode);
                } else {
                    AndroidDesignHelper.showCenteredToast(activity, activity.getResources().getString(R.string.invalid_qr_code));
                }
            }
        } else {
            // A value that neither starts with 'P' nor contains the domain is verified directly as
            // a referral code.
            activity.verifyReferralCode(resultValue);
        }
    }

    /**
     * Accepts only http or https URIs whose host, ignoring case, is exactly the expected domain or
     * one of its subdomains; a missing scheme or host rejects the URI.
     */
    private static boolean isAppWebUri(Uri uri) {
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return false;
        }
        scheme = scheme.toLowerCase(Locale.ROOT);
        host = host.toLowerCase(Locale.ROOT);
        if (!scheme.equals("https") && !scheme.equals("http")) {
            return false;
        }
        // Because the suffix check includes the leading dot, a host that only ends in the same
        // letters without a dot boundary does not match.
        return host.equals("acme.example") || host.endsWith(".acme.example");
    }
}
