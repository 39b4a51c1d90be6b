/*
 * Abstract binding for a layout with car and bike parking sections, amenity checkboxes, rent and
 * staircase radio groups, an amenities text box, a loader view and an included bottom layout
 * binding. The constructor receives thirty arguments from the implementation in a fixed positional
 * order. It copies them into public final fields, several under names that differ from their
 * parameters. Callers read these fields directly, and nothing in this type sets view values.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAdditionalBinding extends ViewDataBinding {

    public final android.widget.EditText additionalAmenitiesEditText;
    public final android.widget.CheckBox basementCheckBox;
    /**
     * This field holds a binding, not a view. The implementation fills it from slot 1 of the
     * mapped array, where the included layout's binding is created.
     */
    public final com.ralrenor.utecPartner.databinding.IncludeBottomNextPrevLayoutBinding bottomLayoutBinding;
    /**
     * The bike button comes from slot 9 and the car button below from slot 2, through the
     * btnAddBikeParking and btnAddCarParking parameters.
     */
    public final androidx.appcompat.widget.AppCompatButton addBikeParkingButton;
    public final androidx.appcompat.widget.AppCompatButton addCarParkingButton;
    /**
     * The delete buttons are slots 12 (bikes) and 5 (cars), and the edit buttons are 11 and 4. All
     * four are ImageButtons, so a mix-up in the implementation's argument list would still
     * compile.
     */
    public final android.widget.ImageButton deleteBikesButton;
    public final android.widget.ImageButton deleteCarsButton;
    public final android.widget.RadioButton duplexRadioButton;
    public final android.widget.ImageButton editBikesButton;
    public final android.widget.ImageButton editCarsButton;
    public final android.widget.RadioButton externalRadioButton;
    public final android.widget.LinearLayout layoutEditDeleteBikeParking;
    public final android.widget.LinearLayout layoutEditDeleteCarParking;
    /**
     * The bike and car parking tables come from slots 13 and 6. Each is paired with an edit/delete
     * row (10, 3) and a label and count text pair (14–15, 7–8).
     */
    public final android.widget.TableLayout layoutForBikeParking;
    public final android.widget.TableLayout layoutForCarParking;
    public final android.widget.CheckBox liftCheckBox;
    public final android.widget.TextView noOfBikesText;
    public final android.widget.TextView noOfCarsText;
    public final android.widget.TextView parkingForBikeText;
    public final android.widget.TextView parkingForCarText;
    /**
     * The rent group is slot 20 with its Yes and No buttons at 21 and 22. The staircase group is
     * slot 25 with external and duplex at 26 and 27.
     */
    public final android.widget.RadioGroup radioGroupRentRoom;
    public final android.widget.RadioButton radioRoomRentNoButton;
    public final android.widget.RadioButton radioRoomRentYesButton;
    public final android.widget.RadioGroup staircaseRadioGroup;
    public final android.widget.TextView textTypeStaircase;
    public final android.widget.TextView tvRentProperty;
    public final com.ralrenor.utecPartner.views.UtecLoaderView utecLoaderView;
    public final android.widget.CheckBox wheelchairCheckBox;

    /**
     * The parameters are in alphabetical order of their names, and the implementation passes its
     * casts by position. Inserting or reordering a parameter shifts every later argument into the
     * wrong field, and neighbours of the same type would not be caught by the compiler.
     */
    public FragmentAdditionalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText additionalAmenitiesEdt
        , android.widget.CheckBox basementCheckbox
        , com.ralrenor.utecPartner.databinding.IncludeBottomNextPrevLayoutBinding bottomLayout
        , androidx.appcompat.widget.AppCompatButton btnAddBikeParking
        , androidx.appcompat.widget.AppCompatButton btnAddCarParking
        , android.widget.ImageButton deleteBikes
        , android.widget.ImageButton deleteCars
        , android.widget.RadioButton duplexRadio
        , android.widget.ImageButton editBikes
        , android.widget.ImageButton editCars
        , android.widget.RadioButton externalRadio
        , android.widget.TextView feedbackText
        , android.widget.LinearLayout layoutEditDeleteBikeParking
        , android.widget.LinearLayout layoutEditDeleteCarParking
        , android.widget.TableLayout layoutForBikeParking
        , android.widget.TableLayout layoutForCarParking
        , android.widget.CheckBox liftCheckbox
        , android.widget.TextView noOfBikes
        , android.widget.TextView noOfCars
        , android.widget.TextView parkingForBike
        , android.widget.TextView parkingForCar
        , android.widget.RadioGroup radioGroupRentRoom
        , android.widget.LinearLayout radioLinear
        , android.widget.RadioButton radioRoomRentNo
        , android.widget.RadioButton radioRoomRentYes
        , android.widget.RadioGroup staircaseRadioGroup
        , android.widget.TextView textTypeStaircase
        , android.widget.TextView tvRentProperty
        , com.ralrenor.utecPartner.views.UtecLoaderView utecLoaderView
        , android.widget.CheckBox wheelchairCheckbox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are renamed from their parameters: additionalAmenitiesEdt becomes
        // additionalAmenitiesEditText, and the checkboxes, buttons and texts below follow the same
        // scheme. Trace a view back to its id through the parameter name, not the field name.
        this.additionalAmenitiesEditText = additionalAmenitiesEdt;
        this.basementCheckBox = basementCheckbox;
        // The included binding is stored like a view field; the Impl reads it without a null check
        // in executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner.
        this.bottomLayoutBinding = bottomLayout;
        this.addBikeParkingButton = btnAddBikeParking;
        this.addCarParkingButton = btnAddCarParking;
        this.deleteBikesButton = deleteBikes;
        this.deleteCarsButton = deleteCars;
        this.duplexRadioButton = duplexRadio;
        this.editBikesButton = editBikes;
        this.editCarsButton = editCars;
        this.externalRadioButton = externalRadio;
        this.layoutEditDeleteBikeParking = layoutEditDeleteBikeParking;
        this.layoutEditDeleteCarParking = layoutEditDeleteCarParking;
        this.layoutForBikeParking = layoutForBikeParking;
        this.layoutForCarParking = layoutForCarParking;
        // liftCheckBox, basementCheckBox and wheelchairCheckBox come from slots 16, 17 and 18.
        this.liftCheckBox = liftCheckbox;
        this.noOfBikesText = noOfBikes;
        this.noOfCarsText = noOfCars;
        this.parkingForBikeText = parkingForBike;
        this.parkingForCarText = parkingForCar;
        this.radioGroupRentRoom = radioGroupRentRoom;
        // The No and Yes buttons are slots 22 and 21. Alphabetically the parameter list puts No
        // before Yes, which is the reverse of their slot order.
        this.radioRoomRentNoButton = radioRoomRentNo;
        this.radioRoomRentYesButton = radioRoomRentYes;
        this.staircaseRadioGroup = staircaseRadioGroup;
        this.textTypeStaircase = textTypeStaircase;
        this.tvRentProperty = tvRentProperty;
        // The loader view is slot 30, the last entry in the mapped array.
        this.utecLoaderView = utecLoaderView;
        this.wheelchairCheckBox = wheelchairCheckbox;
    }
}
