/*
 * Declares the abstract holder for the entrance-direction screen's views. Its constructor takes
 * the root view and every id-bearing child, and stores as public final fields only the children
 * the screen's code reads. A subclass builds the views array and casts each entry into this
 * parameter list, so the order of the parameters here must match those casts exactly. The fields
 * are set once and never reassigned, so callers can keep them for the life of the binding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivityThreeDplotEntranceDirectionBinding extends ViewDataBinding {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    /**
     * appBar is the binding of the included app bar layout rather than a plain view, so the app
     * bar's bindings are run as part of this binding.
     */
    @NonNull
    public final AppBarBinding appBar;

    @NonNull
    public final ImageView leftArrow;

    @NonNull
    public final ImageView rightArrow;

    @NonNull
    public final ImageView rotationImage;

    @NonNull
    public final ToggleButton toggleEast;

    @NonNull
    public final ToggleButton toggleNorth;

    @NonNull
    public final ToggleButton toggleNorthEast;

    @NonNull
    public final ToggleButton toggleNorthWest;

    @NonNull
    public final ToggleButton toggleSouth;

    @NonNull
    public final ToggleButton toggleSouthEast;

    @NonNull
    public final ToggleButton toggleSouthWest;

    @NonNull
    public final ToggleButton toggleWest;

    @NonNull
    public final TextView useCompass;

    @NonNull
    public final UtecLoaderView utecLoaderView;

    /**
     * adjustShape, imageRelative, toggleSetOne and toggleSetTwo get no field here; code that needs
     * them has to look them up from the root view.
     */
    public ActivityThreeDplotEntranceDirectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView adjustShape, AppBarBinding appBar, RelativeLayout imageRelative,
        ImageView leftArrow, ImageView rightArrow, ImageView rotationImage,
        ToggleButton toggleEast, ToggleButton toggleNorth, ToggleButton toggleNorthEast,
        ToggleButton toggleNorthWest, HorizontalScrollView toggleSetOne,
        HorizontalScrollView toggleSetTwo, ToggleButton toggleSouth,
        ToggleButton toggleSouthEast, ToggleButton toggleSouthWest,
        ToggleButton toggleWest, TextView useCompass, UtecLoaderView utecLoaderView) {
        // The superclass call must come first in Java. It records the binding component, the root
        // and the count of observed local fields before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.rotationImage = rotationImage;
        this.toggleEast = toggleEast;
        this.toggleNorth = toggleNorth;
        this.toggleNorthEast = toggleNorthEast;
        this.toggleNorthWest = toggleNorthWest;
        this.toggleSouth = toggleSouth;
        this.toggleSouthEast = toggleSouthEast;
        this.toggleSouthWest = toggleSouthWest;
        this.toggleWest = toggleWest;
        this.useCompass = useCompass;
        this.utecLoaderView = utecLoaderView;
    }

}
