/*
 * Loads a saved family profile into the design library entry detail screen. On a success reply, it
 * reads the member count and four yes/no flags for infants, children, adults and seniors. It then
 * writes the count label and the activity's counters, and styles each group as on (green tick,
 * toggle on) or off (grey circle, toggle off). Afterwards it has the activity collect member
 * labels and copies the count label text into the update summary. A field that cannot be parsed
 * shows a toast, and any other failure is dropped silently.
 */
package com.ralrenor.utecPartner.activities;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetFamilyDetailsResponse;

import java.util.Objects;

public final class FamilyDetailsResponseListener2 implements NetworkManagerListener {
    public final DesignLibraryEntryDetailActivity activity;

    public FamilyDetailsResponseListener2(DesignLibraryEntryDetailActivity designLibraryEntryDetailActivity) {
        this.activity = designLibraryEntryDetailActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // requireNonNull runs before the try, so a null activity throws out of this method instead
        // of being caught.
        Objects.requireNonNull(activity);
        try {
            // A null reply throws on getStatus and ends in the outer catch, so nothing is shown. A
            // non-success status does nothing.
            if ("success".equals(restResponse.getStatus())) {
                // The cast treats every success reply as a family details reply. Any other reply
                // type throws and ends in the outer catch.
                GetFamilyDetailsResponse getFamilyDetailsResponse = (GetFamilyDetailsResponse) restResponse;
                String memberCount = getFamilyDetailsResponse.getResult().getMemberCount();
                String infant = getFamilyDetailsResponse.getResult().getInfant();
                String children = getFamilyDetailsResponse.getResult().getChildren();
                String adults = getFamilyDetailsResponse.getResult().getAdults();
                String seniorCitizen = getFamilyDetailsResponse.getResult().getSeniorCitizen();
                Resources resources = activity.getResources();
                // The four drawables are loaded once up front and reused for every group below.
                Drawable tickDrawable = resources.getDrawable(R.drawable.ic_green_tick);
                Drawable toggleOffDrawable = resources.getDrawable(R.drawable.curved_toggle_image_off);
                Drawable toggleOnDrawable = resources.getDrawable(R.drawable.curved_toggle_image_on);
                Drawable greyCircleDrawable = resources.getDrawable(R.drawable.grey_circle);
                try {
                    // A null or empty count leaves both the label and memberCount unchanged. A
                    // count of exactly 1 uses the singular string. Any other number, including 0,
                    // uses the plural, so "3" produces "3" followed by the members string.
                    if (!(memberCount == null || TextUtils.isEmpty(memberCount))) {
                        activity.memberCount = Integer.parseInt(memberCount);
                        if (Integer.parseInt(memberCount) != 1) {
                            activity.memberValueView.setText(memberCount + " " + activity.getResources().getString(R.string.fd_members));
                        } else {
                            activity.memberValueView.setText(memberCount + " " + activity.getResources().getString(R.string.fd_member));
                        }
                    }
                    // All four flags follow the same rule. Exactly 1 turns the group on and sets
                    // its counter to 1. Any other number turns it off and sets the counter to 0.
                    // Null leaves the group as it was. A non-numeric value throws, which skips the
                    // remaining groups.
                    if (infant != null) {
                        if (Integer.parseInt(infant) == 1) {
                            int sdkVersion = activity.sdkVersion;
                            // setBackground needs Jelly Bean or later, so older levels use
                            // setBackgroundDrawable. The level comes from the activity's stored
                            // sdkVersion.
                            if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                activity.infantTick.setBackgroundDrawable(tickDrawable);
                                activity.infantsLayout.setBackgroundDrawable(toggleOnDrawable);
                            } else {
                                activity.infantTick.setBackground(tickDrawable);
                                activity.infantsLayout.setBackground(toggleOnDrawable);
                            }
                            activity.infantCount = 1;
                        } else {
                            int sdkVersion = activity.sdkVersion;
                            if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                activity.infantTick.setBackgroundDrawable(greyCircleDrawable);
                                activity.infantsLayout.setBackgroundDrawable(toggleOffDrawable);
                            } else {
                                activity.infantTick.setBackground(greyCircleDrawable);
                                activity.infantsLayout.setBackground(toggleOffDrawable);
                            }
                            activity.infantCount = 0;
                        }
                    }
                    // Children drive the kid views and kidCount using the same rule as infants.
                    if (children != null) {
                        if (Integer.parseInt(children) == 1) {
                            int sdkVersion = activity.sdkVersion;
                            if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                activity.kidTick.setBackgroundDrawable(tickDrawable);
                                activity.kidsLayout.setBackgroundDrawable(toggleOnDrawable);
                            } else {
                                activity.kidTick.setBackground(tickDrawable);
                                activity.kidsLayout.setBackground(toggleOnDrawable);
                            }
                            activity.kidCount = 1;
                        } else {
                            int sdkVersion = activity.sdkVersion;
                            if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                activity.kidTick.setBackgroundDrawable(greyCircleDrawable);
                                activity.kidsLayout.setBackgroundDrawable(toggleOffDrawable);
                            } else {
                                activity.kidTick.setBackground(greyCircleDrawable);
                                activity.kidsLayout.setBackground(toggleOffDrawable);
                            }
                            activity.kidCount = 0;
                        }
                    }
                    // Adults drive the adult views and adultCount using the same rule.
                    if (adults != null) {
                        if (Integer.parseInt(adults) == 1) {
                            int sdkVersion = activity.sdkVersion;
                            if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                activity.adultTick.setBackgroundDrawable(tickDrawable);
                                activity.adultsLayout.setBackgroundDrawable(toggleOnDrawable);
                            } else {
                                activity.adultTick.setBackground(tickDrawable);
                                activity.adultsLayout.setBackground(toggleOnDrawable);
                            }
                            activity.adultCount = 1;
                        } else {
                            int sdkVersion = activity.sdkVersion;
                            if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                activity.adultTick.setBackgroundDrawable(greyCircleDrawable);
                                activity.adultsLayout.setBackgroundDrawable(toggleOffDrawable);
                            } else {
                                activity.adultTick.setBackground(greyCircleDrawable);
                                activity.adultsLayout.setBackground(toggleOffDrawable);
                            }
                            activity.adultCount = 0;
                        }
                    }
                    // Seniors drive the senior views and seniorCount using the same rule.
                    if (seniorCitizen != null) {
                        if (Integer.parseInt(seniorCitizen) == 1) {
                            int sdkVersion = activity.sdkVersion;
                            if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                activity.seniorTick.setBackgroundDrawable(tickDrawable);
                                activity.seniorLayout.setBackgroundDrawable(toggleOnDrawable);
                            } else {
                                activity.seniorTick.setBackground(tickDrawable);
                                activity.seniorLayout.setBackground(toggleOnDrawable);
                            }
                            activity.seniorCount = 1;
                        } else {
                            int sdkVersion = activity.sdkVersion;
                            if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                activity.seniorTick.setBackgroundDrawable(greyCircleDrawable);
                                activity.seniorLayout.setBackgroundDrawable(toggleOffDrawable);
                            } else {
                                activity.seniorTick.setBackground(greyCircleDrawable);
                                activity.seniorLayout.setBackground(toggleOffDrawable);
                            }
                            activity.seniorCount = 0;
                        }
                    }
                } catch (Exception e) {
                    // A parse failure ends the field updates here, but execution continues to the
                    // label and summary steps below.
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), "Something went wrong!", 3);
                }
                // This runs even after the inner catch, so the labels and summary reflect whatever
                // fields were applied before any error.
                activity.collectMemberLabels();
                // The summary receives the rendered label text, such as "3" plus the members
                // string, not the bare number.
                activity.summaryDetailsForUpdate.setMemberCount(activity.memberValueView.getText().toString());
                TextUtils.join(",", activity.memberLabels);
            }
        } catch (Exception e) {
            // Any failure outside the field parsing, such as a wrong reply type, is dropped
            // without a message.
            e.toString();
        }
    }
}
