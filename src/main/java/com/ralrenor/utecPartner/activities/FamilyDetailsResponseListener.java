/*
 * Fills the family details screen from a details response. It writes the member count with
 * singular or plural wording. For each of the infant, children, adults and senior citizen fields
 * it sets a tick or grey circle and an on or off toggle background, and it records 1 or 0 in the
 * matching toggle field of the activity. The fields are handled in a fixed order, so an error in
 * one leaves the later ones untouched. The finally block runs on every path and leaves the update
 * button disabled and drawn with the disabled background.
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

public final class FamilyDetailsResponseListener implements NetworkManagerListener {
    public final FamilyDetailsActivity activity;

    public FamilyDetailsResponseListener(FamilyDetailsActivity familyDetailsActivity) {
        this.activity = familyDetailsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        try {
            // A non-success status skips all field handling; only the finally block runs.
            if ("success".equals(restResponse.getStatus())) {
                GetFamilyDetailsResponse getFamilyDetailsResponse = (GetFamilyDetailsResponse) restResponse;
                // A null result throws here; the outer catch shows its text as a toast.
                String memberCount = getFamilyDetailsResponse.getResult().getMemberCount();
                String infant = getFamilyDetailsResponse.getResult().getInfant();
                String children = getFamilyDetailsResponse.getResult().getChildren();
                String adults = getFamilyDetailsResponse.getResult().getAdults();
                String seniorCitizen = getFamilyDetailsResponse.getResult().getSeniorCitizen();
                // The four drawables are loaded once and shared by every row below.
                Resources resources = activity.getResources();
                Drawable tickDrawable = resources.getDrawable(R.drawable.ic_green_tick);
                Drawable toggleOffDrawable = resources.getDrawable(R.drawable.curved_toggle_image_off);
                Drawable toggleOnDrawable = resources.getDrawable(R.drawable.curved_toggle_image_on);
                Drawable greyCircleDrawable = resources.getDrawable(R.drawable.grey_circle);
                // A non-numeric value makes parseInt throw; this inner catch shows the exception
                // text as a toast, and the rows after the failing field are left as they were.
                try {
                    // memberCount is stored and labelled only when non-empty; e.g. "1" gives "1 "
                    // plus fd_member, while "0" or "3" use the plural fd_members.
                    if (!(memberCount == null || TextUtils.isEmpty(memberCount))) {
                        activity.memberCount = Integer.parseInt(memberCount);
                        if (Integer.parseInt(memberCount) != 1) {
                            activity.memberValue.setText(memberCount + " " + activity.getString(R.string.fd_members));
                        } else {
                            activity.memberValue.setText(memberCount + " " + activity.getString(R.string.fd_member));
                        }
                    }
                    // Each row treats exactly 1 as on; any other number, such as 0 or 2, is shown
                    // as off. A null field leaves its row and its toggle field untouched.
                    if (infant != null) {
                        if (Integer.parseInt(infant) == 1) {
                            // setBackground exists only from API 16 (JELLY_BEAN), so older devices
                            // use setBackgroundDrawable; the same split repeats for every row.
                            if (activity.sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                activity.infantTick.setBackgroundDrawable(tickDrawable);
                                activity.infantsLayout.setBackgroundDrawable(toggleOnDrawable);
                            } else {
                                activity.infantTick.setBackground(tickDrawable);
                                activity.infantsLayout.setBackground(toggleOnDrawable);
                            }
                            // infantToggles is kept in step with what is drawn: 1 with the tick
                            // and on toggle, 0 with the grey circle and off toggle.
                            activity.infantToggles = 1;
                        } else {
                            if (activity.sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                activity.infantTick.setBackgroundDrawable(greyCircleDrawable);
                                activity.infantsLayout.setBackgroundDrawable(toggleOffDrawable);
                            } else {
                                activity.infantTick.setBackground(greyCircleDrawable);
                                activity.infantsLayout.setBackground(toggleOffDrawable);
                            }
                            activity.infantToggles = 0;
                        }
                    }
                    // Children use the kid views and kidToggles, with the same rule as infants.
                    if (children != null) {
                        if (Integer.parseInt(children) == 1) {
                            if (activity.sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                activity.kidTick.setBackgroundDrawable(tickDrawable);
                                activity.kidsLayout.setBackgroundDrawable(toggleOnDrawable);
                            } else {
                                activity.kidTick.setBackground(tickDrawable);
                                activity.kidsLayout.setBackground(toggleOnDrawable);
                            }
                            activity.kidToggles = 1;
                        } else {
                            if (activity.sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                activity.kidTick.setBackgroundDrawable(greyCircleDrawable);
                                activity.kidsLayout.setBackgroundDrawable(toggleOffDrawable);
                            } else {
                                activity.kidTick.setBackground(greyCircleDrawable);
                                activity.kidsLayout.setBackground(toggleOffDrawable);
                            }
                            activity.kidToggles = 0;
                        }
                    }
                    // Adults follow the same rule, stored in adultToggles.
                    if (adults != null) {
                        if (Integer.parseInt(adults) == 1) {
                            if (activity.sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                activity.adultTick.setBackgroundDrawable(tickDrawable);
                                activity.adultsLayout.setBackgroundDrawable(toggleOnDrawable);
                            } else {
                                activity.adultTick.setBackground(tickDrawable);
                                activity.adultsLayout.setBackground(toggleOnDrawable);
                            }
                            activity.adultToggles = 1;
                        } else {
                            if (activity.sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                activity.adultTick.setBackgroundDrawable(greyCircleDrawable);
                                activity.adultsLayout.setBackgroundDrawable(toggleOffDrawable);
                            } else {
                                activity.adultTick.setBackground(greyCircleDrawable);
                                activity.adultsLayout.setBackground(toggleOffDrawable);
                            }
                            activity.adultToggles = 0;
                        }
                    }
                    // The senior row comes last, so its branches return directly; the finally
                    // block still runs after these returns.
                    if (seniorCitizen != null) {
                        if (Integer.parseInt(seniorCitizen) == 1) {
                            if (activity.sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                activity.seniorTick.setBackgroundDrawable(tickDrawable);
                                activity.seniorLayout.setBackgroundDrawable(toggleOnDrawable);
                            } else {
                                activity.seniorTick.setBackground(tickDrawable);
                                activity.seniorLayout.setBackground(toggleOnDrawable);
                            }
                            activity.seniorToggles = 1;
                            return;
                        }
                        if (activity.sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                            activity.seniorTick.setBackgroundDrawable(greyCircleDrawable);
                            activity.seniorLayout.setBackgroundDrawable(toggleOffDrawable);
                        } else {
                            activity.seniorTick.setBackground(greyCircleDrawable);
                            activity.seniorLayout.setBackground(toggleOffDrawable);
                        }
                        activity.seniorToggles = 0;
                        return;
                    }
                } catch (Exception e) {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), e.toString(), 3);
                    return;
                }
            }
            // Reached after a non-success status, or after a successful response whose
            // seniorCitizen is null.
            return;
        } catch (Exception e2) {
            // Errors outside the parsing block are shown as a toast.
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), e2.toString(), 3);
        } finally {
            // Runs on every exit path, including the returns inside the try blocks and after
            // either error toast.
            activity.updateButton.setEnabled(false);
            activity.updateButton.setBackgroundResource(R.drawable.button_background_disabled);
        }
    }
}
