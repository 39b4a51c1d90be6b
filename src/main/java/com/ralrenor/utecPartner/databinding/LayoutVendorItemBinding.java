/*
 * Base binding for one vendor list item layout, built from a card, avatar, thumbnail, several text
 * views and a select button. Its constructor takes all fourteen views from a subclass but forwards
 * only the binding component, root and local field count to ViewDataBinding.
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

public abstract class LayoutVendorItemBinding extends ViewDataBinding {
    /**
     * The parameter order is alphabetical by view name, not layout order. A subclass must cast
     * each slot to the exact type listed, or the call fails at runtime with ClassCastException.
     */
    public LayoutVendorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout imageLayout, ImageView imgDirection, AppCompatImageView ivThumbnail, LinearLayout layoutPersonaDistance, ConstraintLayout mainCategoryLayout, MaterialTextView tvAmount, MaterialButton tvSelectPartner, CircleImageView vendorAvatar, MaterialCardView vendorCard, MaterialTextView vendorExperience, MaterialTextView vendorName, MaterialTextView vendorPersonaDistance, MaterialTextView vendorViewProfile, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
