/*
 * Pairs a tab title with the list of call logs shown under it; the two-argument constructor stores
 * the given list reference as it is, without copying it.
 */
package com.ralrenor.utecPartner.models;

import com.ralrenor.utecPartner.serviceObjects.dashboardCallLogsObjects.data.CallLogs;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class DashboardCallsModel {
    private String tabTitle;
    private List<CallLogs> callLogsList;

    public DashboardCallsModel(String tabTitle, List<CallLogs> callLogs) {
        this.tabTitle = tabTitle;
        this.callLogsList = callLogs;
    }
}
