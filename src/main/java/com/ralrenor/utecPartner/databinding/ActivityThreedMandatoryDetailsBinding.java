/*
 * Abstract binding for the 3D mandatory-details form. The constructor takes the root and every
 * id-bearing view of the form, including radio groups, toggles, spinners, edit texts and
 * separators, but stores only buildingStageLinear as a field. Every other view has to be looked up
 * from the root. A subclass must pass views in this exact order: many parameters share a type, so
 * swapping two LinearLayout arguments would still compile but put the wrong view in
 * buildingStageLinear.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivityThreedMandatoryDetailsBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned; it is the only view of this form held as a
     * field.
     */
    @NonNull
    public final LinearLayout buildingStageLinear;

    /**
     * The parameters run in alphabetical order of their names, for example backButton,
     * basicDetailsText, buildingStageLinear, callButton, and a subclass must match that order.
     */
    public ActivityThreedMandatoryDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView backButton, TextView basicDetailsText,
        LinearLayout buildingStageLinear, ImageView callButton, RadioButton commercialRadio,
        RadioGroup constructionRadioGroup, RelativeLayout constructionRadioRelative,
        Button continueButton, EditText deliveryMail, TextView deliveryMailTxt, TextView floorNumber,
        LinearLayout floorRoomLayout, RelativeLayout floorsRl, ToggleButton ground,
        ToggleButton ground1, ToggleButton ground2, ToggleButton ground3, Toolbar header,
        TextView houseNewConstruction, ImageView infoIconD, ImageView infoIconDPlot,
        RelativeLayout infoLayout, LinearLayout linearAddress, LinearLayout linearWarnFloors,
        LinearLayout linearWarnFresh, LinearLayout linearWarnPlot, LinearLayout linearWarnPurpose,
        ImageView location, LinearLayout mailTextLayout, TextView nameText,
        LinearLayout nameTextLayout, EditText nameVal, RadioButton noNewConstruction,
        RadioButton nonRectPlotShape, ToggleButton othersToggle, TextView plotAddress,
        EditText plotArea, ImageView plotAreaInfo, TextView plotAreaLabel,
        RelativeLayout plotAreaRelative, RelativeLayout plotAreaRl, RelativeLayout plotAreaWrapper,
        TextView plotDetailsText, RadioGroup plotShapeRadioGroup, RelativeLayout plotShapeRelative,
        EditText plotWidth, ImageView plotWidthInfo, TextView plotWidthLabel,
        RelativeLayout plotWidthRelative, RelativeLayout plotWidthRl, RelativeLayout plotWidthWrapper,
        RadioGroup purposeRadioGroup, RelativeLayout purposeRelative, RelativeLayout purposeRl,
        LinearLayout radioLinear, TextView radioSelectionText, RadioButton rectPlotShape,
        RadioButton residentialRadio, RadioButton residentialWithCommercialRadio,
        RelativeLayout rlPlotInfo, ScrollView scrollView, TextView selectPlotShape,
        TextView selectStatement, View seperator, View seperator2, Spinner spinnerPlotArea,
        Spinner spinnerPlotWidth, TextView title, LinearLayout toggleLinear,
        TextView tvUpdateLocation, TextView typicalTypeText, TextView typicalTypeTextFloor,
        TextView typicalTypeTextFresh, TextView typicalTypeTextPurpose, UtecLoaderView utecLoaderView,
        View viewFive, View viewFour, View viewOne, View viewSix, View viewThree, View viewTwo,
        RadioButton yesNewConstruction) {
        // The superclass records the component, the root and the local field count before the
        // single field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.buildingStageLinear = buildingStageLinear;
    }

}
