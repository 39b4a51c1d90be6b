/*
 * Connects the 3D summary layout to ActivitySummaryActivity3DBinding by filling a 111-slot array
 * from the view tree once, at construction. Slot 0 is the root LinearLayout, and each id slot is
 * cast to the type the superclass constructor expects in that position. No layout is included, so
 * the include table is null and no child binding is linked. No expressions bind data. All state is
 * a single dirty flag: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, so a rebind only resets that flag.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binds layout activity_summary_activity3_d: its root in slot 0, tagged "layout/activity_summary_activity3_d_0", and the views of ActivitySummaryActivity3DBinding in slots 1 to 110,
 * found by id.
 */
public class ActivitySummaryActivity3DBindingImpl extends ActivitySummaryActivity3DBinding {

    /**
     * With a null include table, mapBindings treats nothing under the root as an included layout,
     * so every slot other than 0 must come from sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put links one view id to its slot. Example: R.id.title maps to 93, and the
        // constructor casts bindings[93] to TextView; a view of another type with that id would
        // throw ClassCastException at construction.
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 belongs to the root. They run without gaps up to 110,
        // which together with the root gives the 111 passed to mapBindings.
        sViewsWithIds.put(R.id.arrowCall, 1);
        sViewsWithIds.put(R.id.arrowHome, 2);
        sViewsWithIds.put(R.id.arrowPlot, 3);
        sViewsWithIds.put(R.id.arrowRight, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.bikeParkLayout, 6);
        // Ids here mix camelCase and snake_case, as in bike_parking_type beside bikeParkLayout.
        // They must match the R names exactly, so renaming an id in the layout requires the same
        // rename here.
        sViewsWithIds.put(R.id.bike_parking_type, 7);
        sViewsWithIds.put(R.id.call_details_card, 8);
        sViewsWithIds.put(R.id.callDetailsRl, 9);
        sViewsWithIds.put(R.id.carParkLayout, 10);
        sViewsWithIds.put(R.id.cardPrimary, 11);
        sViewsWithIds.put(R.id.cardSecondary, 12);
        sViewsWithIds.put(R.id.comp_direction, 13);
        sViewsWithIds.put(R.id.dateOfCall, 14);
        sViewsWithIds.put(R.id.dateVal, 15);
        sViewsWithIds.put(R.id.download_summary, 16);
        sViewsWithIds.put(R.id.editDateTime, 17);
        sViewsWithIds.put(R.id.editMainRoad, 18);
        sViewsWithIds.put(R.id.editNumFloors, 19);
        sViewsWithIds.put(R.id.edit_plot_shape, 20);
        sViewsWithIds.put(R.id.editRoughImages, 21);
        // Slots 22 to 24 are cast to net.cachapa.expandablelayout.ExpandableLayout, so these ids
        // must sit on that widget in the layout.
        sViewsWithIds.put(R.id.expandableLayout1, 22);
        sViewsWithIds.put(R.id.expandableLayout2, 23);
        sViewsWithIds.put(R.id.expandableLayout3, 24);
        sViewsWithIds.put(R.id.header, 25);
        sViewsWithIds.put(R.id.homeDetails, 26);
        sViewsWithIds.put(R.id.home_details_card, 27);
        sViewsWithIds.put(R.id.home_details_content, 28);
        sViewsWithIds.put(R.id.homeDetailsRl, 29);
        sViewsWithIds.put(R.id.ivEditBudgetRequirements, 30);
        sViewsWithIds.put(R.id.ivEditColorPalette, 31);
        sViewsWithIds.put(R.id.ivEditOtherRequirements, 32);
        sViewsWithIds.put(R.id.ivEditReferenceImage, 33);
        sViewsWithIds.put(R.id.layout_parking, 34);
        // line1 to line5, slots 35 to 39, are cast only to View, so any widget type with these ids
        // is accepted.
        sViewsWithIds.put(R.id.line1, 35);
        sViewsWithIds.put(R.id.line2, 36);
        sViewsWithIds.put(R.id.line3, 37);
        sViewsWithIds.put(R.id.line4, 38);
        sViewsWithIds.put(R.id.line5, 39);
        sViewsWithIds.put(R.id.linearLayout, 40);
        sViewsWithIds.put(R.id.linearLayoutThree, 41);
        sViewsWithIds.put(R.id.linearLayoutTwo, 42);
        sViewsWithIds.put(R.id.locationTxt, 43);
        sViewsWithIds.put(R.id.location_val, 44);
        sViewsWithIds.put(R.id.lvColorPalette, 45);
        sViewsWithIds.put(R.id.lvDownloadReport, 46);
        sViewsWithIds.put(R.id.lvOtherRequirementsThree, 47);
        sViewsWithIds.put(R.id.mainRoadVal, 48);
        sViewsWithIds.put(R.id.name_text, 49);
        // name_value in slot 50 is the only slot cast to EditText; a plain TextView with this id
        // would fail the cast.
        sViewsWithIds.put(R.id.name_value, 50);
        sViewsWithIds.put(R.id.num_floors_txt, 51);
        sViewsWithIds.put(R.id.numFloorsVal, 52);
        sViewsWithIds.put(R.id.plotAreaVal, 53);
        sViewsWithIds.put(R.id.plotDetailImages, 54);
        sViewsWithIds.put(R.id.plot_details, 55);
        sViewsWithIds.put(R.id.plotDetails1, 56);
        sViewsWithIds.put(R.id.plot_details_card, 57);
        sViewsWithIds.put(R.id.plot_details_content, 58);
        sViewsWithIds.put(R.id.plotDetailsRl, 59);
        sViewsWithIds.put(R.id.plot_image, 60);
        sViewsWithIds.put(R.id.plot_rl, 61);
        sViewsWithIds.put(R.id.plotShape, 62);
        sViewsWithIds.put(R.id.purposeVal, 63);
        sViewsWithIds.put(R.id.reviewFinalise, 64);
        sViewsWithIds.put(R.id.roughImagesRecycler, 65);
        sViewsWithIds.put(R.id.roughImagesTxt, 66);
        sViewsWithIds.put(R.id.rvOtherRequirements, 67);
        sViewsWithIds.put(R.id.rvReferenceImage, 68);
        sViewsWithIds.put(R.id.sharePdf, 69);
        // Here R.id.sideFour is slot 70 and is cast to TextView. The site-surrounding binding
        // takes the same id as a plain View in slot 8, because slot numbers and types are set per
        // layout and must not be copied between tables.
        sViewsWithIds.put(R.id.sideFour, 70);
        sViewsWithIds.put(R.id.sideFourImage, 71);
        sViewsWithIds.put(R.id.sideFourLinear, 72);
        sViewsWithIds.put(R.id.side_four_val, 73);
        sViewsWithIds.put(R.id.sideOne, 74);
        sViewsWithIds.put(R.id.sideOneImage, 75);
        sViewsWithIds.put(R.id.sideOneLinear, 76);
        sViewsWithIds.put(R.id.sideOnePlotText, 77);
        sViewsWithIds.put(R.id.side_one_val, 78);
        sViewsWithIds.put(R.id.sideThree, 79);
        sViewsWithIds.put(R.id.sideThreeImage, 80);
        sViewsWithIds.put(R.id.sideThreeLinear, 81);
        sViewsWithIds.put(R.id.side_three_val, 82);
        sViewsWithIds.put(R.id.sideTwo, 83);
        sViewsWithIds.put(R.id.sideTwoImage, 84);
        sViewsWithIds.put(R.id.sideTwoLinear, 85);
        sViewsWithIds.put(R.id.side_two_val, 86);
        // siteRecycler in slot 87 is one of four RecyclerView slots, with 65, 67 and 68; this
        // binding sets no adapter on any of them.
        sViewsWithIds.put(R.id.siteRecycler, 87);
        sViewsWithIds.put(R.id.strCallDetails, 88);
        sViewsWithIds.put(R.id.styleQuizCard, 89);
        sViewsWithIds.put(R.id.summaryButton, 90);
        sViewsWithIds.put(R.id.timeOfCall, 91);
        sViewsWithIds.put(R.id.timeVal, 92);
        sViewsWithIds.put(R.id.title, 93);
        sViewsWithIds.put(R.id.tvBudgetRequirements, 94);
        sViewsWithIds.put(R.id.tvBudgetRequirementsVal, 95);
        sViewsWithIds.put(R.id.tvCarParkType, 96);
        sViewsWithIds.put(R.id.tvCarParkTypeVal, 97);
        sViewsWithIds.put(R.id.tvColourPaletteText, 98);
        sViewsWithIds.put(R.id.tvDownloadStyleQuizReport, 99);
        sViewsWithIds.put(R.id.tvOtherRequirementsText, 100);
        sViewsWithIds.put(R.id.tvOverHeadTankVal, 101);
        sViewsWithIds.put(R.id.tvParkingDetailsText, 102);
        sViewsWithIds.put(R.id.tvPlinthHeightVal, 103);
        sViewsWithIds.put(R.id.tvPlotDirection, 104);
        sViewsWithIds.put(R.id.tvPrimaryColourVal, 105);
        sViewsWithIds.put(R.id.tvReferenceImageText, 106);
        sViewsWithIds.put(R.id.tvSecondaryColourVal, 107);
        sViewsWithIds.put(R.id.txt_bike_parking_value, 108);
        // Slot 109 is cast to the app's own UtecLoaderView, so the layout must declare that class
        // under this id.
        sViewsWithIds.put(R.id.utecLoaderView, 109);
        // view_report takes the last slot. A new id would need slot 111, a count of 112 passed to
        // mapBindings, and a matching parameter at the same position in the superclass
        // constructor.
        sViewsWithIds.put(R.id.view_report, 110);
    }

    /**
     * Root LinearLayout from slot 0, held in this class rather than passed to the superclass
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings runs inside the this(...) argument so its array can feed the private
     * constructor; 111 is the root plus 110 id slots.
     */
    public ActivitySummaryActivity3DBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 111, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled slot array. Each view is stored once, through the superclass
     * constructor, and the root is kept here.
     */
    private ActivitySummaryActivity3DBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, declares no observable local fields. The casts follow slot order
        // from bindings[1] to bindings[110], so each cast's position must match the superclass
        // parameter order, not just its type. Example: slots 1 to 3 are ImageView and slot 4 is
        // AppCompatImageView, so swapping arrowPlot and arrowRight in the table breaks
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[22]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[23]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.EditText) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[71]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[75]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[80]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[84]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (androidx.recyclerview.widget.RecyclerView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (androidx.cardview.widget.CardView) bindings[89]
            , (android.widget.Button) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[108]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[109]
            , (android.widget.TextView) bindings[110]
            );
        // If the layout's root is not a LinearLayout, construction fails here with
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker that located slot 0 during mapping.
        this.mboundView0.setTag(null);
        // DataBindingUtil.getBinding(root) reads this tag to return this binding for the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The mDirtyFlags initializer has already set all bits, since Java runs field initializers
        // after super returns. This call narrows the flag to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Repeated calls before the rebind only set the same bit again, so they cost one pending
     * rebind in total.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because nothing in the layout is bound by expression.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it, so the flag stays set
        // until that later call.
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, and again after each
     * invalidateAll until the next rebind; there is no child binding to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that executeBindings uses to clear it, so a
            // clear that is still in progress is never read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag is zero, which happens only after executeBindings.
        return false;
    }

    /**
     * Only clears the flag, since there are no expressions and no included bindings; the views
     * keep whatever values code outside this binding set on them.
     */
    @Override
    protected void executeBindings() {
        // The flag is cleared under the lock, so an invalidateAll from another thread afterwards
        // sets it again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
