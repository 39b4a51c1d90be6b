/*
 * Handles one page of the dashboard call-log reply, for the missed tab when tabPosition is 0 and
 * for the attended tab otherwise. On success it may label the date range, then flattens the
 * reply's Today, Yesterday and Older groups into one list, merging each group's count into a
 * header already stored for the tab. It adds the page total to the tab's running offset and title,
 * appends the list to the tab's stored logs and passes it to the tab's fragment. A null result or
 * a failed status shows a toast instead, and the loader is dismissed at the end.
 */
package com.ralrenor.utecPartner.activities;

import androidx.viewpager.widget.PagerAdapter;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.fragments.AttendedCallFragment;
import com.ralrenor.utecPartner.fragments.MissedCallFragment;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.dashboardCallLogsObjects.data.CallLogs;
import com.ralrenor.utecPartner.serviceObjects.dashboardCallLogsObjects.data.DashboardCallLogsData;
import com.ralrenor.utecPartner.serviceObjects.dashboardCallLogsObjects.responseObjects.DashboardCallLogsResponse;
import com.ralrenor.utecPartner.utils.AppPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class CallLogsResponseListener implements NetworkManagerListener {
    public final DashboardActivity dashboardActivity;
    public final int tabPosition;
    /**
     * When true, the tab fragment's own list is emptied before this page is passed to it; the
     * activity's stored tab list and offsets still accumulate.
     */
    public final boolean replaceExisting;
    /**
     * When true, neither the date range label nor the pager adapter is refreshed, but the lists
     * and fragments still receive the new entries.
     */
    public final boolean skipAdapterRefresh;
    /**
     * The label needs both dates; if either is null it keeps its previous text.
     */
    public final Date fromDate;
    public final Date toDate;

    public CallLogsResponseListener(DashboardActivity dashboardActivity, int tabPosition, boolean replaceExisting, boolean skipAdapterRefresh, Date fromDate, Date toDate) {
        this.dashboardActivity = dashboardActivity;
        this.tabPosition = tabPosition;
        this.replaceExisting = replaceExisting;
        this.skipAdapterRefresh = skipAdapterRefresh;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            if (!skipAdapterRefresh) {
                // With this pattern and English month names, 5 March and 12 March give the label
                // "05 March - 12 March".
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM", Locale.ENGLISH);
                if (fromDate != null && toDate != null) {
                    try {
                        String fromText = dateFormat.format(fromDate);
                        String toText = dateFormat.format(toDate);
                        if (fromText != null && toText != null) {
                            String dateRange = fromText + " - " + toText;
                            dashboardActivity.startToEndDateView.setText(dateRange);
                        }
                    } catch (Exception ex) {
                        ex.getMessage();
                    }
                }
            }
            // The cast assumes this listener was used for a call-log request; any other reply type
            // throws ClassCastException.
            DashboardCallLogsResponse callLogsResponse = (DashboardCallLogsResponse) response;
            if (callLogsResponse.getResult() != null) {
                DashboardCallLogsData result = callLogsResponse.getResult();
                // Headers from earlier pages are looked up in the tab's stored list, so a group
                // already shown gets its count raised instead of a second header.
                List<CallLogs> existingCallLogs = dashboardActivity.callLogs.get(tabPosition).getCallLogsList();
                ArrayList<CallLogs> newCallLogs = new ArrayList<>();
                if (result != null) {
                    String totalResults = result.getTotalResults();
                    int olderIndex = 0;
                    // Each group starts with a type 1 entry that carries the group's name and count
                    if (totalResults != null && result.getTodaysCallLogs().getCallLogs() != null
                            && !result.getTodaysCallLogs().getCallLogs().isEmpty()) {
                        // A new header takes the group's own total as its count string, for
                        // example "3".
                        if (!AppPreferences.hasCallLogWithName("Today", existingCallLogs)) {
                            CallLogs header = new CallLogs();
                            header.setType(1);
                            header.setName("Today");
                            header.setCount(result.getTodaysCallLogs().getTotalResults());
                            newCallLogs.add(header);
                        } else {
                            // The loop does not stop at the first match, so every entry named
                            // Today is updated. For example, a stored count of "5" plus a page
                            // total of "3" becomes "8", and a non-numeric count throws
                            // NumberFormatException.
                            for (int todayIndex = 0; todayIndex < existingCallLogs.size(); todayIndex++) {
                                if ("Today".equals(existingCallLogs.get(todayIndex).getName())) {
                                    CallLogs header = existingCallLogs.get(todayIndex);
                                    int todayCount = Integer.parseInt(result.getTodaysCallLogs().getTotalResults());
                                    header.setCount(String.valueOf(Integer.parseInt(existingCallLogs.get(todayIndex).getCount()) + todayCount));
                                    // Puts the same object back at the same index; the count was
                                    // already changed on the object itself.
                                    existingCallLogs.set(todayIndex, existingCallLogs.get(todayIndex));
                                }
                            }
                        }
                        // The group's logs follow its header in newCallLogs, or stand with no
                        // header in this page when the header came from an earlier page.
                        newCallLogs.addAll(result.getTodaysCallLogs().getCallLogs());
                    }
                    // Yesterday and then Older repeat the Today steps, so within one page the list
                    // keeps the order Today, Yesterday, Older.
                    if (result.getTotalResults() != null && result.getYesterdayCallLogs().getCallLogs() != null
                            && !result.getYesterdayCallLogs().getCallLogs().isEmpty()) {
                        if (!AppPreferences.hasCallLogWithName("Yesterday", existingCallLogs)) {
                            CallLogs header = new CallLogs();
                            header.setType(1);
                            header.setName("Yesterday");
                            header.setCount(result.getYesterdayCallLogs().getTotalResults());
                            newCallLogs.add(header);
                        } else {
                            for (int yesterdayIndex = 0; yesterdayIndex < existingCallLogs.size(); yesterdayIndex++) {
                                if ("Yesterday".equals(existingCallLogs.get(yesterdayIndex).getName())) {
                                    CallLogs header = existingCallLogs.get(yesterdayIndex);
                                    int yesterdayCount = Integer.parseInt(result.getYesterdayCallLogs().getTotalResults());
                                    header.setCount(String.valueOf(Integer.parseInt(existingCallLogs.get(yesterdayIndex).getCount()) + yesterdayCount));
                                    existingCallLogs.set(yesterdayIndex, existingCallLogs.get(yesterdayIndex));
                                }
                            }
                        }
                        newCallLogs.addAll(result.getYesterdayCallLogs().getCallLogs());
                    }
                    if (result.getTotalResults() != null && result.getOlderCallLogs().getCallLogs() != null
                            && !result.getOlderCallLogs().getCallLogs().isEmpty()) {
                        if (!AppPreferences.hasCallLogWithName("Older", existingCallLogs)) {
                            CallLogs header = new CallLogs();
                            header.setType(1);
                            header.setName("Older");
                            header.setCount(result.getOlderCallLogs().getTotalResults());
                            newCallLogs.add(header);
                        } else {
                            for (; olderIndex < existingCallLogs.size(); olderIndex++) {
                                if ("Older".equals(existingCallLogs.get(olderIndex).getName())) {
                                    CallLogs header = existingCallLogs.get(olderIndex);
                                    int olderCount = Integer.parseInt(result.getOlderCallLogs().getTotalResults());
                                    header.setCount(String.valueOf(Integer.parseInt(existingCallLogs.get(olderIndex).getCount()) + olderCount));
                                    existingCallLogs.set(olderIndex, existingCallLogs.get(olderIndex));
                                }
                            }
                        }
                        newCallLogs.addAll(result.getOlderCallLogs().getCallLogs());
                    }
                }
                // The tab count is a running total across pages. For example, missedOffset 20
                // plus a totalResults of "15" gives 35, and the tab title is rebuilt from it. A
                // non-numeric total throws NumberFormatException.
                if (tabPosition == 0) {
                    int missedCount = dashboardActivity.missedOffset;
                    dashboardActivity.missedOffset = Integer.parseInt(result.getTotalResults()) + missedCount;
                    dashboardActivity.callLogs.get(tabPosition).setTabTitle(AppHelpers.createStringBuilderTwo("Missed ", "(").append(dashboardActivity.missedOffset).append(")").toString());
                } else {
                    int attendedCount = dashboardActivity.connectedOffset;
                    dashboardActivity.connectedOffset = Integer.parseInt(result.getTotalResults()) + attendedCount;
                    dashboardActivity.callLogs.get(tabPosition).setTabTitle(AppHelpers.createStringBuilderTwo("Attended ", "(").append(dashboardActivity.connectedOffset).append(")").toString());
                }
                // The page is appended to the tab's stored list only after its headers were built,
                // so the next page finds these headers and merges into them.
                dashboardActivity.callLogs.get(tabPosition).getCallLogsList().addAll(newCallLogs);
                if (!skipAdapterRefresh) {
                    PagerAdapter pagerAdapter = dashboardActivity.pagesAdapter;
                    // The adapter refresh is skipped while no adapter exists yet.
                    if (pagerAdapter != null) {
                        pagerAdapter.notifyDataSetChanged();
                    }
                }
                if (tabPosition == 0) {
                    // This path uses pagesAdapter without the null check above, so it requires the
                    // adapter and its missed fragment to exist.
                    MissedCallFragment missedCallFragment = dashboardActivity.pagesAdapter.getMissedCallFragment();
                    // Only the fragment's own list is cleared before this page is passed; the
                    // stored tab list and missedOffset keep earlier pages.
                    if (replaceExisting) {
                        if (missedCallFragment.callLogs.size() > 0) {
                            missedCallFragment.callLogs.clear();
                        }
                        missedCallFragment.updateCallLogs(newCallLogs);
                    } else {
                        missedCallFragment.updateCallLogs(newCallLogs);
                    }
                    // The activity is set as the fragment's interface only when none is set, so an
                    // existing one is kept.
                    if (missedCallFragment.getInterface() == null) {
                        missedCallFragment.setInterface(dashboardActivity);
                    }
                } else {
                    // The attended tab goes through appendCallLogs instead of updateCallLogs, with
                    // the same clearing rule.
                    AttendedCallFragment attendedCallFragment = dashboardActivity.pagesAdapter.getAttendedCallFragment();
                    if (replaceExisting) {
                        if (attendedCallFragment.callLogs.size() > 0) {
                            attendedCallFragment.callLogs.clear();
                        }
                        attendedCallFragment.appendCallLogs(newCallLogs);
                    } else {
                        attendedCallFragment.appendCallLogs(newCallLogs);
                    }
                    if (attendedCallFragment.getInterface() == null) {
                        attendedCallFragment.setInterface(dashboardActivity);
                    }
                }
            } else {
                // Reached when the reply succeeded but carried no result; it shows the
                // profile-incomplete message at toast level 1.
                AndroidDesignHelper.showStatusToast(dashboardActivity, dashboardActivity.getResources().getString(R.string.h_Profile_is_incomplete), 1);
            }
        } else {
            // Any status other than "success", null included, gets the default error toast at
            // level 3.
            AndroidDesignHelper.showStatusToast(dashboardActivity, dashboardActivity.getResources().getString(R.string.common_default_error_message), 3);
        }
        // Runs after both success and failure, but an exception above, such as
        // NumberFormatException from a count, leaves before it and keeps the loader shown.
        dashboardActivity.loaderView.dismissUtecLoader(dashboardActivity);
    }
}
