/*
 * Each instance is tied to one list, so the same position means different rows in different lists.
 * The click first posts a read status through the activity's shared unreadStatusNotifications
 * list. Then it dispatches on the module string to one of four screens, storing a home-plan flag
 * in SharedPreferencesHelper for two of them.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.data.NotificationData;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.data.PostStatusNotification;

import java.util.List;
import java.util.Objects;

/**
 * Click handler for the rows of one notification list (recent or earlier). It marks the tapped notification as read, then opens a
 * screen chosen by the notification's module.
 */
public final class NotificationItemClickListener implements RecyclerViewClickListener  {
    /**
     * The list must be the one bound to the RecyclerView, because position is used directly as its
     * index and get throws when it is out of range.
     */
    public final NotificationUIActivity activity;
    public final List<NotificationData> notificationList;

    public NotificationItemClickListener(NotificationUIActivity notificationUIActivity, List<NotificationData> notificationList) {
        this.activity = notificationUIActivity;
        this.notificationList = notificationList;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int extra) {
        Objects.requireNonNull(activity);
        PostStatusNotification postStatusNotification = new PostStatusNotification();
        postStatusNotification.setId(this.notificationList.get(position).getNotificationId());
        postStatusNotification.setStatus("read");
        // The entry is added to the activity's shared list, all entries there are posted, and the
        // list is then cleared. Any entries already queued are posted with this one, and none
        // carry over to the next click.
        activity.unreadStatusNotifications.add(postStatusNotification);
        activity.postAllNotificationStatuses();
        activity.unreadStatusNotifications.clear();
        // A null or empty module, or no notification object, does nothing beyond marking the
        // notification read. Module names below are matched exactly and are case-sensitive.
        if (!TextUtils.isEmpty(this.notificationList.get(position).getNotificationModule()) && this.notificationList.get(position).getNotificationObject() != null) {
            // detailEstimate opens the request only when service request details are present;
            // without them the click ends silently.
            if (this.notificationList.get(position).getNotificationModule().equals("detailEstimate")) {
                if (this.notificationList != null && this.notificationList.get(position).getNotificationObject() != null && this.notificationList.get(position).getNotificationObject().getServiceRequestDetails() != null) {
                    activity.openServiceRequest(this.notificationList.get(position).getNotificationObject().getServiceRequestDetails(), AppHelpers.getNotificationServiceRequestId(this.notificationList.get(position)));
                    return;
                }
                return;
            }
            // The flag is stored before the screen starts. The raw Integer serviceRequestId goes
            // into the extra as is.
            if (this.notificationList.get(position).getNotificationModule().equals("advisoryService")) {
                SharedPreferencesHelper.getOrCreateInstance(activity).setMyProjectHomePlanFlag("advisoryServiceFlag");
                Intent intent = new Intent(activity, ConsultancyServicesDetailsActivity.class);
                intent.putExtra("serviceRequestId", this.notificationList.get(position).getNotificationObject().getServiceRequestId());
                activity.startActivity(intent);
                return;
            }
            // With a design resource path, the visualization screen gets the id and the path.
            // Without one, the design detail screen gets only the id.
            if (this.notificationList.get(position).getNotificationModule().equals("visualization")) {
                if (this.notificationList.get(position).getNotificationObject().getDesignResourcePath() != null) {
                    Intent intent = new Intent(activity, VisualizationDetailActivityNew.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("serviceRequestId", AppHelpers.getNotificationServiceRequestId(this.notificationList.get(position)));
                    bundle.putString("resourcePath", this.notificationList.get(position).getNotificationObject().getDesignResourcePath());
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    return;
                }
                Intent intent = new Intent(activity, MyDesignDetailActivityNew.class);
                Bundle bundle = new Bundle();
                bundle.putLong("serviceRequestId", AppHelpers.getNotificationServiceRequestId(this.notificationList.get(position)));
                intent.putExtras(bundle);
                activity.startActivity(intent);
                return;
            }
            // Unboxing serviceRequestId throws NullPointerException if it is null. It is stored as
            // a long "loanId" next to confirm_flag "2", and the intent is built from the
            // application context. Any module not matched above does nothing further.
            if (this.notificationList.get(position).getNotificationModule().equals("financialService")) {
                Integer serviceRequestId = this.notificationList.get(position).getNotificationObject().getServiceRequestId();
                SharedPreferencesHelper.getOrCreateInstance(activity).setMyProjectHomePlanFlag("financialAssistanceFlag");
                Intent intent = new Intent(activity.getApplicationContext(), FinanceDetailsActivity.class);
                intent.putExtra("confirm_flag", "2");
                Bundle bundle = new Bundle();
                bundle.putLong("loanId", serviceRequestId.intValue());
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        }
    }
}
