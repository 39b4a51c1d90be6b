/*
 * Runnable that refreshes MainActivity's menu avatar from the stored profile image. A non-empty
 * stored value shows the image view, hides the name initials and loads the image with Glide as a
 * circle crop; a null or empty value shows the initials instead.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

public class ProfileImageLoader implements Runnable {
    public final MainActivity activity;

    public ProfileImageLoader(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.profileImage = SharedPreferencesHelper.getInstance().getProfileImage();
        if (this.activity.profileImage != null && !this.activity.profileImage.isEmpty()) {
            MainActivity.mainBinding.menuIvProfile.setVisibility(View.VISIBLE);
            MainActivity.mainBinding.menuTvNameInitials.setVisibility(View.GONE);
            try {
                // The avatar drawable is used both while loading and on a load error, so a bad
                // address still leaves a default picture.
                Glide.with(this.activity).load(this.activity.profileImage).placeholder(R.drawable.ic_avatar_big).error(R.drawable.ic_avatar_big).circleCrop()
                        .into(MainActivity.mainBinding.menuIvProfile);
            } catch (Exception e) {
                // Image loading failures are ignored
            }
        } else {
            MainActivity.mainBinding.menuIvProfile.setVisibility(View.GONE);
            MainActivity.mainBinding.menuTvNameInitials.setVisibility(View.VISIBLE);
        }
    }
}
