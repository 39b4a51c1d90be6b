/*
 * Abstract binding for the profile screen. The concrete subclass passes all 44 views of the layout
 * to the constructor, and this class keeps 25 of them as public fields, including the included
 * toolbar binding and the loader view. The remaining parameters are accepted and dropped, among
 * them the speedometer image, guideline, labels and divider views. inflate creates the binding
 * with no parent view and does not attach it.
 */
package com.ralrenor.utecPartner.databinding;

import com.ralrenor.utecPartner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.views.UtecLoaderView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMyProfileViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView aboutImage;
    @NonNull
    public final TextView aboutPercentage;
    @NonNull
    public final ImageView awardsImage;
    @NonNull
    public final TextView awardsPercentage;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final CardView strengthCard;
    @NonNull
    public final ImageView ekycImage;
    @NonNull
    public final TextView ekycPercentage;
    @NonNull
    public final ImageView firmImage;
    @NonNull
    public final TextView firmPercentage;
    @NonNull
    public final LinearLayout speedoNeedleLayout;
    @NonNull
    public final ImageView nameImage;
    @NonNull
    public final TextView namePercentage;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final TextView profileName;
    @NonNull
    public final ImageView projectImage;
    @NonNull
    public final TextView projectPercentage;
    @NonNull
    public final ImageView serviceImage;
    @NonNull
    public final TextView servicePercentage;
    /**
     * This is the binding of the included toolbar layout, not a plain view. The concrete class
     * registers it as a child binding.
     */
    @NonNull
    public final NewToolBarBinding toolbar;
    /**
     * Holds the view passed as tvProfileStrength, not the one passed as textProfileStrenght.
     */
    @NonNull
    public final TextView strengthText;
    /**
     * Loader view, which the concrete class takes from slot 44.
     */
    @NonNull
    public final UtecLoaderView loaderView;
    @NonNull
    public final ImageView videoImage;
    @NonNull
    public final TextView videoPercentage;
    @NonNull
    public final LinearLayout viewProfileLayout;

    /**
     * Parameters arrive in the fixed order in which the concrete class casts them from its slot
     * array, so any reordering here must be matched there. Several are renamed when stored:
     * btnSubmitProfile becomes submitButton, cardProfileStrength becomes strengthCard, and
     * linearSpeedoNiddle becomes speedoNeedleLayout.
     */
    public ActivityMyProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView aboutImg, TextView aboutPercentage, ImageView awardsImg
        , TextView awardsPercentage, Button btnSubmitProfile, CardView cardProfileStrength
        , ImageView coverProfile, TextView desc, ImageView ekycImg
        , TextView ekycPercentage, ImageView firmImg, TextView firmPercentage
        , LinearLayout firmSerctionLl, Guideline guidlineSpeedo, ImageView imgSpeedoNiddle
        , TextView labelText, TextView labelText2, LinearLayout lilyt
        , LinearLayout linearSpeedoNiddle, ImageView nameImg, TextView namePercentage
        , LinearLayout parentLyt, RelativeLayout profileCardView, CircleImageView profileImage
        , TextView profileName, RelativeLayout profileRl, ImageView projectImg
        , TextView projectPercentage, RelativeLayout relativeSpeedometer, LinearLayout saveButtonLl
        , ImageView serviceImg, TextView servicePercentage, ImageView speedometerImg
        , ConstraintLayout speedometerLyt, TextView textProfileStrenght, NewToolBarBinding toolbarId
        , TextView tvProfileStrength, UtecLoaderView utecLoaderView, ImageView videoImg
        , TextView videoPercentage, View view, View view2
        , View view3, LinearLayout viewProfileLyt
    ) {
        // The superclass records the root view and the local field count before the view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutImage = aboutImg;
        this.aboutPercentage = aboutPercentage;
        this.awardsImage = awardsImg;
        this.awardsPercentage = awardsPercentage;
        this.submitButton = btnSubmitProfile;
        this.strengthCard = cardProfileStrength;
        this.ekycImage = ekycImg;
        this.ekycPercentage = ekycPercentage;
        this.firmImage = firmImg;
        this.firmPercentage = firmPercentage;
        this.speedoNeedleLayout = linearSpeedoNiddle;
        this.nameImage = nameImg;
        this.namePercentage = namePercentage;
        this.profileImage = profileImage;
        this.profileName = profileName;
        this.projectImage = projectImg;
        this.projectPercentage = projectPercentage;
        this.serviceImage = serviceImg;
        this.servicePercentage = servicePercentage;
        this.toolbar = toolbarId;
        this.strengthText = tvProfileStrength;
        this.loaderView = utecLoaderView;
        this.videoImage = videoImg;
        this.videoPercentage = videoPercentage;
        this.viewProfileLayout = viewProfileLyt;
    }

    public static final int includeIndex = 0;

    public static ActivityMyProfileViewBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToRoot is false. The root's layout attributes therefore get
        // no container to produce layout params, and the caller must add the root to a hierarchy
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_profile_view, null, false, null);
    }
}
