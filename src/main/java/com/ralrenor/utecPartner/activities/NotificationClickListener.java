/*
 * Handles a tap on an earlier notification in NotificationUIActivity. It first builds a "read"
 * status for the tapped notification and posts it through postAllNotificationStatuses, so the item
 * is marked read before anything opens. It then routes by module name. detailEstimate opens the
 * service request and advisoryService opens consultancy details. visualization opens a
 * visualization or a design screen depending on whether a design resource path exists, and
 * financialService opens finance details for the loan. The index i ties the tap to the activity's
 * earlierNotifications list.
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

public final class NotificationClickListener implements RecyclerViewClickListener {
    public final NotificationUIActivity activity;

    public NotificationClickListener(NotificationUIActivity notificationUIActivity) {
        this.activity = notificationUIActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int action) {
        PostStatusNotification postStatusNotification = new PostStatusNotification();
        postStatusNotification.setId(activity.earlierNotifications.get(i).getNotificationId());
        postStatusNotification.setStatus("read");
        // unreadStatusNotifications works as a one-item batch here: the status is added, posted,
        // then cleared so the next tap does not send this id again.
        activity.unreadStatusNotifications.add(postStatusNotification);
        activity.postAllNotificationStatuses();
        activity.unreadStatusNotifications.clear();
        // A notification with an empty title or no notification object is only marked read and
        // opens nothing. Module names not matched below also open nothing.
        if (!TextUtils.isEmpty(activity.earlierNotifications.get(i).getTitle()) && activity.earlierNotifications.get(i).getNotificationObject() != null) {
            if (activity.earlierNotifications.get(i).getNotificationModule().equals("detailEstimate")) {
                List<NotificationData> list = activity.earlierNotifications;
                // The notification object is checked for null above, so the branches below
                // call into it directly.
                if (list != null && activity.earlierNotifications.get(i).getNotificationObject() != null && activity.earlierNotifications.get(i).getNotificationObject().getServiceRequestDetails() != null) {
                    // AppHelpers.getNotificationServiceRequestId takes the request id from the
                    // whole notification, and the service request details object is passed beside
                    // it.
                    activity.openServiceRequest(activity.earlierNotifications.get(i).getNotificationObject().getServiceRequestDetails(), AppHelpers.getNotificationServiceRequestId(activity.earlierNotifications.get(i)));
                }
            } else if (activity.earlierNotifications.get(i).getNotificationModule().equals("advisoryService")) {
                // The advisoryServiceFlag value is stored in preferences before the consultancy
                // details screen starts.
                SharedPreferencesHelper.getOrCreateInstance(activity).setMyProjectHomePlanFlag("advisoryServiceFlag");
                Intent intent = new Intent(activity, ConsultancyServicesDetailsActivity.class);
                intent.putExtra("serviceRequestId", activity.earlierNotifications.get(i).getNotificationObject().getServiceRequestId());
                activity.startActivity(intent);
            } else if (activity.earlierNotifications.get(i).getNotificationModule().equals("visualization")) {
                // With a design resource path, VisualizationDetailActivityNew gets both the id and
                // the path. Without one, MyDesignDetailActivityNew gets only the id.
                if (activity.earlierNotifications.get(i).getNotificationObject().getDesignResourcePath() != null) {
                    Intent visualizationIntent = new Intent(activity, VisualizationDetailActivityNew.class);
                    Bundle visualizationExtras = new Bundle();
                    visualizationExtras.putLong("serviceRequestId", AppHelpers.getNotificationServiceRequestId(activity.earlierNotifications.get(i)));
                    visualizationExtras.putString("resourcePath", activity.earlierNotifications.get(i).getNotificationObject().getDesignResourcePath());
                    visualizationIntent.putExtras(visualizationExtras);
                    activity.startActivity(visualizationIntent);
                } else {
                    Intent designIntent = new Intent(activity, MyDesignDetailActivityNew.class);
                    Bundle designExtras = new Bundle();
                    designExtras.putLong("serviceRequestId", AppHelpers.getNotificationServiceRequestId(activity.earlierNotifications.get(i)));
                    designIntent.putExtras(designExtras);
                    activity.startActivity(designIntent);
                }
            } else if (activity.earlierNotifications.get(i).getNotificationModule().equals("financialService")) {
                Integer serviceRequestId = activity.earlierNotifications.get(i).getNotificationObject().getServiceRequestId();
                SharedPreferencesHelper.getOrCreateInstance(activity).setMyProjectHomePlanFlag("financialAssistanceFlag");
                // Unlike the other branches, this intent is built from the application context,
                // and confirm_flag is passed as the string "2".
                Intent financeIntent = new Intent(activity.getApplicationContext(), FinanceDetailsActivity.class);
                financeIntent.putExtra("confirm_flag", "2");
                Bundle financeExtras = new Bundle();
                // The Integer request id is unboxed with intValue() and widened to long for the
                // "loanId" extra, so 42 becomes 42L.
                financeExtras.putLong("loanId", (long) serviceRequestId.intValue());
                financeIntent.putExtras(financeExtras);
                activity.startActivity(financeIntent);
            }
        }
    }
}
