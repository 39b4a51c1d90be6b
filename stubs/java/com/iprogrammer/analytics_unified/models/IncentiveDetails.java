// Stand-in for the private analytics SDK com.iprogrammer.analytics_unified (not served): one incentive.
package com.iprogrammer.analytics_unified.models;

public class IncentiveDetails {
    public String title;
    public String description;
    public String date;
}
