/*
 * Holds the views of the fragment_partner_about layout that outside code reads directly. They
 * include three ConstraintLayout sections, a dataLayout LinearLayout and an emptyLayout
 * ConstraintLayout, a MaterialCardView, a thumbnail and three more AppCompatImageViews, a circular
 * profile image, divider Views and a set of MaterialTextViews. The constructor receives every view
 * in one fixed order and copies the exposed ones into final fields. inflate() creates the layout
 * without a parent and returns its binding.
 */
package com.ralrenor.utecPartner.databinding;

import com.ralrenor.utecPartner.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPartnerAboutBinding extends ViewDataBinding {

    /**
     * Each of these three fields is a whole ConstraintLayout, so visibility or layout changes on
     * it apply to all the views inside.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clEducation;
    public final androidx.constraintlayout.widget.ConstraintLayout clLanguage;
    public final androidx.constraintlayout.widget.ConstraintLayout clProject;
    /**
     * dataLayout and emptyLayout are distinct containers of different types, each reachable on its
     * own.
     */
    public final android.widget.LinearLayout dataLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    public final androidx.appcompat.widget.AppCompatImageView ivThumbnail;
    /**
     * Typed as plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    public final View lineOne;
    public final View lineThree;
    public final View lineTwo;
    /**
     * Declared as MaterialCardView, so card-specific methods are available on it without a cast.
     */
    public final com.google.android.material.card.MaterialCardView mcPlayer;
    /**
     * Typed as the CircleImageView library class rather than ImageView, so the layout must use
     * that class for the cast to succeed.
     */
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    /**
     * All text fields from here on are MaterialTextView, so callers can set text on them without
     * casting.
     */
    public final com.google.android.material.textview.MaterialTextView tvAddress;
    public final com.google.android.material.textview.MaterialTextView tvArea;
    public final com.google.android.material.textview.MaterialTextView tvEducation;
    public final com.google.android.material.textview.MaterialTextView tvEmail;
    public final com.google.android.material.textview.MaterialTextView tvEmailIcon;
    public final com.google.android.material.textview.MaterialTextView tvExperience;
    public final com.google.android.material.textview.MaterialTextView tvLanguage;
    public final com.google.android.material.textview.MaterialTextView tvProject;
    public final com.google.android.material.textview.MaterialTextView tvType;
    /**
     * The three AppCompatImageView fields from videoLeftCurve to videoTriangle share one type, so
     * the compiler cannot catch a swap between them.
     */
    public final androidx.appcompat.widget.AppCompatImageView videoLeftCurve;
    public final androidx.appcompat.widget.AppCompatImageView videoRightCurve;
    public final androidx.appcompat.widget.AppCompatImageView videoTriangle;

    /**
     * Arguments are purely positional. Neighbouring parameters share a type, such as the long run
     * of MaterialTextViews or the ConstraintLayouts, so passing views out of order compiles but
     * assigns them to the wrong fields.
     */
    public FragmentPartnerAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clEducation
        , androidx.constraintlayout.widget.ConstraintLayout clLanguage
        , androidx.constraintlayout.widget.ConstraintLayout clPersonal
        , androidx.constraintlayout.widget.ConstraintLayout clProject
        , android.widget.LinearLayout dataLayout
        , androidx.appcompat.widget.AppCompatImageView emptyImage
        , androidx.constraintlayout.widget.ConstraintLayout emptyLayout
        , androidx.appcompat.widget.AppCompatImageView ivThumbnail
        , View lineFive
        , View lineFour
        , View lineOne
        , View lineThree
        , View lineTwo
        , com.google.android.material.card.MaterialCardView mcPlayer
        , com.google.android.exoplayer2.ui.PlayerView playerView
        , de.hdodenhof.circleimageview.CircleImageView profileImage
        , android.widget.ProgressBar progessVideo
        , com.google.android.material.textview.MaterialTextView tvAddress
        , com.google.android.material.textview.MaterialTextView tvAddressIcon
        , com.google.android.material.textview.MaterialTextView tvArea
        , com.google.android.material.textview.MaterialTextView tvAreaIcon
        , com.google.android.material.textview.MaterialTextView tvEducation
        , com.google.android.material.textview.MaterialTextView tvEducationIcon
        , com.google.android.material.textview.MaterialTextView tvEducationInfo
        , com.google.android.material.textview.MaterialTextView tvEmail
        , com.google.android.material.textview.MaterialTextView tvEmailIcon
        , com.google.android.material.textview.MaterialTextView tvExperience
        , com.google.android.material.textview.MaterialTextView tvExperienceIcon
        , com.google.android.material.textview.MaterialTextView tvLanguage
        , com.google.android.material.textview.MaterialTextView tvLanguageIcon
        , com.google.android.material.textview.MaterialTextView tvLanguagesInfo
        , com.google.android.material.textview.MaterialTextView tvPersonalInfo
        , com.google.android.material.textview.MaterialTextView tvProject
        , com.google.android.material.textview.MaterialTextView tvProjectIcon
        , com.google.android.material.textview.MaterialTextView tvProjectInfo
        , com.google.android.material.textview.MaterialTextView tvType
        , com.google.android.material.textview.MaterialTextView tvTypeIcon
        , androidx.appcompat.widget.AppCompatImageView videoLeftCurve
        , androidx.appcompat.widget.AppCompatImageView videoRightCurve
        , androidx.appcompat.widget.AppCompatImageView videoTriangle
    ) {
        // The superclass records the binding component, root view and observable field count
        // before any final field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.clEducation = clEducation;
        this.clLanguage = clLanguage;
        this.clProject = clProject;
        this.dataLayout = dataLayout;
        this.emptyLayout = emptyLayout;
        this.ivThumbnail = ivThumbnail;
        this.lineOne = lineOne;
        this.lineThree = lineThree;
        this.lineTwo = lineTwo;
        this.mcPlayer = mcPlayer;
        this.profileImage = profileImage;
        this.tvAddress = tvAddress;
        this.tvArea = tvArea;
        this.tvEducation = tvEducation;
        this.tvEmail = tvEmail;
        this.tvEmailIcon = tvEmailIcon;
        this.tvExperience = tvExperience;
        this.tvLanguage = tvLanguage;
        this.tvProject = tvProject;
        this.tvType = tvType;
        this.videoLeftCurve = videoLeftCurve;
        this.videoRightCurve = videoRightCurve;
        this.videoTriangle = videoTriangle;
    }
    public final static int defaultState = 0;

    /**
     * Passes a null parent and false for attaching. The root comes back detached, built without
     * layout params from a parent, and the caller must add it to a hierarchy.
     */
    public static FragmentPartnerAboutBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_partner_about, null, false, null);
    }
}
