package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.content.Context;
import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.ReferralServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.requestObject.ReferralUpdateRequest;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.responseObject.Record;
import com.ralrenor.utecPartner.values.ErrorTypes;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the partner's referrals for the referrals screen and its four tabs: pages them in from
 * the referral service (ReferralListingResponseCallback), filters them by what was referred
 * (service or invite) and by status, and sends reminders and status changes
 * (ReferralListingCallback). One instance is shared until release.
 */
public class ReferralHelper {
    public static ReferralHelper instance;
    public final Context context;
    public final ArrayList<Record> records = new ArrayList<>();
    public int offset = 0;
    public int pageNumber = 1;
    public boolean allLoaded = false;
    public boolean isLoading = false;
    /** True once the screen has built its tabs from a first fetch. */
    public boolean onceFetched = false;
    public boolean filterSelected = false;
    /** "service" or "user"; applied only while filterSelected. */
    public String filter = "";
    /** Gets the listing's page results: the screen's listener. */
    public DataFetchListener listener;
    public DataFetchListener activityDataFetchListener;
    public DataFetchListener allDataFetchListener;
    public DataFetchListener successfulDataFetchListener;
    public DataFetchListener pendingDataFetchListener;
    public DataFetchListener expiredDataFetchListener;

    public ReferralHelper(Context context) {
        this.context = context;
    }

    public static synchronized ReferralHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ReferralHelper(context);
        }
        return instance;
    }

    public void setActivityDataFetchListener(DataFetchListener activityDataFetchListener) {
        this.activityDataFetchListener = activityDataFetchListener;
        this.listener = activityDataFetchListener;
    }

    public void setAllDataFetchListener(DataFetchListener allDataFetchListener) {
        this.allDataFetchListener = allDataFetchListener;
    }

    public void setPendingDataFetchListener(DataFetchListener pendingDataFetchListener) {
        this.pendingDataFetchListener = pendingDataFetchListener;
    }

    public void setExpiredDataFetchListener(DataFetchListener expiredDataFetchListener) {
        this.expiredDataFetchListener = expiredDataFetchListener;
    }

    public void setOnceFetched(boolean onceFetched) {
        this.onceFetched = onceFetched;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setFilterSelected(boolean filterSelected) {
        this.filterSelected = filterSelected;
    }

    /** Asks for the next page, unless one is on its way or all are loaded. */
    public void fetchReferrals() {
        if (isLoading || allLoaded) {
            return;
        }
        isLoading = true;
        if (listener != null) {
            listener.onDataFetched(false, null);
        }
        SimpleGetRequest request = new SimpleGetRequest();
        request.queryParams.put("offset", offset);
        request.queryParams.put("pageNumber", pageNumber);
        try {
            ReferralServiceCommunicator.getOrCreateInstance(context).getReferralListing(request, new ReferralListingResponseCallback(this));
        } catch (RestError e) {
            isLoading = false;
            if (listener != null) {
                listener.onDataFetched(true, ErrorTypes.REST_ERROR);
            }
        }
    }

    /** Every referral held, narrowed by the filter when one is selected. */
    public ArrayList<Record> getAllList() {
        ArrayList<Record> list = new ArrayList<>();
        for (Record record : records) {
            if (!filterSelected || TextUtils.isEmpty(filter) || filter.equalsIgnoreCase(record.getType())) {
                list.add(record);
            }
        }
        return list;
    }

    /** The referrals of getAllList whose status is this one ("Completed", "Pending", "Expired"). */
    public ArrayList<Record> getListByStatus(String status) {
        ArrayList<Record> list = new ArrayList<>();
        for (Record record : getAllList()) {
            if (status.equalsIgnoreCase(record.getStatus())) {
                list.add(record);
            }
        }
        return list;
    }

    /** Tells each tab that the referrals changed. */
    public void notifyDataChanged() {
        for (DataFetchListener tab : new DataFetchListener[]{allDataFetchListener, successfulDataFetchListener, pendingDataFetchListener, expiredDataFetchListener}) {
            if (tab != null) {
                tab.onDataFetched(true, null);
            }
        }
    }

    /** Sends a reminder for these referrals; the reply goes to the given listener. */
    public void updateReferrals(List<String> ids, DataFetchListener dataFetchListener) {
        ReferralUpdateRequest request = new ReferralUpdateRequest();
        request.setIds(ids);
        sendUpdate(request, ids, dataFetchListener);
    }

    /** Sets the status of these referrals; the pending tab hears of the reply. */
    public void updateReferralStatus(List<String> ids, String status) {
        ReferralUpdateRequest request = new ReferralUpdateRequest();
        request.setIds(ids);
        request.setStatus(status);
        sendUpdate(request, ids, pendingDataFetchListener);
    }

    public final void sendUpdate(ReferralUpdateRequest request, List<String> ids, DataFetchListener dataFetchListener) {
        try {
            ReferralServiceCommunicator.getOrCreateInstance(context).updateReferrals(request, new ReferralListingCallback(this, ids, dataFetchListener));
        } catch (RestError e) {
            if (dataFetchListener != null) {
                dataFetchListener.onDataFetched(true, ErrorTypes.REST_ERROR);
            }
        }
    }

    /**
     * The reply to an update: on success the listing is read again from the first page and the
     * listener is told; otherwise the listener gets the error and a toast shows.
     */
    public void handleReferralResponse(RestResponse restResponse, DataFetchListener dataFetchListener) {
        if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())) {
            records.clear();
            offset = 0;
            pageNumber = 1;
            allLoaded = false;
            isLoading = false;
            if (dataFetchListener != null) {
                dataFetchListener.onDataFetched(true, null);
            }
            fetchReferrals();
        } else {
            if (dataFetchListener != null) {
                dataFetchListener.onDataFetched(true, ErrorTypes.NETWORK_ERROR);
            }
            AndroidDesignHelper.showStatusToast(context, context.getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    /** Drops the shared instance and its listeners when the screen closes. */
    public void release() {
        listener = null;
        activityDataFetchListener = null;
        allDataFetchListener = null;
        successfulDataFetchListener = null;
        pendingDataFetchListener = null;
        expiredDataFetchListener = null;
        instance = null;
    }
}
