/*
 * Holds typed references to the views of the site-surrounding screen, so callers read fields
 * rather than looking views up by id. A concrete subclass maps the inflated tree into slots and
 * passes each view to the constructor, which stores it once in a final field. The static inflate
 * method is the entry point that starts that chain. The toolbar is held as the nested binding of
 * an included layout, not as a View, so its own views are reached through that binding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout activity_site_surrounding: the views that the app reads, handed in by ActivitySiteSurroundingBindingImpl in slot order.
 */
public abstract class ActivitySiteSurroundingBinding extends ViewDataBinding {
    /**
     * Each field is assigned exactly once, in the constructor, so its value is whatever view the
     * subclass passed in that argument position.
     */
    public final android.widget.ImageView addImagesHint;
    public final android.widget.TextView addImagesText;
    public final android.widget.Button closeButton;
    public final com.ralrenor.utecPartner.views.UtecLoaderView loaderView;
    public final android.widget.LinearLayout loadingView;
    public final android.widget.Button nextButton;
    public final android.widget.ImageView roadDirectionImage;
    /**
     * sideFour, sideThree and sideTwo are typed as plain View, so only View methods are available
     * on them without a cast. Side one has no such field and is exposed as sideOneLayout, a
     * LinearLayout, instead.
     */
    public final android.view.View sideFour;
    public final android.widget.TextView sideFourDimension;
    public final androidx.appcompat.widget.AppCompatImageView sideFourImage;
    public final android.widget.ToggleButton sideFourToggle;
    public final android.widget.TextView sideOneDimension;
    public final androidx.appcompat.widget.AppCompatImageView sideOneImage;
    public final android.widget.LinearLayout sideOneLayout;
    public final android.widget.ToggleButton sideOneToggle;
    public final android.view.View sideThree;
    public final android.widget.TextView sideThreeDimension;
    public final androidx.appcompat.widget.AppCompatImageView sideThreeImage;
    public final android.widget.ToggleButton sideThreeToggle;
    public final android.view.View sideTwo;
    public final android.widget.TextView sideTwoDimension;
    public final androidx.appcompat.widget.AppCompatImageView sideTwoImage;
    public final android.widget.ToggleButton sideTwoToggle;
    /**
     * Nested binding of the included toolbar layout, reached as toolbar.<field>;
     * ActivitySiteSurroundingBindingImpl invalidates it, checks it, rebinds it and passes it the
     * lifecycle owner together with this binding.
     */
    public final MandatoryItemToolBarBinding toolbar;

    /**
     * Arguments must arrive in exactly this order. Several adjacent ones share a type, such as the
     * TextViews sideFourDimension and sideOneDimension, so a swapped pair still compiles and
     * silently points each field at the other view.
     */
    public ActivitySiteSurroundingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView addImagesHint,
            android.widget.TextView addImagesText,
            android.widget.Button closeButton,
            com.ralrenor.utecPartner.views.UtecLoaderView loaderView,
            android.widget.LinearLayout loadingView,
            android.widget.Button nextButton,
            android.widget.ImageView roadDirectionImage,
            android.view.View sideFour,
            android.widget.TextView sideFourDimension,
            androidx.appcompat.widget.AppCompatImageView sideFourImage,
            android.widget.ToggleButton sideFourToggle,
            android.widget.TextView sideOneDimension,
            androidx.appcompat.widget.AppCompatImageView sideOneImage,
            android.widget.LinearLayout sideOneLayout,
            android.widget.ToggleButton sideOneToggle,
            android.view.View sideThree,
            android.widget.TextView sideThreeDimension,
            androidx.appcompat.widget.AppCompatImageView sideThreeImage,
            android.widget.ToggleButton sideThreeToggle,
            android.view.View sideTwo,
            android.widget.TextView sideTwoDimension,
            androidx.appcompat.widget.AppCompatImageView sideTwoImage,
            android.widget.ToggleButton sideTwoToggle,
            MandatoryItemToolBarBinding toolbar) {
        // _localFieldCount tells ViewDataBinding how many observable fields it must track;
        // ActivitySiteSurroundingBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.addImagesHint = addImagesHint;
        this.addImagesText = addImagesText;
        this.closeButton = closeButton;
        this.loaderView = loaderView;
        this.loadingView = loadingView;
        this.nextButton = nextButton;
        this.roadDirectionImage = roadDirectionImage;
        this.sideFour = sideFour;
        this.sideFourDimension = sideFourDimension;
        this.sideFourImage = sideFourImage;
        this.sideFourToggle = sideFourToggle;
        this.sideOneDimension = sideOneDimension;
        this.sideOneImage = sideOneImage;
        this.sideOneLayout = sideOneLayout;
        this.sideOneToggle = sideOneToggle;
        this.sideThree = sideThree;
        this.sideThreeDimension = sideThreeDimension;
        this.sideThreeImage = sideThreeImage;
        this.sideThreeToggle = sideThreeToggle;
        this.sideTwo = sideTwo;
        this.sideTwoDimension = sideTwoDimension;
        this.sideTwoImage = sideTwoImage;
        this.sideTwoToggle = sideTwoToggle;
        this.toolbar = toolbar;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes are not
     * applied until the caller adds the root to a container; no binding component is supplied.
     */
    public static ActivitySiteSurroundingBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_site_surrounding, null, false, null);
    }
}
