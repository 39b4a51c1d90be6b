/*
 * Holds the views of a vendor list item: the vendor's details, a video thumbnail group with its
 * play control and shapes, a select button and a divider. The concrete subclass maps the layout
 * and passes nineteen views by position. The constructor keeps eighteen of them in final fields
 * and hands the binding component, root and local field count to ViewDataBinding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VendorListItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout imageLayout;
    public final ImageView imgDirection;
    public final AppCompatImageView ivThumbnail;
    public final ConstraintLayout mainCategoryLayout;
    public final AppCompatImageView playButton;
    public final CircleImageView profileImage;
    public final MaterialTextView tvAmount;
    public final MaterialButton tvSelectPartner;
    public final CircleImageView vendorAvatar;
    public final MaterialCardView vendorCard;
    public final MaterialTextView vendorExperience;
    public final MaterialTextView vendorName;
    public final MaterialTextView vendorPersonaDistance;
    public final MaterialTextView vendorViewProfile;
    public final AppCompatImageView videoLeftCurve;
    public final AppCompatImageView videoRightCurve;
    public final AppCompatImageView videoTriangle;
    public final View dividerView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Many parameters share a type: five MaterialTextViews, five AppCompatImageViews and two
     * CircleImageViews. The subclass passes them by position, so a reordered parameter list would
     * still compile but bind the wrong view.
     */
    public VendorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout imageLayout, ImageView imgDirection, AppCompatImageView ivThumbnail,
            LinearLayout layoutPersonaDistance, ConstraintLayout mainCategoryLayout, AppCompatImageView playButton,
            CircleImageView profileImage, MaterialTextView tvAmount, MaterialButton tvSelectPartner,
            CircleImageView vendorAvatar, MaterialCardView vendorCard, MaterialTextView vendorExperience,
            MaterialTextView vendorName, MaterialTextView vendorPersonaDistance, MaterialTextView vendorViewProfile,
            AppCompatImageView videoLeftCurve, AppCompatImageView videoRightCurve, AppCompatImageView videoTriangle,
            View view2) {
        super(_bindingComponent, _root, _localFieldCount );
        this.imageLayout = imageLayout;
        this.imgDirection = imgDirection;
        this.ivThumbnail = ivThumbnail;
        this.mainCategoryLayout = mainCategoryLayout;
        this.playButton = playButton;
        this.profileImage = profileImage;
        this.tvAmount = tvAmount;
        this.tvSelectPartner = tvSelectPartner;
        this.vendorAvatar = vendorAvatar;
        this.vendorCard = vendorCard;
        this.vendorExperience = vendorExperience;
        this.vendorName = vendorName;
        this.vendorPersonaDistance = vendorPersonaDistance;
        this.vendorViewProfile = vendorViewProfile;
        this.videoLeftCurve = videoLeftCurve;
        this.videoRightCurve = videoRightCurve;
        this.videoTriangle = videoTriangle;
        // view2 is kept as dividerView; layoutPersonaDistance is the only argument without a
        // field.
        this.dividerView = view2;
    }

}
