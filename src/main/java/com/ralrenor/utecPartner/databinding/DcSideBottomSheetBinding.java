/*
 * Declares typed view references for the side bottom sheet layout, plus a static inflate helper.
 * The constructor passes the component, root and local field count to ViewDataBinding and stores
 * its view arguments in public final fields. The concrete DcSideBottomSheetBindingImpl calls it
 * with views taken from its mapped array, in the same argument order.
 */
package com.ralrenor.utecPartner.databinding;

import com.ralrenor.utecPartner.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;

public abstract class DcSideBottomSheetBinding extends ViewDataBinding {
    public final android.widget.EditText additionalSpecsVal;
    public final android.widget.Button applyButton;
    public final androidx.constraintlayout.widget.ConstraintLayout callPopup;
    public final androidx.constraintlayout.widget.ConstraintLayout houseWallTypeLayout;
    public final android.widget.RadioButton noWall;
    public final android.widget.RadioGroup radioGroupWallType;
    public final android.widget.RadioGroup radioYesNotWall;
    public final android.widget.RadioButton rbCompound;
    public final android.widget.RadioButton rbShared;
    public final androidx.appcompat.widget.AppCompatTextView siteTitle;
    public final android.widget.ToggleButton toggleEmptySide;
    public final android.widget.GridLayout toggleGrid;
    public final android.widget.ToggleButton toggleHouseSide;
    public final android.widget.ToggleButton toggleRoad;
    public final androidx.appcompat.widget.AppCompatTextView wallTitle;
    public final androidx.appcompat.widget.AppCompatTextView windowText;
    public final android.widget.RadioButton yesWall;
    /**
     * The view parameters are in alphabetical order of name. Any caller must pass views in exactly
     * this order, because every view parameter has a distinct name but several share a type, so a
     * swap would not fail to compile.
     */
    public DcSideBottomSheetBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView additionalSpecsSide3
        , android.widget.EditText additionalSpecsVal
        , android.widget.RelativeLayout additionalTextLayout
        , android.widget.Button applyButton
        , androidx.constraintlayout.widget.ConstraintLayout callPopup
        , androidx.constraintlayout.widget.ConstraintLayout houseWallTypeLayout
        , androidx.constraintlayout.utils.widget.ImageFilterView imgCompound
        , androidx.constraintlayout.utils.widget.ImageFilterView imgShared
        , android.widget.LinearLayout infoLinear
        , android.view.View line
        , android.widget.RadioButton noWall
        , android.widget.RadioGroup radioGroupWallType
        , android.widget.RadioGroup radioYesNotWall
        , android.widget.RadioButton rbCompound
        , android.widget.RadioButton rbShared
        , androidx.appcompat.widget.AppCompatTextView siteTitle
        , android.widget.ToggleButton toggleEmptySide
        , android.widget.GridLayout toggleGrid
        , android.widget.ToggleButton toggleHouseSide
        , android.widget.ToggleButton toggleRoad
        , android.view.View top
        , androidx.appcompat.widget.AppCompatTextView wallTitle
        , androidx.appcompat.widget.AppCompatTextView windowText
        , android.widget.RadioButton yesWall
    ) {
        // _localFieldCount is the number of observed local fields, and
        // DcSideBottomSheetBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalSpecsVal = additionalSpecsVal;
        this.applyButton = applyButton;
        this.callPopup = callPopup;
        this.houseWallTypeLayout = houseWallTypeLayout;
        this.noWall = noWall;
        this.radioGroupWallType = radioGroupWallType;
        this.radioYesNotWall = radioYesNotWall;
        this.rbCompound = rbCompound;
        this.rbShared = rbShared;
        this.siteTitle = siteTitle;
        this.toggleEmptySide = toggleEmptySide;
        this.toggleGrid = toggleGrid;
        this.toggleHouseSide = toggleHouseSide;
        this.toggleRoad = toggleRoad;
        this.wallTitle = wallTitle;
        this.windowText = windowText;
        this.yesWall = yesWall;
    }

    /**
     * Inflates dc_side_bottom_sheet through ViewDataBinding.inflateInternal with a null binding
     * component and returns the binding the library creates for that layout. When attachToRoot is
     * true, the inflated view is added to root.
     */
    public static DcSideBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dc_side_bottom_sheet, root, attachToRoot, null);
    }
}
