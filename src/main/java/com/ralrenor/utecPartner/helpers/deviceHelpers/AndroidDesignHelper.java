/*
 * Static helpers for the app's custom toasts, a mobile-number check and restarting an activity.
 * Each toast helper inflates one of several toast layouts into a new Toast, writes the message
 * into its text view and sets a position and duration. showStatusToast picks a colored layout from
 * a status code and silently drops generic error and no-internet messages; showMessage and
 * showToast simply forward to it. The dismissible error toast keeps its Toast in a static field
 * that its close button and a countdown timer both read and clear.
 */
package com.ralrenor.utecPartner.helpers.deviceHelpers;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrenor.utecPartner.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AndroidDesignHelper {
    /**
     * Accepts exactly ten digits whose first digit is 6 to 9. find() locates the first match, and
     * the equals check rejects any extra characters. For example, "9876543210" passes, while
     * "09876543210" (match found at index 1) and the nine-digit "987654321" fail.
     */
    public static boolean isValidMobileNumber(String mobileNumber) {
        String regEx = "[6-9][0-9]{9}";
        Matcher m = Pattern.compile(regEx).matcher(mobileNumber);
        return m.find() && m.group().equals(mobileNumber);
    }

    /**
     * Toast currently shown by showDismissibleErrorToast, or null once it has been cancelled. The
     * close button and timer check it before acting.
     */
    public static Toast currentToast;

    /**
     * Like the other helpers that check the inflater, this shows nothing when the inflater service
     * is unavailable. Each layout must contain a TextView with id text.
     */
    public static void showCenteredToast(Context context, String message) {
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            View layout = inflater.inflate(R.layout.toast_layout, null);
            TextView text = layout.findViewById(R.id.text);
            text.setText(message);
            toast.setView(layout);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Red layout with a cross icon, placed at the top of the screen and offset 40 pixels down.
     */
    public static void showErrorCrossToast(Context context, String message) {
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            View layout = inflater.inflate(R.layout.toast_layout_red, null);
            TextView text = layout.findViewById(R.id.text);
            text.setText(message);
            ImageView imageView = layout.findViewById(R.id.image);
            imageView.setImageResource(R.drawable.ic_toast_cross);
            toast.setView(layout);
            toast.setGravity(Gravity.TOP, 0, 40);
            toast.show();
        }
    }

    /**
     * isAccessToken only selects the success layout over the plain one, centered 300 pixels down.
     */
    public static void showSuccessToast(Context context, String message, boolean isAccessToken) {
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            View layout = isAccessToken
                    ? inflater.inflate(R.layout.toast_layout_success, null)
                    : inflater.inflate(R.layout.toast_layout, null);
            TextView text = layout.findViewById(R.id.text);
            text.setText(message);
            toast.setView(layout);
            toast.setGravity(Gravity.CENTER, 0, 300);
            toast.show();
        }
    }

    public static void showStatusToast(Context context, String message, int status) {
        // Messages matching the resource strings for the default error and no-internet texts, or
        // the two fixed English texts, are never shown; the comparison ignores case. Any other
        // message is displayed.
        if (!(message.equalsIgnoreCase(context.getResources().getString(R.string.common_default_error_message))) &&
                !(message.equalsIgnoreCase(context.getResources().getString(R.string.f_something_went_wrong))) &&
                !(message.equalsIgnoreCase("Something went wrong!")) &&
                !(message.equalsIgnoreCase(context.getResources().getString(R.string.common_default_error_message))) &&
                !(message.equalsIgnoreCase("No internet connection. Please connect to internet and Retry.")) &&
                !(message.equalsIgnoreCase("Something went wrong!")) &&
                !(message.equalsIgnoreCase(context.getResources().getString(R.string.common_no_internet_message))) &&
                !(message.equalsIgnoreCase(context.getResources().getString(R.string.common_no_internet)))) {
            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                View layout;
                // Status 1 gives green, 3 gives red, and 2 or any other value gives amber; for
                // example, status 0 shows amber.
                if (status == 1) {
                    layout = inflater.inflate(R.layout.toast_layout_green, null);
                } else if (status == 2) {
                    layout = inflater.inflate(R.layout.toast_layout_amber, null);
                } else if (status == 3) {
                    layout = inflater.inflate(R.layout.toast_layout_red, null);
                } else {
                    layout = inflater.inflate(R.layout.toast_layout_amber, null);
                }
                TextView text = layout.findViewById(R.id.text);
                text.setText(message);
                toast.setView(layout);
                toast.setGravity(Gravity.TOP, 0, 40);
                toast.show();
            }
        }
    }

    /**
     * Forwards unchanged, so the same suppression of generic messages applies; showToast below
     * does the same.
     */
    public static void showMessage(Context context, String message, int status) {
        showStatusToast(context, message, status);
    }

    public static void showToast(Context context, String message, int status) {
        showStatusToast(context, message, status);
    }

    /**
     * Keeps the error visible for about four seconds by showing a LENGTH_LONG toast again on each
     * timer tick. Tapping the close icon cancels it and clears the field, so later ticks show
     * nothing.
     */
    public static void showDismissibleErrorToast(Context context, String message) {
        currentToast = new Toast(context);
        currentToast.setDuration(Toast.LENGTH_LONG);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.toast_layout_error, null);
        TextView text = layout.findViewById(R.id.text);
        text.setText(message);

        ImageView iv_close = layout.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(view -> {
            if (currentToast != null) {
                currentToast.cancel();
            }
            currentToast = null;
        });

        currentToast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        currentToast.setView(layout);

        // Re-shows the toast every second so it stays visible for four seconds
        CountDownTimer toastCountDown = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (currentToast != null) {
                    currentToast.show();
                }
            }

            // When the 4000 ms countdown ends, the toast is cancelled even if its own duration has
            // not run out, and the field is reset.
            @Override
            public void onFinish() {
                if (currentToast != null) {
                    currentToast.cancel();
                }
                currentToast = null;
            }
        };

        currentToast.show();
        toastCountDown.start();
    }

    /**
     * Plain layout, centered 300 pixels down, with LENGTH_LONG duration.
     */
    public static void showShortToast(Context context, String message) {
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            View layout = inflater.inflate(R.layout.toast_layout, null);
            TextView text = layout.findViewById(R.id.text);
            text.setText(message);
            toast.setView(layout);
            toast.setGravity(Gravity.CENTER, 0, 300);
            toast.show();
        }
    }

    /**
     * Same layout and position as showShortToast, but with LENGTH_SHORT duration.
     */
    public static void showLongToast(Context context, String message) {
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            View layout = inflater.inflate(R.layout.toast_layout, null);
            TextView text = layout.findViewById(R.id.text);
            text.setText(message);
            toast.setView(layout);
            toast.setGravity(Gravity.CENTER, 0, 300);
            toast.show();
        }
    }

    /**
     * Looks at the first of up to 10 running tasks. If it holds exactly one activity and that
     * activity is this one, recreate() rebuilds it in place. Otherwise the activity finishes and
     * relaunches its own intent with animations suppressed.
     */
    public static void restartActivity(Activity activity) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(10);
        int runningTasksNumber = tasks.size();

        if (tasks.get(0).numActivities == 1 &&
                tasks.get(0).topActivity.getClassName().equals(activity.getClass().getName())) {
            activity.recreate();
        } else {
            Intent intent = activity.getIntent();
            // overridePendingTransition(0, 0) around finish and startActivity removes the exit and
            // enter animations. setFlags replaces any flags the original intent carried before
            // NEW_TASK and CLEAR_TOP are added.
            activity.overridePendingTransition(0, 0);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.finish();
            activity.overridePendingTransition(0, 0);
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
        }
    }
}
