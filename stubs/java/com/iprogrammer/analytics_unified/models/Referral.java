// Stand-in for the private analytics SDK com.iprogrammer.analytics_unified (not served): one referral made.
package com.iprogrammer.analytics_unified.models;

public class Referral {
    public String name;
    public String phoneNumber;
    public String date;
    public String status;
}
