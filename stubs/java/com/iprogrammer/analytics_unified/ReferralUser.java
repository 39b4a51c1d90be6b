// Stand-in for the private analytics SDK com.iprogrammer.analytics_unified (not served): the profile a
// referral account is made from.
package com.iprogrammer.analytics_unified;

import org.json.JSONObject;

public class ReferralUser {
    public String mobileNumber;
    public String persona;
    public String source;
    public String referralCode;
    public JSONObject metadata;
}
