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

/**
 * Fills the family details screen from the server response: a member count label plus four on/off
 * toggles for infants, children, adults and senior citizens.
 */
public final class FamilyDetailsResponseListener implements NetworkManagerListener {
    public final FamilyDetailsActivity activity;

    public FamilyDetailsResponseListener(FamilyDetailsActivity familyDetailsActivity) {
        this.activity = familyDetailsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        FamilyDetailsActivity familyDetailsActivity = this.activity;
        Objects.requireNonNull(familyDetailsActivity);
        // The finally block runs on every path, including the early returns below, so the update
        // button always ends disabled and greyed.
        try {
            // A non-success status changes no field; only the finally block runs.
            if ("success".equals(restResponse.getStatus())) {
                GetFamilyDetailsResponse getFamilyDetailsResponse = (GetFamilyDetailsResponse) restResponse;
                // A null result throws here; the outer catch shows its text as a toast.
                String memberCount = getFamilyDetailsResponse.getResult().getMemberCount();
                String infant = getFamilyDetailsResponse.getResult().getInfant();
                String children = getFamilyDetailsResponse.getResult().getChildren();
                String adults = getFamilyDetailsResponse.getResult().getAdults();
                String seniorCitizen = getFamilyDetailsResponse.getResult().getSeniorCitizen();
                // Selected rows get the green tick and toggle-on background, unselected rows the
                // grey circle and toggle-off background.
                Resources resources = familyDetailsActivity.getResources();
                Drawable tickDrawable = resources.getDrawable(R.drawable.ic_green_tick);
                Drawable toggleOffDrawable = resources.getDrawable(R.drawable.curved_toggle_image_off);
                Drawable toggleOnDrawable = resources.getDrawable(R.drawable.curved_toggle_image_on);
                Drawable greyCircleDrawable = resources.getDrawable(R.drawable.grey_circle);
                // A non-numeric value throws NumberFormatException and its text is shown as a
                // toast. Fields set before the failure keep their new values, e.g. a valid count
                // with infant "x" updates the label but no toggle.
                try {
                    // Null or empty counts leave the label unchanged. Only exactly 1 takes the
                    // singular label: "1" uses fd_member, "0" and "3" use fd_members.
                    if (!(memberCount == null || TextUtils.isEmpty(memberCount))) {
                        familyDetailsActivity.memberCount = Integer.parseInt(memberCount);
                        if (Integer.parseInt(memberCount) != 1) {
                            familyDetailsActivity.memberValue.setText(memberCount + " " + familyDetailsActivity.getString(R.string.fd_members));
                        } else {
                            familyDetailsActivity.memberValue.setText(memberCount + " " + familyDetailsActivity.getString(R.string.fd_member));
                        }
                    }
                    // A flag of exactly 1 selects the row and any other integer clears it; null
                    // leaves the row and its toggle field as they were.
                    if (infant != null) {
                        if (Integer.parseInt(infant) == 1) {
                            // setBackground exists only from API 16, so older versions fall back
                            // to the deprecated setBackgroundDrawable.
                            if (familyDetailsActivity.sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                familyDetailsActivity.infantTick.setBackgroundDrawable(tickDrawable);
                                familyDetailsActivity.infantsLayout.setBackgroundDrawable(toggleOnDrawable);
                            } else {
                                familyDetailsActivity.infantTick.setBackground(tickDrawable);
                                familyDetailsActivity.infantsLayout.setBackground(toggleOnDrawable);
                            }
                            // infantToggles mirrors what is drawn: 1 when selected, 0 when not.
                            familyDetailsActivity.infantToggles = 1;
                        } else {
                            if (familyDetailsActivity.sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                familyDetailsActivity.infantTick.setBackgroundDrawable(greyCircleDrawable);
                                familyDetailsActivity.infantsLayout.setBackgroundDrawable(toggleOffDrawable);
                            } else {
                                familyDetailsActivity.infantTick.setBackground(greyCircleDrawable);
                                familyDetailsActivity.infantsLayout.setBackground(toggleOffDrawable);
                            }
                            familyDetailsActivity.infantToggles = 0;
                        }
                    }
                    // Same rule as infants, for the kid views and kidToggles.
                    if (children != null) {
                        if (Integer.parseInt(children) == 1) {
                            if (familyDetailsActivity.sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                familyDetailsActivity.kidTick.setBackgroundDrawable(tickDrawable);
                                familyDetailsActivity.kidsLayout.setBackgroundDrawable(toggleOnDrawable);
                            } else {
                                familyDetailsActivity.kidTick.setBackground(tickDrawable);
                                familyDetailsActivity.kidsLayout.setBackground(toggleOnDrawable);
                            }
                            familyDetailsActivity.kidToggles = 1;
                        } else {
                            if (familyDetailsActivity.sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                familyDetailsActivity.kidTick.setBackgroundDrawable(greyCircleDrawable);
                                familyDetailsActivity.kidsLayout.setBackgroundDrawable(toggleOffDrawable);
                            } else {
                                familyDetailsActivity.kidTick.setBackground(greyCircleDrawable);
                                familyDetailsActivity.kidsLayout.setBackground(toggleOffDrawable);
                            }
                            familyDetailsActivity.kidToggles = 0;
                        }
                    }
                    // Same rule, for the adult views and adultToggles.
                    if (adults != null) {
                        if (Integer.parseInt(adults) == 1) {
                            if (familyDetailsActivity.sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                familyDetailsActivity.adultTick.setBackgroundDrawable(tickDrawable);
                                familyDetailsActivity.adultsLayout.setBackgroundDrawable(toggleOnDrawable);
                            } else {
                                familyDetailsActivity.adultTick.setBackground(tickDrawable);
                                familyDetailsActivity.adultsLayout.setBackground(toggleOnDrawable);
                            }
                            familyDetailsActivity.adultToggles = 1;
                        } else {
                            if (familyDetailsActivity.sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                familyDetailsActivity.adultTick.setBackgroundDrawable(greyCircleDrawable);
                                familyDetailsActivity.adultsLayout.setBackgroundDrawable(toggleOffDrawable);
                            } else {
                                familyDetailsActivity.adultTick.setBackground(greyCircleDrawable);
                                familyDetailsActivity.adultsLayout.setBackground(toggleOffDrawable);
                            }
                            familyDetailsActivity.adultToggles = 0;
                        }
                    }
                    // Same rule, for the senior views and seniorToggles; both returns still pass
                    // through the finally block.
                    if (seniorCitizen != null) {
                        if (Integer.parseInt(seniorCitizen) == 1) {
                            if (familyDetailsActivity.sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                familyDetailsActivity.seniorTick.setBackgroundDrawable(tickDrawable);
                                familyDetailsActivity.seniorLayout.setBackgroundDrawable(toggleOnDrawable);
                            } else {
                                familyDetailsActivity.seniorTick.setBackground(tickDrawable);
                                familyDetailsActivity.seniorLayout.setBackground(toggleOnDrawable);
                            }
                            familyDetailsActivity.seniorToggles = 1;
                            return;
                        }
                        if (familyDetailsActivity.sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                            familyDetailsActivity.seniorTick.setBackgroundDrawable(greyCircleDrawable);
                            familyDetailsActivity.seniorLayout.setBackgroundDrawable(toggleOffDrawable);
                        } else {
                            familyDetailsActivity.seniorTick.setBackground(greyCircleDrawable);
                            familyDetailsActivity.seniorLayout.setBackground(toggleOffDrawable);
                        }
                        familyDetailsActivity.seniorToggles = 0;
                        return;
                    }
                } catch (Exception e) {
                    AndroidDesignHelper.showStatusToast(familyDetailsActivity.getApplicationContext(), e.toString(), 3);
                    return;
                }
            }
            return;
        } catch (Exception e2) {
            // Errors outside the parsing block are shown as a toast.
            AndroidDesignHelper.showStatusToast(familyDetailsActivity.getApplicationContext(), e2.toString(), 3);
        } finally {
            familyDetailsActivity.updateButton.setEnabled(false);
            familyDetailsActivity.updateButton.setBackgroundResource(R.drawable.button_background_disabled);
        }
    }
}
