/*
 * Checks a list of permissions against the current grants and, if any is missing, starts
 * GramitActivity with the list, a dialog title and a theme. When no list was supplied,
 * requestPermissions first fills it from the app's manifest permissions that are not yet granted.
 * The list and the context then stay in fields for later calls.
 */
package com.calteto.gramit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Parcelable;
import android.provider.Settings;

import com.calteto.gramit.activities.GramitActivity;
import com.calteto.gramit.helpers.PermissionHelper;
import com.calteto.gramit.models.Permission;

import java.util.ArrayList;
import java.util.List;

public class PermissionManager {

    public List<Permission> permissions = new ArrayList<>();
    public String dialogTitle = "Required Permissions";
    public Context context;
    public int theme;

    /**
     * context must be an Activity, since the launch casts it to one.
     */
    public void requestPermissions(Context activity) {
        context = activity;
        if (this.permissions == null || this.permissions.isEmpty()) {
            // Collect the manifest permissions that are not granted yet
            List<String> permissions = new ArrayList<>();
            try {
                String[] requestedPermissions = this.context.getPackageManager()
                        .getPackageInfo(this.context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
                if (requestedPermissions != null) {
                    for (String requested : requestedPermissions) {
                        if (androidx.core.content.ContextCompat.checkSelfPermission(this.context, requested) != PackageManager.PERMISSION_GRANTED) {
                            permissions.add(requested);
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // On this exception the list stays empty, the loop below checks nothing, and no
                // activity is started.
                e.printStackTrace();
            }

            // A non-empty result is kept, so later calls skip the manifest scan and recheck this
            // same list.
            this.permissions = new ArrayList<>();
            for (String permission : permissions) {
                this.permissions.add(new Permission(permission));
            }
        }

        boolean permissionsGranted = true;

        for (Permission permission : permissions) {
            boolean granted = false;

            // The overlay permission is checked through Settings.canDrawOverlays on API 23 and
            // above, and counted as granted below it.
            if (permission.name.equals("android.permission.SYSTEM_ALERT_WINDOW")) {
                granted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Settings.canDrawOverlays(this.context) : true;
            } else {
                granted = PermissionHelper.hasPermission(this.context, permission.name);
            }

            Boolean.toString(granted);
            // Checking stops at the first missing permission.
            if (granted == false) {
                permissionsGranted = false;
                break;
            }
        }

        if (!permissionsGranted) {
            Intent i = new Intent(context, GramitActivity.class);
            // The whole list is sent, not just the missing entries, and the cast requires the
            // field to hold an ArrayList. Request code 8001 tags the result for onActivityResult.
            i.putParcelableArrayListExtra("PERMISSIONS", (ArrayList<? extends Parcelable>) this.permissions);
            i.putExtra("ALERT_DIALOGUE_TITLE", this.dialogTitle);
            i.putExtra("THEME", theme);
            ((Activity) context).startActivityForResult(i, 8001);
        }
    }
}
