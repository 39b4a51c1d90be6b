/*
 * Displays the user's notifications in two stacked lists, recent and earlier, inside one scroll
 * view, and reports read status back to the support service. Each list is a final field handed to
 * its own NotificationAdapter in onStart. loadNotifications then asks the service for one page,
 * built from offset, pageSize and three status filters, and hands the reply to
 * NotificationLoadListener. The loading and requestInFlight flags guard that fetch. Read status is
 * posted either as one batch of status objects or as the timestamp of the newest loaded
 * notification. openServiceRequest routes a tapped service request to one of two detail screens
 * based on its status.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.NotificationAdapter;
import com.ralrenor.utecPartner.communicators.SupportServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.data.NotificationData;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.data.PostStatusNotification;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.requestObjects.NotificationRequest;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.requestObjects.PostNotificationStatusRequest;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.DetailedEstimateDetails;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class NotificationUIActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = NotificationUIActivity.class.getSimpleName();

    public NestedScrollView scrollView;

    public TextView recentText;
    public RecyclerView recentRecyclerView;
    public TextView earlierText;
    public RecyclerView earlierRecyclerView;

    public RelativeLayout emptyLayout;
    public UtecLoaderView loaderView;

    public NotificationAdapter recentAdapter;
    public NotificationAdapter earlierAdapter;
    /**
     * These lists are final, so the instances given to the adapters and to recentClickListener
     * stay the ones the activity fills; contents must change in place.
     */
    public final List<NotificationData> recentNotifications = new ArrayList<>();
    public final List<NotificationData> earlierNotifications = new ArrayList<>();
    /**
     * Sent as a single batch by postAllNotificationStatuses.
     */
    public final List<PostStatusNotification> unreadStatusNotifications = new ArrayList<>();

    // Scroll position state shared with the pagination scroll listeners
    public int recentVisibleItemCount;
    public int recentTotalItemCount;
    public int recentFirstVisibleItemPosition;
    public int earlierVisibleItemCount;
    public int earlierTotalItemCount;
    public int earlierFirstVisibleItemPosition;

    /**
     * loading and requestInFlight are both set when a fetch starts; loadNotifications refuses a
     * new fetch only while both are true.
     */
    public boolean loading = false;
    public boolean requestInFlight = false;
    public boolean reachedEnd = false;

    /**
     * Position of the first item asked for in the next page request; 0 also marks a first-page
     * load, which shows the full-screen loader.
     */
    public Integer offset = 0;
    public final Integer pageSize = 10;

    /**
     * Rebuilt on every load; clearing first stops the three values from piling up again on each
     * page.
     */
    public final ArrayList<String> statusFilters = new ArrayList<>();

    /**
     * Field initialisers run in declaration order, so this must stay below recentNotifications or
     * it would capture null.
     */
    public final RecyclerViewClickListener recentClickListener = new NotificationItemClickListener(this, recentNotifications);

    public final RecyclerViewClickListener earlierClickListener = new NotificationClickListener(this);

    @Override
    public void onBackPressed() {
        // Closes the screen directly without calling the superclass handler.
        finish();
    }

    // ===============================================================
    // | Method Overrides:
    // ===============================================================

    @Override
    public void onClick(View view) {
        // Only the back button is handled; clicks from any other view are ignored.
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setting content view for the Activity
        setContentView(R.layout.activity_notification_ui);

        // Fetching views from above set Root view
        ImageView back = findViewById(R.id.back_button);
        scrollView = findViewById(R.id.scroll_view);
        recentText = findViewById(R.id.recent_text);
        recentRecyclerView = findViewById(R.id.recent_recycler_view);
        earlierText = findViewById(R.id.earlier_text);
        earlierRecyclerView = findViewById(R.id.earlier_recycler_view);
        emptyLayout = findViewById(R.id.relative_empty);
        loaderView = findViewById(R.id.utec_loader_view);

        // Setting callbacks for the views
        back.setOnClickListener(this);
        // Both lists sit inside the NestedScrollView, so their own nested scrolling is turned off
        // and the outer view scrolls them as one page.
        recentRecyclerView.setNestedScrollingEnabled(false);
        earlierRecyclerView.setNestedScrollingEnabled(false);

        if (scrollView != null) {
            // Registered on the view tree observer, which fires for any scroll change in the tree;
            // the null check keeps layouts without this view from crashing.
            scrollView.getViewTreeObserver().addOnScrollChangedListener(new NotificationScrollChangedListener(this));
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Code to initialize the recycler view
        recentRecyclerView.setHasFixedSize(true);
        // Adapters and managers are rebuilt on every start over the same lists, so items already
        // loaded reappear, and the following load continues from the current offset.
        RecyclerView.LayoutManager recentLayoutManager = new LinearLayoutManager(getApplicationContext());
        recentRecyclerView.setLayoutManager(recentLayoutManager);
        recentAdapter = new NotificationAdapter(getApplicationContext(), recentNotifications, recentClickListener);
        recentRecyclerView.setAdapter(recentAdapter);
        // The cast holds because the manager was created as a LinearLayoutManager just above.
        recentRecyclerView.addOnScrollListener(new NotificationScrollListener(this, (LinearLayoutManager) recentLayoutManager));

        earlierRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager earlierLayoutManager = new LinearLayoutManager(getApplicationContext());
        earlierRecyclerView.setLayoutManager(earlierLayoutManager);
        earlierAdapter = new NotificationAdapter(getApplicationContext(), earlierNotifications, earlierClickListener);
        earlierRecyclerView.setAdapter(earlierAdapter);
        earlierRecyclerView.addOnScrollListener(new NotificationScrollListener2(this, (LinearLayoutManager) earlierLayoutManager));

        loadNotifications();
    }

    // ===============================================================
    // | Methods:
    // ===============================================================

    public final void loadNotifications() {
        // The check needs both flags set; if either was cleared elsewhere, a new request may
        // start.
        if (loading && requestInFlight) {
            return;
        }
        // With no network or a finishing activity, only the loader is dismissed and the flags are
        // left as they are.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true) && !isFinishing()) {
            try {
                loading = true;
                requestInFlight = true;
                // Only the first page gets the full-screen loader; later pages load behind the
                // existing lists.
                if (offset == 0) {
                    loaderView.showUtecLoader(NotificationUIActivity.this);
                }

                statusFilters.clear();
                statusFilters.add("unread");
                statusFilters.add("read");
                statusFilters.add("archived");

                // All three statuses are requested, so the page is not narrowed by read state;
                // with offset 20 the request asks for 10 items starting there.
                NotificationRequest notificationRequest = new NotificationRequest(pageSize, offset, statusFilters);
                // The reply goes to the listener, which receives the activity; nothing in this
                // method clears the flags or advances offset on success.
                SupportServiceCommunicator.initialize(getApplicationContext()).getNotification(notificationRequest, new NotificationLoadListener(this));

            } catch (Exception ex) {
                // A synchronous failure while building or sending clears both flags, so a later
                // call can try again.
                loaderView.dismissUtecLoader(NotificationUIActivity.this);
                loading = false;
                requestInFlight = false;
            }
        } else {
            loaderView.dismissUtecLoader(NotificationUIActivity.this);
        }
    }

    /**
     * A null details object does nothing. A null status or any status other than exactly
     * "Completed" opens the unfinalized screen; only "Completed" opens the estimate screen.
     */
    public final void openServiceRequest(DetailedEstimateDetails serviceRequestDetailsList, long serviceRequestId) {
        if (serviceRequestDetailsList != null) {
            if (serviceRequestDetailsList.getStatus() == null || !serviceRequestDetailsList.getStatus().equals("Completed")) {
                Intent intent = new Intent(getApplicationContext(), DetailedUnFinalizedActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("estimate_id", serviceRequestDetailsList.getId());
                // The unfinalized screen gets -1 for customerId and the id of the service request
                // that was passed in.
                bundle.putInt("customerId", -1);
                bundle.putLong("serviceRequestId", serviceRequestId);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getApplicationContext(), DetailedEstimateActivity.class);
                intent.putExtra("estimate_id", serviceRequestDetailsList.getId());
                // The finalized value travels as a String extra, while the same value is also
                // compared below to choose the integer flag.
                intent.putExtra("is_finalized", String.valueOf(serviceRequestDetailsList.getIsFinalized()));
                intent.putExtra("title", serviceRequestDetailsList.getTitle());
                intent.putExtra("status", serviceRequestDetailsList.getStatus());
                intent.putExtra("plot_area", serviceRequestDetailsList.getPlotArea());
                // The flag is 1 only when the finalized value equals "Finalize" exactly; any other
                // text, including a different case, gives 0.
                if (serviceRequestDetailsList.getIsFinalized().equals("Finalize")) {
                    intent.putExtra("is_any_estimate_finalized_already", 1);
                } else {
                    intent.putExtra("is_any_estimate_finalized_already", 0);
                }
                startActivity(intent);
            }
        }
    }

    public final void postAllNotificationStatuses() {
        // No network, a finishing activity, or an exception while sending all end in the same
        // default error toast.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true) && !isFinishing()) {
            try {
                // The whole unreadStatusNotifications list goes in one request, whatever it holds
                // at call time.
                PostNotificationStatusRequest postNotificationStatusRequest = new PostNotificationStatusRequest(unreadStatusNotifications);
                SupportServiceCommunicator.initialize(getApplicationContext()).updateNotification(postNotificationStatusRequest, new NotificationPostResponseListener(NotificationUIActivity.this));

            } catch (Exception ex) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    /**
     * Marks notifications as seen up to the newest loaded one. It takes the date of the first
     * recent item, or the first earlier item when recent is empty.
     */
    public final void postLatestNotificationStatus() {
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true) && !isFinishing()) {
            try {
                PostNotificationStatusRequest postNotificationStatusRequest;

                if (recentNotifications != null && recentNotifications.size() > 0) {
                    String timestampUnFormatted = recentNotifications.get(0).getDate();
                    // Turns "yyyy-MM-ddTHH:mm:ss.SSS..." into "yyyy-MM-dd HH:mm:ss" by replacing
                    // the 'T' with a space and dropping everything from the '.' on. A date with no
                    // 'T' or '.' makes substring throw, and the catch shows the error toast.
                    String timestamp = timestampUnFormatted.substring(0, timestampUnFormatted.indexOf('T')) + " " +
                            timestampUnFormatted.substring(timestampUnFormatted.indexOf('T') + 1, timestampUnFormatted.indexOf('.'));

                    postNotificationStatusRequest = new PostNotificationStatusRequest(timestamp);
                } else if (earlierNotifications != null && earlierNotifications.size() > 0) {
                    String timestampUnFormatted = earlierNotifications.get(0).getDate();
                    String timestamp = timestampUnFormatted.substring(0, timestampUnFormatted.indexOf('T')) + " " +
                            timestampUnFormatted.substring(timestampUnFormatted.indexOf('T') + 1, timestampUnFormatted.indexOf('.'));

                    postNotificationStatusRequest = new PostNotificationStatusRequest(timestamp);
                } else {
                    // With both lists empty the timestamp is empty, so the check below skips
                    // sending, and no toast is shown.
                    postNotificationStatusRequest = new PostNotificationStatusRequest("");
                }

                // A request goes out only when a timestamp was found; its reply is handled by the
                // same listener type as the batch post.
                if (!TextUtils.isEmpty(postNotificationStatusRequest.getTimeStamp())) {
                    SupportServiceCommunicator.initialize(getApplicationContext()).updateNotification(postNotificationStatusRequest, new NotificationPostResponseListener(NotificationUIActivity.this));
                }

            } catch (Exception ex) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
