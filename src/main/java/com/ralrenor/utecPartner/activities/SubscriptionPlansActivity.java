package com.ralrenor.utecPartner.activities;

/**
 * Holds the result codes that the room-requirement screens return to the plans flow
 * (TwodFloorSelectionActivity: back, and a floor added).
 */
public class SubscriptionPlansActivity extends BaseActivity {
    public static final int ADD_PLANS_ACTIVITY_ROOM_REQ_SUCCESS = 101;
    public static final int ADD_PLANS_ACTIVITY_ROOM_REQ_AND_FLOOR_ADDED_SUCCESS = 102;
}
