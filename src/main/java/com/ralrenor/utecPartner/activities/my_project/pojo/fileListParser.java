/*
 * Wraps a list of ReportList entries in fileDownloadList, which starts as an empty list rather
 * than null.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.ReportList;

import java.util.ArrayList;

public class fileListParser {

    public ArrayList<ReportList> fileDownloadList = new ArrayList<>();
}
