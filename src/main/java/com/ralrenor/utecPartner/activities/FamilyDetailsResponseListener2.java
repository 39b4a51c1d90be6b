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
 * Fills the family details section from the server: the member count text and the four toggles for
 * infants, kids, adults and seniors.
 */
public final class FamilyDetailsResponseListener2 implements NetworkManagerListener {
    public final DesignLibraryEntryDetailActivity activity;

    public FamilyDetailsResponseListener2(DesignLibraryEntryDetailActivity designLibraryEntryDetailActivity) {
        this.activity = designLibraryEntryDetailActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        DesignLibraryEntryDetailActivity designLibraryEntryDetailActivity = this.activity;
        Objects.requireNonNull(designLibraryEntryDetailActivity);
        try {
            // A non-success reply leaves the screen unchanged. The outer catch swallows any
            // failure, including a wrong reply type or a null result.
            if ("success".equals(restResponse.getStatus())) {
                GetFamilyDetailsResponse getFamilyDetailsResponse = (GetFamilyDetailsResponse) restResponse;
                String memberCount = getFamilyDetailsResponse.getResult().getMemberCount();
                String infant = getFamilyDetailsResponse.getResult().getInfant();
                String children = getFamilyDetailsResponse.getResult().getChildren();
                String adults = getFamilyDetailsResponse.getResult().getAdults();
                String seniorCitizen = getFamilyDetailsResponse.getResult().getSeniorCitizen();
                Resources resources = designLibraryEntryDetailActivity.getResources();
                Drawable tickDrawable = resources.getDrawable(R.drawable.ic_green_tick);
                Drawable toggleOffDrawable = resources.getDrawable(R.drawable.curved_toggle_image_off);
                Drawable toggleOnDrawable = resources.getDrawable(R.drawable.curved_toggle_image_on);
                Drawable greyCircleDrawable = resources.getDrawable(R.drawable.grey_circle);
                try {
                    // A null or blank memberCount leaves the stored count and its label as they
                    // were.
                    if (!(memberCount == null || TextUtils.isEmpty(memberCount))) {
                        designLibraryEntryDetailActivity.memberCount = Integer.parseInt(memberCount);
                        // Only exactly 1 uses the singular label. For example "1" gives the member
                        // string, while "0" and "3" give the members string.
                        if (Integer.parseInt(memberCount) != 1) {
                            designLibraryEntryDetailActivity.memberValueView.setText(memberCount + " " + designLibraryEntryDetailActivity.getResources().getString(R.string.fd_members));
                        } else {
                            designLibraryEntryDetailActivity.memberValueView.setText(memberCount + " " + designLibraryEntryDetailActivity.getResources().getString(R.string.fd_member));
                        }
                    }
                    // Each flag is parsed as an integer. 1 switches the toggle on with a green
                    // tick and sets the count to 1. Any other number switches it off with a grey
                    // circle and sets it to 0. Null leaves that toggle untouched. Non-numeric text
                    // throws and is caught below.
                    if (infant != null) {
                        if (Integer.parseInt(infant) == 1) {
                            int sdkVersion = designLibraryEntryDetailActivity.sdkVersion;
                            // setBackground exists only from API 16, so older devices use
                            // setBackgroundDrawable.
                            if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                designLibraryEntryDetailActivity.infantTick.setBackgroundDrawable(tickDrawable);
                                designLibraryEntryDetailActivity.infantsLayout.setBackgroundDrawable(toggleOnDrawable);
                            } else {
                                designLibraryEntryDetailActivity.infantTick.setBackground(tickDrawable);
                                designLibraryEntryDetailActivity.infantsLayout.setBackground(toggleOnDrawable);
                            }
                            designLibraryEntryDetailActivity.infantCount = 1;
                        } else {
                            int sdkVersion = designLibraryEntryDetailActivity.sdkVersion;
                            if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                designLibraryEntryDetailActivity.infantTick.setBackgroundDrawable(greyCircleDrawable);
                                designLibraryEntryDetailActivity.infantsLayout.setBackgroundDrawable(toggleOffDrawable);
                            } else {
                                designLibraryEntryDetailActivity.infantTick.setBackground(greyCircleDrawable);
                                designLibraryEntryDetailActivity.infantsLayout.setBackground(toggleOffDrawable);
                            }
                            designLibraryEntryDetailActivity.infantCount = 0;
                        }
                    }
                    // Same on/off rule as infants, applied to the kids toggle and kidCount.
                    if (children != null) {
                        if (Integer.parseInt(children) == 1) {
                            int sdkVersion = designLibraryEntryDetailActivity.sdkVersion;
                            if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                designLibraryEntryDetailActivity.kidTick.setBackgroundDrawable(tickDrawable);
                                designLibraryEntryDetailActivity.kidsLayout.setBackgroundDrawable(toggleOnDrawable);
                            } else {
                                designLibraryEntryDetailActivity.kidTick.setBackground(tickDrawable);
                                designLibraryEntryDetailActivity.kidsLayout.setBackground(toggleOnDrawable);
                            }
                            designLibraryEntryDetailActivity.kidCount = 1;
                        } else {
                            int sdkVersion = designLibraryEntryDetailActivity.sdkVersion;
                            if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                designLibraryEntryDetailActivity.kidTick.setBackgroundDrawable(greyCircleDrawable);
                                designLibraryEntryDetailActivity.kidsLayout.setBackgroundDrawable(toggleOffDrawable);
                            } else {
                                designLibraryEntryDetailActivity.kidTick.setBackground(greyCircleDrawable);
                                designLibraryEntryDetailActivity.kidsLayout.setBackground(toggleOffDrawable);
                            }
                            designLibraryEntryDetailActivity.kidCount = 0;
                        }
                    }
                    // Same on/off rule, applied to the adults toggle and adultCount.
                    if (adults != null) {
                        if (Integer.parseInt(adults) == 1) {
                            int sdkVersion = designLibraryEntryDetailActivity.sdkVersion;
                            if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                designLibraryEntryDetailActivity.adultTick.setBackgroundDrawable(tickDrawable);
                                designLibraryEntryDetailActivity.adultsLayout.setBackgroundDrawable(toggleOnDrawable);
                            } else {
                                designLibraryEntryDetailActivity.adultTick.setBackground(tickDrawable);
                                designLibraryEntryDetailActivity.adultsLayout.setBackground(toggleOnDrawable);
                            }
                            designLibraryEntryDetailActivity.adultCount = 1;
                        } else {
                            int sdkVersion = designLibraryEntryDetailActivity.sdkVersion;
                            if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                designLibraryEntryDetailActivity.adultTick.setBackgroundDrawable(greyCircleDrawable);
                                designLibraryEntryDetailActivity.adultsLayout.setBackgroundDrawable(toggleOffDrawable);
                            } else {
                                designLibraryEntryDetailActivity.adultTick.setBackground(greyCircleDrawable);
                                designLibraryEntryDetailActivity.adultsLayout.setBackground(toggleOffDrawable);
                            }
                            designLibraryEntryDetailActivity.adultCount = 0;
                        }
                    }
                    // Same on/off rule, applied to the seniors toggle and seniorCount.
                    if (seniorCitizen != null) {
                        if (Integer.parseInt(seniorCitizen) == 1) {
                            int sdkVersion = designLibraryEntryDetailActivity.sdkVersion;
                            if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                designLibraryEntryDetailActivity.seniorTick.setBackgroundDrawable(tickDrawable);
                                designLibraryEntryDetailActivity.seniorLayout.setBackgroundDrawable(toggleOnDrawable);
                            } else {
                                designLibraryEntryDetailActivity.seniorTick.setBackground(tickDrawable);
                                designLibraryEntryDetailActivity.seniorLayout.setBackground(toggleOnDrawable);
                            }
                            designLibraryEntryDetailActivity.seniorCount = 1;
                        } else {
                            int sdkVersion = designLibraryEntryDetailActivity.sdkVersion;
                            if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                designLibraryEntryDetailActivity.seniorTick.setBackgroundDrawable(greyCircleDrawable);
                                designLibraryEntryDetailActivity.seniorLayout.setBackgroundDrawable(toggleOffDrawable);
                            } else {
                                designLibraryEntryDetailActivity.seniorTick.setBackground(greyCircleDrawable);
                                designLibraryEntryDetailActivity.seniorLayout.setBackground(toggleOffDrawable);
                            }
                            designLibraryEntryDetailActivity.seniorCount = 0;
                        }
                    }
                } catch (Exception e) {
                    // A parse failure stops the remaining fields, but fields handled earlier keep
                    // their new values. After the toast, processing continues with the steps
                    // below.
                    AndroidDesignHelper.showStatusToast(designLibraryEntryDetailActivity.getApplicationContext(), "Something went wrong!", 3);
                }
                // Runs after the counts are updated, whether or not parsing failed.
                designLibraryEntryDetailActivity.collectMemberLabels();
                // Copies the displayed text, including the member or members word, into the update
                // summary. If memberCount was blank, this is the text the view already held.
                designLibraryEntryDetailActivity.summaryDetailsForUpdate.setMemberCount(designLibraryEntryDetailActivity.memberValueView.getText().toString());
                TextUtils.join(",", designLibraryEntryDetailActivity.memberLabels);
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
