/*
 * Exposes the requirements checklist screen as public final fields: an included app bar binding, a
 * column of text rows and a summary button. A subclass collects these from the inflated layout and
 * passes them to the constructor, which assigns each one once.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_requirements_screen3_d: the views that the app reads, handed in by ActivityRequirementsScreen3DBindingImpl in slot order.
 */
public abstract class ActivityRequirementsScreen3DBinding extends ViewDataBinding {
    /**
     * The binding of the included app_bar layout, not a view; the subclass also links it back to
     * its containing binding.
     */
    public final AppBarBinding appBar;
    /**
     * The rows from here to scheduleCallRow are all TextViews, and their slots follow this
     * declaration order.
     */
    public final android.widget.TextView plotDetailsRow;
    public final android.widget.TextView plotEntranceRow;
    public final android.widget.TextView floorsRow;
    public final android.widget.TextView layoutPlanRow;
    public final android.widget.TextView otherRequirementsRow;
    public final android.widget.TextView styleQuizRow;
    public final android.widget.TextView referenceImageRow;
    public final android.widget.TextView colorPaletteRow;
    public final android.widget.TextView budgetRow;
    public final android.widget.TextView scheduleCallRow;
    public final android.widget.Button viewSummaryButton;

    public ActivityRequirementsScreen3DBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarBinding appBar,
            android.widget.TextView plotDetailsRow,
            android.widget.TextView plotEntranceRow,
            android.widget.TextView floorsRow,
            android.widget.TextView layoutPlanRow,
            android.widget.TextView otherRequirementsRow,
            android.widget.TextView styleQuizRow,
            android.widget.TextView referenceImageRow,
            android.widget.TextView colorPaletteRow,
            android.widget.TextView budgetRow,
            android.widget.TextView scheduleCallRow,
            android.widget.Button viewSummaryButton) {
        // The fields are stored without checks, in the same order as the parameters and the
        // subclass's slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.plotDetailsRow = plotDetailsRow;
        this.plotEntranceRow = plotEntranceRow;
        this.floorsRow = floorsRow;
        this.layoutPlanRow = layoutPlanRow;
        this.otherRequirementsRow = otherRequirementsRow;
        this.styleQuizRow = styleQuizRow;
        this.referenceImageRow = referenceImageRow;
        this.colorPaletteRow = colorPaletteRow;
        this.budgetRow = budgetRow;
        this.scheduleCallRow = scheduleCallRow;
        this.viewSummaryButton = viewSummaryButton;
    }
}
