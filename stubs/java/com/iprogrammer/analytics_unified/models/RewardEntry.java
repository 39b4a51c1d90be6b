// Stand-in for the private analytics SDK com.iprogrammer.analytics_unified (not served): one reward earned.
package com.iprogrammer.analytics_unified.models;

public class RewardEntry {
    public String name;
    public String amount;
    public String date;
}
