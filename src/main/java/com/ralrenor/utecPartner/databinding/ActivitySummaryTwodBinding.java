/*
 * Gives the 2D summary screen typed access to 45 of its views as public final fields. The
 * constructor fills these fields once, from arguments in a fixed order. Callers get an instance
 * through inflate, which inflates the layout without a parent and returns it as this type. Unlike
 * the site-surrounding binding, no nested binding is held: every field is a view.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout activity_summary_twod: the views that the app reads, handed in by ActivitySummaryTwodBindingImpl in slot order.
 */
public abstract class ActivitySummaryTwodBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned exactly once, in the constructor, so it holds whatever view
     * the subclass passed in that argument position.
     */
    public final android.widget.TextView adultsText;
    public final android.widget.ImageView arrowIcon;
    public final android.widget.Button backButton;
    public final android.widget.Button callScheduleButton;
    /**
     * detailsExpandableLayout and expandableLayout come from the net.cachapa ExpandableLayout
     * library, which has to stay on the classpath for this class to load.
     */
    public final net.cachapa.expandablelayout.ExpandableLayout detailsExpandableLayout;
    public final android.widget.TextView entranceLabel;
    public final android.widget.ImageView expandArrowIcon;
    public final android.widget.Button expandButton;
    public final net.cachapa.expandablelayout.ExpandableLayout expandableLayout;
    public final android.widget.Button floorDetailButton;
    public final android.widget.Button floorSelectionButton;
    public final android.widget.TextView floorsText;
    public final android.widget.TextView infantsText;
    public final android.widget.TextView kidsText;
    public final android.widget.TextView mainRoadText;
    public final android.widget.TextView memberCountText;
    public final android.widget.Button nextButton;
    public final android.widget.Button openPlansButton;
    public final android.widget.Button orderDetailsButton;
    public final android.widget.Button pdfButton;
    public final android.widget.Button planButton;
    public final android.widget.TextView planName;
    public final android.widget.TextView plotAddress;
    public final android.widget.TextView plotAreaText;
    public final android.widget.TextView plotLabel;
    public final android.widget.TextView purposeText;
    public final android.widget.LinearLayout rectangularPlotView;
    public final android.widget.TextView scheduledDateText;
    public final android.widget.LinearLayout seniorFriendlyView;
    public final android.widget.TextView seniorsText;
    /**
     * siteDiagramRecycler and sketchRecycler are RecyclerViews; nothing in this class sets an
     * adapter or layout manager on them.
     */
    public final androidx.recyclerview.widget.RecyclerView siteDiagramRecycler;
    public final android.widget.Button sketchButton;
    public final androidx.recyclerview.widget.RecyclerView sketchRecycler;
    /**
     * tabLayout from the Material library and viewPager from androidx.viewpager are held as
     * separate fields, and nothing here links the two.
     */
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.TextView timeSlotText;
    /**
     * toggleButton is a plain Button, not a ToggleButton, so it has no checked state of its own;
     * any on/off state must be kept outside the view.
     */
    public final android.widget.Button toggleButton;
    public final android.widget.Button toggleExpandButton;
    public final android.widget.ImageView toggleIcon;
    public final android.widget.Button twodButton;
    public final android.widget.Button twodButton2;
    /**
     * utecLoader is typed as the app's own UtecLoaderView, so its custom methods can be called
     * without a cast.
     */
    public final com.ralrenor.utecPartner.views.UtecLoaderView utecLoader;
    public final android.widget.TextView vastuLabel;
    public final android.widget.TextView vastuLevelText;
    public final android.widget.TextView vastuText;
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The 45 view arguments must come in exactly this order. Long runs share one type, such as the
     * TextViews plotAddress, plotAreaText, plotLabel and purposeText, so a swapped pair still
     * compiles and silently points each field at the wrong view.
     */
    public ActivitySummaryTwodBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView adultsText,
            android.widget.ImageView arrowIcon,
            android.widget.Button backButton,
            android.widget.Button callScheduleButton,
            net.cachapa.expandablelayout.ExpandableLayout detailsExpandableLayout,
            android.widget.TextView entranceLabel,
            android.widget.ImageView expandArrowIcon,
            android.widget.Button expandButton,
            net.cachapa.expandablelayout.ExpandableLayout expandableLayout,
            android.widget.Button floorDetailButton,
            android.widget.Button floorSelectionButton,
            android.widget.TextView floorsText,
            android.widget.TextView infantsText,
            android.widget.TextView kidsText,
            android.widget.TextView mainRoadText,
            android.widget.TextView memberCountText,
            android.widget.Button nextButton,
            android.widget.Button openPlansButton,
            android.widget.Button orderDetailsButton,
            android.widget.Button pdfButton,
            android.widget.Button planButton,
            android.widget.TextView planName,
            android.widget.TextView plotAddress,
            android.widget.TextView plotAreaText,
            android.widget.TextView plotLabel,
            android.widget.TextView purposeText,
            android.widget.LinearLayout rectangularPlotView,
            android.widget.TextView scheduledDateText,
            android.widget.LinearLayout seniorFriendlyView,
            android.widget.TextView seniorsText,
            androidx.recyclerview.widget.RecyclerView siteDiagramRecycler,
            android.widget.Button sketchButton,
            androidx.recyclerview.widget.RecyclerView sketchRecycler,
            com.google.android.material.tabs.TabLayout tabLayout,
            android.widget.TextView timeSlotText,
            android.widget.Button toggleButton,
            android.widget.Button toggleExpandButton,
            android.widget.ImageView toggleIcon,
            android.widget.Button twodButton,
            android.widget.Button twodButton2,
            com.ralrenor.utecPartner.views.UtecLoaderView utecLoader,
            android.widget.TextView vastuLabel,
            android.widget.TextView vastuLevelText,
            android.widget.TextView vastuText,
            androidx.viewpager.widget.ViewPager viewPager) {
        // _localFieldCount is passed through unchanged; ViewDataBinding uses it to size its
        // tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.adultsText = adultsText;
        this.arrowIcon = arrowIcon;
        this.backButton = backButton;
        this.callScheduleButton = callScheduleButton;
        this.detailsExpandableLayout = detailsExpandableLayout;
        this.entranceLabel = entranceLabel;
        this.expandArrowIcon = expandArrowIcon;
        this.expandButton = expandButton;
        this.expandableLayout = expandableLayout;
        this.floorDetailButton = floorDetailButton;
        this.floorSelectionButton = floorSelectionButton;
        this.floorsText = floorsText;
        this.infantsText = infantsText;
        this.kidsText = kidsText;
        this.mainRoadText = mainRoadText;
        this.memberCountText = memberCountText;
        this.nextButton = nextButton;
        this.openPlansButton = openPlansButton;
        this.orderDetailsButton = orderDetailsButton;
        this.pdfButton = pdfButton;
        this.planButton = planButton;
        this.planName = planName;
        this.plotAddress = plotAddress;
        this.plotAreaText = plotAreaText;
        this.plotLabel = plotLabel;
        this.purposeText = purposeText;
        this.rectangularPlotView = rectangularPlotView;
        this.scheduledDateText = scheduledDateText;
        this.seniorFriendlyView = seniorFriendlyView;
        this.seniorsText = seniorsText;
        this.siteDiagramRecycler = siteDiagramRecycler;
        this.sketchButton = sketchButton;
        this.sketchRecycler = sketchRecycler;
        this.tabLayout = tabLayout;
        this.timeSlotText = timeSlotText;
        this.toggleButton = toggleButton;
        this.toggleExpandButton = toggleExpandButton;
        this.toggleIcon = toggleIcon;
        this.twodButton = twodButton;
        this.twodButton2 = twodButton2;
        this.utecLoader = utecLoader;
        this.vastuLabel = vastuLabel;
        this.vastuLevelText = vastuLevelText;
        this.vastuText = vastuText;
        this.viewPager = viewPager;
    }

    /**
     * Inflates the layout with no parent and without attaching it, so the root's layout_
     * attributes take effect only once a caller adds it to a container. The result is returned as
     * this abstract type.
     */
    public static ActivitySummaryTwodBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_summary_twod, null, false, null);
    }
}
