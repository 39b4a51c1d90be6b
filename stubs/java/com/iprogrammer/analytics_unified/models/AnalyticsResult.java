// Stand-in for the private analytics SDK com.iprogrammer.analytics_unified (not served): a user's referral links and points.
package com.iprogrammer.analytics_unified.models;

import java.io.Serializable;

public class AnalyticsResult implements Serializable {
    public String share_link;
    public String share_link_partner;
    public int points;
    public int referCount;
    public int referCountAll;
    public String referralCode;
}
