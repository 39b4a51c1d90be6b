/*
 * Shows the permission prompt for a caller and reports the outcome both as the activity result and
 * in PermissionHelper's static flag. onCreate keeps only the permissions not yet held. It then
 * finishes at once, requests them directly, or first shows a rationale dialog whose OK button
 * leads to request(). The system answer arrives in onRequestPermissionsResult, which ends through
 * finishWith like every other path.
 */
package com.calteto.gramit.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.calteto.gramit.helpers.PermissionHelper;
import com.calteto.gramit.models.Permission;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions PermissionManager hands over in "PERMISSIONS", first explaining in a
 * dialog titled "ALERT_DIALOGUE_TITLE" those the system says need a reason, and answers the caller
 * with RESULT_OK when all are granted, RESULT_CANCELED otherwise.
 */
public class GramitActivity extends Activity {
    private static final int REQUEST_CODE = 8002;
    private final List<Permission> missing = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so that the window is created with it; 0
        // means keep the manifest theme.
        int theme = getIntent().getIntExtra("THEME", 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        ArrayList<Permission> permissions = getIntent().getParcelableArrayListExtra("PERMISSIONS");
        if (permissions != null) {
            for (Permission permission : permissions) {
                if (!PermissionHelper.hasPermission(this, permission.name)) {
                    missing.add(permission);
                }
            }
        }
        // This also covers a missing "PERMISSIONS" extra, which yields RESULT_OK without
        // prompting.
        if (missing.isEmpty()) {
            finishWith(true);
            return;
        }
        StringBuilder reasons = new StringBuilder();
        // Only permissions that have a message and for which the system wants a rationale take
        // part. If any of them has dialogPositiveAction FALSE, the OK button is dropped and the
        // dialog can only cancel; a null value counts as allowing it.
        boolean askAgain = true;
        for (Permission permission : missing) {
            if (permission.rationalMessage != null
                    && ActivityCompat.shouldShowRequestPermissionRationale(this, permission.name)) {
                reasons.append(reasons.length() > 0 ? "\n" : "").append(permission.rationalMessage);
                askAgain &= !Boolean.FALSE.equals(permission.dialogPositiveAction);
            }
        }
        if (reasons.length() == 0) {
            request();
            return;
        }
        // Not cancelable, so only a button can close the dialog and the activity always finishes
        // through one of them.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                .setTitle(getIntent().getStringExtra("ALERT_DIALOGUE_TITLE"))
                .setMessage(reasons)
                .setCancelable(false)
                .setNegativeButton(android.R.string.cancel, (d, which) -> finishWith(false));
        if (askAgain) {
            dialog.setPositiveButton(android.R.string.ok, (d, which) -> request());
        }
        dialog.show();
    }

    /**
     * Every missing permission is requested, including those without a rationale.
     */
    private void request() {
        String[] names = new String[missing.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = missing.get(i).name;
        }
        ActivityCompat.requestPermissions(this, names, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as when the request is interrupted, or a length mismatch counts as
        // denied. The request code is not checked.
        boolean granted = grantResults.length > 0 && grantResults.length == permissions.length;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        finishWith(granted);
    }

    private void finishWith(boolean granted) {
        PermissionHelper.isPermissionGranted = granted;
        setResult(granted ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
