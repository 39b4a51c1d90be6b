/*
 * Holds typed references for the 2D floor-selection screen, including the included app bar
 * binding. A static inflate builds the binding from the activity_twod_floor_selection layout. Of
 * the fifteen views the constructor receives, nine are stored, some under new names, such as
 * bottomFloorEdt as bottomFloorEdit and utecLoaderView as loaderView.
 */
package com.ralrenor.utecPartner.databinding;

import com.ralrenor.utecPartner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.views.CustomSpinner;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivityTwodFloorSelectionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppBarBinding appBar;
    public final ImageView arrowBottomFloor;
    public final EditText bottomFloorEdit;
    public final CustomSpinner bottomFloorSpinner;
    public final ImageView groundStiltImage;
    public final ImageView leftArrow;
    public final EditText numFloorEdit;
    public final ImageView rightArrow;
    public final UtecLoaderView loaderView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityTwodFloorSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarBinding appBar
        , ImageView arrowBottomFloor
        , TextView autoSave
        , EditText bottomFloorEdt
        , RelativeLayout bottomFloorRl
        , CustomSpinner bottomFloorSpinner
        , TextView bottomFloorTxt
        , ImageView groundStiltImage
        , ImageView leftArrow
        , EditText numFloorEdt
        , RelativeLayout numFloorsRl
        , TextView numFloorsTxt
        , ImageView rightArrow
        , TextView rlTop
        , UtecLoaderView utecLoaderView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.arrowBottomFloor = arrowBottomFloor;
        this.bottomFloorEdit = bottomFloorEdt;
        this.bottomFloorSpinner = bottomFloorSpinner;
        this.groundStiltImage = groundStiltImage;
        this.leftArrow = leftArrow;
        this.numFloorEdit = numFloorEdt;
        this.rightArrow = rightArrow;
        this.loaderView = utecLoaderView;
    }

    /**
     * Inflates with no parent and attachToParent false, so the returned binding's root is not
     * attached and the caller must set or add it. No binding component is passed.
     */
    public static ActivityTwodFloorSelectionBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_twod_floor_selection, null, false, null);
    }
}
