/*
 * Handles Firebase Cloud Messaging traffic in two independent branches, and one message can pass
 * through both. For a notification payload, if this app's process is in the foreground, it sends a
 * local "pushNotification" broadcast with the body and plays the default notification sound. For a
 * data payload, the entries go into a Bundle; CleverTap messages are rendered by the CleverTap
 * SDK, and others are shown by showNotification from their "title", "body" and "uri" keys.
 * onNewToken passes a refreshed token to CleverTap and stores it in shared preferences under
 * "fcmtoken".
 */
package com.ralrenor.utecPartner.services;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@Instrumented
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @SuppressWarnings("unused")
    public  static  final String className = MyFirebaseMessagingService.class.getSimpleName();
    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param message FCM message body received.
     */
    public static void showNotification(Context context, String title, String message, String uri) {
        // Builds and posts a notification that opens uri with ACTION_VIEW when tapped.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //Setting up Notification channels for android O and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("111", "sample", importance);
            notificationChannel.setDescription("Congrats");
            // Runs on every call with id "111"; Android keeps an existing channel's importance, so
            // repeating the call does not reset it.
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Uses the same channel id "111" created above; below Android O the id is ignored.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "111");
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(notificationSound);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        // PRIORITY_MAX applies only below Android O; from O on, the channel's IMPORTANCE_HIGH
        // decides how it appears.
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        notificationBuilder.setColor(Color.WHITE);
        notificationBuilder.setLargeIcon(BitmapFactoryInstrumentation.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        Intent viewIntent = new Intent();
        viewIntent.setAction(Intent.ACTION_VIEW);
        viewIntent.setData(Uri.parse(uri));
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_ONE_SHOT means the intent can fire only once, so the tap action
        // works a single time.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, viewIntent, PendingIntent.FLAG_ONE_SHOT);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);
        // BigTextStyle lets a long message expand beyond the single collapsed line.
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(message);
        notificationBuilder.setStyle(bigText);
        notificationBuilder.setContentIntent(resultPendingIntent);
        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(/*notification id*/0, notificationBuilder.build());
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        remoteMessage.getFrom();
        remoteMessage.getFrom();
        remoteMessage.getData();


        // Notification-payload branch; nothing here is shown on screen, it only broadcasts and
        // plays a sound.
        if (remoteMessage.getNotification() != null) {
            remoteMessage.getNotification().getBody();
            String message;
            message = remoteMessage.getNotification().getBody();
            Context context = getApplicationContext();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
            // Starts as true and becomes false only if some process of foreground importance lists
            // this app's package. So a missing match, for example a process that is only visible,
            // counts as background.
            boolean isInBackground = true;
            for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String activeProcess : processInfo.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            isInBackground = false;
                        }
                    }
                }
            }
            // In the foreground, only receivers registered in this process with
            // LocalBroadcastManager see the "pushNotification" intent and its "message" extra.
            if (!isInBackground) {
                Intent intent = new Intent("pushNotification");
                intent.putExtra("message", message);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                context = getApplicationContext();
                try {
                    Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    Ringtone ringtone = RingtoneManager.getRingtone(context, notification);
                    // Any failure to get or play the ringtone is swallowed, so the data branch
                    // below still runs.
                    ringtone.play();
                } catch (Exception ignored) {
                }
            }
        }
        // Data-payload branch; it runs whether or not the notification branch above ran.
        if (remoteMessage.getData().size() > 0) {
            remoteMessage.getData().toString();
            try {
                // Copies the String map into a Bundle because CleverTap's getNotificationInfo and
                // createNotification take a Bundle.
                Bundle extras = new Bundle();
                for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                    extras.putString(entry.getKey(), entry.getValue());
                }
                boolean fromCleverTap = CleverTapAPI.getNotificationInfo(extras).fromCleverTap;
                if (fromCleverTap) {
                    // On Android O and later, CleverTap's channel "122" is created before
                    // rendering; earlier versions render without a channel.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        String path = "acme-partnerapp";
                        String description = "a basic channel";
                        CleverTapAPI.createNotificationChannel(getApplicationContext(), "122", path, description, 5, true);
                        CleverTapAPI.createNotification(getApplicationContext(),extras);
                    }else {
                        CleverTapAPI.createNotification(getApplicationContext(),extras);
                    }
                } else {
                    // For a non-CleverTap message, each getString throws JSONException when its
                    // key is missing. For example, data with "title" and "body" but no "uri" fails
                    // at "uri", the inner catch takes it, and no notification is shown.
                    Map<String, String> params = remoteMessage.getData();
                    JSONObject object = new JSONObject(params);
                    object.toString();
                    object.toString();
                    try {
                        String title = object.getString("title");
                        String body = object.getString("body");
                        String url = object.getString("uri");
                       showNotification(getApplicationContext(), title, body, url);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }

    }

    @Override
    public void onNewToken(String token) {
        // super runs first; the CleverTap push and the preference write below share one try, so if
        // the CleverTap call throws, the token is not stored.
        super.onNewToken(token);
        try {
            // Pass the FCM token on to CleverTap
            BaseApplication.cleverTapApi.pushFcmRegistrationId(token, true);
            SharedPreferencesHelper sp = SharedPreferencesHelper.getInstance();
            SharedPreferences.Editor editor = sp.preferences.edit();
            // Other code can read the latest token back under the key "fcmtoken"; commit writes it
            // synchronously on this thread.
            editor.putString("fcmtoken", token);
            editor.commit();
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
